/*
 * Sends a blacklist request for one user and turns any thrown exception into a null response. On
 * success it records the user with BlockUserHelper, posts a blocked flag and calls onSuccess.
 */
package app.session

import app.event6.UserFlag
import app.helper.BlockUserHelper
import app.network2.ApiProvider
import app.image.EventBus2

/** Asks the server to block [userId] and reports the outcome through the callbacks. */
suspend fun blockUserContinuation(
    userId: String,
    onFailure: (code: Int, message: String?) -> Unit,
    onSuccess: () -> Unit
) {
    val resp = try {
        val api = ApiProvider.createService(FriendApi::class.java)
        api.addToBlacklist(mapOf("userId" to userId))
    } catch (_: Exception) {
        null
    }
    val respSnapshot = resp
    if (respSnapshot != null && respSnapshot.isSuccess) {
        BlockUserHelper.addUser(userId)
        EventBus2.Holder.instance.post(UserFlag(userId, true))
        onSuccess.invoke()
    } else {
        // With no response, the failure gets code -1 and a null message.
        onFailure.invoke(respSnapshot?.code ?: -1, respSnapshot?.message)
    }
}
