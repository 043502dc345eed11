/*
 * Reports the outcome of leaving an RTC room as an exitRtcRoomResult event, with the room ID as
 * item, the error code as extra and the message as extra1.
 */
package lantaren;

import app.util.ExperimentEventHandler;

import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomCallback;

public final class RoomExitCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final long roomId;

    public RoomExitCallback(long roomId) {
        this.roomId = roomId;
    }

    @Override
    public final void onCallback(int errCode, String errMsg) {
        ExperimentEventHandler.newReport("exitRtcRoomResult")
                .itemId(String.valueOf(roomId))
                .extra(String.valueOf(errCode))
                .extra1(errMsg)
                .send();
    }
}
