/*
 * Dialog dismiss listener chosen by kind: kind 0 passes the dismissed dialog to the co-captain
 * removal cancel handler of FamilyUserSettingFragment, and any other kind only records a begin/end
 * trace pair with no work between the two calls.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.content.DialogInterface;

import app.trace.TraceLog;

public final class DismissDispatchListener implements DialogInterface.OnDismissListener {
    public final int kind;

    public DismissDispatchListener(int kind) {
        this.kind = kind;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                FamilyUserSettingFragment.onRemoveCoCaptainCancel(dialogInterface);
                return;
            default:
                TraceLog.beginTrace("initView$lambda$10$lambda$8", "com/talbetix/soulu/user/ui/setting/UnbindAccountFragment");
                TraceLog.endTrace("initView$lambda$10$lambda$8", "com/talbetix/soulu/user/ui/setting/UnbindAccountFragment");
                return;
        }
    }
}
