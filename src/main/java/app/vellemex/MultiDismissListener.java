package app.vellemex;

import android.content.DialogInterface;


import app.chain.TaskChain;

import app.trace.TraceLog;

import home.popup.DialogRegistry;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Dismiss listener shared by two call sites: kind 0 only records a trace span
 * for the user-link dialog, any other kind forwards "updateAppResult" to the registry.
 */
public final class MultiDismissListener implements DialogInterface.OnDismissListener {

    public final int kind;

    public MultiDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Only kind 0 means the user-link dialog; every other value, negative ones included, sends
        // the registry event.
        switch (kind) {
            case 0: { // com.talbetix.soulu.user.ui.setting.UserLinkInfoViewHolder
                TraceLog.beginTrace("bindUserInfo$lambda$23$lambda$18$lambda$16", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewHolder");
                TraceLog.endTrace("bindUserInfo$lambda$23$lambda$18$lambda$16", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewHolder");
                return;
            }
            default:
                ((DialogRegistry) TaskChain.Companion.getTask()).removeTargetWrs("updateAppResult");
                // Drops "updateAppResult" from the shared task, which the code casts to a
                // registry.
                return;
        }
    }
}
