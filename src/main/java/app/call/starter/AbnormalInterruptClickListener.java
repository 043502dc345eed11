/*
 * Sends a dialog button press back into matching, tagged with the "abn_interrupt" source. The flag
 * fixed at construction chooses between a reported floating voice window and the match screen. The
 * dialog is dismissed on both paths.
 */
package app.call.starter;

import android.content.DialogInterface;

import app.welvotia.FloatBallManager;
import coroutine.ScopeProvider;
import app.util.MatchUtils;

import com.talbetix.func.match.float_.WelvoTiaData;
import com.talbetix.soulu.common.report.ReportBuilder;

public final class AbnormalInterruptClickListener implements DialogInterface.OnClickListener {
    public final boolean isAbnormalInterrupt;

    public AbnormalInterruptClickListener(boolean isAbnormalInterrupt) {
        this.isAbnormalInterrupt = isAbnormalInterrupt;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (isAbnormalInterrupt) {
            new ReportBuilder()
                    .eventName("voice_chat_click")
                    .refer("abn_interrupt")
                    .send();
            // Goes through the permission-checking entry with type-4 data: nulls in the leading
            // fields, then "match", false and "abn_interrupt".
            FloatBallManager.INSTANCE.openWelvoTiaWithPermission(
                    new WelvoTiaData(4, null, null, null, null, null, null, "match", false, "abn_interrupt"),
                    null
            );
        } else {
            MatchUtils.Companion.enterMatchActivity(ScopeProvider.getScope(), "abn_interrupt");
        }
        // This runs after either branch, so the dialog also closes when no report is sent.
        dialog.dismiss();
    }
}
