/*
 * Fetches mic tag names for a room, copies each onto the seat in seatList with the same index, and
 * publishes the list through seatListLiveData. The list is posted even when the request fails,
 * unchanged in that case.
 */
package app.lantaren.coroutine

import app.network2.ApiProvider
import app.lantaren.RoomApi
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.tencent.mars.xlog.Log

internal suspend fun LantaRenViewModel.loadMicTagList(roomId: Long) {
    try {
        val service = ApiProvider.createService(RoomApi::class.java)
        val result = service.getMicTagList(roomId)
        if (result.isSuccess) {
            // Clearing every tag first means a seat missing from the response loses its old name.
            seatList.forEach { seat ->
                seat.tagName = null
            }
            seatList.forEach { seat ->
                result.body?.forEach { tag ->
                    if (seat.index == tag.index) {
                        seat.tagName = tag.tagName
                    }
                }
            }
        }
        Log.i("[HttpPerformanceEvent]", "micTagList")
        seatListLiveData.postValue(seatList)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
