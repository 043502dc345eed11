package com.tencent.qcloud.tuikit.tuichat

/** Keys the chat pages hand their arguments under. */
object TUIChatConstants {
    const val CHAT_INFO = "chatInfo"
    const val CHAT_ID = "chatId"
    const val CHAT_NAME = "chatName"
    const val CHAT_TYPE = "chatType"
    const val FROM = "from"
    const val IS_OFFICIAL = "is_official"
}
