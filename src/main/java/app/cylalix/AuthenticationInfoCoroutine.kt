/*
 * Fetches the user's authentication info from UserApi and posts the response body to the view
 * model's certificationStatus LiveData, or shows a toast when the call throws or reports failure.
 * Trace begin and end markers bracket both the whole call and the read of the LiveData property.
 */
package app.cylalix

import app.network2.ApiProvider
import app.photo.api.UserApi
import app.trace.TraceLog
import app.util.ToastHelper
import com.talbetix.soulu.user.ui.me.CertificationViewModel

object AuthenticationInfoCoroutine {
    suspend fun authenticationInfo(viewModel: CertificationViewModel) {
        TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/user/ui/me/CertificationViewModel\$getAuthenticationInfo\$1")
        // Any exception, from creating the service or from the request, becomes a null entity, so
        // failures take the toast branch and never reach the caller.
        val entity = try {
            ApiProvider.createService(UserApi::class.java).getAuthenticationInfo()
        } catch (e: Exception) {
            null
        }
        if (entity == null || !entity.isSuccess) {
            // When the request threw, entity is null and the toast is handed a null message.
            ToastHelper.showText(entity?.message)
        } else {
            TraceLog.beginTrace("getCertificationStatus", "com/talbetix/soulu/user/ui/me/CertificationViewModel")
            val data = viewModel.certificationStatus
            TraceLog.endTrace("getCertificationStatus", "com/talbetix/soulu/user/ui/me/CertificationViewModel")
            // postValue lets this run off the main thread; observers get the body on the main
            // thread.
            data.postValue(entity.body)
        }
        TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/user/ui/me/CertificationViewModel\$getAuthenticationInfo\$1")
    }
}
