/*
 * EventBus2 event that bundles a chat id, a chat message and a product type, each nullable.
 */
package com.tencent.qcloud.tuikit.tuichat.event

import com.talbetix.soulu.common.data.MessageInfo
import app.image.EventBus2

class ShowCoinBoxDialogEvent(
    val chatId: String?,
    val msg: MessageInfo?,
    val productType: String?,
) : EventBus2.Event2()
