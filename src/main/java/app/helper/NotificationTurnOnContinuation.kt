package app.helper

import app.network2.RetrofitUtils
import app.network2.UserApi

/**
 * Callers get no result; any exception from the request is dropped silently.
 */
suspend fun notificationTurnOn() {
    try {
        RetrofitUtils.createService(UserApi::class.java).turnOnNoticeReward()
    } catch (e: Exception) {
        // failures are ignored
    }
}
