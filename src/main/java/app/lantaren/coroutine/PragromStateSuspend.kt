/*
 * Fetches a room's program show status and posts the body to programStateBus on success. An error
 * response posts nothing, and an exception is only logged.
 */
package app.lantaren.coroutine

import android.util.Log
import app.network2.ApiProvider
import app.lantaren.RoomApi
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel

internal suspend fun pragromState(
    inputRoomId: Long,
    viewModel: LantaRenViewModel
) {
    try {
        val response = ApiProvider.createService(RoomApi::class.java)
            .getProgramShowStatus(inputRoomId)
        if (response.isSuccess()) {
            // postValue may be called from any thread; the body can be null.
            viewModel.programStateBus.postValue(response.body)
        }
    } catch (e: Exception) {
        Log.e("LantaRenViewModel", e.toString())
        e.printStackTrace()
    }
}
