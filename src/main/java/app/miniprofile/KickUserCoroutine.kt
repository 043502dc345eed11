/*
 * Kicks a user out of a room: the extension checks for a user and starts the request in the view
 * model's scope. KickUserCoroutine sends it and turns the reply into a Boolean callback, showing a
 * toast on failure.
 */
package app.miniprofile

import androidx.lifecycle.viewModelScope
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardViewModel
import com.talbetix.soulu.R
import kotlinx.coroutines.launch
import app.dispatch3.DispatchLambda
import app.network2.TtRetrofitUtils
import app.util.ToastHelper
import app.lantaren.RoomApi

/** Removes [userId] from room [roomId] for [time] minutes (-1: for good); with no user the callback gets false at once. */
fun MiniUserCardViewModel.kickObserverUser(roomId: String, time: Int, userId: String?, callback: DispatchLambda) {
    if (userId == null) {
        callback.invoke(false)
        return
    }
    // The minutes value goes into the constructor slot named userId, and the user id goes into
    // targetId.
    viewModelScope.launch { KickUserCoroutine(roomId, time, userId, callback).execute() }
}

/**
 * 踢人接口协程仓库
 */
class KickUserCoroutine constructor(
    private val roomId: String,
    private val userId: Int,
    private val targetId: String,
    private val callback: DispatchLambda,
) {
    suspend fun execute() {
        val res = try {
            val mApi = TtRetrofitUtils.createService(RoomApi::class.java)
            val ids = ArrayList<String>()
            ids.add(targetId)
            // Sends the minutes as text and the target as a one-element id list.
            mApi.removeUserWithOverTime(roomId, userId.toString(), ids)
        } catch (exception: Exception) {
            null
        }
        if (res?.isSuccess == true) {
            callback.invoke(true)
        } else if (!res?.message.isNullOrEmpty()) {
            ToastHelper.showText(res?.message)
            callback.invoke(false)
        } else {
            ToastHelper.showStringResToast(R.string.operation_failed)
            callback.invoke(false)
        }
    }
}
