package app.listener;

import android.content.DialogInterface;

import app.trace.TraceLog;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final int branch;

    public DialogShowListener(int branch) {
        this.branch = branch;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (branch) {
            case 0: {
                TraceLog.beginTrace("clearUnReadMessage$lambda$24", "com/talbetix/soulu/message/fragment/MessageFragment");
                TraceLog.endTrace("clearUnReadMessage$lambda$24", "com/talbetix/soulu/message/fragment/MessageFragment");
                return;
            }
            default:
                TraceLog.beginTrace("onCancelClick$lambda$13", "com/talbetix/soulu/user/ui/identity/IdentityListFragment");
                TraceLog.endTrace("onCancelClick$lambda$13", "com/talbetix/soulu/user/ui/identity/IdentityListFragment");
        }
    }
}
