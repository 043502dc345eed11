/*
 * Sends the room id and invited user id to the share endpoint and discards the response.
 * Exceptions are only printed.
 */
package app.lantaren.coroutine

import app.network2.TtRetrofitUtils
import app.lantaren.RoomApi
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel

internal suspend fun LantaRenViewModel.sendMsgFromRoomShare(
    roomId: String,
    userId: String,
) {
    try {
        val req = mapOf("roomId" to roomId, "inviteUserId" to userId)
        TtRetrofitUtils.createService(RoomApi::class.java).getShareInfo(req)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
