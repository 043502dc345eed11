/*
 * EventBus2 event that carries only a chat id, which may be null.
 */
package com.tencent.qcloud.tuikit.tuichat.event

import app.image.EventBus2

class DeepChatDiamondBoxGetSuccess(val chatId: String?) : EventBus2.Event2()
