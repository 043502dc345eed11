/*
 * Handles the result of a TRTC voice-room login: code 0 does nothing. Any other code logs the code
 * and message and, when retryOnFailure is set, calls loginTRTC again for the same user.
 */
package app.im;

import android.util.Log;

import com.talbetix.soulu.common.data.UserInfo;
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import app.trace.TraceLog;

public final class ImTrtcLoginCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final RoomLoginManager roomLoginManager;
    /**
     * Chosen by whoever builds the callback; the retry itself passes true to loginTRTC.
     */
    public final boolean retryOnFailure;
    public final UserInfo userInfo;

    public ImTrtcLoginCallback(RoomLoginManager roomLoginManager, boolean retryOnFailure, UserInfo userInfo) {
        this.roomLoginManager = roomLoginManager;
        this.retryOnFailure = retryOnFailure;
        this.userInfo = userInfo;
    }

    @Override
    public final void onCallback(int code, String errMsg) {
        TraceLog.enter("lambda$realLoginTRTC$6", "com/talbetix/soulu/common/tencent/RoomLoginManager");
        if (code != 0) {
            if (this.retryOnFailure) {
                this.roomLoginManager.loginTRTC(this.userInfo, true);
            }
            Log.e("\u05D7", "\u767B\u5F55TRTC\u5931\u8D25 " + code + ": " + errMsg);
        }
        TraceLog.exit("lambda$realLoginTRTC$6", "com/talbetix/soulu/common/tencent/RoomLoginManager");
    }
}
