/*
 * Sends the requested auto-match switch state to the server. On success it copies that state into
 * the shared answer-match LiveData, moves the user into or out of the match pool, and then calls
 * onSuccess. A thrown exception leaves entity null, so nothing further happens, while an
 * unsuccessful response shows its message as an error toast.
 */
package app.session

import app.network2.ApiProvider
import app.network2.UserApi
import app.router.ServiceRouter
import app.util.ToastHelper
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.service.MatchPoolService
import app.image.ThreadUtils

/**
 * Task to update auto-match (answer call) switch status.
 */
class UpdateAnswerMatchTask(
    private val enabled: Boolean,
    private val onSuccess: (() -> Unit)?
) {
    suspend fun run() {
        var entity: ResponseEntity<Any>? = null
        try {
            entity = ApiProvider.createService(UserApi::class.java).enterAutoMatch(enabled)
        } catch (_: Exception) {
        }

        if (entity != null) {
            if (entity.isSuccess) {
                // Set LiveData - use postValue if not main thread
                if (ThreadUtils.isMainThread()) {
                    UserInfoService.getAnswerMatchCall().value = enabled
                } else {
                    // postValue applies the value later on the main thread, so the pool call below
                    // can run before observers see the new state.
                    UserInfoService.getAnswerMatchCall().postValue(enabled)
                }
                if (enabled) {
                    ServiceRouter.getService(MatchPoolService::class.java)
                        ?.checkAutoEnterPool("Switch Open")
                } else {
                    ServiceRouter.getService(MatchPoolService::class.java)
                        ?.checkAutoExitPool("Switch Off", true)
                }
                onSuccess?.invoke()
            } else {
                ToastHelper.showError(entity.message)
            }
        }
    }
}
