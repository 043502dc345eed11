/*
 * Routes a click to one of four dialog or screen actions, chosen by the integer kind fixed at
 * construction, and casts the target to the type that kind expects. Kind 0 switches a rocket
 * dialog to page 1, and kind 1 forwards the clicked view to the room activity. Kind 2 requests
 * seat user info, reports a follow click and closes the follow tip. Any other kind passes the
 * view's tag to the mic menu listener and closes that sheet.
 */
package app.lantaren.rocket;

import com.talbetix.func.lantaren.ui.room.MicMenuListener;
import app.util.AdjustEventSucceededListener;

import android.view.View;

import com.talbetix.func.lantaren.data.RoomInfo;
import com.talbetix.func.lantaren.rocket.RoomRocketDialogFragment;
import com.talbetix.func.lantaren.ui.room.LantaRenActivity;
import com.talbetix.func.lantaren.ui.room.follow.RoomFollowTipDialog;
import com.talbetix.func.lantaren.ui.room.fragment.MicMenuSheetDialogFragment;
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel;

import functions.ActionListener;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        // A kind paired with the wrong target type fails with a ClassCastException at the cast.
        switch (kind) {
            case 0:
                ((RoomRocketDialogFragment) target).selectPage(1);
                return;
            case 1: {
                LantaRenActivity activity = (LantaRenActivity) target;
                activity.onViewClicked(view);
                return;
            }
            case 2:
                RoomFollowTipDialog dialog = (RoomFollowTipDialog) target;
                RoomInfo roomInfo = dialog.roomInfo;
                // Seat info is only requested when room info exists, but the report below is sent
                // either way, and with no room info its item id is the text "null".
                if (roomInfo != null) {
                    dialog.getViewModel().fetchSeatUserInfo(roomInfo.roomSystemId);
                }
                RoomInfo roomInfo2 = dialog.roomInfo;
                AdjustEventSucceededListener
                        .reportFor("chatroom_insidepopup_followroom_click")
                        .itemId(String.valueOf(roomInfo2 != null ? roomInfo2.roomSystemId : null))
                        .extra("follow")
                        .send();
                dialog.dismissAllowingStateLoss();
                return;
            default:
                MicMenuSheetDialogFragment dialog2 = (MicMenuSheetDialogFragment) target;
                Object listener = dialog2.menuListener;
                // String.valueOf turns a missing tag into "null" rather than throwing, and no
                // listener means the sheet just closes.
                if (listener != null) {
                    ((MicMenuListener) listener).onMenuClick(String.valueOf(view.getTag()));
                }
                dialog2.dismissAllowingStateLoss();
                return;
        }
    }
}
