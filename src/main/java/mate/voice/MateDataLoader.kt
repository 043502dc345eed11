/*
 * Fetches the report for fragment.mateId and fills four text views by running a NetReqDsl's
 * callbacks by hand. The request block runs first. Its outcome selects one branch: success with
 * the body, fail with the server code, or fail with -1 and a network-error string. A finally step
 * then passes the entity and any errors from either phase to the complete callback.
 */
package mate.voice

import android.util.Log
import app.network2.ApiProvider
import app.photo.api.MateApi
import app.trace.TraceLog
import app.user.model.MateDataModel
import app.util.NetReqDsl
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.utils.ResourceHelper
import com.talbetix.soulu.user.ui.mate.MateDataFragment
import kotlin.coroutines.cancellation.CancellationException

class MateDataLoader(val fragment: MateDataFragment) {
    suspend fun load() {
        TraceLog.beginTrace(
            "invokeSuspend",
            "com/talbetix/soulu/user/ui/mate/MateDataFragment\$getData\$1"
        )
        val dsl = NetReqDsl<MateDataModel>().apply {
            request {
                TraceLog.beginTrace(
                    "invokeSuspend",
                    "com/talbetix/soulu/user/ui/mate/MateDataFragment\$getData\$1\$1\$1"
                )
                val result = ApiProvider.createService(MateApi::class.java)
                    .getMaterReport(fragment.mateId)
                TraceLog.endTrace(
                    "invokeSuspend",
                    "com/talbetix/soulu/user/ui/mate/MateDataFragment\$getData\$1\$1\$1"
                )
                result
            }
            success {
                TraceLog.beginTrace(
                    "invokeSuspend",
                    "com/talbetix/soulu/user/ui/mate/MateDataFragment\$getData\$1\$1\$2"
                )
                // The success block receives entity.body, and avgDuration gets an "s" suffix, so
                // 42 shows as "42s".
                fragment.binding.textView3.text = it.matchCount.toString()
                fragment.binding.textView.text = "${it.avgDuration}s"
                fragment.binding.textView2.text = it.bad.toString()
                fragment.binding.textView4.text = it.good.toString()
                TraceLog.endTrace(
                    "invokeSuspend",
                    "com/talbetix/soulu/user/ui/mate/MateDataFragment\$getData\$1\$1\$2"
                )
            }
        }
        var requestError: Exception? = null
        val entity: ResponseEntity<MateDataModel>? = try {
            // If no request block is set, the entity is null and the network-error branch runs.
            dsl.requestBlock?.invoke()
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops instead of being handled as a failed
            // request.
            if (e is CancellationException) throw e
            requestError = e
            Log.e("netReq", e.message ?: "")
            e.printStackTrace()
            null
        }
        var operationError: Exception? = null
        try {
            // A response that is not a success still calls fail with its own code, message and
            // body.
            if (entity != null && entity.isSuccess()) {
                dsl.successBlock?.invoke(entity.body)
            } else if (entity != null) {
                dsl.failBlock.invoke(entity.code, entity.message ?: "", entity.body)
            } else {
                // The code -1 and a null body mark the case where no response was received.
                dsl.failBlock.invoke(-1, ResourceHelper.getStr(R.string.network_error_code), null)
            }
        } catch (e: Exception) {
            // Exceptions from the success or fail handlers are logged and passed on to complete
            // instead of being thrown from load.
            operationError = e
            Log.e("netOperation", e.message ?: "")
        } finally {
            try {
                // Complete receives the entity, or null, along with the request and handler
                // errors.
                dsl.completeBlock?.invoke(entity, requestError, operationError)
            } catch (e: Exception) {
                // errors thrown by the completion callback are ignored
            }
        }
        TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/user/ui/mate/MateDataFragment\$getData\$1")
    }
}
