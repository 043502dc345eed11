/*
 * Adds a user to a room's mic blacklist through the room API and reports the outcome through a
 * callback. The network call lives in a suspend function, and an extension on the card's view
 * model launches it in the view model's scope.
 */
package app.miniprofile

import androidx.lifecycle.viewModelScope
import app.network2.TtRetrofitUtils
import app.util.ToastHelper
import app.lantaren.RoomApi
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardViewModel
import com.talbetix.soulu.R
import kotlinx.coroutines.launch

suspend fun banMicTask(
    roomSystemId: String,
    userId: String,
    callback: (Boolean) -> Unit
) {
    // Any exception from the request is caught and becomes null, so network errors take the same
    // failure path below.
    val response =
        try {
            TtRetrofitUtils.createService(RoomApi::class.java)
                .setMicBlackList(
                    mapOf<String, String>(
                        "roomId" to roomSystemId,
                        "userId" to userId,
                        "eventType" to "1",
                    ),
                )
        } catch (e: Exception) {
            null
        }
    if (response?.isSuccess() == true) {
        callback(true)
    } else {
        // A reply that arrived but failed shows the server's message, while no reply at all shows
        // the generic add_failed text. In both cases the callback then gets false.
        if (response != null) {
            ToastHelper.showError(response.message)
        } else {
            ToastHelper.showStringResToast(R.string.add_failed)
        }
        callback(false)
    }
}

/** Bans the user from the room's mics in the card's scope (the ban dialog's confirm). */
fun MiniUserCardViewModel.changeUserSpeak(roomSystemId: String, userId: String, callback: (Boolean) -> Unit) {
    viewModelScope.launch { banMicTask(roomSystemId, userId, callback) }
}
