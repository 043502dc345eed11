/*
 * Reports each one-to-one call that the voice-room module hands over as a single analytics event,
 * and keeps no state, so `init` has nothing to set up.
 */
package com.talbetix.func.lantaren.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.common.report.ReportBuilder
import com.tencent.trtcvoiceroom.model.impl.event.TRTCRouterService

@Route(path = "/LantaRen/TRTCRouterServiceImpl")
class TRTCRouterServiceImpl : TRTCRouterService {

    override fun init(context: Context?) {
    }

    override fun onReceive1v1Call(itemId: String?, extra: String?) {
        // Both nullable arguments go to the builder unchanged.
        ReportBuilder().eventName("callMaterReceive1v1")
            .itemId(itemId)
            .extra1(extra)
            .send()
    }
}
