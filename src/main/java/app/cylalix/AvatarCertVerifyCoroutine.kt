/*
 * Runs one avatar certification request and publishes its outcome to the view model's live data.
 * verify raises the loading flag, calls the user API, lowers the flag whatever the call did, then
 * turns the response into a CertResultModel and posts it to certResult. A call that throws is
 * logged, leaving the response null. The result then becomes a failed model with a null message
 * and code. Trace begin/end pairs bracket the whole run and the read of certResult.
 */
package app.cylalix

import app.logging.LogUtils
import app.network2.ApiProvider
import app.photo.api.UserApi
import app.trace.TraceLog
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.user.model.CertResultModel
import com.talbetix.soulu.user.ui.me.AvatarAuthenticationViewModel

class AvatarCertVerifyCoroutine(
    val model: AvatarAuthenticationViewModel,
) {
    suspend fun verify() {
        TraceLog.beginTrace(
            "invokeSuspend",
            "com/talbetix/soulu/user/ui/me/AvatarAuthenticationViewModel\$startAvatarVerification\$1"
        )
        model.isLoading().postValue(true)
        var resp: ResponseEntity<*>? = null
        try {
            resp = ApiProvider.createService(UserApi::class.java)
                .getAvatarCert()
        } catch (e: Exception) {
            LogUtils.errorWithCause(
                "AvatarAuthenticationViewModel",
                "avatarCertVerify exception: ${e.message}",
                e
            )
        } finally {
            // This sits in finally so the flag drops after success and after a logged exception
            // alike.
            model.isLoading().postValue(false)
        }
        // A blank message from the body falls back to the response message.
        val result = (resp?.body as CertResultModel?)?.let {
            // errorCode is always replaced by the response code, whatever the body carried.
            it.copy(msg = it.msg?.ifBlank { resp?.message } ?: resp?.message, errorCode = resp?.code)
        } ?: CertResultModel(false, resp?.message, resp?.code)
        TraceLog.beginTrace(
            "getCertResult",
            "com/talbetix/soulu/user/ui/me/AvatarAuthenticationViewModel"
        )
        val certResult = model.certResult
        TraceLog.endTrace(
            "getCertResult",
            "com/talbetix/soulu/user/ui/me/AvatarAuthenticationViewModel"
        )
        certResult.postValue(result)
        TraceLog.endTrace(
            "invokeSuspend",
            "com/talbetix/soulu/user/ui/me/AvatarAuthenticationViewModel\$startAvatarVerification\$1"
        )
    }
}
