/*
 * Requests the notification turn-on reward from the user API and discards any exception.
 */
package app.helper

import app.network2.ApiProvider
import app.network2.UserApi

suspend fun notificationTurnOn() {
    try {
        ApiProvider.createService(UserApi::class.java).turnOnNoticeReward()
    } catch (e: Exception) {
        // failures are ignored
    }
}
