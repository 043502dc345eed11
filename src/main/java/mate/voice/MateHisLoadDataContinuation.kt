/*
 * Loads call-record history for MateHisViewModel by running the request, outcome and completion
 * steps of NetReqDsl inline. MateHisLoadDataSubContinuation fetches the entity. The outcome then
 * goes to the DSL's success or error callback. In every case, completion last passes the entity
 * and any errors to MateHisLoadDataResultHandler, which posts the list to the view model.
 */
package mate.voice

import app.BaseApplication
import app.util.NetReqDsl
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.user.ui.mate.MateHisViewModel
import android.util.Log
import kotlinx.coroutines.CoroutineScope

class MateHisLoadDataContinuation(val argument: Any?, val viewModel: MateHisViewModel, val refresh: Boolean) {
    suspend operator fun invoke(globalCoroutineScope: CoroutineScope) {
        NetReqDsl<Any?>().run {
            request = suspend {
                // The request yields the raw entity, or null, cast to the DSL's generic entity
                // type.
                MateHisLoadDataSubContinuation(argument).invoke() as ResponseEntity<Any?>?
            }
            complete =
                { entity: ResponseEntity<Any?>?, error: Exception?, params: Exception? ->
                    MateHisLoadDataResultHandler(viewModel, refresh).invoke(entity, error, params)
                }
            // Kept outside the try blocks so that the finally step can hand both the entity and
            // the request error to complete.
            var globalEntity: ResponseEntity<Any?>? = null
            var globalError: Exception? = null
            try {
                var e = request?.invoke()
                globalEntity = e
            } catch (e: Exception) {
                Log.e("netReq", e.message ?: "")
                e.printStackTrace()
                globalError = e
            }
            var operationError: Exception? = null
            try {
                // Success needs both a non-null entity and isSuccess(). A non-null failed entity
                // reports its own code, message and body instead.
                if (globalEntity != null && globalEntity!!.isSuccess()) {
                    success?.invoke(globalEntity!!.body)
                } else if (globalEntity != null) {
                    error.invoke(globalEntity!!.code, globalEntity!!.message ?: "", globalEntity!!.body)
                } else {
                    // no response at all: report the network error text from the app resources
                    error.invoke(
                        -1,
                        BaseApplication.application.resources.getString(R.string.network_error_code) ?: "",
                        null
                    )
                }
            } catch (e: Exception) {
                // Catching callback failures here lets complete still run, and the exception
                // reaches it as the third argument.
                operationError = e
                Log.e("netOperation", e.message ?: "")
            } finally {
                try {
                    // Running in finally means the result handler posts data on every path; with
                    // no entity it posts null.
                    complete?.invoke(globalEntity, globalError, operationError)
                } catch (e: Exception) {
                    // failures of the completion callback are ignored
                }
            }
        }
    }
}
