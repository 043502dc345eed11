/*
 * Sends the chosen hue tag as a multipart user-info change, then clears the submit loading flag
 * whatever the outcome. On success it updates the cached user, emits the tag on the model's state
 * flow and refreshes. Otherwise it shows the server's message, or a network-error toast when the
 * call threw.
 */
package app.dialog

import app.network2.ApiProvider
import app.network2.UserApi
import app.session.UserInfoService
import app.util.ToastHelper
import app.util.UploadUtils
import com.talbetix.soulu.R
import com.talbetix.soulu.common.dialog.TagSelectBottomViewModel

suspend fun TagSelectSubmitCoroutine(hueTag: Int?, model: TagSelectBottomViewModel) {
    val requestBody = UploadUtils.buildMultipartBody(
        mapOf("initiativeHueTag" to hueTag)
    )
    val result = try {
        ApiProvider.createService(UserApi::class.java).modifyUserInfo(requestBody)
    } catch (e: Exception) {
        null
    }
    model.submitLoading.value = false
    if (result?.isSuccess == true) {
        // Skipped when no user is cached, but the emit and refresh still run.
        UserInfoService.userInfo?.apply {
            initiativeHueTag = hueTag
            UserInfoService.updateUserInfo(this)
        }
        model.stateFlow.emit(hueTag)
        UserInfoService.refresh()
    } else {
        if (result != null) {
            ToastHelper.showError(result.message)
        } else {
            ToastHelper.showStringResToast(R.string.network_error_code)
        }
    }
}
