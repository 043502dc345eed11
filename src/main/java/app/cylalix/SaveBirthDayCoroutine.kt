/*
 * Sends a birthday change to the user API; on success it stores the date's millisecond time in the
 * cached user info, otherwise it shows a toast.
 */
package app.cylalix

import app.network2.FileRequestBody
import app.network2.ApiProvider
import app.photo.api.UserApi
import app.session.UserInfoService
import app.util.ToastHelper
import java.util.Date

suspend fun saveBirthDay(birthDay: FileRequestBody, date: Date) {
    val response = try {
        ApiProvider.createService(UserApi::class.java).modifyUserInfo(birthDay)
    } catch (e: Exception) {
        null
    }
    if (response?.isSuccess == true) {
        UserInfoService.getUserInfo()?.let {
            it.birthday = date.time
            UserInfoService.updateUserInfo(it, 6)
        }
    } else {
        // If the call threw, response is null, so the toast gets a null message.
        ToastHelper.showText(response?.message)
    }
}
