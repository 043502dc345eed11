package app.listener;

import android.content.DialogInterface;

import app.relation.RelationDialogManager;
import app.trace.TraceLog;
import com.google.android.gms.internal.play_billing.u69f_2;
import com.talbetix.soulu.app.act.DebugActivity;

public final class DebugMenuClickListener implements DialogInterface.OnClickListener {

    public final int branch;

    public DebugMenuClickListener(int branch) {
        this.branch = branch;
    }

    public DebugMenuClickListener(DebugActivity debugActivity) {
        this.branch = 2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (branch) {
            case 0:
                TraceLog.beginTrace("makesMoneyDialog$lambda$25", "com/talbetix/soulu/message/fragment/MessageFragment");
                dialogInterface.dismiss();
                TraceLog.endTrace("makesMoneyDialog$lambda$25", "com/talbetix/soulu/message/fragment/MessageFragment");
                return;
            case 1:
                TraceLog.beginTrace("onRealVerify$lambda$7", "com/talbetix/soulu/user/ui/me/RealPersonVerifyStartFragment");
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                TraceLog.endTrace("onRealVerify$lambda$7", "com/talbetix/soulu/user/ui/me/RealPersonVerifyStartFragment");
                return;
            case 2:
                TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""));
                RelationDialogManager.INSTANCE.init();
                switch (i) {
                    case 0:
                        DebugActivity.sendBindApply(1);
                        break;
                    case 1:
                        DebugActivity.sendBindApply(2);
                        break;
                    case 2:
                        DebugActivity.sendBindSuccess(1);
                        break;
                    case 3:
                        DebugActivity.sendBindSuccess(2);
                        break;
                    case 4:
                        DebugActivity.sendBindRefuse(1);
                        break;
                    case 5:
                        DebugActivity.sendBindRefuse(2);
                        break;
                    case 6:
                        DebugActivity.sendUnbindApply(1);
                        break;
                    case 7:
                        DebugActivity.sendUnbindApply(2);
                        break;
                    case 8:
                        DebugActivity.sendUnbindSuccess(1);
                        break;
                    case 9:
                        DebugActivity.sendUnbindSuccess(2);
                        break;
                }
                TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""));
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
