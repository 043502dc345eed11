/*
 * Fetches voice tip text and publishes it to the view model's tipsLiveData. It builds a NetReqDsl
 * with request, success and error callbacks and then runs them in order: request first, then
 * success or error depending on the returned entity, then complete with the entity and any caught
 * exceptions. Both success and error store the body, so an error that carries a body still updates
 * the tips.
 */
package mate.voice

import android.util.Log
import app.photo.api.MateApi
import app.network2.ApiProvider
import app.user.model.MateTipText
import app.util.NetReqDsl
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.utils.ResourceHelper
import com.talbetix.soulu.user.ui.mate.MateVoiceViewModel
import kotlin.coroutines.cancellation.CancellationException

class RecTipsLoader(private val viewModel: MateVoiceViewModel) {

    suspend fun invokeSuspend() {
        val dsl = NetReqDsl<MateTipText>().apply {
            request = {
                ApiProvider.createService(MateApi::class.java).getVoiceContent()
            }
            success = { it: MateTipText? ->
                viewModel.tipsLiveData.value = it
            }
            error = { code: Int, message: String?, it: MateTipText? ->
                viewModel.tipsLiveData.value = it
            }
        }

        var requestError: Exception? = null
        val entity: ResponseEntity<MateTipText>? = try {
            dsl.request?.invoke()
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops instead of being reported as a
            // failed request.
            if (e is CancellationException) throw e
            requestError = e
            Log.e("netReq", e.message ?: "")
            e.printStackTrace()
            null
        }

        var operationError: Exception? = null
        try {
            // A null entity, from a thrown or null request, takes the generic error branch with
            // code -1 and no body.
            if (entity != null && entity.isSuccess()) {
                dsl.success?.invoke(entity.body)
            } else if (entity != null) {
                dsl.error(entity.code, entity.message ?: "", entity.body)
            } else {
                // no response at all: report a generic network error
                dsl.error(-1, ResourceHelper.getStr(R.string.network_error_code), null)
            }
        } catch (e: Exception) {
            operationError = e
            Log.e("netOperation", e.message ?: "")
        } finally {
            // complete runs even when success or error throws, and its own exceptions are
            // swallowed.
            try {
                dsl.complete?.invoke(entity, requestError, operationError)
            } catch (e: Exception) {
                // failures of the completion callback are ignored
            }
        }
    }
}
