/*
 * Asks the room server to make a user a guest and reports back through a callback. On success, it
 * posts a ChangeUserTypeEvent with the returned user type and logs the role event with click type
 * "2".
 */
package app.miniprofile

import com.tencent.qcloud.tuikit.tuichat.ui.page.ResultObserverCallback
import app.event6.ChangeUserTypeEvent
import app.image.EventBus2
import app.network2.TtRetrofitUtils
import util.Analytics
import app.util.ToastHelper
import app.lantaren.RoomApi

class SetGuestCoroutine constructor(
    private val roomId: String,
    private val userId: String,
    private val callback: ResultObserverCallback
) {
    suspend fun execute() {
        val res = try {
            val mApi = TtRetrofitUtils.createService(RoomApi::class.java)
            mApi.setGuest(roomId, userId, null)
        } catch (e: Exception) {
            null
        }

        if (res?.isSuccess == true) {
            // res.body is read without a null check once isSuccess is true.
            EventBus2.Holder.instance.post(ChangeUserTypeEvent(userId, res.body.userType))
            Analytics.logReport(
                event = "chatroom_added_role",
                targetId = userId,
                clickType = "2",
                roomId = roomId
            )
            callback.invoke(true)
        } else {
            // When the call threw, the callback still gets false, but no message is shown.
            res?.let { ToastHelper.showError(it.message) }
            callback.invoke(false)
        }
    }
}
