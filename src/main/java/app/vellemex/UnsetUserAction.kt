/*
 * Removes a member from a room through UserApi and reports the outcome through the callback; on
 * success it also posts a ChangeUserTypeEvent for the removed user.
 */
package app.vellemex

import app.util.ToastHelper
import app.event6.ChangeUserTypeEvent
import app.network2.TtRetrofitUtils
import app.photo.api.UserApi

class UnsetUserAction(
    private val roomId: String,
    private val removeUserId: String,
    private val callback: (Boolean) -> Unit
) {

    suspend fun execute() {
        val response = try {
            val userService = TtRetrofitUtils.createService(UserApi::class.java)
            userService.removeRoomMember(mapOf("roomId" to roomId, "removeUserId" to removeUserId))
        } catch (_: Exception) {
            null
        }
        // Success needs a successful response whose body is true; any other case, including an
        // exception, calls back false.
        if (response?.isSuccess() == true && response.body == true) {
            callback(true)
            app.image.EventBus2.Holder.instance.post(ChangeUserTypeEvent(removeUserId, 3))
        } else {
            response?.let { ToastHelper.showError(it.message) }
            callback(false)
        }
    }
}
