/*
 * Dismiss callback with two modes set by the constructor argument; type 0 and every other type
 * each record only their own begin/end trace pair, and the dialog is neither read nor changed.
 */
package app.cylalix;

import android.content.DialogInterface;

import app.trace.TraceLog;

import com.talbetix.soulu.user.ui.me.UserCenterActivity;

public final class UserCenterDismissListener implements DialogInterface.OnDismissListener {

    public final int type;

    public UserCenterDismissListener(int type) {
        this.type = type;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Only 0 is handled on its own; any other value, such as 1, falls to the default branch.
        switch (this.type) {
            case 0:
                TraceLog.beginTrace("unfollow$lambda$44", "com/talbetix/soulu/user/ui/me/UserCenterActivity");
                TraceLog.endTrace("unfollow$lambda$44", "com/talbetix/soulu/user/ui/me/UserCenterActivity");
                return;
            default:
                TraceLog.beginTrace("initView$lambda$5$lambda$3", "com/talbetix/soulu/login/fragment/EmailLoginSignFragment");
                TraceLog.endTrace("initView$lambda$5$lambda$3", "com/talbetix/soulu/login/fragment/EmailLoginSignFragment");
                return;
        }
    }
}
