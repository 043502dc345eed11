/*
 * Uploads a new avatar image and its crop, then saves the main upload as the user's head avatar.
 * upload awaits both deferred uploads from AvatarRepository. If the main upload is missing or
 * fails, it shows an error toast and stops. Otherwise it builds multipart params from the main
 * body, plus an optional extraInfo derived from both bodies, and sends the profile update in the
 * view model's scope. On success it refreshes the cached user info and posts MatchRoundEvent(3).
 */
package app.cylalix

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.config.AvatarRepository
import app.event5.MatchRoundEvent
import app.network2.ApiProvider
import app.photo.api.UserApi
import app.session.UserInfoService
import app.util.ToastHelper
import com.talbetix.soulu.common.data.HeadAvatarImgVO
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.user.ui.me.ProfileEditViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import app.image.EventBus2

/**
 * Coroutine implementation for uploadAvatar
 */
class AvatarUploadCoroutine(
    private val imageUri: Uri,
    private val cropUri: Uri,
    private val viewModel: ProfileEditViewModel
) {
    suspend fun upload(scope: CoroutineScope) {
        try {
            val deferreds = with(AvatarRepository) { scope.uploadAvatar(imageUri, cropUri) }
            val results = deferreds.awaitAll()
            // Results are matched by position: index 0 is the main image and index 1 the crop.
            // getOrNull gives null when fewer results come back.
            val mainResult = results.getOrNull(0) as ResponseEntity<*>?
            val cropResult = results.getOrNull(1) as ResponseEntity<*>?

            if (mainResult == null || !mainResult.isSuccess) {
                mainResult?.let { ToastHelper.showError(it.message) }
                return
            }

            val params = HashMap<String, Any?>(4)
            params["headAvatar"] = mainResult.body
            // A failed or missing crop upload does not block the update; only extraInfo is left
            // out.
            if (cropResult != null && cropResult.isSuccess) {
                val extraInfo = AvatarRepository.encryptWithMD5Key(mainResult.body as String?, cropResult.body as String?)
                if (extraInfo != null) {
                    params["extraInfo"] = extraInfo
                }
            }
            val body = ProfileEditViewModel.buildMultipartBody(params)
            // The update is launched in viewModelScope rather than the caller's scope, so upload
            // returns without waiting for it.
            viewModel.viewModelScope.launch {
                try {
                    val response = ApiProvider.createService(
                        UserApi::class.java
                    ).modifyUserInfo(body)
                    if (response.isSuccess) {
                        UserInfoService.getUserInfo()?.let { info ->
                            info.headAvatarImgVO = (mainResult.body as String?)?.takeIf { it.isNotEmpty() }?.let {
                                HeadAvatarImgVO(it, it, it, it)
                            }
                            UserInfoService.updateUserInfo(info)
                        }
                        EventBus2.Holder.instance.post(MatchRoundEvent(3))
                    } else {
                        ToastHelper.showError(response.message)
                    }
                } catch (ignored: Exception) { }
            }
        } catch (ignored: Exception) { }
    }
}
