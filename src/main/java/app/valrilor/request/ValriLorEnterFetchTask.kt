/*
 * Fetches the turntable info for a room on entry and posts it on EventBus2 wrapped in a
 * ListenerEvent. This happens only when the response reports success; failures and exceptions
 * produce nothing.
 */
package app.valrilor.request

import app.valrilor.queue.ListenerEvent
import app.network2.TtRetrofitUtils
import app.lantaren.ValriLorApi
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.data.custommsg.ValriLorModel
import app.image.EventBus2

/**
 * Coroutine‑based task: fetch turntable info on room entry.
 */
class ValriLorEnterFetchTask(
    private val key: String
) {
    suspend fun run() {
        var response: ResponseEntity<*>? = null
        try {
            response = TtRetrofitUtils.createService(ValriLorApi::class.java).getTurntableInfo(key)
        } catch (e: Exception) { }
        if (response != null && response.isSuccess()) {
            EventBus2.Holder.instance.post(ListenerEvent(response.body as ValriLorModel))
        }
    }
}
