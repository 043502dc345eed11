/*
 * Dialog button handler with two modes chosen by the constructor argument: type 0 only closes the
 * dialog, and every other type first sends a report event for a cancel click on the unbind screen,
 * tagged with the phone login channel, and then closes the dialog.
 */
package app.cylalix;

import android.content.DialogInterface;

import app.analytics.LoginChannel;
import app.trace.TraceLog;

import com.talbetix.soulu.common.report.ReportBuilder;
import com.talbetix.soulu.user.ui.me.RealPersonVerifyActivity;

public final class DialogDismissListener implements DialogInterface.OnClickListener {

    public final int type;

    public DialogDismissListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            case 0:
                TraceLog.beginTrace("showVerifyTimesLimit$lambda$9", "com/talbetix/soulu/user/ui/me/RealPersonVerifyActivity");
                // Type 0 tolerates a null dialog and simply skips the dismiss.
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                TraceLog.endTrace("showVerifyTimesLimit$lambda$9", "com/talbetix/soulu/user/ui/me/RealPersonVerifyActivity");
                return;
            default:
                TraceLog.beginTrace("onViewCreated$lambda$13$lambda$5$lambda$2", "com/talbetix/soulu/login/fragment/EnterNumFragment");
                // The report is sent before the dismiss; this branch requires a non-null dialog,
                // because dismiss is called without a check.
                new ReportBuilder().eventName("register_unbind_page_click").extra("cancel").extra1(LoginChannel.PHONE.getValue()).extra2("forgot_channel").send();
                dialogInterface.dismiss();
                TraceLog.endTrace("onViewCreated$lambda$13$lambda$5$lambda$2", "com/talbetix/soulu/login/fragment/EnterNumFragment");
                return;
        }
    }
}
