/*
 * Sends one of two removal requests for a user in a room, picked by type, then posts an event on
 * success or shows a toast on failure. Type 1 calls removeFromBlacklist and posts
 * LongTextFlagEvent; type 2 calls setMicBlackListRequest and posts LongTextEvent.
 */
package room.forbidden.coroutines

import app.event4.LongTextEvent
import app.event4.LongTextFlagEvent
import app.image.EventBus2
import app.network2.TtRetrofitUtils
import app.util.LazyProvider
import app.util.ToastHelper
import app.lantaren.RoomApi
import com.talbetix.func.lantaren.data.MicForbiddenRequest
import com.talbetix.func.lantaren.data.RoomForbiddenRequest
import com.talbetix.game.GameLazyProvider
import com.talbetix.soulu.R

suspend fun forbidRequest(type: Int?, roomId: String?, userId: Long?, listener: LazyProvider, callback: GameLazyProvider) {
    // An exception from the request, or any type other than 1 or 2, leaves entity null.
    val entity = try {
        when(type) {
            1 ->
                TtRetrofitUtils.createService(RoomApi::class.java)
                    .removeFromBlacklist(RoomForbiddenRequest(roomId, userId))
            2 ->
                TtRetrofitUtils.createService(RoomApi::class.java)
                    .setMicBlackListRequest(MicForbiddenRequest(roomId, userId, 0))
            else -> null
        }
    } catch (e: Exception) {
        null
    }?.apply {
        if (this.isSuccess()) {
            when (type) {
                1 -> {
                    EventBus2.Holder.instance.post(LongTextFlagEvent(userId, roomId))
                }
                2 -> {
                    EventBus2.Holder.instance.post(LongTextEvent(userId, roomId))
                }
            }
        }
    }
    // A null or unsuccessful response shows delete_failed for types 1 and 2; any other type fails
    // without a toast.
    if (entity == null || !entity.isSuccess()) {
        when(type) {
            1 -> {
                ToastHelper.showStringResToast(R.string.delete_failed)
            }
            2 -> {
                ToastHelper.showStringResToast(R.string.delete_failed)
            }
        }
    }
}
