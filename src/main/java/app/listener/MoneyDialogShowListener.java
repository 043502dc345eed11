package app.listener;

import android.content.DialogInterface;

import app.trace.TraceLog;

public final class MoneyDialogShowListener implements DialogInterface.OnShowListener {

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        TraceLog.beginTrace("makesMoneyDialog$lambda$27", "com/talbetix/soulu/message/fragment/MessageFragment");
        TraceLog.endTrace("makesMoneyDialog$lambda$27", "com/talbetix/soulu/message/fragment/MessageFragment");
    }

}
