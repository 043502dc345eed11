/*
 * Closes the ad-award activity once its dialog is dismissed, wrapping the finish call in a
 * begin/end trace pair keyed by a method label and a class path.
 */
package app.dispatch3;

import android.content.DialogInterface;

import app.trace.TraceLog;

import com.talbetix.soulu.common.base.AdAwardDialogActivity;

public final class AdAwardDismissListener implements DialogInterface.OnDismissListener {

    public final AdAwardDialogActivity activity;

    public AdAwardDismissListener(AdAwardDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        final String SIG = "com/talbetix/soulu/common/base/AdAwardDialogActivity";
        final String METHOD = "onCreate$lambda$2";

        TraceLog.beginTrace(METHOD, SIG);
        // Finishing here ties the activity's lifetime to the dialog, so any dismissal of the
        // dialog also ends the activity.
        activity.finish();
        TraceLog.endTrace(METHOD, SIG);
    }
}
