package app.ui.click;

import app.trace.TraceLog;
import app.util.StringCryptoUtil;

import android.view.View;

import com.google.android.gms.internal.play_billing.u69f_2;
import com.tencent.mars.xlog.Log;

import app.config.AppConfig;
import app.config.AppRateParam;
import app.bus.PluginEventListener;
import app.bus.UIBusServiceImpl;
import app.util.LanguageHelper;
import util.TextJoiner;
import app.image.DensityUtils;

public final class InfoPageClickListener implements View.OnClickListener {

    /** Selects which click handler runs. */
    public final int action;

    public InfoPageClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                TraceLog.beginTrace(u69f_2.א("", ""),
                        u69f_2.א("",
                        ""));
                PluginEventListener bus = LanguageHelper.getUIBusService();
                TraceLog.beginTrace("getTOTAL_RANK_HELP", "com/talbetix/soulu/common/config/CommonConfigKt");
                TraceLog.endTrace("getTOTAL_RANK_HELP", "com/talbetix/soulu/common/config/CommonConfigKt");
                TraceLog.beginTrace("_get_TOTAL_RANK_HELP_$lambda$7", "com/talbetix/soulu/common/config/CommonConfigKt");
                String scheme = AppConfig.scheme;
                String host = AppRateParam.INSTANCE.getWapHost();
                String country = LanguageHelper.getCountry();
                String language = LanguageHelper.getLang();
                String totalRankHelp = android.support.v4.media.u5d1_2.ז(TextJoiner.join(scheme, "://", host,
                        "/total_rank/help?country=", country), "&lang=", language, "_get_TOTAL_RANK_HELP_$lambda$7",
                        "com/talbetix/soulu/common/config/CommonConfigKt");
                ((UIBusServiceImpl) bus).dispatch(null, totalRankHelp);
                TraceLog.endTrace(u69f_2.א("", ""),
                        u69f_2.א("",
                        ""));
                break;
            }
            case 1:
                TraceLog.beginTrace("onViewCreated$lambda$3", "com/talbetix/soulu/home/dialog/NoticeDialogFragment");
                Log.i("NoticeDialogTask", "点击--contentLayout");
                TraceLog.endTrace("onViewCreated$lambda$3", "com/talbetix/soulu/home/dialog/NoticeDialogFragment");
                break;
            case 2:
                TraceLog.beginTrace("getTopAreaSettingList$lambda$20$lambda$19",
                        "com/talbetix/soulu/user/helper/SettingItemHelper");
                DensityUtils.navigate("/user/PriceSettingActivity");
                StringCryptoUtil.logReport("me_setting_price_setting_click", null, null, null, null, null, null, null,
                        null, 2046, null, null);
                StringCryptoUtil.logReport("general_basicset_setting_click", null, null, null, null, "ChargeSetting",
                        null, null, null, 2014, null, null);
                TraceLog.endTrace("getTopAreaSettingList$lambda$20$lambda$19",
                        "com/talbetix/soulu/user/helper/SettingItemHelper");
                break;
            default: {
                TraceLog.beginTrace("onCreate$lambda$3$lambda$2", "com/talbetix/soulu/calvofen/wish/TVWallActivity");
                PluginEventListener bus2 = LanguageHelper.getUIBusService();
                TraceLog.beginTrace("getTv_wall_qa", "com/talbetix/soulu/common/config/CommonConfigKt");
                TraceLog.endTrace("getTv_wall_qa", "com/talbetix/soulu/common/config/CommonConfigKt");
                TraceLog.beginTrace("_get_tv_wall_qa_$lambda$1", "com/talbetix/soulu/common/config/CommonConfigKt");
                String tvWallQa = androidx.appcompat.view.menu.u5d0_2.ה(AppConfig.scheme, "://",
                        AppConfig.getWapHostNew(), "/tv_wall_rules");
                TraceLog.endTrace("_get_tv_wall_qa_$lambda$1", "com/talbetix/soulu/common/config/CommonConfigKt");
                ((UIBusServiceImpl) bus2).dispatch(null, tvWallQa);
                TraceLog.endTrace("onCreate$lambda$3$lambda$2", "com/talbetix/soulu/calvofen/wish/TVWallActivity");
                break;
            }
        }
    }
}
