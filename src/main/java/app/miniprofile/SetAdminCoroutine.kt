/*
 * Asks the room server to make a user an admin and reports the outcome through a callback. On
 * success, it broadcasts the user type returned in the response on the event bus and logs a role
 * event with click type "1" before calling back true.
 */
package app.miniprofile

import app.ui.click.DispatchingLambda
import app.event6.ChangeUserTypeEvent
import app.image.EventBus2
import app.network2.TtRetrofitUtils
import util.Analytics
import app.util.ToastHelper
import app.lantaren.RoomApi

class SetAdminCoroutine constructor(
    private val roomId: String,
    private val userId: String,
    private val callback: DispatchingLambda
) {
    suspend fun execute() {
        val res = try {
            val mApi = TtRetrofitUtils.createService(RoomApi::class.java)
            mApi.setAdmin(roomId, userId, null)
        } catch (e: Exception) {
            null
        }

        if (res?.isSuccess == true) {
            EventBus2.Holder.instance.post(
                ChangeUserTypeEvent(userId, res.body.userType)
            )
            Analytics.logReport(
                event = "chatroom_added_role",
                targetId = userId,
                clickType = "1",
                roomId = roomId
            )
            callback.invoke(true)
        } else {
            // A thrown exception leaves res null, so no toast is shown; only a failed server reply
            // shows its message.
            res?.let { ToastHelper.showError(it.message) }
            callback.invoke(false)
        }
    }
}
