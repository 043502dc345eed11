package com.talbetix.soulu.common.im

import app.router.ServiceRouter
import com.tencent.trtcvoiceroom.model.im.ImMessageDedupService

/**
 * Drops a custom IM message that already arrived through another channel (the IM SDK and the
 * app's own socket both deliver some). Without the dedup service every message goes through.
 */
object ImMessageDedupHelper {

    private fun service(): ImMessageDedupService? =
        ServiceRouter.getService(ImMessageDedupService::class.java) as? ImMessageDedupService

    /** Whether the message [msgId], received through [source], is new and should be handled. */
    @JvmStatic
    fun shouldDispatch(msgId: String, source: String): Boolean = service()?.shouldDispatch(msgId, source) ?: true

    /** Forgets the messages seen so far (on logout). */
    @JvmStatic
    fun clear() {
        service()?.clear()
    }
}
