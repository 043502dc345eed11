package app.vellemex;

import android.content.DialogInterface;

import com.talbetix.soulu.user.ui.setting.UserLinkInfoViewHolder;

import app.trace.TraceLog;

/**
 * Show listener of a user-link dialog; it only records a trace span.
 */
public final class UserLinkShowListener implements DialogInterface.OnShowListener {

    @Override
    public void onShow(DialogInterface dialog) {
        // The span has no work inside it; it only marks that the dialog was shown.
        TraceLog.beginTrace("bindUserInfo$lambda$23$lambda$8$lambda$7", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewHolder");
        TraceLog.endTrace("bindUserInfo$lambda$23$lambda$8$lambda$7", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewHolder");
    }
}
