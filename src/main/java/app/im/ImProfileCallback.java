/*
 * Receives the result of the setSelfInfo call made by IMManager.updateIMUserInfo, and holds the
 * user that was sent. An error is only logged with its code and message. Success stores that user
 * as the manager's lastUserInfo, which lets the next updateIMUserInfo skip an equal profile. The
 * ProfileCallback is only tested for null around trace calls.
 */
package app.im;

import android.util.Log;

import com.talbetix.soulu.common.data.UserInfo;
import com.tencent.imsdk.v2.V2TIMCallback;

import app.trace.TraceLog;

public final class ImProfileCallback implements V2TIMCallback {
    public final IMManager manager;
    public final IMManager.ProfileCallback callback;
    public final UserInfo userInfo;

    public ImProfileCallback(IMManager manager, IMManager.ProfileCallback callback, UserInfo userInfo) {
        this.manager = manager;
        this.callback = callback;
        this.userInfo = userInfo;
    }

    @Override
    public final void onError(int code, String desc) {
        TraceLog.enter("onError", "com/talbetix/soulu/common/tencent/IMManager$4");
        Log.e("IMManager", "set profile code:" + code + " msg:" + desc);
        if (this.callback != null) {
            TraceLog.enter("lambda$afterLoginIM$5", "com/talbetix/soulu/common/tencent/RoomLoginManager");
            TraceLog.exit("lambda$afterLoginIM$5", "com/talbetix/soulu/common/tencent/RoomLoginManager");
        }
        TraceLog.exit("onError", "com/talbetix/soulu/common/tencent/IMManager$4");
    }

    @Override
    public final void onSuccess() {
        TraceLog.enter("onSuccess", "com/talbetix/soulu/common/tencent/IMManager$4");
        if (this.callback != null) {
            TraceLog.enter("lambda$afterLoginIM$5", "com/talbetix/soulu/common/tencent/RoomLoginManager");
            TraceLog.exit("lambda$afterLoginIM$5", "com/talbetix/soulu/common/tencent/RoomLoginManager");
        }
        // Only success writes this, so after an error the next update call sends the profile
        // again.
        this.manager.lastUserInfo = this.userInfo;
        TraceLog.exit("onSuccess", "com/talbetix/soulu/common/tencent/IMManager$4");
    }
}
