/*
 * Asks the room API to take the guest role off a user. On success it posts the returned user type,
 * logs the removal with target type 2 and reports true. On failure it shows any server message and
 * reports false.
 */
package app.miniprofile

import app.event6.ChangeUserTypeEvent
import app.image.EventBus2
import app.network2.TtRetrofitUtils
import app.util.Analytics
import app.util.ToastHelper
import app.util.PermissionCallback
import app.lantaren.RoomApi

suspend fun unsetGuest(roomId: String, userId: String, callback: PermissionCallback) {
    // Any thrown exception becomes null, so a failed request reports false with no toast.
    val bean = try {
        TtRetrofitUtils.createService(RoomApi::class.java)
            .unsetGuest(roomId, userId)
    } catch (_: Exception) {
        null
    }
    if (bean?.isSuccess() == true) {
        EventBus2.Holder.instance.post(
            ChangeUserTypeEvent(
                userId,
                bean.body.getUserType()
            )
        )
        Analytics.logReport(
            "chatroom_deleted_role",
            user_id = userId,
            target_type = "2",
            target_id = roomId
        )
        callback.invoke(true)
    } else {
        bean?.let { ToastHelper.showError(it.message) }
        callback.invoke(false)
    }
}
