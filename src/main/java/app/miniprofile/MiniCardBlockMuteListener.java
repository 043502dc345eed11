/*
 * Click handler shared by three mini card buttons and chosen by the action code passed in.
 * Blocking does not act directly: it opens a confirmation dialog whose positive button is a
 * BlockConfirmListener, which sends the request. Muting silences the user's remote audio in the
 * voice room, records the mute in the room view model, then flips the card's mute button, so
 * audio, shared state and UI agree.
 */
package app.miniprofile;

import android.view.Gravity;
import android.view.View;

import app.BaseApplication;
import app.dialog.ReportAndBlockClickListener;
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardBottomSheetDialogFragment;
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.dialog.CommonDialog;
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoom;
import view.MiniCardReporter;

public final class MiniCardBlockMuteListener implements View.OnClickListener {
    public final int action;
    public final MiniUserCardBottomSheetDialogFragment fragment;

    public MiniCardBlockMuteListener(MiniUserCardBottomSheetDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Action 0 asks to confirm a block, 1 mutes, and any other value asks to dismiss the guest.
        switch (action) {
            case 0: { // Block button
                CommonDialog.Builder builder = new CommonDialog.Builder(fragment.requireContext());
                builder.setTitle(R.string.block_this_user);
                builder.setMessage(R.string.block_user_des);
                // Top-start gravity aligns the multi-line description to the upper left instead of
                // centring it.
                builder.setMessageGravity(Gravity.TOP | Gravity.START);
                builder.setPositiveButton(R.string.ok, new BlockConfirmListener(fragment));
                builder.setNegativeButton(R.string.cancel, new ReportAndBlockClickListener(2));
                builder.show();
                // The click is tracked as soon as the dialog opens, whether or not the user then
                // confirms.
                fragment.trackEvent("room_profile_block_click", "", "");
                break;
            }
            case 1: { // 静音 (Mute) button
                MiniCardReporter reporter = MiniCardReporter.INSTANCE;
                MiniUserCardBottomSheetDialogFragment.ExtraInfo info = fragment.getExtraInfo();
                String userId = info != null ? info.getUserId() : null;
                reporter.getClass();
                // Audio is muted on the shared TRTCVoiceRoom instance obtained with the
                // application context; a null id is passed on unchanged.
                TRTCVoiceRoom.sharedInstance(BaseApplication.AppHolder.fetchContext()).muteRemoteAudio(userId, true);
                LantaRenViewModel viewModel = fragment.getLantaRenViewModel();
                info = fragment.getExtraInfo();
                String userIdForUpdate = info != null ? info.getUserId() : null;
                // The first true marks the user muted; the unmute handler in
                // MiniCardOptionClickListener passes false with the same second flag.
                viewModel.updateMuteStatus(userIdForUpdate, true, true);
                fragment.updateMuteButton(Boolean.TRUE);
                break;
            }
            default: {
                fragment.showDismissGuestDialog();
            }
        }
    }
}
