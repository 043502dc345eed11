package app.session

import app.network2.ApiProvider
import app.network2.UserApi
import app.router.ServiceRouter
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.service.MatchPoolService
import app.image.ThreadUtils

/**
 * Task to check and refresh auto-match (answer call) switch status.
 * If enabled and user is female anchor, automatically enter match pool.
 */
class AnswerMatchCallTask(private val callback: ((Boolean) -> Unit)?) {
    suspend fun run() {
        // This flag is cleared on both normal exits: the early return and the end of run.
        UserInfoService.refreshingAnswerMatchCall = true

        // Only check for female anchors
        val userInfo = UserInfoService.getUserInfo()
        // With no user info, or a user who is not a female anchor, the switch is posted as false
        // and no request is made.
        if (userInfo == null || !userInfo.isFemaleAnchor()) {
            UserInfoService.getAnswerMatchCall().postValue(false)
            UserInfoService.refreshingAnswerMatchCall = false
            return
        }

        var entity: ResponseEntity<Boolean>? = null
        try {
            entity = ApiProvider.createService(UserApi::class.java).checkAutoMatchInfo()
        } catch (_: Exception) {
        }

        // A failed or thrown request leaves the LiveData unchanged and never invokes the callback.
        if (entity != null && entity.isSuccess) {
            callback?.invoke(entity.body == true)

            // Set LiveData - use postValue if not main thread
            if (ThreadUtils.isMainThread()) {
                // LiveData allows setValue only on the main thread. Other threads must use
                // postValue, which delivers later.
                UserInfoService.getAnswerMatchCall().value = entity.body as Boolean?
            } else {
                UserInfoService.getAnswerMatchCall().postValue(entity.body as Boolean?)
            }

            if (entity.body == true) {
                // Auto-enter match pool when switch is on
                ServiceRouter.getService(MatchPoolService::class.java)
                    ?.checkAutoEnterPool("Switch Open")
            }
        }

        UserInfoService.refreshingAnswerMatchCall = false
    }
}
