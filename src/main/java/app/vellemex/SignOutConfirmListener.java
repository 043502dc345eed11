package app.vellemex;

import android.content.DialogInterface;

import app.session.UserInfoService;

import app.trace.TraceLog;

/**
 * Positive button of the sign-out confirmation dialog: logs out and closes the dialog.
 */
public final class SignOutConfirmListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        TraceLog.beginTrace("onConfirmSignOut$lambda$17", "com/talbetix/soulu/user/ui/setting/SettingFragment");
        // Logs out before the dialog is closed; the true argument is passed through to logout
        // unchanged.
        UserInfoService.INSTANCE.logout(true);
        // The dialog must be closed here, since this listener handles the click itself.
        dialog.dismiss();
        // The span ends only after both the logout and the dismiss.
        TraceLog.endTrace("onConfirmSignOut$lambda$17", "com/talbetix/soulu/user/ui/setting/SettingFragment");
    }
}
