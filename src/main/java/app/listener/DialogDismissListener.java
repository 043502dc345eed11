package app.listener;

import android.content.DialogInterface;

import app.chain.TaskChain;
import home.popup.DialogRegistry;
import app.trace.TraceLog;

import java.util.concurrent.ConcurrentHashMap;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final int branch;

    public DialogDismissListener(int branch) {
        this.branch = branch;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (branch) {
            case 0: {
                TraceLog.beginTrace("clearUnReadMessage$lambda$23", "com/talbetix/soulu/message/fragment/MessageFragment");
                TraceLog.endTrace("clearUnReadMessage$lambda$23", "com/talbetix/soulu/message/fragment/MessageFragment");
                return;
            }
            case 1:
                TraceLog.beginTrace("onCancelClick$lambda$12", "com/talbetix/soulu/user/ui/identity/IdentityListFragment");
                TraceLog.endTrace("onCancelClick$lambda$12", "com/talbetix/soulu/user/ui/identity/IdentityListFragment");
                return;
            default: {
                ((DialogRegistry) TaskChain.Companion.getTask()).removeTargetWrs("openUpdateAppDialog");
                return;
            }
        }
    }
}
