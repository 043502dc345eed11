/*
 * Groups an optional chat message, an optional AI reply text and a mutable loading flag.
 */
package com.tencent.qcloud.tuikit.tuichat.bean

import com.talbetix.soulu.common.data.IKeep
import com.talbetix.soulu.common.data.MessageInfo

data class AiChatData (
    var isLoading: Boolean = false,
    var msg: MessageInfo? = null,
    var aiReply: String? = null,
) : IKeep
