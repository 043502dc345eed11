/*
 * Dialog show listener chosen by kind: kind 0 hands the dialog to
 * FamilyUserSettingFragment.onRemoveAdminDismiss at the moment the dialog is shown. Any other kind
 * only emits a begin/end trace pair under one name, which marks the show and has no other effect.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.content.DialogInterface;

import app.trace.TraceLog;

public final class EnterNumShowDispatchListener implements DialogInterface.OnShowListener {
    public final int kind;

    public EnterNumShowDispatchListener(int kind) {
        this.kind = kind;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                FamilyUserSettingFragment.onRemoveAdminDismiss(dialogInterface);
                return;
            default:
                TraceLog.beginTrace("onViewCreated$lambda$13$lambda$5$lambda$4",
                        "com/talbetix/soulu/login/fragment/EnterNumFragment");
                TraceLog.endTrace("onViewCreated$lambda$13$lambda$5$lambda$4",
                        "com/talbetix/soulu/login/fragment/EnterNumFragment");
                return;
        }
    }
}
