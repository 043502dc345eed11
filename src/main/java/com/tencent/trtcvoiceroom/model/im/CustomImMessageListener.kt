/*
 * Callback for a custom IM message, given its type, sender and raw content string.
 */
package com.tencent.trtcvoiceroom.model.im

import com.tencent.trtcvoiceroom.model.impl.base.TXUserInfo

/**
 * 自定义消息监听器
 * type：消息类型
 * sender：发送者信息
 * respObject：消息内容
 */
interface CustomImMessageListener {
    fun onCustomImMessage(type: String, sender: TXUserInfo, respObject: String)
}
