/*
 * Asks the server whether the current user may move from their present seat to seatIndex, then
 * acts on the reply code. Code 1 moves the user through trtcRoom, 180013 opens the join-room
 * dialog with the room's member fee, and any other code shows the server's message as an error.
 * Any exception in these steps is caught and dropped, so the caller never sees a failure.
 */
package app.lantaren.callbacks

import app.adapter.ObservableTransformer
import app.lantaren.RoomApi
import com.talbetix.func.lantaren.data.MicPermissionCheck
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import app.delegate.LazyActionSupplier
import app.network2.TtRetrofitUtils
import app.util.ToastHelper
import view.UserCardDialog

suspend fun LantaRenActivity.switchSeatCoroutine(seatIndex: Int) {
    try {
        val roomApi = TtRetrofitUtils.createService(RoomApi::class.java)
        // The seat this user sits on now, -1 when not seated.
        val currentSeatIndex = viewModel.selfUserId?.let { viewModel.findSeatByUserId(it)?.index } ?: -1
        // A user with no seat is sent as moving from -1. roomSystemId is null while
        // roomInfoLiveData has no value.
        val data = MicPermissionCheck(
            viewModel.roomInfoLiveData.value?.roomSystemId, "CHANGE", currentSeatIndex, seatIndex
        )
        val response = roomApi.checkMicPolicy(data)
        if (response.code == 1) {
            trtcRoom?.switchSeat(currentSeatIndex,
                seatIndex,
                ObservableTransformer(13)
            )
        } else if (response.code == 180013) {
            UserCardDialog.showJoinRoomDialog(
                viewModel.roomInfoLiveData.value?.roomSystemId, this@switchSeatCoroutine,
                viewModel.roomInfoLiveData.value?.memberFee,
                @Suppress("UNCHECKED_CAST") (LazyActionSupplier(10) as () -> Unit)
            )
        } else {
            ToastHelper.showError(response.message)
        }
    } catch (e: Exception) {
        // 请求失败时不做处理
    }
}
