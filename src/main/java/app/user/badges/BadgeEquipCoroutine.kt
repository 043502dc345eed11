package app.user.badges

import app.network2.ApiProvider
import app.photo.api.UserApi
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Sends badge [badgeId]'s new equip status ([equipStatus]: 2 puts it on, 1 takes it off). A
 * success runs [onSuccess]; a failed reply hands its code and message to [onError], and a thrown
 * request hands -1 and null. [completion] is the unused continuation slot of the call sites.
 */
class BadgeEquipCoroutine(
    private val badgeId: String,
    private val equipStatus: Int,
    private val onSuccess: () -> Any?,
    private val onError: (Any?, Any?) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = try {
            ApiProvider.createService(UserApi::class.java)
                .equipBadge(mapOf("badgeId" to badgeId, "equipStatus" to equipStatus.toString()))
        } catch (e: Exception) {
            null
        }
        when {
            response == null -> onError(-1, null)
            response.isSuccess -> onSuccess()
            else -> onError(response.code, response.message)
        }
    }
}
