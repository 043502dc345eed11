/*
 * Switches a room to the normal type. It builds a multipart request from the room id with type 1,
 * and on success schedules a room refresh one second later. Exceptions are only printed, so the
 * caller gets no failure signal.
 */
package app.lantaren.coroutine

import app.network2.TtRetrofitUtils
import app.util.ThreadUtils
import app.lantaren.RoomApi
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel

internal suspend fun LantaRenViewModel.modifyToNormalRoom(roomInfo: RoomInfo) {
    try {
        val partMap = HashMap<String, Any?>(4)
        partMap["roomSystemId"] = roomInfo.roomSystemId
        partMap["type"] = 1
        val part = buildMultipartBody(partMap)
        val result =
            TtRetrofitUtils.createService(RoomApi::class.java).modifyRoomInfo(part)
        // Only a successful response schedules the refresh. The 1000 ms wait goes through
        // ThreadUtils, not a suspending delay.
        if (result.isSuccess) {
            // Refresh the room a second after the switch to a normal room
            ThreadUtils.postDelayed(
                { refreshRoomInfo(roomInfo.roomSystemId) },
                1000
            )
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
