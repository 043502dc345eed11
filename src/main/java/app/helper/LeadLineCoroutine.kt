/*
 * Calls the user API's noticeLeadLine endpoint once per run and discards the response.
 */
package app.helper

import app.network2.ApiProvider
import app.network2.UserApi

class LeadLineCoroutine {
    // 请求失败时忽略异常
    suspend fun run() {
        try {
            ApiProvider.createService(UserApi::class.java).noticeLeadLine()
        } catch (_: Exception) {
        }
    }
}
