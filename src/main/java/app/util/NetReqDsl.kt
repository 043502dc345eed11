/*
 * Collects the handlers for one network call and runs them with netReq. A builder block fills
 * request, success, error and complete, either through the setter functions or through the alias
 * properties, which read and write the same backing fields. netReq then calls the request once and
 * sends its result to success or error. It always finishes with complete, which receives the
 * response, any request exception and any handler exception.
 */
package app.util

import com.talbetix.soulu.common.data.ResponseEntity
import kotlin.coroutines.cancellation.CancellationException

class NetReqDsl<T> {
    var request: (suspend () -> ResponseEntity<T>?)? = null
    var success: (suspend (T?) -> Unit)? = null
    /**
     * Unlike the other handlers this one is never null: by default it only toasts the message.
     */
    var error: (suspend (code: Int, message: String?, body: T?) -> Unit) =
        { _, message, _ ->
            ToastHelper.showText(
                message
            )
        }
    var complete: (suspend (response: ResponseEntity<T>?, error: Exception?, exception: Exception?) -> Unit)? =
        null

    /** The same handlers under the other names callers use. */
    var requestBlock: (suspend () -> ResponseEntity<T>?)?
        get() = request
        set(value) {
            request = value
        }

    var successBlock: (suspend (T?) -> Unit)?
        get() = success
        set(value) {
            success = value
        }

    /**
     * Read-only aliases, so callers replace the error handler through error(block), not these
     * names.
     */
    val errorBlock: suspend (code: Int, message: String?, body: T?) -> Unit
        get() = error

    val failBlock: suspend (code: Int, message: String?, body: T?) -> Unit
        get() = error

    var completeBlock: (suspend (response: ResponseEntity<T>?, error: Exception?, exception: Exception?) -> Unit)?
        get() = complete
        set(value) {
            complete = value
        }

    fun request(block: suspend () -> ResponseEntity<T>?) {
        request = block
    }

    fun onRequest(block: suspend () -> ResponseEntity<T>?) = request(block)

    fun success(block: suspend (T) -> Unit) {
        // The cast lets a handler taking T fill the slot typed T?; the body is passed on without
        // any check.
        success = { body -> @Suppress("UNCHECKED_CAST") block(body as T) }
    }

    fun onSuccess(block: suspend (T) -> Unit) = success(block)

    fun error(block: suspend (code: Int, message: String?, body: T?) -> Unit) {
        error = block
    }

    fun complete(block: suspend (response: ResponseEntity<T>?, error: Exception?, exception: Exception?) -> Unit) {
        complete = block
    }
}

/**
 * Runs one request described by [block] in the calling coroutine: success gets the body of a
 * successful response (code 1), error gets the code and message otherwise (-1 when the request
 * threw), and complete always runs last.
 */
suspend fun <T> netReq(block: NetReqDsl<T>.() -> Unit) {
    val dsl = NetReqDsl<T>().apply(block)
    var requestError: Exception? = null
    val response = try {
        // No request set gives a null response, which takes the -1 error path below.
        dsl.request?.invoke()
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine stops instead of reporting a network error.
        if (e is CancellationException) throw e
        requestError = e
        null
    }
    var operationError: Exception? = null
    try {
        if (response != null && response.isSuccess) {
            dsl.success?.invoke(response.body)
        } else if (response != null) {
            // A null message becomes an empty string, so error handlers get "" rather than null.
            dsl.error(response.code, response.message ?: "", response.body)
        } else {
            // Covers both a thrown request and a null response; requestError tells them apart in
            // complete.
            dsl.error(-1, getStr(com.talbetix.soulu.R.string.network_error_code), null)
        }
    } catch (e: Exception) {
        // An exception from success or error is held and passed to complete as its third argument,
        // not rethrown.
        operationError = e
    } finally {
        try {
            dsl.complete?.invoke(response, requestError, operationError)
        } catch (e: Exception) {
            // a failing completion handler does not reach the caller
        }
    }
}
