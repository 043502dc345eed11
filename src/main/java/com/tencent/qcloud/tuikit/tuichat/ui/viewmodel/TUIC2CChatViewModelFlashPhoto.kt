/*
 * Adds a suspend call to TUIC2CChatViewModel that sends the message id and both user ids to
 * FlashPhotoApiService. It returns Unit whether the request succeeds or not.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.viewmodel

import app.network2.ApiProvider
import com.tencent.qcloud.tuikit.tuichat.api.FlashPhotoApiService
import com.tencent.qcloud.tuikit.tuichat.bean.ViewFlashPhotoRequest
import java.util.Objects

// 查看阅后即焚照片
suspend fun TUIC2CChatViewModel.viewFlashPhoto(msgId: String, receiveUserId: String, sendUserId: String) {
    try {
        val service = ApiProvider.createService(FlashPhotoApiService::class.java)
        val response = service.viewFlashPhoto(
            ViewFlashPhotoRequest(msgId = msgId, receiveUserId = receiveUserId, sendUserId = sendUserId)
        )
        // 结果只读取，不做进一步处理
        response.isSuccess
        Objects.toString(response.body)
    } catch (e: Exception) {
        e.toString()
    }
}
