/*
 * Requests an AI reply tip for a message and writes it into the bean already held by
 * aiChatLiveData. On success the tip is also saved in the message's local custom data, and a
 * popup-show event is reported. Code 130016 schedules another call to getRemoteAiTip after one
 * second. Other error codes and exceptions show a toast and post null.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.viewmodel

import android.content.res.Resources
import app.common.BaseApp
import app.network2.ApiProvider
import app.network2.UserApi
import app.util.ToastHelper
import com.talbetix.soulu.common.data.MessageInfo
import com.talbetix.soulu.common.report.ReportBuilder
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.MsgLocalCustomData
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager
import com.tencent.qcloud.tuikit.tuichat.util.IMChatUtils

/**
 * 获取 AI 聊天提示
 */

suspend fun TUIC2CChatViewModel.runRemoteAiTip(
    msg: MessageInfo,
    isLastMessage: Boolean,
    targetUserId: String,
    id: String,
    time: Int
) {
    try {
        // The message's extra text goes through FaceManager.handlerEmojiText, and this one result
        // is both sent to the server and reported.
        val content = FaceManager.handlerEmojiText(msg.extra?.toString())
        val service = ApiProvider.createService(UserApi::class.java)
        // The system locale language tells the server which language to reply in; if it cannot be
        // read, a blank value is sent.
        val locale =
            try {
                Resources.getSystem().configuration.locale.language
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        val requestParams = mapOf(
            "content" to content,
            "respLang" to locale,
            "targetUserId" to targetUserId,
            "id" to id
        )
        val response = service.sendAiChat(requestParams)
        if (response.isSuccess) {
            // The current bean is changed in place and posted again; if aiChatLiveData holds null
            // nothing is shown, but the tip is still saved and reported.
            val oldBean = aiChatLiveData.value
            oldBean?.isLoading = false
            oldBean?.aiReply = response.body?.msgContent
            aiChatLiveData.postValue(oldBean)
            // 将 AI 提示保存到消息本地数据中
            val localCustomData =
                MsgLocalCustomData.getMsgLocalCustomData(msg.timMessage)
            localCustomData.aiTips = response.body?.msgContent
            IMChatUtils.modifyMessageLocalCustomData(
                msg.timMessage,
                isLastMessage,
                localCustomData,
                null
            )

            ReportBuilder()
                .eventName("chat_prompt_popup_show")
                .itemId(targetUserId)
                .extra(response.body?.mmRound)
                .extra2(content)
                .extra1(response.body?.msgContent)
                .send()
        } else if (response.code == 130016) {// 延迟 1 秒后重试
            handler.postDelayed(
                {
                    getRemoteAiTip(
                        msg,
                        isLastMessage,
                        targetUserId,
                        response.body?.id ?: id,
                        time + 1
                    )
                },
                1000
            )
        } else {
            // Any other error code shows the server message and posts null instead of the bean.
            ToastHelper.showText(response.message)
            aiChatLiveData.postValue(null)
        }
    } catch (e: Exception) {
        // Exceptions end like error codes but with a generic failure toast.
        e.printStackTrace()
        aiChatLiveData.postValue(null)
        ToastHelper.showText(BaseApp.context.getString(R.string.failed_obtain))
    }
}
