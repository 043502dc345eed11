/*
 * Show callback that mirrors the dismiss listener: type 0 and all other types each record a
 * distinct begin/end trace pair when the dialog appears, without touching the dialog.
 */
package app.cylalix;

import android.content.DialogInterface;

import app.trace.TraceLog;

import com.talbetix.soulu.user.ui.me.UserCenterActivity;

public final class UserCenterShowListener implements DialogInterface.OnShowListener {

    public final int type;

    public UserCenterShowListener(int type) {
        this.type = type;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Any type other than 0, including negative values, takes the default trace labels.
        switch (this.type) {
            case 0:
                TraceLog.beginTrace("unfollow$lambda$45", "com/talbetix/soulu/user/ui/me/UserCenterActivity");
                TraceLog.endTrace("unfollow$lambda$45", "com/talbetix/soulu/user/ui/me/UserCenterActivity");
                return;
            default:
                TraceLog.beginTrace("initView$lambda$5$lambda$4", "com/talbetix/soulu/login/fragment/EmailLoginSignFragment");
                TraceLog.endTrace("initView$lambda$5$lambda$4", "com/talbetix/soulu/login/fragment/EmailLoginSignFragment");
                return;
        }
    }
}
