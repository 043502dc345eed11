package com.tencent.trtcvoiceroom.model.impl.event

import app.image.EventBus2

/**
 * 邀请超时事件
 * @param inviteID 邀请id
 * @param inviteeList 邀请的用户列表
 */
class InviteTimeoutEvent(val inviteID: String, val inviteeList: List<String>) : EventBus2.Event2()
