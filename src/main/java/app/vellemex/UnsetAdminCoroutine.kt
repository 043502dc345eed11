/*
 * Removes a user's administrator role in a room with one suspending request. On success it logs a
 * report, hands the reply to the callback and posts a user-type change event; on failure the
 * callback gets null.
 */
package app.vellemex

import com.talbetix.soulu.common.data.BlockedUserInfo

class UnsetAdminCoroutine(
    private val roomId: String,
    private val userId: String,
    private val callback: (BlockedUserInfo?) -> Unit
) {
    suspend operator fun invoke() {
        // An exception becomes null, so it takes the same failure branch as an unsuccessful
        // response or one with no body.
        val response = try {
            app.network2.TtRetrofitUtils.createService(app.photo.api.UserApi::class.java)
                .unsetRoomAdmin(roomId, userId)
        } catch (e: Exception) {
            null
        }

        if (response?.isSuccess == true && response.body != null) {
            // 记录移除管理员事件
            app.util.StringCryptoUtil.logReport(
                action = "chatroom_deleted_role",
                userId = userId,
                type = "1",  // 1 表示管理员
                roomId = roomId
            )
            callback(response.body)
            app.image.EventBus2.Holder.instance.post(
                app.event6.ChangeUserTypeEvent(
                    userId,
                    response.body!!.userType
                )
            )
        } else {
            // A toast appears only when a response arrived; a thrown exception shows nothing,
            // though the callback still receives null.
            response?.let {
                app.util.ToastHelper.showError(it.message)
            }
            callback(null)
        }
    }
}
