/*
 * Receives the result of IMManager.login and passes it on to the LoginCallback's RoomLoginManager.
 * On failure it logs the code and, if the LoginCallback's retry flag is set, calls
 * checkLogin(true) again. On success it refreshes the offline timestamp and posts the same
 * StickerEvent as sendOfflinePushDataBroadcast so message lists reload. It then posts
 * ImOnlineEvent, and only after that calls afterLoginIM.
 */
package app.im;

import android.util.Log;

import com.tencent.imsdk.v2.V2TIMCallback;

import app.event5.StickerEvent;
import app.image.EventBus2;
import app.trace.TraceLog;

public final class ImLoginCallback implements V2TIMCallback {
    public final IMManager manager;
    public final LoginCallback loginCallback;

    public ImLoginCallback(IMManager manager, LoginCallback loginCallback) {
        this.manager = manager;
        this.loginCallback = loginCallback;
    }

    @Override
    public final void onError(int code, String desc) {
        TraceLog.enter("onError", "com/talbetix/soulu/common/tencent/IMManager$3");
        LoginCallback loginCallback = this.loginCallback;
        TraceLog.enter("onFailed", "com/talbetix/soulu/common/tencent/RoomLoginManager$4");
        Log.e("\u05D7", "\u767B\u5F55IM\u5931\u8D25 " + code + ": " + desc);
        // Without the flag, a failed login is only logged and nothing tries again.
        if (loginCallback.retry) {
            loginCallback.roomLoginManager.checkLogin(true);
        }
        TraceLog.exit("onFailed", "com/talbetix/soulu/common/tencent/RoomLoginManager$4");
        TraceLog.exit("onError", "com/talbetix/soulu/common/tencent/IMManager$3");
    }

    @Override
    public final void onSuccess() {
        TraceLog.enter("onSuccess", "com/talbetix/soulu/common/tencent/IMManager$3");
        // Stored before the events go out, so a handler reading offlineTimeStamp sees this login's
        // server time.
        this.manager.updateOfflineTimeStamps();
        EventBus2.Holder.instance.post(new StickerEvent());
        // Screens that show online counts (MyRoomFragment) refresh once the user is online.
        bus.RxBus.getInstance().post(new event.ImOnlineEvent());
        LoginCallback loginCallback = this.loginCallback;
        TraceLog.enter("onSuccess", "com/talbetix/soulu/common/tencent/RoomLoginManager$4");
        loginCallback.roomLoginManager.afterLoginIM();
        TraceLog.exit("onSuccess", "com/talbetix/soulu/common/tencent/RoomLoginManager$4");
        TraceLog.exit("onSuccess", "com/talbetix/soulu/common/tencent/IMManager$3");
    }
}
