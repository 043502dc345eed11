/*
 * EventBus2 event with a nullable chat id, chat message and product type as its payload.
 */
package com.tencent.qcloud.tuikit.tuichat.event

import com.talbetix.soulu.common.data.MessageInfo
import app.image.EventBus2

class ShowFreeChatDialogEvent(
    val chatId: String?,
    val msg: MessageInfo?,
    val productType: String?,
) : EventBus2.Event2()
