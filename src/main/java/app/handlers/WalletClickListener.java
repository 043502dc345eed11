/*
 * Dispatches clicks to one of four navigations chosen by the type fixed at construction: the
 * coin-record web page plus a coin_record_click report, the SVIP page for the current user's level
 * guarded by a fast-click check, the lucky-gift list page, or the contact-us page plus a
 * settings-click report. Each URL is passed as a route string to the UI bus from LanguageHelper.
 * Traces opened in a branch are closed on every path out of it.
 */
package app.handlers;

import app.bus.PluginEventListener;
import app.bus.UIBusServiceImpl;
import app.config.AppConfig;
import app.session.UserInfoService;
import app.trace.TraceLog;
import app.util.LanguageHelper;
import app.util.StringCryptoUtil;
import app.util.TimeUtils2;

import android.view.View;

import com.talbetix.soulu.common.data.UserInfo;
import com.talbetix.soulu.common.report.ReportBuilder;

public final class WalletClickListener implements View.OnClickListener {

    /**
     * Values 0, 1 and 2 have their own cases; any other value runs the contact-us branch.
     */
    public final int type;

    public WalletClickListener(int type) {
        this.type = type;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Casting requires the bus to be a UIBusServiceImpl, or ClassCastException is
                // thrown before anything is dispatched.
                UIBusServiceImpl recordUiBus = (UIBusServiceImpl) LanguageHelper.getUIBusService();
                TraceLog.beginTrace("getWALLET_COIN_RECORD", "com/talbetix/soulu/common/config/CommonConfigKt");
                TraceLog.endTrace("getWALLET_COIN_RECORD", "com/talbetix/soulu/common/config/CommonConfigKt");
                TraceLog.beginTrace("_get_WALLET_COIN_RECORD_$lambda$3", "com/talbetix/soulu/common/config/CommonConfigKt");
                String coinRecordUrl = androidx.appcompat.view.menu.u5d0_2.ה(AppConfig.scheme, "://", AppConfig.getWapHostNew(), "/gold_coin?h5_fullScreen=true");
                TraceLog.endTrace("_get_WALLET_COIN_RECORD_$lambda$3", "com/talbetix/soulu/common/config/CommonConfigKt");
                ((PluginEventListener) recordUiBus).dispatch(null, coinRecordUrl);
                // The report is sent only after the dispatch returns.
                new ReportBuilder().eventName("coin_record_click").send();
                return;
            case 1:
                TraceLog.beginTrace("bindMarkAndCLick$lambda$5", "com/talbetix/soulu/common/widget/helper/UserMarkHelper");
                // A click judged too fast by isClickTooFast is dropped, though the trace is still
                // closed on that path.
                if (!TimeUtils2.isClickTooFast()) {
                    UIBusServiceImpl uiBus = (UIBusServiceImpl) LanguageHelper.getUIBusService();
                    UserInfo userInfo = UserInfoService.getUserInfo();
                    ((PluginEventListener) uiBus).dispatch(null, "soulu://soulu/common/FwFlutterFragmentActivity?path=/vip?isSvip=1&level=" + String.valueOf(userInfo != null ? Integer.valueOf(userInfo.getSVipLevel()) : null));
                    TraceLog.endTrace("bindMarkAndCLick$lambda$5", "com/talbetix/soulu/common/widget/helper/UserMarkHelper");
                    return;
                }
                TraceLog.endTrace("bindMarkAndCLick$lambda$5", "com/talbetix/soulu/common/widget/helper/UserMarkHelper");
                return;
            case 2:
                TraceLog.beginTrace("onViewCreated$lambda$35$lambda$34", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment");
                UIBusServiceImpl giftUiBus = (UIBusServiceImpl) LanguageHelper.getUIBusService();
                boolean isDebug = AppConfig.isTest;
                TraceLog.beginTrace("getLuckyGiftList", "com/talbetix/soulu/common/config/CommonConfig");
                // This URL uses a fixed https scheme rather than AppConfig.scheme, and the newer
                // wap host.
                String luckyGiftUrl = "https://" + AppConfig.getWapHostNew() + "/lucky_gift_list?h5_fullScreen=true";
                TraceLog.endTrace("getLuckyGiftList", "com/talbetix/soulu/common/config/CommonConfig");
                ((PluginEventListener) giftUiBus).dispatch(null, luckyGiftUrl);
                TraceLog.endTrace("onViewCreated$lambda$35$lambda$34", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment");
                return;
            default:
                TraceLog.beginTrace("initView$lambda$13", "com/talbetix/soulu/user/ui/setting/SettingFragment");
                UIBusServiceImpl uiBus2 = (UIBusServiceImpl) LanguageHelper.getUIBusService();
                TraceLog.beginTrace("getSETTING_CONCAT", "com/talbetix/soulu/common/config/CommonConfigKt");
                TraceLog.endTrace("getSETTING_CONCAT", "com/talbetix/soulu/common/config/CommonConfigKt");
                TraceLog.beginTrace("_get_SETTING_CONCAT_$lambda$14", "com/talbetix/soulu/common/config/CommonConfigKt");
                // The contact page route is built from the scheme, the main host (not the wap
                // host) and /user/concat.
                String contactUrl = androidx.appcompat.view.menu.u5d0_2.ה(AppConfig.scheme, "://", AppConfig.getHost(), "/user/concat");
                TraceLog.endTrace("_get_SETTING_CONCAT_$lambda$14", "com/talbetix/soulu/common/config/CommonConfigKt");
                ((PluginEventListener) uiBus2).dispatch(null, contactUrl);
                // Reported with the ContactUs label; 2014 and the nulls are passed through as
                // given.
                StringCryptoUtil.logReport("general_basicset_setting_click", null, null, null, null, "ContactUs", null, null, null, 2014, null, null);
                TraceLog.endTrace("initView$lambda$13", "com/talbetix/soulu/user/ui/setting/SettingFragment");
                return;
        }
    }
}
