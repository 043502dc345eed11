/*
 * Unfollows a room through the room API. On success it posts events on the event bus, clears the
 * profile model's loading flag, shows a toast and sends an unfollow_room report. A request that
 * throws returns silently, and a reply that fails shows the server's message.
 */
package app.miniprofile

import android.util.Log
import app.event4.RoomFollowResultEvent
import app.event5.VoteEvent
import app.image.EventBus2
import app.network2.TtRetrofitUtils
import app.util.ToastHelper
import app.lantaren.RoomApi
import com.talbetix.func.lantaren.ui.popwidget.ItemProfileViewModel
import com.talbetix.soulu.R
import com.talbetix.soulu.common.report.ReportBuilder

suspend fun unfollowRoomTask(
    roomSystemId: Long,
    userId: Long?,
    model: ItemProfileViewModel,
    refer: String,
) {
    val response = try {
        TtRetrofitUtils.createService(RoomApi::class.java)
            .unfollowRoom(roomSystemId.toString())
    } catch (e: Exception) {
        null
    }
    // With no reply, nothing is posted, toasted or reported, and the loading flag keeps its value.
    if (response == null) return
    try {
        if (response.isSuccess) {
            EventBus2.Holder.instance.post(VoteEvent())
            // The follow-result event carries 0 when userId is null, with false as its second
            // argument.
            EventBus2.Holder.instance.post(RoomFollowResultEvent(userId ?: 0L, false))
            model.loadingLiveData.postValue(false)
            ToastHelper.showStringResToast(R.string.pop_unfollowed)
            // The report's itemId is the text "null" when userId is null.
            ReportBuilder()
                .eventName("unfollow_room")
                .refer(refer)
                .itemId(userId.toString())
                .send()
            ToastHelper.showStringResToast(R.string.pop_unfollowed)
        } else {
            ToastHelper.showError(response.message)
        }
    } catch (e: java.lang.Exception) {
        // Exceptions thrown while handling the reply are logged and not rethrown.
        Log.e("LantaRenViewModel", e.toString())
        e.printStackTrace()
    }
}
