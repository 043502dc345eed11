/*
 * Fetches the current user's info and publishes and stores it only on success. It then syncs and
 * refreshes the account state whether or not the fetch worked, since a thrown call just yields
 * null.
 */
package app.session

import app.network2.ApiProvider
import app.network2.UserApi

/** Reloads the current user's info and then refreshes the account state. */
suspend fun refreshUserInfoContinuation() {
    val resp = try {
        val api = ApiProvider.createService(UserApi::class.java)
        api.fetchUserInfo("")
    } catch (_: Exception) {
        null
    }
    if (resp != null && resp.isSuccess) {
        UserInfoService._userInfoLiveData.postValue(resp.body)
        UserInfoService.updateUserInfo(resp.body, 4)
    }
    UserInfoService.syncAccountState()
    UserInfoService.refreshAccountInfo()
}
