package app.binding;

import android.content.DialogInterface;

import app.analytics.LoginChannel;
import app.trace.TraceLog;
import app.session.UserInfoService;

import com.talbetix.soulu.common.report.ReportBuilder;
import com.talbetix.soulu.user.ui.me.RealPersonVerifyActivity;

public final class DialogVerifyListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogVerifyListener(int kind) {
        this.kind = kind;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                TraceLog.beginTrace("showConfirmDialog$lambda$26", "com/talbetix/soulu/mall/dialog/MallProductDialog");
                dialogInterface.dismiss();
                TraceLog.endTrace("showConfirmDialog$lambda$26", "com/talbetix/soulu/mall/dialog/MallProductDialog");
                return;
            case 1:
                TraceLog.beginTrace("initView$lambda$14$lambda$13$lambda$12", "com/talbetix/soulu/user/ui/mate/MateSettingFragment");
                dialogInterface.dismiss();
                TraceLog.endTrace("initView$lambda$14$lambda$13$lambda$12", "com/talbetix/soulu/user/ui/mate/MateSettingFragment");
                return;
            case 2: {
                TraceLog.beginTrace("handleBackPressed$lambda$8", "com/talbetix/soulu/user/ui/me/RealPersonVerifyActivity");
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                TraceLog.endTrace("handleBackPressed$lambda$8", "com/talbetix/soulu/user/ui/me/RealPersonVerifyActivity");
                return;
            }
            case 3:
                TraceLog.beginTrace("onViewCreated$lambda$13$lambda$5$lambda$1", "com/talbetix/soulu/login/fragment/EnterNumFragment");
                new ReportBuilder().eventName("register_unbind_page_click").extra("confirm")
                        .extra1(LoginChannel.PHONE.getCode()).extra2("forgot_channel").send();
                dialogInterface.dismiss();
                UserInfoService.INSTANCE.getClass();
                UserInfoService.clearSession();
                TraceLog.endTrace("onViewCreated$lambda$13$lambda$5$lambda$1", "com/talbetix/soulu/login/fragment/EnterNumFragment");
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
