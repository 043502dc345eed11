package util

import app.util.ToastHelper
import com.talbetix.soulu.common.data.ResponseEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One API request: [request] (or [requestInvoker]) is called off the main thread; a successful
 * response's body goes to the success callbacks, a failed one's code and message to the error
 * callbacks (by default a toast of the message). A thrown exception counts as error -1.
 */
class NetRequest<T> {

    var requestInvoker: (suspend () -> ResponseEntity<T>?)? = null

    var successInvoker: (suspend T.() -> Unit)? = null

    var errorInvoker: (suspend (code: Int, message: String?, body: T?) -> Unit)? = null

    private var onSuccessBlock: (suspend (T) -> Unit)? = null

    fun request(block: suspend () -> ResponseEntity<T>?) {
        requestInvoker = block
    }

    fun onRequest(block: suspend () -> ResponseEntity<T>?) = request(block)

    fun success(block: suspend (T) -> Unit) {
        onSuccessBlock = block
    }

    fun onSuccess(block: suspend (T) -> Unit) = success(block)

    fun error(block: suspend (code: Int, message: String?, body: T?) -> Unit) {
        errorInvoker = block
    }

    internal suspend fun run() {
        val response = try {
            withContext(Dispatchers.IO) { requestInvoker?.invoke() }
        } catch (e: Exception) {
            fail(-1, e.message, null)
            return
        }
        val body = response?.body
        if (response != null && response.isSuccess && body != null) {
            onSuccessBlock?.invoke(body)
            successInvoker?.invoke(body)
        } else {
            fail(response?.code ?: -1, response?.message, body)
        }
    }

    private suspend fun fail(code: Int, message: String?, body: T?) {
        val handler = errorInvoker
        if (handler != null) handler(code, message, body) else ToastHelper.showText(message)
    }
}

/** Runs the request in this scope. */
fun <T> CoroutineScope.netReq(block: NetRequest<T>.() -> Unit): Job {
    val request = NetRequest<T>().apply(block)
    return launch(Dispatchers.Main) { request.run() }
}

/** Runs the request on the main thread's scope. */
fun <T> netRequest(block: NetRequest<T>.() -> Unit): Job = MainScope().netReq(block)
