/*
 * Dialog dismiss listener chosen by kind: kind 0 passes the dialog to the admin removal cancel
 * handler of FamilyUserSettingFragment. Any other kind only emits a begin/end trace pair under one
 * name, so it just marks that the dismiss happened.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.content.DialogInterface;

import app.trace.TraceLog;

public final class EnterNumDismissDispatchListener implements DialogInterface.OnDismissListener {
    public final int kind;

    public EnterNumDismissDispatchListener(int kind) {
        this.kind = kind;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                FamilyUserSettingFragment.onRemoveAdminCancel(dialogInterface);
                return;
            default:
                TraceLog.beginTrace("onViewCreated$lambda$13$lambda$5$lambda$3",
                        "com/talbetix/soulu/login/fragment/EnterNumFragment");
                TraceLog.endTrace("onViewCreated$lambda$13$lambda$5$lambda$3",
                        "com/talbetix/soulu/login/fragment/EnterNumFragment");
                return;
        }
    }
}
