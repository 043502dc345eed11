package app.listener;

import android.content.DialogInterface;

import app.trace.TraceLog;

public final class MoneyDialogDismissListener implements DialogInterface.OnDismissListener {

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        TraceLog.beginTrace("makesMoneyDialog$lambda$26", "com/talbetix/soulu/message/fragment/MessageFragment");
        TraceLog.endTrace("makesMoneyDialog$lambda$26", "com/talbetix/soulu/message/fragment/MessageFragment");
    }

}
