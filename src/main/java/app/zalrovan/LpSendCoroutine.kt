/*
 * Sends a red-packet request built from the view model's current form values and reports the
 * outcome. An exception thrown by the Retrofit call is treated like a missing response. On success
 * it logs an analytics event and calls back with true. On failure the callback is not called, and
 * a balance prompt or a toast is shown instead.
 */
package app.zalrovan

import app.network2.TtRetrofitUtils
import app.redpacket.api.RedPacketApi
import app.util.Analytics
import app.util.ToastHelper
import com.talbetix.game.UiEventDispatcher
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.packet.viewmodel.LpSentViewModel

/**
 * 发送红包发送请求
 * @param roomId 房间ID
 */
suspend fun LpSendCoroutine(roomId: String, familyId:String , viewModel: LpSentViewModel, callback: UiEventDispatcher) {
    var resp: ResponseEntity<String?>?
    val map = mapOf (
        "roomId" to roomId,
        "familyId" to familyId,
        "redCoin" to "${viewModel.getFCoins().value}",
        "redNum" to "${viewModel.getFUsers().value}",
        "redMessage" to viewModel.textMsg,
        "redType" to viewModel.claimCondition.toString(),
        "redPassword" to viewModel.textPassword
    )
    resp = try {
        TtRetrofitUtils.createService(RedPacketApi::class.java).sendRedPackage(map.toMutableMap())
    } catch (ignored: Exception) {
        null
    }
    // Cleared before the result is checked, so it resets on success, failure and exception alike.
    viewModel.isBusy = false
    if (resp?.isSuccess() == true) {
        Analytics.logReport("luckybag_send", coins = "${viewModel.getFCoins().value}", cont = "${viewModel.getFUsers().value}", facilityId = roomId)
        callback(true)
    } else {
        if (resp?.code == 120022) { // 钻石余额不足
            // Posts true only when a familyId was given; an empty familyId posts false.
            viewModel.getShowBalanceNotEnough().postValue(familyId.isNotEmpty())
        } else {
            val message = resp?.message
            if (!message.isNullOrEmpty())
                ToastHelper.showText(message)
            else
                ToastHelper.showStringResToast(R.string.network_error_code)
        }
    }
}
