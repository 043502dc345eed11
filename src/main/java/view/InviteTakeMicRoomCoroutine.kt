/*
 * Asks the server whether a mic-seat invite may proceed. On approval it hands the invite and the
 * callback to MiniCardReporter.
 */
package view

import app.network2.TtRetrofitUtils
import app.network2.UserApi
import app.util.ToastHelper
import com.talbetix.soulu.common.data.ResponseEntity

internal suspend fun inviteTakeMicRoom(
    roomId: Long?,
    message: String,
    seatIndex: Int,
    onResult: ((Boolean) -> Unit)?
) {
    try {
        val api = TtRetrofitUtils.createService(UserApi::class.java)
        val result = api.checkInviteOnMic(roomId, message, seatIndex) as ResponseEntity<Boolean?>

        // Anything but success with a body of exactly true counts as refusal, including a null
        // body.
        if (!result.isSuccess || result.body != true) {
            ToastHelper.showError(result.message)
            onResult?.invoke(false)
            return
        }

        MiniCardReporter.reportOnInvite(
            roomId = roomId,
            muid = message,
            seatIndex = seatIndex,
            onResult = onResult
        )

    } catch (e: Exception) {
        // On any exception, false is reported and only a debug toast is shown.
        e.printStackTrace()
        onResult?.invoke(false)
        e.message
        ToastHelper.showDebugToast()
    }
}
