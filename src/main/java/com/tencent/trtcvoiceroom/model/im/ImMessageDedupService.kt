/*
 * ARouter provider deciding, per message type and user id, whether to dispatch.
 */
package com.tencent.trtcvoiceroom.model.im

import com.alibaba.android.arouter.facade.template.IProvider

interface ImMessageDedupService : IProvider {
    fun shouldDispatch(type: String, userId: String): Boolean
    fun clear()
}
