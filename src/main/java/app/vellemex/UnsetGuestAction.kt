/*
 * Removes a user's guest role in a room with one suspending request. On success it logs a report,
 * hands the reply to the callback and then posts a user-type change event; on failure the callback
 * gets null.
 */
package app.vellemex

import com.talbetix.soulu.common.data.BlockedUserInfo

class UnsetGuestAction(
    private val roomId: String,
    private val userId: String,
    private val callback: (BlockedUserInfo?) -> Unit
) {
    suspend operator fun invoke() {
        // Any exception is turned into null here and ends in the failure branch below.
        val response = try {
            app.network2.TtRetrofitUtils.createService(app.photo.api.UserApi::class.java)
                .unsetRoomGuest(roomId, userId)
        } catch (e: Exception) {
            null
        }

        if (response?.isSuccess == true && response.body != null) {
            // 记录移除嘉宾事件
            app.util.StringCryptoUtil.logReport(
                action = "chatroom_deleted_role",
                userId = userId,
                type = "2",  // 2 表示嘉宾
                roomId = roomId
            )
            callback(response.body)
            // The event carries the user type taken from the server's reply rather than a fixed
            // value.
            app.image.EventBus2.Holder.instance.post(
                app.event6.ChangeUserTypeEvent(
                    userId,
                    response.body!!.userType
                )
            )
        } else {
            response?.let {
                app.util.ToastHelper.showError(it.message)
            }
            callback(null)
        }
    }
}
