/*
 * Fetches the add-friend permission status from UserApi and, on success, writes the response body
 * into the fragment's userPerLivedata.
 */
package app.vellemex

import app.network2.ApiProvider
import app.photo.api.UserApi
import com.talbetix.soulu.user.ui.setting.SettingFragment

/**
 * 查询用户权限状态并设置到 SettingFragment
 */
class AccountSyncTask(private val fragment: SettingFragment) {

    suspend fun execute() {
        // Any exception becomes null, so a failed call leaves userPerLivedata unchanged.
        val response = try {
            val userService = ApiProvider.createService(UserApi::class.java)
            userService.getAddFriendPermissionStatus()
        } catch (_: Exception) {
            null
        }
        if (response != null && response.isSuccess()) {
            fragment.userPerLivedata.value = response.body
        }
    }
}
