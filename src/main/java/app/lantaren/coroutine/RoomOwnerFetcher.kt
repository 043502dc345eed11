/*
 * Asks the room service to share a room, sending the room id as a string under "roomId"; any
 * exception is only printed.
 */
package app.lantaren.coroutine

import app.network2.TtRetrofitUtils
import app.lantaren.RoomApi

suspend fun RoomOwnerFetcher(roomId: Any) {
	try {
		val roomApi = TtRetrofitUtils.createService(RoomApi::class.java)
		val roomIdStr: String = roomId.toString()
		val params: Map<String, Any?> = mapOf("roomId" to roomIdStr)
		roomApi.shareRoom(params)
	} catch (e: Exception) {
		e.printStackTrace()
	}
}
