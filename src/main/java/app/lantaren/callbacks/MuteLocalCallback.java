/*
 * Logs the outcome of muting or unmuting the local microphone, success and failure alike, with the
 * room id and the SDK code and message; it shows nothing to the user.
 */
package app.lantaren.callbacks;

import app.util.StringCryptoUtil;

import com.talbetix.func.lantaren.ui.room.LantaRenActivity;
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomCallback;

/**
 * 静音/取消静音 回调
 */
public final class MuteLocalCallback implements TRTCVoiceRoomCallback.ActionCallback {
    /**
     * Chooses the logged action: mute when true, sound when false.
     */
    private final boolean isMute;
    private final LantaRenActivity activity;

    public MuteLocalCallback(LantaRenActivity activity, boolean isMute) {
        this.activity = activity;
        this.isMute = isMute;
    }

    @Override
    public void onCallback(int code, String msg) {
        StringCryptoUtil.logReport(
                "muteLocalResult",
                String.valueOf(activity.roomId),
                null,
                isMute ? "mute" : "sound",
                null,
                String.valueOf(code),
                msg,
                null, null, 1940, null, null
        );
    }
}
