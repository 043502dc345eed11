/*
 * Receives the outcome of a local audio mute or unmute request and passes it to a report call. The
 * report carries the room id, the state that was asked for, and the SDK's result code and message.
 */
package app.lantaren.callbacks;

import app.util.StringCryptoUtil;

import com.talbetix.func.lantaren.ui.room.LantaRenActivity;
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomCallback;

/**
 * Reports the result of muting or unmuting the local audio.
 */
public final class MuteResultCallback implements TRTCVoiceRoomCallback.ActionCallback {

    public final LantaRenActivity activity;
    public final boolean muted;

    public MuteResultCallback(LantaRenActivity activity, boolean muted) {
        this.activity = activity;
        this.muted = muted;
    }

    @Override
    public void onCallback(int code, String msg) {
        String roomId = String.valueOf(activity.roomId);
        String resultCode = String.valueOf(code);
        // The flag captured at construction picks the label: true reports "mute" and false reports
        // "sound". The code is turned into a string whether it is success or an error.
        StringCryptoUtil.logReport("muteLocalResult", roomId, null, muted ? "mute" : "sound", null, resultCode, msg, null, null, 1940, null, null);
    }
}
