package com.talbetix.game;

import android.content.DialogInterface;

import app.trace.TraceLog;

import com.talbetix.soulu.user.ui.me.UserCenterActivity;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    public final int type;

    public DismissClickListener(int type) {
        this.type = type;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            case 0:
                dialogInterface.dismiss();
                return;
            case 1:
                TraceLog.traceSection("show$lambda$0", "com/talbetix/soulu/common/dialog/relation/RelationRefuseDialogHelper");
                dialogInterface.dismiss();
                TraceLog.traceSectionEnd("show$lambda$0", "com/talbetix/soulu/common/dialog/relation/RelationRefuseDialogHelper");
                return;
            default:
                TraceLog.traceSection("onBlockClick$lambda$62", "com/talbetix/soulu/user/ui/me/UserCenterActivity");
                dialogInterface.dismiss();
                TraceLog.traceSectionEnd("onBlockClick$lambda$62", "com/talbetix/soulu/user/ui/me/UserCenterActivity");
                return;
        }
    }
}
