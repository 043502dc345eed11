/*
 * Sends a room's new type, game and star-user settings as a multipart request. On success it posts
 * change events, reports the room, shows a toast and calls the listener.
 */
package app.roomtype

import app.network2.TtRetrofitUtils
import app.util.ToastHelper
import app.lantaren.RoomApi
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.ui.setting.type.RoomTypeListViewModel
import com.talbetix.soulu.R
import app.valrilor.queue.ValriLorEventPayload
import app.valrilor.queue.ValriLorEventTypeC
import app.image.EventBus2
import view.MiniCardReporter

/**
 * Room info modification (modifyRoomInfo + MiniCardReporter).
 */
internal suspend fun modifyRoomInfo(
	viewModel: RoomTypeListViewModel,
	info: RoomInfo,
	type: Int?,
	gameId: String?,
	gameSettlementType: String?,
	regameId: String?,
	starUserIds: List<String>?,
	apolloConfig: RoomModifiedListener,
) {
	try {
		val params = HashMap<String, Any?>(4)
		params["roomSystemId"] = info.roomSystemId
		params["type"] = type
		params["gameId"] = gameId
		params["regameId"] = regameId
		params["gameSettlementType"] = gameSettlementType
		// Star users are sent only if the list is non-empty, joined as "a,b". The other keys are
		// added even when null.
		if (!starUserIds.isNullOrEmpty()) {
			params["starUserIds"] = starUserIds.joinToString(",")
		}
		val body = viewModel.buildMultipartBody(params)
		val service = TtRetrofitUtils.createService(RoomApi::class.java)
		val response = service.modifyRoomInfo(body)
		// Loading is cleared before branching so it ends on success and server error alike.
		viewModel.loading.postValue(false)
		if (response.isSuccess) {
			// Posted only when the type actually changes, e.g. roomType 3 to type 5.
			if	(info.roomType != type) EventBus2.Holder.instance.post(
				ValriLorEventPayload(type, info.roomSystemId)
			)
			EventBus2.Holder.instance.post(
				ValriLorEventTypeC()
			)
			MiniCardReporter.report(info.roomSystemId)
			ToastHelper.showStringResToast(R.string.success)
			apolloConfig.onModified(info)
		} else {
			ToastHelper.showError(response.message)
		}
	} catch (_: Exception) {
		// Thrown errors only reset loading; no message is shown.
		viewModel.loading.postValue(false)
	}
}
