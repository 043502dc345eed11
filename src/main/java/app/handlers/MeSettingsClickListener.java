/*
 * Handles clicks for several unrelated screens, choosing behavior from the type fixed at
 * construction: nothing, a trace only, a certification-task report followed by navigation to
 * real-person verification, a jump to the SVIP page for the current user's level, or opening the
 * terms-of-service page with a settings-click report. Navigation goes through the UI bus from
 * LanguageHelper, which takes a route string. Each branch closes every trace it opened before
 * returning, so begin and end calls stay paired.
 */
package app.handlers;

import app.bus.PluginEventListener;
import app.bus.UIBusServiceImpl;
import app.config.AppConfig;
import galdavex.NewGaldaVexManager;
import app.session.UserInfoService;
import app.trace.TraceLog;
import app.util.LanguageHelper;
import app.util.StringCryptoUtil;

import android.view.View;

import com.talbetix.soulu.common.data.UserInfo;
import com.talbetix.soulu.common.dialog.newanchor.NewAnchorCertDialogFragment;
import com.talbetix.soulu.common.report.ReportBuilder;
import com.tencent.mars.xlog.Log;

public final class MeSettingsClickListener implements View.OnClickListener {

    /**
     * Selects the onClick branch; values 0 to 3 have their own cases and every other value falls
     * to the terms-of-service branch.
     */
    public final int type;

    public MeSettingsClickListener(int type) {
        this.type = type;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // The click has no effect.
                return;
            case 1:
                TraceLog.beginTrace("onCreate$lambda$1", "com/talbetix/soulu/calvofen/TestActivity");
                TraceLog.endTrace("onCreate$lambda$1", "com/talbetix/soulu/calvofen/TestActivity");
                return;
            case 2:
                ReportBuilder newBuilder = android.support.v4.media.session.u5d4.ה("onCreateDialog$lambda$2", "com/talbetix/soulu/common/dialog/newanchor/NewAnchorCertDialogFragment", "task_popup_click");
                // The popup click is reported, tagged with the current certification task id,
                // before navigating, so the event is sent even if the dispatch afterwards throws.
                newBuilder.itemId(String.valueOf(NewGaldaVexManager.INSTANCE.getCertTaskId())).extra("new_anchor_verified").extra1("Certification").send();
                TraceLog.beginTrace("launchCertification", "com/talbetix/soulu/common/dialog/newanchor/NewAnchorCertDialogFragment");
                LanguageHelper.getUIBusService().dispatch(null, "soulu://soulu/user/RealPersonVerifyActivity?refer=NewGaldaVex");
                TraceLog.endTrace("launchCertification", "com/talbetix/soulu/common/dialog/newanchor/NewAnchorCertDialogFragment");
                TraceLog.endTrace("onCreateDialog$lambda$2", "com/talbetix/soulu/common/dialog/newanchor/NewAnchorCertDialogFragment");
                return;
            case 3:
                TraceLog.beginTrace("initView$lambda$36", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment");
                UserInfo userInfo = UserInfoService.getUserInfo();
                // When getUserInfo returns null the level passed to ד is 0, so the jump still
                // happens without a signed-in user.
                String formatVipUrl = android.support.v4.media.u5d0_2.ד(userInfo != null ? userInfo.getSVipLevel() : 0, "soulu://soulu/common/FwFlutterFragmentActivity?path=/vip?isSvip=1&level=");
                Log.d("HomePageMeV2Fragment", "jump to svip,url=" + formatVipUrl);
                LanguageHelper.getUIBusService().dispatch(null, formatVipUrl);
                TraceLog.endTrace("initView$lambda$36", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment");
                return;
            default:
                TraceLog.beginTrace("initView$lambda$12", "com/talbetix/soulu/user/ui/setting/SettingFragment");
                // The cast requires the bus service to be a UIBusServiceImpl; any other
                // implementation throws ClassCastException here, before anything is dispatched.
                UIBusServiceImpl uiBus = (UIBusServiceImpl) LanguageHelper.getUIBusService();
                // These begin/end pairs enclose no work and only record trace entries.
                TraceLog.beginTrace("getSETTING_TERMS_SERVICE", "com/talbetix/soulu/common/config/CommonConfigKt");
                TraceLog.endTrace("getSETTING_TERMS_SERVICE", "com/talbetix/soulu/common/config/CommonConfigKt");
                TraceLog.beginTrace("_get_SETTING_TERMS_SERVICE_$lambda$16", "com/talbetix/soulu/common/config/CommonConfigKt");
                String termsUrl = androidx.appcompat.view.menu.u5d0_2.ה(AppConfig.scheme, "://", AppConfig.getHost(), "/user/termService");
                TraceLog.endTrace("_get_SETTING_TERMS_SERVICE_$lambda$16", "com/talbetix/soulu/common/config/CommonConfigKt");
                ((PluginEventListener) uiBus).dispatch(null, termsUrl);
                // Reports the settings click with the TermsService label; 2014 and the nulls are
                // passed through as given.
                StringCryptoUtil.logReport("general_basicset_setting_click", null, null, null, null, "TermsService", null, null, null, 2014, null, null);
                TraceLog.endTrace("initView$lambda$12", "com/talbetix/soulu/user/ui/setting/SettingFragment");
                return;
        }
    }

    /**
     * Always selects the certification branch; the fragment argument is not stored.
     */
    public MeSettingsClickListener(NewAnchorCertDialogFragment fragment) {
        this.type = 2;
    }
}
