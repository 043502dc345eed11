/*
 * Dismisses the dialog on any button click; classId only decides whether the dismissal is wrapped
 * in trace calls.
 */
package app.dialog;

import android.content.DialogInterface;

import app.trace.TraceLog;


public final class ReportAndBlockClickListener implements DialogInterface.OnClickListener {
    public final int classId;

    public ReportAndBlockClickListener(int classId) {
        this.classId = classId;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Only classId 0 is traced. Value 1 and any other value dismiss the same way without
        // tracing, and the which argument is never read.
        switch (this.classId) {
            case 0:
                TraceLog.beginTrace("onClickBlock$lambda$10", "com/talbetix/soulu/common/dialog/ReportAndBlockDialogFragment");
                dialogInterface.dismiss();
                TraceLog.endTrace("onClickBlock$lambda$10", "com/talbetix/soulu/common/dialog/ReportAndBlockDialogFragment");
                break;
            case 1:
                dialogInterface.dismiss();
                break;
            default:
                dialogInterface.dismiss();
                break;
        }
    }
}
