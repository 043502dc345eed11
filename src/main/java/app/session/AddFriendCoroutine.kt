package app.session

import app.network2.ApiProvider
import app.util.ToastHelper
import com.talbetix.soulu.common.report.ReportBuilder

/**
 * 添加好友协程实现。
 *
 * 通过好友 API 发送添加好友请求，处理请求结果并执行相应的回调。
 *
 * @param userId 要添加为好友的用户 ID。
 * @param message 附加的验证消息。
 * @param onFailure 请求失败时的回调，参数为错误代码（请求异常时为 -1）。
 * @param onSuccess 请求成功时的回调。
 * @see UserInfoService.addFriend
 */
suspend fun addFriendCoroutine(
    userId: String,
    message: String,
    onFailure: (Int) -> Unit,      // 失败回调参数
    onSuccess: () -> Unit          // 成功回调
) {
    // Any exception during service creation or the call becomes null, which is reported to
    // onFailure as -1.
    val response = try {
        val api = ApiProvider.createService(FriendApi::class.java)
        val data = mapOf("userId" to userId, "message" to message)
        api.addFriend(data)
    } catch (e: Exception) {
        null
    }

    if (response != null) {
        if (response.isSuccess()) {
            // The success callback runs before the add_friend_apply event is sent.
            onSuccess()
            ReportBuilder()
                .eventName("add_friend_apply")
                .itemId(userId)
                .send()
        } else {
            // Only server-side failures show a toast; the exception path reports -1 silently.
            ToastHelper.showError(response.message)
            onFailure(response.code)
        }
    } else {
        onFailure(-1)
    }
}
