/*
 * Follows a room by id and updates the current room info to match. A request exception yields a
 * null response, which is dropped without any message. On success the room is marked followed, a
 * RoomFollowResultEvent is posted, the action is reported and a toast is shown; an error response
 * shows the server message.
 */
package app.lantaren.coroutine

import app.event4.RoomFollowResultEvent
import app.image.EventBus2
import app.network2.TtRetrofitUtils
import app.util.ToastHelper
import app.lantaren.RoomApi
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.soulu.R
import com.talbetix.soulu.common.report.ReportBuilder

internal suspend fun followRoom(
    inputRoomId: Long,
    viewModel: LantaRenViewModel
) {
    val response = try {
        TtRetrofitUtils.createService(RoomApi::class.java)
            .followRoom(inputRoomId.toString())
    } catch (e: Exception) {
        // A failed request ends silently here; only a received response reaches the toasts below.
        null
    }
    if (response != null) {
        try {
            if (response.isSuccess()) {
                val roomInfo = viewModel.roomInfoLiveData.value?.apply { isFollow = true }
                // Reassigning the mutated object notifies observers; setValue must be called on
                // the main thread.
                viewModel.roomInfoLiveData.value = roomInfo
                EventBus2.Holder.instance.post(RoomFollowResultEvent(inputRoomId, true))
                ReportBuilder().eventName("follow_room").refer(null).itemId(inputRoomId.toString()).send()
                ToastHelper.showStringResToast(R.string.pop_following)
            } else {
                ToastHelper.showError(response.message)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
