/*
 * Fetches the room owner's user info and, once it arrives, posts a runnable to the activity's
 * handler with the room, that info and the value 4, delayed by five seconds.
 */
package app.lantaren.callbacks

import app.network2.TtRetrofitUtils
import app.lantaren.RoomApi
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.soulu.common.data.UserInfo

suspend fun sendWelcomeCoroutine(roomInfo: RoomInfo, activity: LantaRenActivity) {
    // Ends early when there is no owner id or when user info is hidden in rooms.
    if (roomInfo.homeownerId == null) return
    if (app.session.FeatureFlags.hideUserInfoInRoom()) return
    // A failed request becomes null, so network errors end the function without posting.
    val resResponse = try {
        TtRetrofitUtils.createService(RoomApi::class.java).getUserInfoById(roomInfo.homeownerId, "other")
    } catch (e: Exception) {
        null
    }
    if (resResponse != null) {
        val body = resResponse.body as UserInfo?
        if (body != null) {
            activity.handler.postDelayed(androidx.media3.exoplayer.source.ads.u5d7_2(activity, roomInfo, body, 4), 5000L)
        }
    }
}
