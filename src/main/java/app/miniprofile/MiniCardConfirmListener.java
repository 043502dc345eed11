/*
 * Positive-button handler of a confirmation dialog on the mini card. It gathers the card user's
 * seat index and id plus the room's system id, and passes them to MiniCardReporter.report with a
 * callback bound to the fragment. It then closes both the dialog and the card.
 */
package app.miniprofile;

import android.content.DialogInterface;

import com.talbetix.func.lantaren.data.RoomInfo;
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardBottomSheetDialogFragment;
import view.MiniCardReporter;

public final class MiniCardConfirmListener implements DialogInterface.OnClickListener {
    public final MiniUserCardBottomSheetDialogFragment fragment;

    public MiniCardConfirmListener(MiniUserCardBottomSheetDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MiniCardReporter reporter = MiniCardReporter.INSTANCE;
        MiniUserCardBottomSheetDialogFragment fragment = this.fragment;
        MiniUserCardBottomSheetDialogFragment.ExtraInfo info = fragment.getExtraInfo();
        String userId = info != null ? info.getUserId() : null;
        int seatIndex = fragment.findSeatIndex(userId);
        RoomInfo roomInfo = fragment.getRoomInfo();
        // With no room info the room id is null and report is still called.
        Long roomSystemId = roomInfo != null ? roomInfo.roomSystemId : null;
        info = fragment.getExtraInfo();
        String reportUserId = info != null ? info.getUserId() : null;
        androidx.media3.common.u5d7_2 callback = new androidx.media3.common.u5d7_2(fragment, 21);
        reporter.getClass();
        MiniCardReporter.report(seatIndex, roomSystemId, reportUserId, callback);
        // Both close right after report returns, without waiting for its callback.
        dialog.dismiss();
        fragment.dismissAllowingStateLoss();
    }
}
