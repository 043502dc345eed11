/*
 * Handles the reply to a lookup of the chat partner's party room, as an RxJava observer. onNext
 * has three outcomes. If the returned room matches inPartyRoomId, only a toast is shown. If it is
 * another room, that room is entered through EnterRoomService. If there is no room or the call
 * failed, a toast is shown, and on a successful call the view model's room id is also cleared.
 * Each outcome sends one msg_inparty_click report, and the optional loading dialog is closed on
 * completion or error.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.viewmodel

import app.BaseApplication
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.soulu.common.service.EnterRoomService
import com.tencent.qcloud.tuikit.tuiconversation.R
import io.reactivex.disposables.Disposable
import observers.DownstreamObserver
import app.router.ServiceRouter
import app.util.ExperimentEventHandler
import app.util.getStr
import app.util.ToastHelper

/**
 * inPartyRoomId is only used for comparison with the returned room id. When loading is null,
 * dismissing is skipped.
 */
class FetchInPartyStatusObserver(
    private val inPartyRoomId: Long?,
    private val charUserId: String?,
    private val chatName: String?,
    private val viewModel: TUIC2CChatViewModel,
    private val loading: CustomViewDialog?
) : DownstreamObserver<ResponseEntity<Long>> {

    override fun onComplete() {
        loading?.dismiss()
    }

    override fun onError(e: Throwable) {
        ToastHelper.showText(getStr(R.string.network_error_code, null))
        loading?.dismiss()
    }

    /**
     * The Disposable is not kept, so this observer cannot cancel its own subscription.
     */
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(inPartyInfoResponseEntity: ResponseEntity<Long>) {
        val enterRoomService = ServiceRouter.getService(EnterRoomService::class.java)

        // The ids inside are compared as strings, so a null inPartyRoomId becomes "null" and never
        // matches a real body. For example, body 12345 and inPartyRoomId 12345 both give "12345",
        // so the already-in path runs.
        if (inPartyInfoResponseEntity.isSuccess
            && inPartyInfoResponseEntity.body != null
            && enterRoomService != null
        ) {

            // The user is already in this party room
            if (inPartyInfoResponseEntity.body.toString() == inPartyRoomId.toString()) {
                ExperimentEventHandler.newReport("msg_inparty_click")
                    .itemId(charUserId)
                    .extra1(inPartyInfoResponseEntity.body.toString())
                    .actionParam("fail_inroom")
                    .refer("3")
                    .send()
                ToastHelper.showText(getStr(R.string.im_inparty_alreadyin, chatName))
                // Returning here skips both the success report and the room entry.
                return
            }

            ExperimentEventHandler.newReport("msg_inparty_click")
                .itemId(charUserId)
                .extra1(inPartyInfoResponseEntity.body.toString())
                .actionParam("success")
                .refer("3")
                .send()
            enterRoomService.enterRoom(
                BaseApplication.AppHolder.fetchContext(),
                inPartyInfoResponseEntity.body,
                "ImChatDetailsInparty"
            )
        } else {
            // Reached when the call failed, the body is null, or no EnterRoomService is
            // registered. A successful call that lands here also clears inPartyRoomIdLiveData.
            if (inPartyInfoResponseEntity.isSuccess) {
                ToastHelper.showText(
                    getStr(
                        R.string.im_inparty_alreadyleft,
                        chatName
                    )
                )
                viewModel.inPartyRoomIdLiveData.postValue(null)
            } else {
                ToastHelper.showText(inPartyInfoResponseEntity.message)
            }
            // No room id is reported in extra1 here, and the response code is sent as the action
            // parameter.
            ExperimentEventHandler.newReport("msg_inparty_click")
                .itemId(charUserId)
                .extra1("")
                .actionParam(inPartyInfoResponseEntity.code.toString())
                .refer("3")
                .send()
        }
    }
}
