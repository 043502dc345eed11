package app.ui.click;

import app.bus.PluginEventListener;
import app.bus.UIBusServiceImpl;
import app.config.AppConfig;
import app.config.AppRateParam;
import app.trace.TraceLog;
import app.util.LanguageHelper;
import app.util.StringCryptoUtil;
import util.TextJoiner;

import android.view.View;

import com.google.android.gms.internal.play_billing.u69f_2;
import com.talbetix.soulu.common.dialog.TaskNotifyDialog;
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.edit.CustomChatVoiceEditFragment;
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.top.ConversationTopFragment;

public final class HelpLinkClickListener implements View.OnClickListener {

    /** Selects which click handler runs. */
    public final int action;

    public HelpLinkClickListener(int action) {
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
                TraceLog.beginTrace("getSOULU_TOTAL_RANK_HELP", "com/talbetix/soulu/common/config/CommonConfigKt");
                TraceLog.endTrace("getSOULU_TOTAL_RANK_HELP", "com/talbetix/soulu/common/config/CommonConfigKt");
                TraceLog.beginTrace("_get_SOULU_TOTAL_RANK_HELP_$lambda$8",
                        "com/talbetix/soulu/common/config/CommonConfigKt");
                String scheme = AppConfig.scheme;
                String host = AppConfig.getHost();
                String country = LanguageHelper.getCountry();
                String language = LanguageHelper.getLang();
                String totalRankHelp = android.support.v4.media.u5d1_2.ז(TextJoiner.join(scheme, "://", host,
                        "/total_rank/help?country=", country), "&lang=", language, "_get_SOULU_TOTAL_RANK_HELP_$lambda$8",
                        "com/talbetix/soulu/common/config/CommonConfigKt");
                ((UIBusServiceImpl) bus).dispatch(null, totalRankHelp);
                TraceLog.endTrace(u69f_2.א("", ""),
                        u69f_2.א("",
                        ""));
                break;
            }
            case 1:
                CustomChatVoiceEditFragment.ٳ(v);
                break;
            case 2:
                ConversationTopFragment.ټ(v);
                break;
            case 3: {
                TraceLog.beginTrace("initView$lambda$10",
                        "com/talbetix/soulu/common/packet/LordeNiaDetailBottomSheetDialogFragment");
                PluginEventListener bus = LanguageHelper.getUIBusService();
                TraceLog.beginTrace("getLUCKY_PACKET_HELP", "com/talbetix/soulu/common/config/CommonConfigKt");
                TraceLog.endTrace("getLUCKY_PACKET_HELP", "com/talbetix/soulu/common/config/CommonConfigKt");
                TraceLog.beginTrace("LUCKY_PACKET_HELP$lambda$26", "com/talbetix/soulu/common/config/CommonConfigKt");
                String scheme = AppConfig.scheme;
                String host = AppRateParam.INSTANCE.getWapHost();
                String language = LanguageHelper.getLang();
                String country = LanguageHelper.getCountry();
                String lordeNiaHelp = android.support.v4.media.u5d1_2.ז(TextJoiner.join(scheme, "://", host,
                        "/lucky_packet_help?lang=", language), "&country=", country, "LUCKY_PACKET_HELP$lambda$26",
                        "com/talbetix/soulu/common/config/CommonConfigKt");
                ((UIBusServiceImpl) bus).dispatch(null, lordeNiaHelp);
                TraceLog.endTrace("initView$lambda$10",
                        "com/talbetix/soulu/common/packet/LordeNiaDetailBottomSheetDialogFragment");
                break;
            }
            case 4: {
                TraceLog.beginTrace("getTopAreaSettingList$lambda$11$lambda$10",
                        "com/talbetix/soulu/user/helper/SettingItemHelper");
                PluginEventListener bus = LanguageHelper.getUIBusService();
                TraceLog.beginTrace("getSETTING_ABOUT", "com/talbetix/soulu/common/config/CommonConfigKt");
                TraceLog.endTrace("getSETTING_ABOUT", "com/talbetix/soulu/common/config/CommonConfigKt");
                TraceLog.beginTrace("_get_SETTING_ABOUT_$lambda$13", "com/talbetix/soulu/common/config/CommonConfigKt");
                String scheme = AppConfig.scheme;
                String host = AppConfig.getHost();
                String country = LanguageHelper.getCountry();
                String language = LanguageHelper.getLang();
                String settingAbout = android.support.v4.media.u5d1_2.ז(TextJoiner.join(scheme, "://", host,
                        "/AppInfoPage?country=", country), "&lang=", language, "_get_SETTING_ABOUT_$lambda$13",
                        "com/talbetix/soulu/common/config/CommonConfigKt");
                ((UIBusServiceImpl) bus).dispatch(null, settingAbout);
                StringCryptoUtil.logReport("general_basicset_setting_click", null, null, null, null, "AboutSOYO", null,
                        null, null, 2014, null, null);
                TraceLog.endTrace("getTopAreaSettingList$lambda$11$lambda$10",
                        "com/talbetix/soulu/user/helper/SettingItemHelper");
                break;
            }
            case 5:
                TaskNotifyDialog.onViewClick(v);
                break;
            default:
                TraceLog.beginTrace("initBottom$lambda$20$lambda$18",
                        "com/haflla/soulu/user/ui/me/HomePageMeV2BottomFragment");
                ((UIBusServiceImpl) LanguageHelper.getUIBusService()).dispatch(null, "soulu://soulu/mall_func/MallActivity");
                TraceLog.endTrace("initBottom$lambda$20$lambda$18",
                        "com/haflla/soulu/user/ui/me/HomePageMeV2BottomFragment");
                break;
        }
    }
}
