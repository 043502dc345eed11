/*
 * Handles a click with one of three behaviours, chosen by the fixed action code. Code 0 dispatches
 * a badges-help URL through the UI bus. Code 1 dispatches a gold-coin record URL and reports a
 * click event. Every other code posts an EmptyEventOne unless the click came too fast. Each
 * beginTrace call is paired with an endTrace call that uses the same method and class strings.
 */
package app.delegate;

import android.view.View;

import app.bus.PluginEventListener;
import app.bus.UIBusServiceImpl;
import app.config.AppConfig;
import app.config.AppRateParam;
import app.event4.EmptyEventOne;
import app.trace.TraceLog;
import app.util.LanguageHelper;
import app.util.TimeUtils2;

import com.talbetix.soulu.common.report.ReportBuilder;

import app.image.EventBus2;


public final class ActionClickListener implements View.OnClickListener {
    /**
     * This is set once at construction and never changes, so one instance always takes the same
     * branch.
     */
    public final int action;

    public ActionClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                final String method = "initView$lambda$9";
                final String clazz = "com/talbetix/soulu/user/badges/UserBadgesFragment";
                // This opens the outer trace, which is closed at the end of this case after the
                // dispatch, so the URL work falls inside it.
                TraceLog.beginTrace(method, clazz);
                // The cast at dispatch requires this service to be a UIBusServiceImpl; any other
                // implementation throws ClassCastException there.
                PluginEventListener busService = LanguageHelper.getUIBusService();
                
                TraceLog.beginTrace("getUSER_BADGES_HELP", "com/talbetix/soulu/common/config/CommonConfigKt");
                TraceLog.endTrace("getUSER_BADGES_HELP", "com/talbetix/soulu/common/config/CommonConfigKt");
                TraceLog.beginTrace("_get_USER_BADGES_HELP_$lambda$2", "com/talbetix/soulu/common/config/CommonConfigKt");
                // The URL is the result of u5d0_2.ה applied to the scheme, "://", the wap host
                // from AppRateParam and the "/about_badges" path, in that order.
                String url = androidx.appcompat.view.menu.u5d0_2.ה(AppConfig.scheme, "://", AppRateParam.INSTANCE.getWapHost(), "/about_badges");
                TraceLog.endTrace("_get_USER_BADGES_HELP_$lambda$2", "com/talbetix/soulu/common/config/CommonConfigKt");
                
                ((UIBusServiceImpl) busService).dispatch(null, url);
                
                TraceLog.endTrace(method, clazz);
                break;
            case 1:
                PluginEventListener walletBusService = LanguageHelper.getUIBusService();
                
                TraceLog.beginTrace("getWALLET_COIN_RECORD", "com/talbetix/soulu/common/config/CommonConfigKt");
                TraceLog.endTrace("getWALLET_COIN_RECORD", "com/talbetix/soulu/common/config/CommonConfigKt");
                TraceLog.beginTrace("_get_WALLET_COIN_RECORD_$lambda$3", "com/talbetix/soulu/common/config/CommonConfigKt");
                // Unlike case 0, this uses AppConfig.getHost() rather than the wap host, and the
                // path carries the h5_fullScreen=true query.
                String url1 = androidx.appcompat.view.menu.u5d0_2.ה(AppConfig.scheme, "://", AppConfig.getHost(), "/gold_coin?h5_fullScreen=true");
                TraceLog.endTrace("_get_WALLET_COIN_RECORD_$lambda$3", "com/talbetix/soulu/common/config/CommonConfigKt");
                
                ((UIBusServiceImpl) walletBusService).dispatch(null, url1);
                // The report is sent after the dispatch, and this case opens no outer trace.
                ReportBuilder reportBuilder = new ReportBuilder();
                reportBuilder.eventName("coin_record_click").send();
                break;
            default:
                // Any code other than 0 or 1, negatives included, lands here, and too-fast clicks
                // are dropped without posting.
                if (!TimeUtils2.isClickTooFast()) {
                    EventBus2.Holder.instance.post(new EmptyEventOne());
                    break;
                }
                break;
        }
    }
}
