package app.user.identity;

import android.content.DialogInterface;

import app.trace.TraceLog;

/**
 * Show listener of the unbind confirmation dialog (UnbindAccountFragment); kind 1 only records a
 * trace, paired with the dialog's dismiss listener.
 */
public final class OnShowDispatcher implements DialogInterface.OnShowListener {
    public final int kind;

    public OnShowDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        if (this.kind == 1) {
            TraceLog.beginTrace("initView$lambda$10$lambda$9", "com/talbetix/soulu/user/ui/setting/UnbindAccountFragment");
            TraceLog.endTrace("initView$lambda$10$lambda$9", "com/talbetix/soulu/user/ui/setting/UnbindAccountFragment");
        }
    }
}
