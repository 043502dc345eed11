package lantaren

import app.BaseApplication
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoom
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomCallback

/** Leaves a voice room from outside the room screen (the floating window, logout). */
object RoomExitHelper {

    /** Leaves whatever room the voice room is in now; nothing happens outside a room. */
    @JvmStatic
    fun leaveCurrentRoom() {
        val room = TRTCVoiceRoom.sharedInstance(BaseApplication.AppHolder.fetchContext())
        val roomId = room.currentRoomId
        if (roomId != 0L) {
            exitRoom2(roomId, null, false)
        }
    }

    /** Leaves [roomId]; [closed] also tells the room's listeners that the room is gone for this user. */
    @JvmStatic
    fun exitRoom2(roomId: Long, callback: TRTCVoiceRoomCallback.ActionCallback?, closed: Boolean) {
        val room = TRTCVoiceRoom.sharedInstance(BaseApplication.AppHolder.fetchContext())
        room.leaveMultiSeat(null)
        room.exitRoom(roomId.toString(), callback ?: RoomExitCallback(roomId), null, closed)
    }
}
