package app.listener;

import android.content.DialogInterface;

import app.helper.CoinListDialogLauncher;
import app.trace.TraceLog;
import com.talbetix.soulu.user.ui.me.UserCenterActivity;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {

    public final int branch;

    public DialogButtonClickListener(int branch) {
        this.branch = branch;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (branch) {
            case 0:
                TraceLog.beginTrace("emit$lambda$1", "com/talbetix/soulu/message/fragment/MessageFragment$initView$4$1$1");
                dialogInterface.dismiss();
                TraceLog.endTrace("emit$lambda$1", "com/talbetix/soulu/message/fragment/MessageFragment$initView$4$1$1");
                return;
            case 1:
                TraceLog.beginTrace("onCreate$lambda$38$lambda$36$lambda$33$lambda$32$lambda$31", "com/talbetix/soulu/user/ui/me/UserCenterActivity");
                dialogInterface.dismiss();
                TraceLog.endTrace("onCreate$lambda$38$lambda$36$lambda$33$lambda$32$lambda$31", "com/talbetix/soulu/user/ui/me/UserCenterActivity");
                return;
            default:
                CoinListDialogLauncher.showCoinListDialog("create_room", null, null, false, 30);
                dialogInterface.dismiss();
        }
    }
}
