package com.talbetix.soulu.app;

import android.content.DialogInterface;

import app.dialog.queue.DialogQueue;
import app.dialog.queue.DialogTask;
import app.room.task.RewardDialogTask;
import app.trace.TraceLog;

import com.google.android.gms.internal.play_billing.u69f_2;

import java.util.ArrayList;

import unnamed.CommonHelper;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;

    public DialogDismissListener(RewardDialogTask rewardDialogTask) {
        this.kind = 1;
    }

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (kind) {
            case 0:
                TraceLog.endTrace(CommonHelper.lookupString("", "", u69f_2.א("", ""), "", ""), u69f_2.א("", ""));
                break;
            case 1:
                TraceLog.beginTrace("show$lambda$0", "com/talbetix/soulu/home/room/RewardDialogTask");
                ArrayList<DialogTask> list = DialogQueue.tasks;
                DialogQueue.dismiss();
                TraceLog.endTrace("show$lambda$0", "com/talbetix/soulu/home/room/RewardDialogTask");
                return;
            default:
                TraceLog.beginTrace("onConfirmSignOut$lambda$18", "com/talbetix/soulu/user/ui/setting/SettingFragment");
                TraceLog.endTrace("onConfirmSignOut$lambda$18", "com/talbetix/soulu/user/ui/setting/SettingFragment");
                break;
        }
    }
}
