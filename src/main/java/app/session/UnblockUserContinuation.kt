/*
 * Sends a request to remove one user from the blacklist. On success it drops the user from the
 * helper's blocked collection, posts an unblocked flag and calls onSuccess.
 */
package app.session

import app.event6.UserFlag
import app.helper.BlockUserHelper
import app.network2.ApiProvider
import app.image.EventBus2

/** Asks the server to unblock [userId] and reports the outcome through the callbacks. */
suspend fun unblockUserContinuation(
    userId: String,
    onFailure: (code: Int, message: String?) -> Unit,
    onSuccess: () -> Unit
) {
    val resp = try {
        val api = ApiProvider.createService(FriendApi::class.java)
        api.removeFromBlacklist(mapOf("userId" to userId))
    } catch (_: Exception) {
        null
    }
    val respSnapshot = resp
    if (respSnapshot != null && respSnapshot.isSuccess) {
        val blocked = BlockUserHelper.getBlockedUsers()
        blocked.remove(userId)

        EventBus2.Holder.instance.post(UserFlag(userId, false))
        onSuccess.invoke()
    } else {
        // A thrown call leaves no response, so the failure reports code -1 with a null message.
        onFailure.invoke(respSnapshot?.code ?: -1, respSnapshot?.message)
    }
}
