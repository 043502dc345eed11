package app.vellemex

import com.talbetix.soulu.common.data.BlockedUserInfo

/**
 * Each instance wraps one request. Every invoke calls the callback exactly once, with the server
 * body or null.
 */
class SetAdminAction(
    private val roomId: String,
    private val userId: String?,
    private val operatorId: String,
    private val callback: (BlockedUserInfo?) -> Unit
) {
    /**
     * Invokes the action to set a user as administrator.
     *
     * This method makes a network call to set the target user as administrator
     * for the specified room. If successful, it reports the action and passes the result to the callback.
     */
    suspend operator fun invoke() {
        // Any exception becomes null, so a network failure reaches callback(null) with no toast.
        val response = try {
            app.network2.TtRetrofitUtils.createService(app.photo.api.UserApi::class.java).setRoomAdmin(
                roomId, userId, operatorId
            )
        } catch (e: Exception) {
            null
        }

        // A success flag with a null body counts as failure and shows the server message.
        if (response?.isSuccess == true && response.body != null) {
            // 记录添加管理员事件
            app.util.StringCryptoUtil.logReport(
                action = "chatroom_added_role",
                userId = userId,
                type = "1",  // 1 表示管理员
                roomId = roomId
            )
            callback(response.body)
            // 发送用户类型变更事件
            app.image.EventBus2.Holder.instance.post(app.event6.ChangeUserTypeEvent(userId, 1))
        } else {
            response?.let {
                app.util.ToastHelper.showError(it.message)
            }
            callback(null)
        }
    }
}
