/*
 * Sends a flash photo to a receiver and reports the outcome through LiveData and an analytics
 * event. The success flag goes to flashPhotoSendResult. On failure, three codes go to
 * flashPhotoCoinInsufficientEvent and any other code shows a toast. The finally block always posts
 * false to flashPhotoSendingLiveData, so the sending state ends on success, failure or exception.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.viewmodel

import app.network2.ApiProvider
import app.util.ToastHelper
import com.talbetix.soulu.common.report.ReportBuilder
import com.tencent.qcloud.tuikit.tuichat.api.FlashPhotoApiService
import com.tencent.qcloud.tuikit.tuichat.bean.SendFlashPhotoRequest

suspend fun TUIC2CChatViewModel.runSendFlashPhoto(receiverUserId: String, imageUrl: String) {
    try {
        try {
            val result = ApiProvider.createService(FlashPhotoApiService::class.java)
                .sendFlashPhoto(
                    SendFlashPhotoRequest(
                        receiverUserId,
                        imageUrl
                    )
                )

            // 发送结果
            flashPhotoSendResult.postValue(result.isSuccess)

            // 余额不足时触发特殊事件
            if (!result.isSuccess) {
                when (result.code) {
                    // These codes are passed to the UI as the code itself, with no toast.
                    120022, 122025, 122026 -> {
                        flashPhotoCoinInsufficientEvent.postValue(result.code)
                    }

                    else -> {
                        ToastHelper.showText(result.message)
                    }
                }
            }

            ReportBuilder()
                .eventName("social_snapphoto_send")
                .extra(receiverUserId)
                .extra1(imageUrl)
                .extra2(if (result.isSuccess) "success" else "failed")
                .send()
        } catch (e: Exception) {
            e.toString()
            flashPhotoSendResult.postValue(false)

            // An exception is reported with the same event as a server failure, marked failed.
            ReportBuilder()
                .eventName("social_snapphoto_send")
                .extra(receiverUserId)
                .extra1(imageUrl)
                .extra2("failed")
                .send()
        }
    } finally {
        flashPhotoSendingLiveData.postValue(false)
    }
}
