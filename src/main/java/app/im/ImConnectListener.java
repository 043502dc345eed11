/*
 * Turns IM SDK connection events into app actions for the manager it was built with. Connect
 * success refreshes the manager's offline timestamp. A connect failure with code 6208 and being
 * kicked offline both send a report event, write an xlog line and log the app user out. An expired
 * user signature asks RoomLoginManager to check the login again, and other connect failures are
 * only logged.
 */
package app.im;

import app.BaseApplication;
import app.session.UserInfoService;
import app.trace.TraceLog;
import app.util.ToastHelper;

import android.text.TextUtils;
import android.util.Log;

import com.talbetix.soulu.R;
import com.talbetix.soulu.common.report.ReportBuilder;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMUserStatus;

import java.util.List;

public final class ImConnectListener extends V2TIMSDKListener {
    public final IMManager manager;

    public ImConnectListener(IMManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onConnectFailed(int code, String error) {
        TraceLog.enter("onConnectFailed", "com/talbetix/soulu/common/tencent/IMManager$2");
        Log.e("IMManager", "onConnectFailed " + code + " " + error);
        // Only 6208 leads to a report and logout; any other code ends after the log line above.
        if (code == 6208) {
            new ReportBuilder().eventName("IMonConnectFailed_6208").send();
            com.tencent.mars.xlog.Log.i("LoginInterceptor", "IMonConnectFailed_6208");
            UserInfoService.INSTANCE.logout(false);
        }
        TraceLog.exit("onConnectFailed", "com/talbetix/soulu/common/tencent/IMManager$2");
    }

    @Override
    public final void onConnectSuccess() {
        TraceLog.enter("onConnectSuccess", "com/talbetix/soulu/common/tencent/IMManager$2");
        // Keeps offlineTimeStamp current after every reconnect, not only after login.
        this.manager.updateOfflineTimeStamps();
        TraceLog.exit("onConnectSuccess", "com/talbetix/soulu/common/tencent/IMManager$2");
    }

    @Override
    public final void onConnecting() {
        TraceLog.enter("onConnecting", "com/talbetix/soulu/common/tencent/IMManager$2");
        TraceLog.exit("onConnecting", "com/talbetix/soulu/common/tencent/IMManager$2");
    }

    @Override
    public final void onKickedOffline() {
        TraceLog.enter("onKickedOffline", "com/talbetix/soulu/common/tencent/IMManager$2");
        super.onKickedOffline();
        Log.e("IMManager", "onKickedOffline");
        new ReportBuilder().eventName("onKickedOfflineByIM").send();
        com.tencent.mars.xlog.Log.i("LoginInterceptor", "onKickedOfflineByIM");
        UserInfoService userInfoService = UserInfoService.INSTANCE;
        // The toast shows only when a token is still stored; logout(false) runs either way.
        if (!TextUtils.isEmpty(UserInfoService.getToken())) {
            ToastHelper.showText(BaseApplication.AppHolder.fetchApplication().getText(R.string.common_logged_1));
        }
        userInfoService.logout(false);
        TraceLog.exit("onKickedOffline", "com/talbetix/soulu/common/tencent/IMManager$2");
    }

    @Override
    public final void onUserSigExpired() {
        TraceLog.enter("onUserSigExpired", "com/talbetix/soulu/common/tencent/IMManager$2");
        super.onUserSigExpired();
        Log.e("IMManager", "onUserSigExpired");
        // Passes true, the same flag ImLoginCallback uses when it retries a failed login.
        RoomLoginManager.getInstance().checkLogin(true);
        TraceLog.exit("onUserSigExpired", "com/talbetix/soulu/common/tencent/IMManager$2");
    }

    @Override
    public final void onUserStatusChanged(List<V2TIMUserStatus> list) {
        TraceLog.enter("onUserStatusChanged", "com/talbetix/soulu/common/tencent/IMManager$2");
        super.onUserStatusChanged(list);
        for (V2TIMUserStatus v2TIMUserStatus : list) {
            v2TIMUserStatus.getUserID();
            v2TIMUserStatus.getStatusType();
            v2TIMUserStatus.getCustomStatus();
        }
        TraceLog.exit("onUserStatusChanged", "com/talbetix/soulu/common/tencent/IMManager$2");
    }
}
