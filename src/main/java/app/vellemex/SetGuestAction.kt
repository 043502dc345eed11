package app.vellemex

import com.talbetix.soulu.common.data.BlockedUserInfo

class SetGuestAction(
    private val roomId: String,
    private val userId: String?,
    private val operatorId: String,
    private val callback: (BlockedUserInfo?) -> Unit
) {
    /**
     * Invokes the action to set a user as a guest in the specified room.
     *
     * This method makes a network request to set the user as a guest.
     * It handles the response and reports the action if successful.
     */
    suspend operator fun invoke() {
        // Exceptions collapse to null, leading to callback(null) with no toast.
        val response = try {
            app.network2.TtRetrofitUtils.createService(app.photo.api.UserApi::class.java)
                .setRoomGuest(roomId, userId, operatorId)
        } catch (e: Exception) {
            null
        }

        // Both the success flag and a non-null body are required. Otherwise the server message is
        // toasted and the callback gets null.
        if (response?.isSuccess == true && response.body != null) {
            // 记录添加嘉宾事件
            app.util.StringCryptoUtil.logReport(
                action = "chatroom_added_role",
                userId = userId,
                type = "2",  // 2 表示嘉宾
                roomId = roomId
            )
            // The callback runs before the user-type event is posted.
            callback(response.body)
            // 发送用户类型变更事件
            app.image.EventBus2.Holder.instance.post(app.event6.ChangeUserTypeEvent(userId, 4))
        } else {
            response?.let {
                app.util.ToastHelper.showError(it.message)
            }
            callback(null)
        }
    }
}
