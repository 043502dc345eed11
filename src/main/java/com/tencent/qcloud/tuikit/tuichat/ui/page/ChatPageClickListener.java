package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.view.View;

import com.google.android.gms.internal.play_billing.u69f_2;
import com.talbetix.soulu.common.dialog.TaskNotifyDialog;
import com.talbetix.soulu.common.report.ReportBuilder;

import app.bus.PluginEventListener;
import app.bus.UIBusServiceImpl;
import app.config.AppConfig;
import app.trace.TraceLog;
import util.TimeUtils;
import app.util.LanguageHelper;
import util.StringFormatter;

public final class ChatPageClickListener implements View.OnClickListener {
    // Selects which of the shared click handlers runs.
    public final int type;

    public ChatPageClickListener(int type) {
        this.type = type;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                IMDiamondRuleDialogFragment.onRuleClick(view);
                return;
            case 1:
                TaskNotifyDialog.onBoyBindingClick(view);
                return;
            case 2:
                TraceLog.beginTrace("onCreate$lambda$4", "com/talbetix/soulu/calvofen/GiftTestActivity");
                TraceLog.endTrace("onCreate$lambda$4", "com/talbetix/soulu/calvofen/GiftTestActivity");
                return;
            case 3: {
                TraceLog.beginTrace("onCreate$lambda$12$lambda$8", "com/talbetix/soulu/login/act/LoginActivity");
                PluginEventListener uiBusService = LanguageHelper.getUIBusService();
                TraceLog.beginTrace("getLOGIN_FEED_URL", "com/talbetix/soulu/common/config/CommonConfigKt");
                TraceLog.endTrace("getLOGIN_FEED_URL", "com/talbetix/soulu/common/config/CommonConfigKt");
                TraceLog.beginTrace("LOGIN_FEED_URL$lambda$29", "com/talbetix/soulu/common/config/CommonConfigKt");
                String scheme = AppConfig.scheme;
                String host = AppConfig.getHost();
                String country = LanguageHelper.getCountry();
                String language = LanguageHelper.getLang();
                String LOGIN_FEED_URL = androidx.appcompat.widget.u5d0_2.ד(StringFormatter.join(scheme, "://", host,
                        "/userFeedBack?country=", country).toString(), "&lang=", language, "&refer=reg_login");
                TraceLog.endTrace("LOGIN_FEED_URL$lambda$29", "com/talbetix/soulu/common/config/CommonConfigKt");
                ((UIBusServiceImpl) uiBusService).dispatch(null, LOGIN_FEED_URL);
                TraceLog.endTrace("onCreate$lambda$12$lambda$8", "com/talbetix/soulu/login/act/LoginActivity");
                return;
            }
            case 4: {
                TraceLog.beginTrace("initBottom$lambda$20$lambda$7",
                        "com/haflla/soulu/user/ui/me/HomePageMeV2BottomFragment");
                new ReportBuilder().eventName("income_button_click").send();
                PluginEventListener uiBusService = LanguageHelper.getUIBusService();
                TraceLog.beginTrace("getINCOME", "com/talbetix/soulu/common/config/CommonConfigKt");
                TraceLog.endTrace("getINCOME", "com/talbetix/soulu/common/config/CommonConfigKt");
                TraceLog.beginTrace("INCOME$lambda$32", "com/talbetix/soulu/common/config/CommonConfigKt");
                String INCOME = androidx.appcompat.view.menu.u5d0_2.ה(AppConfig.scheme, "://", AppConfig.getWapHostNew(),
                        "/withdraw/anchor_center?h5_fullScreen=true");
                TraceLog.endTrace("INCOME$lambda$32", "com/talbetix/soulu/common/config/CommonConfigKt");
                ((UIBusServiceImpl) uiBusService).dispatch(null, INCOME);
                TraceLog.endTrace("initBottom$lambda$20$lambda$7",
                        "com/haflla/soulu/user/ui/me/HomePageMeV2BottomFragment");
                return;
            }
            case 5:
                TraceLog.beginTrace("initView$lambda$26$lambda$25", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment");
                ((UIBusServiceImpl) LanguageHelper.getUIBusService()).dispatch(null, "soulu://soulu/game/ListActivity?refer=me_rec_games");
                TraceLog.endTrace("initView$lambda$26$lambda$25", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment");
                return;
            case 6:
                new ReportBuilder().eventName("exchange_enter_click").refer("recharge").send();
                ((UIBusServiceImpl) LanguageHelper.getUIBusService()).dispatch(null, "soulu://soulu/wallet/ExchangeActivity");
                return;
            case 7: {
                TraceLog.beginTrace(u69f_2.א("", ""),
                        u69f_2.א("", ""));
                PluginEventListener uiBusService = LanguageHelper.getUIBusService();
                String url = u69f_2.א("",
                        "");
                ((UIBusServiceImpl) uiBusService).dispatch(null, url);
                TraceLog.endTrace(u69f_2.א("", ""),
                        u69f_2.א("", ""));
                return;
            }
            default:
                if (!TimeUtils.isClickTooFast()) {
                    PluginEventListener uiBusService2 = LanguageHelper.getUIBusService();
                    TraceLog.beginTrace("getSETTING_FEEDBACK", "com/talbetix/soulu/common/config/CommonConfigKt");
                    TraceLog.endTrace("getSETTING_FEEDBACK", "com/talbetix/soulu/common/config/CommonConfigKt");
                    TraceLog.beginTrace("_get_SETTING_FEEDBACK_$lambda$12", "com/talbetix/soulu/common/config/CommonConfigKt");
                    String scheme = AppConfig.scheme;
                    String host = AppConfig.getHost();
                    String country = LanguageHelper.getCountry();
                    String language = LanguageHelper.getLang();
                    String SETTING_FEEDBACK = android.support.v4.media.u5d1_2.ז(StringFormatter.join(scheme, "://", host,
                            "/feed_back?country=", country), "&lang=", language, "_get_SETTING_FEEDBACK_$lambda$12",
                            "com/talbetix/soulu/common/config/CommonConfigKt");
                    ((UIBusServiceImpl) uiBusService2).dispatch(null, SETTING_FEEDBACK);
                }
                return;
        }
    }
}
