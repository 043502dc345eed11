package com.tencent.trtcvoiceroom.model.impl.event

import app.image.EventBus2

/**
 * 邀请被取消事件
 */
class InviteCancelEvent(val id: String, val inviter: String) : EventBus2.Event2()
