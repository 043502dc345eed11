/*
 * Follows a room through RoomApi and, on success, posts VoteEvent and RoomFollowResultEvent, sets
 * the view model's loadingLiveData to true, sends a follow_room report and shows a toast. A
 * request that throws counts as no response, and then nothing further happens. Exceptions raised
 * while handling a response are logged, not rethrown.
 */
package app.miniprofile

import android.util.Log
import app.event4.RoomFollowResultEvent
import app.event5.VoteEvent
import app.network2.TtRetrofitUtils
import app.util.ToastHelper
import app.lantaren.RoomApi
import com.talbetix.func.lantaren.ui.popwidget.ItemProfileViewModel
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.report.ReportBuilder
import app.image.EventBus2

class FollowRoomContinuation(val roomId: Long, val roomIdValue: Long?, val viewModel: ItemProfileViewModel, val eventTag: String?) {

    suspend fun invoke() {
        val resp: ResponseEntity<*>? = try {
            // The request uses roomId as a string, while the events and report use roomIdValue.
            TtRetrofitUtils.createService(RoomApi::class.java).followRoom(roomId.toString())
        } catch (e: Exception) {
            // a failed request is treated as no response
            null
        }
        if (resp != null) {
            try {
                if (resp.isSuccess()) {
                    EventBus2.Holder.instance.post(VoteEvent())
                    // A null roomIdValue is sent as 0.
                    EventBus2.Holder.instance.post(RoomFollowResultEvent(roomIdValue ?: 0L, true))
                    // true here marks the room as followed; getRoomInfo fills the same LiveData
                    // from isFollow.
                    viewModel.loadingLiveData.postValue(true)
                    ReportBuilder().eventName("follow_room").refer(eventTag).itemId(roomIdValue!!.toString()).send()
                    ToastHelper.showStringResToast(R.string.pop_following)
                } else {
                    ToastHelper.showError(resp.message)
                }
            } catch (e: Exception) {
                Log.e("LantaRenViewModel", e.toString())
                e.printStackTrace()
            }
        }
    }
}
