/*
 * Click handler whose behaviour is chosen by the constructor argument. Type 0 opens a backpack
 * screen through a fixed route, and type 1 navigates to account deletion and logs a settings click
 * report. Type 2 opens a community rules page built from the app scheme, host, country and
 * language, unless the click came too soon after the previous one. Any other type does nothing.
 */
package app.cylalix;

import android.view.View;

import app.bus.PluginEventListener;
import app.bus.UIBusServiceImpl;
import app.config.AppConfig;
import app.trace.TraceLog;
import app.util.LanguageHelper;
import app.util.StringCryptoUtil;
import app.util.TimeUtils2;
import util.UrlBuilder;

import android.support.v4.media.u5d1_2;

import com.talbetix.soulu.user.ui.me.UserCenterActivity;

import app.image.DensityUtils;

public final class UserCenterClickListener implements View.OnClickListener {

    public final int type;

    public UserCenterClickListener(int type) {
        this.type = type;
    }

    private final void ignoreClick(View view) {
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                TraceLog.beginTrace("updateNamePlate$lambda$40$lambda$39", "com/talbetix/soulu/user/ui/me/UserCenterActivity");
                ((UIBusServiceImpl) LanguageHelper.getUIBusService()).dispatch(null, "sampleapp://sampleapp.example/common/BaseEmptyActivity?routerStr=/backpack/BackpackFragment&index=19");
                TraceLog.endTrace("updateNamePlate$lambda$40$lambda$39", "com/talbetix/soulu/user/ui/me/UserCenterActivity");
                return;
            case 1:
                TraceLog.beginTrace("initView$lambda$10", "com/talbetix/soulu/user/ui/setting/SettingFragment");
                // Navigation is requested first, and the report, labelled CancelAccount, is logged
                // right after it.
                DensityUtils.navigate("/user/DeleteAccountActivity");
                StringCryptoUtil.logReport("general_basicset_setting_click", null, null, null, null, "CancelAccount", null, null, null, 2014, null, null);
                TraceLog.endTrace("initView$lambda$10", "com/talbetix/soulu/user/ui/setting/SettingFragment");
                return;
            case 2:
                // When isClickTooFast returns true, the click is dropped with no trace and no
                // navigation, so rapid repeat taps are ignored.
                if (!TimeUtils2.isClickTooFast()) {
                    PluginEventListener listener = LanguageHelper.getUIBusService();
                    TraceLog.beginTrace("getCALL_LINK", "com/talbetix/soulu/common/config/CommonConfigKt");
                    TraceLog.endTrace("getCALL_LINK", "com/talbetix/soulu/common/config/CommonConfigKt");
                    TraceLog.beginTrace("_get_CALL_LINK_$lambda$31", "com/talbetix/soulu/common/config/CommonConfigKt");
                    String scheme = AppConfig.scheme;
                    String host = AppConfig.getHost();
                    String country = LanguageHelper.getCountry();
                    String lang = LanguageHelper.getLang();
                    // Community rules page URL for the current country and language
                    String url = u5d1_2.ז(UrlBuilder.start(scheme, "://", host,
                            "/community_rules?country=", country), "&lang=", lang, "_get_CALL_LINK_$lambda$31",
                            "com/talbetix/soulu/common/config/CommonConfigKt");
                    ((UIBusServiceImpl) listener).dispatch(null, url);
                }
                return;
            default:
                return;
        }
    }
}
