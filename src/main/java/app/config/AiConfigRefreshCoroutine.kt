/*
 * Asks the server whether AI chat is authorised, stores the answer and refresh time in
 * DeviceInfoHolder, and clears its refreshing flag however the request ends.
 */
package app.config

import app.network2.ApiProvider
import app.network2.UserApi

class AiConfigRefreshCoroutine {
    suspend fun refreshConfig() {
        try {
            val response = ApiProvider.createService(UserApi::class.java).checkAiChatAuth()
            if (response.isSuccess) {
                // A missing body counts as not authorised.
                val isAuth = (response.body as Boolean?) ?: false
                // 更新配置
                DeviceInfoHolder.aiShow = isAuth
                DeviceInfoHolder.lastRefreshTime = System.currentTimeMillis()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs after success, failure or exception alike, so the flag never stays set.
            DeviceInfoHolder.refreshing = false
        }
    }
}
