/*
 * Applies for a mic seat and reports the outcome. On success it posts a BlockedUserInfo holding
 * the current user id and runs onMicSuccess; otherwise it shows the server message as a toast.
 */
package app.lantaren.coroutine

import app.network2.TtRetrofitUtils
import app.session.UserInfoService
import app.util.ToastHelper
import app.lantaren.RoomApi
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.data.ResponseEntity

internal suspend fun LantaRenViewModel.onMicApply(
    seatSystemId: Long,
    expandToTarget: Int,
    onMicSuccess: () -> Unit
) {
    val result: ResponseEntity<*>? = try {
        TtRetrofitUtils.createService(RoomApi::class.java)
            .applyForMic(seatSystemId.toString(), expandToTarget)
    } catch (e: Exception) {
        // An exception becomes a null result, which takes the toast branch below.
        null
    } finally {
        // Runs on success, failure or exception, so isSwitching is cleared before any reporting.
        isSwitching = false
    }

    if (result?.isSuccess == true) {
        blockedUserLiveData.postValue(BlockedUserInfo().apply {
            userId = UserInfoService.getUserInfo()?.userId
        })
        onMicSuccess()
    } else {
        ToastHelper.showText(result?.message)
    }
}
