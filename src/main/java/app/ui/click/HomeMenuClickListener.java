package app.ui.click;

import app.bus.PluginEventListener;
import app.bus.UIBusServiceImpl;
import app.config.AppConfig;
import app.session.PrivilegeType;
import task.GiftTask;
import app.trace.TraceLog;
import util.ClickUtils;
import app.util.LanguageHelper;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.android.gms.internal.play_billing.u69f_2;
import com.talbetix.func.lantaren.ui.room.fragment.MessageFilterFragment;
import com.talbetix.soulu.common.api.RewardedAsService;
import com.talbetix.soulu.common.report.ReportBuilder;
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.text.CustomChatTextAddDialog;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageAccostMsgHolder;

import router.Router;
import app.image.DensityUtils;
import util.ThreadExecutor;

public final class HomeMenuClickListener implements View.OnClickListener {

    /** Selects which click handler runs. */
    public final int action;

    public HomeMenuClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                TraceLog.beginTrace(u69f_2.א("",
                        ""),
                        u69f_2.א("", ""));

                new ReportBuilder().eventName(u69f_2.א("", ""))
                        .refer(u69f_2.א("", ""))
                        .extra(u69f_2.א("", "")).send();

                try {
                    Router.getInstance();
                    Router.getService(RewardedAsService.class)
                            .showRewardedAdSayDialogFragment(u69f_2.א("", ""),
                            u69f_2.א("", ""));
                } catch (Exception e) {
                }
                TraceLog.endTrace(u69f_2.א("",
                        ""),
                        u69f_2.א("", ""));
                break;
            case 1:
                break;
            case 2:
                CustomChatTextAddDialog.ٱ(v);
                break;
            case 3:
                MessageAccostMsgHolder.showDiamondRuleDialog(v);
                break;
            case 4:
                if (!ClickUtils.isFastClick()) {
                    ThreadExecutor.Holder.instance.execute(new GiftTask());
                }
                break;
            case 5:
                PluginEventListener bus = LanguageHelper.getUIBusService();
                TraceLog.beginTrace("getWALLET_COIN_RECORD", "com/talbetix/soulu/common/config/CommonConfigKt");
                TraceLog.endTrace("getWALLET_COIN_RECORD", "com/talbetix/soulu/common/config/CommonConfigKt");
                TraceLog.beginTrace("_get_WALLET_COIN_RECORD_$lambda$3", "com/talbetix/soulu/common/config/CommonConfigKt");
                String walletCoinRecord = androidx.appcompat.view.menu.u5d0_2.ה(AppConfig.scheme, "://",
                        AppConfig.getHost(), "/gold_coin?h5_fullScreen=true");
                TraceLog.endTrace("_get_WALLET_COIN_RECORD_$lambda$3", "com/talbetix/soulu/common/config/CommonConfigKt");
                ((UIBusServiceImpl) bus).dispatch(null, walletCoinRecord);
                break;
            case 6:
                TraceLog.beginTrace("initBottom$lambda$20$lambda$17",
                        "com/haflla/soulu/user/ui/me/HomePageMeV2BottomFragment");
                ((UIBusServiceImpl) LanguageHelper.getUIBusService())
                        .dispatch(null, "soulu://soulu/common/FwFlutterFragmentActivity?path=/aristocrat");
                TraceLog.endTrace("initBottom$lambda$20$lambda$17",
                        "com/haflla/soulu/user/ui/me/HomePageMeV2BottomFragment");
                break;
            case 7:
                TraceLog.beginTrace("initView$lambda$34", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment");
                new ReportBuilder().eventName("recharge_click").refer("MePage").send();
                DensityUtils.navigate("/wallet/WalletActivity");
                TraceLog.endTrace("initView$lambda$34", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment");
                break;
            case 8:
                TraceLog.beginTrace("onCreate$lambda$31$lambda$30", "com/talbetix/soulu/user/ui/me/ProfileEditActivity");
                Router.getInstance();
                Postcard build = Router.build("/login/BioEditActivity");
                build.withBoolean("edit_mode", true);
                build.navigation();
                TraceLog.endTrace("onCreate$lambda$31$lambda$30", "com/talbetix/soulu/user/ui/me/ProfileEditActivity");
                break;
            default:
                MessageFilterFragment.toggleFilter(PrivilegeType.PRIVILEGE_18, 32);
                break;
        }
    }

    public HomeMenuClickListener(MessageFilterFragment fragment) {
        this.action = 9;
    }
}
