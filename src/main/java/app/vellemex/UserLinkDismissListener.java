/*
 * Ignores the dialog it is given, which may even be null. On dismiss it brackets an empty body
 * with begin and end calls under one name, so the trace gets a zero-length span and no state
 * changes.
 */
package app.vellemex;

import android.content.DialogInterface;

import com.talbetix.soulu.user.ui.setting.UserLinkInfoViewHolder;

import app.trace.TraceLog;

/**
 * Dismiss listener of a user-link dialog; it only records a trace span.
 */
public final class UserLinkDismissListener implements DialogInterface.OnDismissListener {

    @Override
    public void onDismiss(DialogInterface dialog) {
        TraceLog.beginTrace("bindUserInfo$lambda$23$lambda$8$lambda$6", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewHolder");
        TraceLog.endTrace("bindUserInfo$lambda$23$lambda$8$lambda$6", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewHolder");
    }
}
