/*
 * Calls the user API's watch trigger and prints the stack trace of any failure.
 */
package app.helper

import app.network2.ApiProvider
import app.network2.UserApi

suspend fun snackUserActive() {
    try {
        ApiProvider.createService(UserApi::class.java).watchTrigger()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
