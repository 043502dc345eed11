package app.binding;

import android.content.DialogInterface;

import app.trace.TraceLog;

import com.talbetix.soulu.user.ui.me.AvatarAuthenticationActivity;
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.MsgBoxActivity;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                TraceLog.beginTrace("showConfirmDialog$lambda$23", "com/talbetix/soulu/mall/dialog/MallProductDialog");
                dialogInterface.dismiss();
                TraceLog.endTrace("showConfirmDialog$lambda$23", "com/talbetix/soulu/mall/dialog/MallProductDialog");
                return;
            case 1:
                dialogInterface.dismiss();
                return;
            case 2:
                MsgBoxActivity.أ(dialogInterface, which);
                return;
            case 3: {
                TraceLog.beginTrace("handleBackPressed$lambda$5",
                        "com/talbetix/soulu/user/ui/me/AvatarAuthenticationActivity");
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                TraceLog.endTrace("handleBackPressed$lambda$5",
                        "com/talbetix/soulu/user/ui/me/AvatarAuthenticationActivity");
                return;
            }
            default: {
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
