package com.talbetix.soulu.app;

import android.content.DialogInterface;

import app.trace.TraceLog;

import com.google.android.gms.internal.play_billing.u69f_2;

import unnamed.CommonHelper;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int kind;

    public DialogShowListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (kind) {
            case 0:
                TraceLog.endTrace(CommonHelper.lookupString("", "", u69f_2.א("", ""), "", ""), u69f_2.א("", ""));
                break;
            default:
                TraceLog.beginTrace("onConfirmSignOut$lambda$19", "com/talbetix/soulu/user/ui/setting/SettingFragment");
                TraceLog.endTrace("onConfirmSignOut$lambda$19", "com/talbetix/soulu/user/ui/setting/SettingFragment");
                return;
        }
    }
}
