/*
 * Sends one gift request and turns its result into analytics, UI feedback and one of two
 * callbacks. send makes the network call and reports the outcome. On failure it calls onFailure;
 * on success it posts events, refreshes the account and calls onSent.
 */
package app.click3

import app.gift.network.GiftApi
import app.BaseApplication
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.gift.dialog.HotGiftDialogViewModel
import com.talbetix.soulu.calvofen.api.SendGift
import com.talbetix.soulu.calvofen.data.Gift
import com.talbetix.soulu.calvofen.data.GiftEvent
import app.event.AppEvent2
import app.event5.LanguageEvent
import app.network2.ApiProvider
import app.session.UserInfoService
import app.util.ExperimentEventHandler
import app.util.ReferrerSDKHelper
import app.util.ToastHelper
import app.image.EventBus2

/**
 * Each instance carries one request plus the selected gift and the view model it reports to; every
 * call to send makes the request again.
 */
class SendGiftContinuation(
    private val sendGift: SendGift,
    private val refer: String?,
    private val itemId: String?, private val selectedGift: Gift,
    private val onFailure: () -> Any?, private val model: HotGiftDialogViewModel, private val onSent: () -> Any?
) {
    suspend fun send() {
        // Any exception from creating the service or making the call is caught and becomes a null
        // response, which counts as failure below.
        val response: ResponseEntity<*>? = try {
            ApiProvider.createService(GiftApi::class.java).sendGift(sendGift)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // The report is sent for every outcome, before any callback, and extra2 marks success only
        // for a non-null successful response.
        val builder = ExperimentEventHandler.newReport("socail_hotgift_sendclick")
            .refer(refer)
            .itemId(itemId)
            .extra(selectedGift.giftId)
            .extra1(selectedGift.priceText)
        if (null != response && response.isSuccess) {
            builder.extra2("suess")
        } else {
            builder.extra2("fail")
        }
        builder.send()
        if (response == null) {
            onFailure.invoke()
            return
        }
        if (!response.isSuccess) {
            // Both codes post the current time to rechargeDialog, so each failure posts a new
            // value; only 120022 also shows the server's message.
            if (response.code == 120022 || response.code == 121093) { //充值弹窗
                model.rechargeDialog.postValue(System.currentTimeMillis())
            }
            if (response.code == 120022) {
                ToastHelper.showText(response.message)
            }
            onFailure.invoke()
            return
        } else {
            // Success effects run in order: tracking, toast, the gift and language events, an
            // account refresh, then sendGiftLiveData and onSent.
            ReferrerSDKHelper.trackEvent(AppEvent2.SentGiftEvent())
            ToastHelper.showText(BaseApplication.context.getString(R.string.profile_gift_sent_toast))
            EventBus2.Holder.instance.post(GiftEvent(sendGift, selectedGift))
            EventBus2.Holder.instance.post(LanguageEvent())
            UserInfoService.refreshAccountInfo()
            if (response.isSuccess) {
                model.sendGiftLiveData.postValue(true)
                onSent.invoke()
                return
            } else {
                onFailure.invoke()
                return
            }
        }

    }
}
