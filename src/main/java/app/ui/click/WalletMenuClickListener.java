package app.ui.click;

import app.bus.PluginEventListener;
import app.bus.UIBusServiceImpl;
import app.session.PrivilegeType;
import app.trace.TraceLog;
import app.util.LanguageHelper;

import android.view.View;

import com.google.android.gms.internal.play_billing.u69f_2;
import com.talbetix.func.lantaren.ui.room.fragment.MessageFilterFragment;
import com.talbetix.soulu.common.report.ReportBuilder;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatFragment;

import router.Router;

public final class WalletMenuClickListener implements View.OnClickListener {

    /** Selects which click handler runs. */
    public final int action;

    public WalletMenuClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                TraceLog.beginTrace(u69f_2.א("", ""),
                        u69f_2.א("", ""));
                new ReportBuilder().eventName(u69f_2.א("", ""))
                        .refer(u69f_2.א("", ""))
                        .extra(u69f_2.א("", ""))
                        .send();

                PluginEventListener bus = LanguageHelper.getUIBusService();
                String route = u69f_2.א("",
                        "");
                ((UIBusServiceImpl) bus).dispatch(null, route);
                TraceLog.endTrace(u69f_2.א("", ""),
                        u69f_2.א("", ""));
                break;
            case 1:
                TUIC2CChatFragment.ښ(v);
                break;
            case 2:
                new ReportBuilder().eventName("exchange_enter_click").refer("recharge").send();
                ((UIBusServiceImpl) LanguageHelper.getUIBusService()).dispatch(null, "soulu://soulu/wallet/ExchangeActivity");
                break;
            case 3:
                TraceLog.beginTrace("onViewCreated$lambda$15", "com/talbetix/soulu/user/ui/setting/UserLinkFragment");
                Router.getInstance();
                Router.build("/app/main").withString("bottomIndex", "message").navigation();
                TraceLog.endTrace("onViewCreated$lambda$15", "com/talbetix/soulu/user/ui/setting/UserLinkFragment");
                break;
            case 4:
                break;
            default:
                MessageFilterFragment.toggleFilter(PrivilegeType.PRIVILEGE_17, 4);
                break;
        }
    }

    public WalletMenuClickListener(MessageFilterFragment fragment) {
        this.action = 5;
    }
}
