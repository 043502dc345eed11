/*
 * Click handler for three mini card options chosen by the action code: 0 reports the card user, 1
 * unmutes them, and any other code opens the dismiss-admin dialog. Reporting gets a string from
 * the user id and the Room_miniProfile tag, dispatches it on the UI bus and tracks the click.
 * Unmuting is the reverse of the mute path in MiniCardBlockMuteListener, in the same order: voice
 * room audio, view model state, then the button.
 */
package app.miniprofile;

import android.view.View;

import app.BaseApplication;
import app.config.SafeStringGetter;
import app.bus.PluginEventListener;
import app.bus.UIBusServiceImpl;
import app.util.LanguageHelper;
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardBottomSheetDialogFragment;
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel;
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoom;
import view.MiniCardReporter;

public final class MiniCardOptionClickListener implements View.OnClickListener {
    public final int action;
    public final MiniUserCardBottomSheetDialogFragment fragment;

    public MiniCardOptionClickListener(MiniUserCardBottomSheetDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: { // Report button
                PluginEventListener eventListener = LanguageHelper.getUIBusService();
                MiniUserCardBottomSheetDialogFragment.ExtraInfo info = fragment.getExtraInfo();
                String userId = info != null ? info.getUserId() : null;
                if (userId == null)
                    userId = "";
                String reportUrl = (String) SafeStringGetter.taskCenterDefaultState.invoke(userId, "Room_miniProfile");
                ((UIBusServiceImpl) eventListener).dispatch(null, reportUrl);
                fragment.trackEvent("room_profile_report_click", "", "");
                break;
            }
            case 1: { // 取消静音 (Unmute) button
                MiniCardReporter reporter = MiniCardReporter.INSTANCE;
                MiniUserCardBottomSheetDialogFragment.ExtraInfo info = fragment.getExtraInfo();
                String userId = info != null ? info.getUserId() : null;
                reporter.getClass();
                TRTCVoiceRoom.sharedInstance(BaseApplication.AppHolder.fetchContext()).muteRemoteAudio(userId, false);
                LantaRenViewModel viewModel = fragment.getLantaRenViewModel();
                info = fragment.getExtraInfo();
                String userIdForUpdate = info != null ? info.getUserId() : null;
                // false clears the muted state; the second flag stays true, as on the mute path.
                viewModel.updateMuteStatus(userIdForUpdate, false, true);
                fragment.updateMuteButton(Boolean.FALSE);
                break;
            }
            default: {
                fragment.showDismissAdminDialog();
            }
        }
    }
}
