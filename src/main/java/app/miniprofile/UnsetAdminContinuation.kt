/*
 * Takes the admin or guest role off a room member for the mini user card. Both extension functions
 * report false at once for a null user. Otherwise they launch the request in viewModelScope, so it
 * is cancelled along with the view model. unsetAdmin follows the guest flow but logs target type
 * 1.
 */
package app.miniprofile

import androidx.lifecycle.viewModelScope
import app.event6.ChangeUserTypeEvent
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardViewModel
import kotlinx.coroutines.launch
import app.image.EventBus2
import app.network2.TtRetrofitUtils
import app.ui.click.DispatchCallback
import app.util.Analytics
import app.util.ToastHelper
import app.util.LambdaDispatcher2
import app.vellemex.UnsetGuestAction
import app.lantaren.RoomApi

/** Takes the admin role off [userId] in room [roomId]; with no user the callback gets false at once. */
fun MiniUserCardViewModel.submitUserAction(roomId: String, userId: String?, callback: DispatchCallback) {
    if (userId == null) {
        callback.invoke(false)
        return
    }
    viewModelScope.launch { unsetAdmin(roomId, userId, callback) }
}

/** Takes the guest role off [userId] in room [roomId]; the callback gets whether that worked. */
fun MiniUserCardViewModel.suspendCheckAction(roomId: String, userId: String?, callback: LambdaDispatcher2) {
    if (userId == null) {
        callback.invoke(false)
        return
    }
    // Success is judged only by UnsetGuestAction handing back a non-null result.
    viewModelScope.launch { UnsetGuestAction(roomId, userId) { callback.invoke(it != null) }.invoke() }
}

suspend fun unsetAdmin(
    roomId: String,
    userId: String,
    callback: DispatchCallback
) {
    // Exceptions turn into null, which reports false without a toast.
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
        bean?.let { ToastHelper.showError(it.message) }
        callback.invoke(false)
    }
}
