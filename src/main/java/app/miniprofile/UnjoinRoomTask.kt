/*
 * Leaves a room's membership through the room API. On success it posts false to the profile
 * model's error LiveData, shows a non-member toast, posts two events on the event bus and sends an
 * unjoin_room report. A request that throws returns without any feedback.
 */
package app.miniprofile

import android.util.Log
import app.event5.VoteEvent
import app.image.EventBus2
import app.valrilor.queue.ValriLorEventTypeC
import app.network2.TtRetrofitUtils
import app.util.ToastHelper
import app.lantaren.RoomApi
import com.talbetix.func.lantaren.ui.popwidget.ItemProfileViewModel
import com.talbetix.soulu.R
import com.talbetix.soulu.common.report.ReportBuilder

suspend fun unjoinRoomTask(
    roomSystemId: Long,
    model: ItemProfileViewModel,
    userId: Long?,
) {
    val response = try {
        TtRetrofitUtils.createService(RoomApi::class.java)
            .unjoinRoom(roomSystemId.toString())
    } catch (e: Exception) {
        null
    }
    if (response == null) return
    try {
        if (response.isSuccess) {
            model.errorLiveData.postValue(false)
            ToastHelper.showStringResToast(R.string.pop_non_member_tips)
            EventBus2.Holder.instance.post(VoteEvent())
            EventBus2.Holder.instance.post(ValriLorEventTypeC())
            // The report's itemId is the text "null" when userId is null.
            ReportBuilder()
                .eventName("unjoin_room")
                .itemId(userId.toString())
                .send()
        } else {
            // A failed reply shows the server's message as plain text.
            ToastHelper.showText(response.message)
        }
    } catch (e: java.lang.Exception) {
        // An exception while handling the reply is logged and also shown as the generic
        // operation_failed toast, unlike in the unfollow task.
        Log.e("LantaRenViewModel", e.toString())
        e.printStackTrace()
        ToastHelper.showStringResToast(R.string.operation_failed)

    }
}
