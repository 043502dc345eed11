/*
 * Dismiss listener for a dialog that records only a begin/end trace pair when its type code is 0.
 * For any other code it returns at once, and it changes no state in either case.
 */
package app.callbacks;

import android.content.DialogInterface;

import app.trace.TraceLog;
import com.talbetix.soulu.login.act.GenderActivity;

public final class GenderDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Only the value 0 reaches the trace calls in onDismiss.
     */
    public final int type;

    public GenderDismissListener(int type) {
        this.type = type;
    }

    // Body of the dismiss lambda; it does no work
    private final void ignoreDialog(DialogInterface dialogInterface) {}

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (type != 0) {
            return;
        }

        Class<GenderActivity> i = GenderActivity.class;
        TraceLog.beginTrace(
                "onCreate$lambda$16$lambda$15$lambda$13",
                "com/talbetix/soulu/login/act/GenderActivity");
        TraceLog.endTrace(
                "onCreate$lambda$16$lambda$15$lambda$13",
                "com/talbetix/soulu/login/act/GenderActivity");
    }
}
