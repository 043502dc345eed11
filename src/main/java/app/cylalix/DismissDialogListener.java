/*
 * Dialog button handler that closes the dialog whichever button was pressed, inside a begin/end
 * trace pair; a null dialog is skipped rather than dismissed.
 */
package app.cylalix;

import android.content.DialogInterface;

import app.trace.TraceLog;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        TraceLog.beginTrace("settingDialog$lambda$9", "com/talbetix/soulu/user/ui/me/RealPersonVerifyStartFragment");
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        TraceLog.endTrace("settingDialog$lambda$9", "com/talbetix/soulu/user/ui/me/RealPersonVerifyStartFragment");
    }
}
