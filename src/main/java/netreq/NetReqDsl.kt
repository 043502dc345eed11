package netreq

import app.util.ToastHelper
import com.talbetix.soulu.common.data.ResponseEntity

/**
 * One API call described by [request] (the suspending call), [success] (given the body of a
 * successful reply) and [failed] (given the reply's message, or null when the call threw).
 */
class NetReqDsl<T> {
    var request: (suspend () -> ResponseEntity<T>?)? = null
    var success: ((T) -> Unit)? = null
    var failed: ((String?) -> Unit)? = null
}

/**
 * Runs the call that [block] describes. A reply with code 1 and a body goes to success; any other
 * reply, or a thrown call, goes to failed, or, when no failed is set, shows the message as a toast.
 */
suspend fun <T> netReqDsl(block: NetReqDsl<T>.() -> Unit) {
    val dsl = NetReqDsl<T>().apply(block)
    val response = try {
        dsl.request?.invoke()
    } catch (e: Exception) {
        null
    }
    val body = response?.body
    if (response != null && response.isSuccess && body != null) {
        dsl.success?.invoke(body)
    } else {
        val failed = dsl.failed
        if (failed != null) failed(response?.message) else ToastHelper.showText(response?.message)
    }
}
