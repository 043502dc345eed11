package app.util

import com.talbetix.soulu.common.data.ResponseEntity

class NetReqDsl<T> {
    var request: (suspend () -> ResponseEntity<T>?)? = null
    var success: (suspend (T?) -> Unit)? = null
    /**
     * By default an error only shows its message as a toast; the code and body are ignored.
     */
    var error: (suspend (code: Int, message: String?, body: T?) -> Unit) =
        { _, message, _ ->
            ToastHelper.showText(
                message
            )
        }
    /**
     * Both the response and the exceptions are nullable, since a call may end with either.
     */
    var complete: (suspend (response: ResponseEntity<T>?, error: Exception?, exception: Exception?) -> Unit)? =
        null
}
