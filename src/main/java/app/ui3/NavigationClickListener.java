package app.ui3;

import app.util.LanguageHelper;
import app.util.StringCryptoUtil;

import android.view.View;

import com.google.android.gms.internal.play_billing.u69f_2;
import com.talbetix.soulu.common.data.UserInfo;
import com.talbetix.soulu.common.report.ReportBuilder;
import com.tencent.mars.xlog.Log;

import app.BaseApplication;
import app.bus.PluginEventListener;
import app.bus.UIBusServiceImpl;
import app.config.AppConfig;
import app.image.DensityUtils;
import app.session.UserInfoService;
import app.trace.TraceLog;

public final class NavigationClickListener implements View.OnClickListener {

    public final int actionType;

    public NavigationClickListener(int actionType) {
        this.actionType = actionType;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0: {
                TraceLog.beginTrace(u69f_2.א("", ""),
                        u69f_2.א("",
                        ""));
                new ReportBuilder().eventName(u69f_2.א("", ""))
                        .refer(u69f_2.א("", ""))
                        .extra(u69f_2.א("", "")).send();
                PluginEventListener service = LanguageHelper.getUIBusService();
                String url = u69f_2.א("",
                        "");
                ((UIBusServiceImpl) service).dispatch(null, url);
                TraceLog.endTrace(u69f_2.א("", ""),
                        u69f_2.א("",
                        ""));
                return;
            }
            case 1:
                TraceLog.beginTrace("onViewCreated$lambda$3", "com/talbetix/soulu/common/widget/PhotoPreviewFragment");
                DensityUtils.navigate("/user/PhotoEditActivity");
                TraceLog.endTrace("onViewCreated$lambda$3", "com/talbetix/soulu/common/widget/PhotoPreviewFragment");
                return;
            case 2: {
                TraceLog.beginTrace("initView$lambda$35", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment");
                UserInfoService.INSTANCE.getClass();
                UserInfo info = UserInfoService.getUserInfo();
                String url = android.support.v4.media.u5d0_2.ד(info != null ? info.getVipLevel() : 0,
                        "soulu://soulu/common/FwFlutterFragmentActivity?path=/vip?isSvip=0&level=");
                Log.d("HomePageMeV2Fragment", "jump to vip,url=" + url);
                ((UIBusServiceImpl) BaseApplication.AppHolder.fetchUIBus()).dispatch(null, url);
                TraceLog.endTrace("initView$lambda$35", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment");
                return;
            }
            case 3:
                TraceLog.beginTrace("initView$lambda$7", "com/talbetix/soulu/user/ui/setting/AccountSecurityFragment");
                DensityUtils.navigate("/user/DeleteAccountActivity");
                TraceLog.endTrace("initView$lambda$7", "com/talbetix/soulu/user/ui/setting/AccountSecurityFragment");
                return;
            default: {
                TraceLog.beginTrace("initView$lambda$11", "com/talbetix/soulu/user/ui/setting/SettingFragment");
                PluginEventListener service = LanguageHelper.getUIBusService();
                TraceLog.beginTrace("getSETTING_PRIVACY_POLICY", "com/talbetix/soulu/common/config/CommonConfigKt");
                TraceLog.endTrace("getSETTING_PRIVACY_POLICY", "com/talbetix/soulu/common/config/CommonConfigKt");
                TraceLog.beginTrace("_get_SETTING_PRIVACY_POLICY_$lambda$15",
                        "com/talbetix/soulu/common/config/CommonConfigKt");
                // scheme://host/user/privPolicy
                String url = androidx.appcompat.view.menu.u5d0_2.ה(AppConfig.scheme, "://", AppConfig.getHost(), "/user/privPolicy");
                TraceLog.endTrace("_get_SETTING_PRIVACY_POLICY_$lambda$15",
                        "com/talbetix/soulu/common/config/CommonConfigKt");
                ((UIBusServiceImpl) service).dispatch(null, url);
                StringCryptoUtil.logReport("general_basicset_setting_click", null, null, null, null, "PrivacyPolicy", null, null, null,
                        2014, null, null);
                TraceLog.endTrace("initView$lambda$11", "com/talbetix/soulu/user/ui/setting/SettingFragment");
                return;
            }
        }
    }
}
