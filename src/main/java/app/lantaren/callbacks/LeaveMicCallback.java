/*
 * Handles the result of leaving a mic seat. On success it reports leave_mic with the room id, the
 * owner id and whether the user was kicked, then shows a toast; on failure it reacts only when
 * error display was requested.
 */
package app.lantaren.callbacks;

import app.util.ExperimentEventHandler;
import app.util.ToastHelper;

import com.talbetix.func.lantaren.ui.room.LantaRenActivity;
import com.talbetix.soulu.R;
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomCallback;

public final class LeaveMicCallback implements TRTCVoiceRoomCallback.ActionCallback {
    /**
     * True marks the report extra as kick, false as leave.
     */
    private final boolean isKick;
    private final boolean showErrors;
    private final LantaRenActivity activity;

    public LeaveMicCallback(LantaRenActivity activity, boolean isKick, boolean showErrors) {
        this.activity = activity;
        this.isKick = isKick;
        this.showErrors = showErrors;
    }

    @Override
    public void onCallback(int code, String msg) {
        if (code == 0) {
            String roomId = String.valueOf(activity.roomId);
            // 上报离开麦位事件
            ExperimentEventHandler
                    .newReport("leave_mic")
                    .itemId(roomId)
                    .refer(activity.getRoomOwnerId())
                    .extra(isKick ? "kick" : "leave")
                    .send();
            ToastHelper.showStringResToast(R.string.trtcvoiceroom_toast_you_have_turned_off_the_microphone);
        } else {
            int id = R.string.trtcvoiceroom_toast_offline_failure;
            // Failures stay silent unless showErrors is true; the SDK message is passed as the
            // string's format argument.
            if (showErrors) {
                activity.getString(id, msg);
                ToastHelper.showDebugToast();
            }
        }
    }

}
