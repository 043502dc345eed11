/*
 * ARouter provider told of an incoming one-to-one call's room and inviter.
 */
package com.tencent.trtcvoiceroom.model.impl.event

import com.alibaba.android.arouter.facade.template.IProvider

interface TRTCRouterService : IProvider {
    fun onReceive1v1Call(roomId: String?, inviter: String?)
}
