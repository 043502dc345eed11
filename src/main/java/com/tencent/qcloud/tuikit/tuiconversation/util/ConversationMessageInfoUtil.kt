package com.tencent.qcloud.tuikit.tuiconversation.util

import com.talbetix.soulu.common.data.MessageInfo
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageInfoUtil

/** Messages of the conversation list, made the way the chat makes them. */
object ConversationMessageInfoUtil {

    @JvmStatic
    fun createMessageInfo(timMessage: V2TIMMessage?): MessageInfo? =
        ChatMessageInfoUtil.convertTIMMessage2MessageInfo(timMessage)
}
