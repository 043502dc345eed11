/*
 * A single click listener class that runs one of three handlers, chosen by the action code fixed
 * at construction. Action 0 only records an empty trace section. Action 1 ignores clicks that come
 * too fast; otherwise it builds a VIP page deep link carrying the current user's VIP level and
 * dispatches it through the UI bus. Every other action value dispatches a fixed deep link to the
 * main screen's message tab.
 */
package app.friends.ui;

import app.bus.PluginEventListener;
import app.bus.UIBusServiceImpl;
import app.session.UserInfoService;
import app.trace.TraceLog;
import app.util.LanguageHelper;
import app.util.TimeUtils2;

import android.view.View;

import com.talbetix.soulu.common.data.UserInfo;

public final class RouteClickListener implements View.OnClickListener {
    // Selects which click handler this listener runs.
    public final int action;

    public RouteClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                TraceLog.beginTrace("initView$lambda$5", "com/talbetix/soulu/user/ui/friends/RecDetailListFragment");
                TraceLog.endTrace("initView$lambda$5", "com/talbetix/soulu/user/ui/friends/RecDetailListFragment");
                return;
            case 1:
                TraceLog.beginTrace("bindMarkAndCLick$lambda$6", "com/talbetix/soulu/common/widget/helper/UserMarkHelper");
                // The early return ends the trace section first, so begin and end stay paired even
                // when the click is dropped.
                if (TimeUtils2.isClickTooFast()) {
                    TraceLog.endTrace("bindMarkAndCLick$lambda$6", "com/talbetix/soulu/common/widget/helper/UserMarkHelper");
                    return;
                }
                PluginEventListener uiBus = LanguageHelper.getUIBusService();
                UserInfoService.INSTANCE.getClass();
                UserInfo userInfo = UserInfoService.getUserInfo();
                // With VIP level 3 the link ends "&level=3". With no user info it ends
                // "&level=null".
                String str = "soulu://soulu/common/FwFlutterFragmentActivity?path=/vip?isSvip=0&level=" + (userInfo != null ? Integer.valueOf(userInfo.getVipLevel()) : null);
                // The cast requires the bus service to be a UIBusServiceImpl; any other
                // implementation throws ClassCastException here.
                UIBusServiceImpl uIBusServiceImpl = (UIBusServiceImpl) uiBus;
                uIBusServiceImpl.dispatch(null, str);
                TraceLog.endTrace("bindMarkAndCLick$lambda$6", "com/talbetix/soulu/common/widget/helper/UserMarkHelper");
                return;
            default:
                TraceLog.beginTrace("initView$lambda$5$lambda$4", "com/talbetix/soulu/calvofen/wish/TVWallFragment");
                // This link is constant and does not depend on the user or the clicked view.
                String str2 = "soulu://soulu/app/main?bottomIndex=message";

                PluginEventListener uiBus2 = LanguageHelper.getUIBusService();
                UIBusServiceImpl uIBusServiceImpl2 = (UIBusServiceImpl) uiBus2;
                uIBusServiceImpl2.dispatch(null, str2);
                TraceLog.endTrace("initView$lambda$5$lambda$4", "com/talbetix/soulu/calvofen/wish/TVWallFragment");
                return;
        }
    }
}
