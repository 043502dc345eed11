package app.miniprofile

import app.event6.ChangeUserTypeEvent
import app.image.EventBus2
import app.network2.TtRetrofitUtils
import app.ui.click.DispatchCallback
import app.util.Analytics
import app.util.AppIdResolver
import app.lantaren.RoomApi

suspend fun unsetAdmin(
    roomId: String,
    userId: String,
    callback: DispatchCallback
) {
    // Any exception thrown by the request becomes null, so a failed call takes the else branch and
    // the callback still receives false.
    val bean = try {
        TtRetrofitUtils.createService(RoomApi::class.java)
            .unsetAdmin(roomId, userId)
    } catch (_: Exception) {
        null
    }
    if (bean?.isSuccess() == true) {
        EventBus2.Holder.instance.post(ChangeUserTypeEvent(userId, bean.body.getUserType()))
        Analytics.logReport(
            "chatroom_deleted_role",
            user_id = userId,
            target_type = "1",
            target_id = roomId
        )
        callback.invoke(true)
    } else {
        // An error message is shown only when a response arrived; a thrown request reports false
        // without one.
        bean?.let { AppIdResolver.showError(it.message) }
        callback.invoke(false)
    }
}
