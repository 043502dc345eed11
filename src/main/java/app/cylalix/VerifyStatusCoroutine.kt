/*
 * Fetches the certification result for a token, sets isLoading around the request, and posts the
 * outcome to resultState.
 */
package app.cylalix

import app.network2.ApiProvider
import app.photo.api.UserApi
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.user.model.CertResultModel
import com.talbetix.soulu.user.ui.me.RealPersonVerifyViewModel
import com.tencent.mars.xlog.Log

suspend fun RealPersonVerifyViewModel.verifyStatusCoroutine(bizToken: String?) {
    isLoading.postValue(true)

    val responseEntity = try {
        val realPersonVerifyApi = ApiProvider.createService(UserApi::class.java)
        realPersonVerifyApi.getRealCertResult(bizToken)
    } catch (e: Exception) {
        Log.e("[evmetec]RealPersonVerifyViewModel", "Exception=${e.message}")
        null
    } finally {
        // Runs on success and on failure, so loading is always cleared; an exception leaves the
        // response null.
        isLoading.postValue(false)
    }

    resultState.postValue(
        responseEntity?.body.run {
            // A missing or mistyped body becomes a failed result; the code and message are null if
            // the request threw.
            val body = this as? CertResultModel
            if (body == null) {
                CertResultModel(status = false, errorCode = responseEntity?.code, msg = responseEntity?.message)
            } else {
                val code = responseEntity!!.code
                val errMsg = body.msg
                // A blank body msg falls back to the response message.
                body.copy(msg = errMsg.takeIf { !it.isNullOrBlank() } ?: responseEntity.message, errorCode = code)
            }
        })
}
