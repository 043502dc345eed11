/*
 * Sends an unfollow request for one user and calls exactly one of onSuccess or onFailure. On
 * success it posts a UserToggle event, then calls onSuccess, then sends an "unfollow" report
 * carrying refer; a thrown exception or an unsuccessful response only calls onFailure.
 */
package app.session

import app.event6.UserToggle
import app.session.FriendApi
import app.network2.ApiProvider
import com.talbetix.soulu.common.report.ReportBuilder
import app.image.EventBus2

/**
 * 取消关注用户
 * 成功后触发UserToggle事件
 */
class UnfollowUserCoroutine(
    private val userId: String,
    private val onFailure: () -> Unit,
    private val onSuccess: () -> Unit,
    private val refer: String
) {
    suspend fun run() {
        val response = try {
            ApiProvider.createService(FriendApi::class.java)
                .unfollow(mapOf("userId" to userId))
        } catch (e: Exception) {
            null
        }

        if (response == null) {
            onFailure()
            return
        }

        if (response.isSuccess) {
            // The toggle flag is true only when the body equals 1; any other value, or null, posts
            // false.
            EventBus2.Holder.instance.post(UserToggle(userId, response.body == 1))
            onSuccess()

            // 上报取消关注事件
            ReportBuilder()
                .eventName("unfollow")
                .itemId(userId)
                .refer(refer)
                .send()
        } else {
            onFailure()
        }
    }
}
