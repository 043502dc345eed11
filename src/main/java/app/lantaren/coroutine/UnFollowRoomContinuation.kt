/*
 * Unfollows a room through the room service. On success it clears the follow flag in the view
 * model's room info, posts a follow-result event, sends a report and shows a toast. A response
 * that is not successful shows its message instead.
 */
package app.lantaren.coroutine

import app.event4.RoomFollowResultEvent
import app.image.EventBus2
import app.network2.TtRetrofitUtils
import app.util.ToastHelper
import app.lantaren.RoomApi
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.report.ReportBuilder

suspend fun UnFollowRoomContinuation(roomId: Long?, viewModel: LantaRenViewModel) {
	var entity: ResponseEntity<*>? = null
	try {
		entity = TtRetrofitUtils.createService(RoomApi::class.java).unfollowRoom(roomId.toString())
	} catch (e: Exception) {
		// A thrown call leaves entity null, so the function ends with no toast and no state
		// change.
		entity = null
	}
	if (entity != null) {
		try {
			val isOk = entity!!.isSuccess
			if (!isOk) {
				ToastHelper.showError(entity!!.message)
				return
			}
			val currentValue = viewModel.roomInfoLiveData.value
			if (currentValue != null) {
				currentValue.isFollow = false
			}
			// Reassigning the same object makes LiveData observers see the changed follow flag.
			viewModel.roomInfoLiveData.value = currentValue
			// A null roomId is posted as 0L, while the report below sends the text "null" as item
			// id.
			EventBus2.Holder.instance.post(RoomFollowResultEvent(roomId ?: 0L, false))
			ReportBuilder().eventName("unfollow_room").refer(null).itemId(roomId.toString()).send()
			ToastHelper.showStringResToast(R.string.pop_unfollowed)
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}
}
