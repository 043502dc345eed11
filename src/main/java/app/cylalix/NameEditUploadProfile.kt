/*
 * Coroutine body that uploads profile data through modifyUserInfo. Whatever the outcome, it first
 * clears the loading flag. On success it writes the new nickname into the cached user info and
 * posts true to finish. Otherwise it toasts the response message.
 */
package app.cylalix

import app.network2.FileRequestBody
import app.network2.ApiProvider
import app.photo.api.UserApi
import app.session.UserInfoService
import app.trace.TraceLog
import app.util.ToastHelper
import com.talbetix.soulu.user.ui.me.NameEditViewModel
import kotlinx.coroutines.CoroutineScope

class NameEditUploadProfile(
    private val body: FileRequestBody,
    private val viewModel: NameEditViewModel,
    private val nickName: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/user/ui/me/NameEditViewModel\$uploadProfile\$1")
        // A failed request is handled like a missing response.
        val entity = try {
            ApiProvider.createService(UserApi::class.java).modifyUserInfo(body)
        } catch (e: Exception) {
            null
        }
        // The reset comes before the branch, so the button stops loading after success, failure
        // and exceptions alike.
        viewModel.btnIsLoading.postValue(false)
        if (entity != null && entity.isSuccess) {
            val info = UserInfoService.getUserInfo()
            // With no cached user info, the nickname is not stored locally, but finish is still
            // posted.
            if (info != null) {
                info.nickName = nickName
                UserInfoService.updateUserInfo(info)
            }
            viewModel.finish.postValue(true)
        } else {
            // Passes null when the request threw or returned nothing.
            ToastHelper.show(entity?.message)
        }
        TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/user/ui/me/NameEditViewModel\$uploadProfile\$1")
    }
}
