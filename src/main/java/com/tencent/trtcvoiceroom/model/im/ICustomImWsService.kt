/*
 * ARouter provider where callers register and unregister listeners for custom IM messages.
 */
package com.tencent.trtcvoiceroom.model.im

import com.alibaba.android.arouter.facade.template.IProvider

interface ICustomImWsService : IProvider {

    /**
     * 添加消息监听器
     */
    fun addMessageListener(listener: CustomImMessageListener)

    /**
     * 移除消息监听器
     */
    fun removeMessageListener(listener: CustomImMessageListener)
}
