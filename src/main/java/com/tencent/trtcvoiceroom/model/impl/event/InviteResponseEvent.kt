package com.tencent.trtcvoiceroom.model.impl.event

import app.image.EventBus2

/**
 * 邀请被响应事件
 * @param id 邀请id
 * @param replyUserId 响应的用户id
 * @param accept 是否接受邀请
 */
class InviteResponseEvent(val id: String?, val replyUserId: String?, val accept: Boolean) :
    EventBus2.Event2()
