/*
 * Click handler for the card's mute control, where the mute flag fixed at construction picks the
 * branch. Clicks that come too fast are dropped first. With the flag set, it tracks the click and
 * calls forceMuteUser with false for the card user right away, with no dialog. Otherwise it shows
 * a confirmation dialog naming the user, whose confirm button is a GameDialogClickListener bound
 * to the fragment.
 */
package app.miniprofile;

import android.view.View;
import android.widget.LinearLayout;

import app.trace.TraceLog;
import app.util.TimeUtils2;
import com.talbetix.func.lantaren.data.MiniCardUserBean;
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardBottomSheetDialogFragment;
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel;
import com.talbetix.game.GameDialogClickListener;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.dialog.CommonDialog;

public final class MiniCardMuteClickListener implements View.OnClickListener {
    public final boolean mute;
    public final MiniUserCardBottomSheetDialogFragment fragment;

    public MiniCardMuteClickListener(boolean mute, MiniUserCardBottomSheetDialogFragment fragment) {
        this.mute = mute;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Returning here ignores rapid repeat taps, so neither a second request nor a second
        // dialog is started.
        if (TimeUtils2.isClickTooFast())
            return;
        if (mute) {
            fragment.trackEvent("room_profile_mute_click", "sound", "");
            LantaRenViewModel viewModel = fragment.getLantaRenViewModel();
            MiniCardUserBean userBean = fragment.getUserBean();
            viewModel.forceMuteUser(userBean != null ? userBean.getUserId() : null, false,
                    new androidx.appcompat.view.menu.u5d0_2());
        } else {
            CommonDialog.Builder builder = new CommonDialog.Builder(fragment.getContext());
            builder.setTitle(fragment.getString(R.string.mute_user));
            MiniCardUserBean userBean = fragment.getUserBean();
            String nickname = userBean != null ? userBean.getNickName() : null;
            // A missing nickname becomes empty so the formatted message still builds.
            if (nickname == null)
                nickname = "";
            builder.setMessage(fragment.getString(R.string.sure_to_mute_xx, nickname));
            builder.setCancelable(true);
            builder.setButtonOrientation(LinearLayout.VERTICAL);
            // Cancel gets no handler of its own here.
            builder.setNegativeButton(R.string.cancel, (android.content.DialogInterface.OnClickListener) null);
            TraceLog.begin("getStr", "com/talbetix/soulu/common/utils/ResourceHelper");
            String confirm = androidx.constraintlayout.core.state.u5d3.ג(R.string.confirm);
            // The confirm label falls back to an empty string when the lookup yields null.
            String confirmText = confirm != null ? confirm : "";
            TraceLog.end("getStr", "com/talbetix/soulu/common/utils/ResourceHelper");
            builder.setPositiveButton(confirmText, new GameDialogClickListener(fragment, 3));
            builder.show();
        }
    }
}
