/*
 * Dispatches clicks for several room screens from one listener class, choosing the action by the
 * kind passed in with the fragment and casting the fragment to the type that kind expects. Kind 0
 * opens the reward tab, and kind 1 asks for confirmation before unfollowing a user. Kind 2 reports
 * a close and dismisses the follow tip, and kind 3 forwards a seat click. Kind 4 passes a menu tag
 * on and dismisses the mic sheet. Any other kind joins the room shown on the user's own room
 * screen. Kinds 2 and 4 mirror kind 2 and the default branch of DialogClickListener, differing in
 * the reported extra and in the setNotifyOnDismiss call.
 */
package app.lantaren.rocket;

import com.talbetix.func.lantaren.ui.room.MicMenuListener;
import app.util.AdjustEventSucceededListener;
import util.RemoteConfigState;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.talbetix.func.lantaren.data.RoomInfo;
import com.talbetix.func.lantaren.rocket.RoomRocketDialogFragment;
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardBottomSheetDialogFragment;
import com.talbetix.func.lantaren.ui.room.LantaRenActivity;
import com.talbetix.func.lantaren.ui.room.follow.RoomFollowTipDialog;
import com.talbetix.func.lantaren.ui.room.fragment.LiveSeatListFragment;
import com.talbetix.func.lantaren.ui.room.fragment.MicMenuSheetDialogFragment;
import com.talbetix.func.lantaren.ui.room.fragment.MyRoomFragment;
import com.talbetix.func.lantaren.viewmodel.MyRoomViewModel;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.dialog.CommonDialog;

import app.callbacks.GenderDismissListener;
import app.callbacks.GenderShowListener;

import functions.ActionListener;

public final class MenuClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public MenuClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        switch (kind) {
            case 0:
                ((RoomRocketDialogFragment) fragment).openTab(RoomRocketDialogFragment.Tab.REWARD);
                return;
            case 1: {
                MiniUserCardBottomSheetDialogFragment dialog = (MiniUserCardBottomSheetDialogFragment) fragment;
                // Builds a cancelable confirmation dialog whose title, message and confirm label
                // come from string resources. The cancel button has no listener, so it only closes
                // the dialog, and the unfollow action sits in the positive button's handler.
                CommonDialog.Builder builder = new CommonDialog.Builder(dialog.getContext());
                String unfollowTitle = RemoteConfigState.getStr(R.string.pop_unfollow);
                builder.setTitle(unfollowTitle);
                builder.setCancelable(true);
                String unfollowMessage = RemoteConfigState.getStr(R.string.pop_unfollow_user_tips);
                builder.setMessage(unfollowMessage);
                builder.setButtonOrientation(1);
                builder.setNegativeButtonRes(R.string.cancel, null);
                String unfollowButton = RemoteConfigState.getStr(R.string.pop_unfollow);
                builder.setPositiveButton(unfollowButton, new com.facebook.login.ActionDispatcher(dialog, 3));
                builder.setOnDismissListener(new GenderDismissListener(1));
                builder.setOnShowListener(new GenderShowListener(1));
                builder.show();
                // The tracking event is sent when the confirmation opens, not when the user
                // confirms it, so it counts taps on the unfollow control.
                dialog.trackEvent("room_profile_folow_click", "unfollow", "");
                return;
            }
            case 2: {
                RoomFollowTipDialog dialog = (RoomFollowTipDialog) fragment;
                RoomInfo roomInfo = dialog.roomInfo;
                // With no room info the item id is the text "null", and the extra "close" sets
                // this tap apart from the "follow" tap reported by DialogClickListener.
                AdjustEventSucceededListener
                        .reportFor("chatroom_insidepopup_followroom_click")
                        .itemId(String.valueOf(roomInfo != null ? roomInfo.roomSystemId : null))
                        .extra("close")
                        .send();
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 3: {
                LiveSeatListFragment list = (LiveSeatListFragment) fragment;
                ((LantaRenActivity) list.requireActivity()).onSeatClick(0, list.getBinding().getRoot());
                return;
            }
            case 4: {
                MicMenuSheetDialogFragment dialog = (MicMenuSheetDialogFragment) fragment;
                // The flag is cleared before the listener runs and before the dismiss below, so
                // the dismissal happens with it already off.
                dialog.setNotifyOnDismiss(false);
                Object listener = dialog.menuListener;
                if (listener != null) {
                    ((MicMenuListener) listener).onMenuClick(String.valueOf(view.getTag()));
                }
                dialog.dismissAllowingStateLoss();
                return;
            }
            default: {
                MyRoomFragment roomFragment = (MyRoomFragment) fragment;
                MyRoomViewModel.RoomInfoHolder value =
                        roomFragment.getViewModel().getRoomInfo().getValue();
                // Nothing happens while the room LiveData has no value. Otherwise the holder is
                // read again, and whatever room info it carries, possibly null, goes to joinRoom.
                if (value != null) {
                    Context ctx = roomFragment.getContext();
                    MyRoomViewModel.RoomInfoHolder roomInfoHolder =
                            roomFragment.getViewModel().getRoomInfo().getValue();
                    RoomInfo roomInfo2 = null;
                    if (roomInfoHolder != null) {
                        roomInfo2 = roomInfoHolder.getRoomInfo();
                    }
                    LantaRenActivity.Companion.joinRoom(ctx, roomInfo2);
                }
                return;
            }
        }
    }
}
