/*
 * Dialog button handler that dismisses the dialog, then opens the app's system details settings
 * screen through the utility library's PermissionUtils.
 */
package app.util;

import android.content.DialogInterface;

import app.trace.TraceLog;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        TraceLog.beginTrace("onClick", "com/talbetix/soulu/common/utils/PermissionUtils$1");
        dialogInterface.dismiss();
        com.blankj.utilcode.util.PermissionUtils.launchAppDetailsSettings();
        TraceLog.endTrace("onClick", "com/talbetix/soulu/common/utils/PermissionUtils$1");
    }
}
