/*
 * Asks the room API to clear a room's screen config, ignoring both the response and any exception.
 */
package app.lantaren.coroutine

import app.network2.TtRetrofitUtils
import app.lantaren.RoomApi

suspend fun clearAllRoomMessage(roomSystemId: Long?) {
	try {
		val resp = TtRetrofitUtils.createService(RoomApi::class.java).cleanRoomScreenConfig(
			roomSystemId
		)
	} catch (e: Exception) {
	}
}
