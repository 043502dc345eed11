/*
 * Calls the send-gift API for a 1v1 chat, clears the sending flag and logs the attempt through
 * trackGiftSend. With a response, it either posts the success events or reacts to specific failure
 * codes. A thrown exception is caught and only logged, with no toast shown.
 */
package app.gift

import app.BaseApplication
import app.event.AppEvent2
import app.event5.LanguageEvent
import app.gift.network.GiftApi
import app.image.EventBus2
import app.network2.ApiProvider
import app.session.UserInfoService
import app.util.ReferrerSDKHelper
import app.util.ToastHelper
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.dialog.PrivilegeGiftDialog
import com.talbetix.soulu.calvofen.api.SendGift
import com.talbetix.soulu.calvofen.data.Gift
import com.talbetix.soulu.calvofen.data.GiftEvent
import com.talbetix.soulu.calvofen.data.SendGiftResult
import com.talbetix.soulu.calvofen.dialog.GiftDialogViewModel

/**
 * Sends a gift in a 1v1 chat, reports the result and notifies the gift dialog.
 */
@Suppress("UNCHECKED_CAST")
suspend fun sendGift1v1(
    sendGiftApi: SendGift,
    model: GiftDialogViewModel,
    selectedGift: Gift,
    fragmentHash: Long,
) {
    var resp: ResponseEntity<SendGiftResult>? = null
    var err: Throwable? = null
    // Any exception from creating the service or making the call is kept in err, so tracking still
    // runs afterwards.
    try {
        val api = ApiProvider.createService(GiftApi::class.java)
        resp = api.sendGift(sendGiftApi) as ResponseEntity<SendGiftResult>
    } catch (e: Exception) {
        err = e
    }
    model.sending.value = false
    // The tracked result code is the response code, or the exception message when the call threw.
    // For example, an exception with message "timeout" is logged as "timeout" with "fail".
    val resultCode: Any? = if (resp != null) resp.code else err?.message
    model.trackGiftSend(
        "gift_send",
        sendGiftApi.giftId, sendGiftApi.giftNum.toString(),
        resultCode.toString(), selectedGift.price.toString(),
        "", "no",
        if (resp?.isSuccess() == true) "success" else "fail",
    )
    if (resp != null) {
        if (resp.isSuccess()) {
            val luckyList = (resp.body as SendGiftResult).luckyGiftLotteryList
            // Lucky gift results only go to the dialog that sent the gift
            if (luckyList != null && luckyList.isNotEmpty() &&
                fragmentHash == model.fragmentHashCode
            ) {
                model.luckyGiftLotteryFlow.emit(luckyList)
            }
            ReferrerSDKHelper.trackEvent(AppEvent2.SentGiftEvent())
            ToastHelper.showText(BaseApplication.context.getString(R.string.profile_gift_sent_toast))
            EventBus2.Holder.instance.post(GiftEvent(sendGiftApi, selectedGift))
            EventBus2.Holder.instance.post(LanguageEvent())
            UserInfoService.refreshAccountInfo()
        } else {
            if (resp.code == 120022 || resp.code == 121093) {
                // The current time is posted, so each of these failures gives the observers a new
                // value.
                model.rechargeDialog.postValue(System.currentTimeMillis())
            }
            if (resp.code == 122001) {
                val body = resp.body as SendGiftResult?
                PrivilegeGiftDialog.show(body?.text, body?.url)
            } else if (model.isRefreshOpen && resp.code == 122020) {
                model.refreshAfterSendError(2)
            }
            // Every failed response shows its message, including after the privilege dialog or the
            // recharge post.
            ToastHelper.showText(resp.message)
        }
    }
}
