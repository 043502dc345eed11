/*
 * Finishes photo upload for PhotoUploadViewModel by waiting for the avatar and photo uploads from
 * AvatarRepository and, if the first succeeded, sending the new avatar to modifyUserInfo. On
 * success it refreshes the cached user, goes to the main screen outside edit mode and posts
 * finish, while a failed response shows a toast. The loading flag is cleared once the request ends
 * or fails.
 */
package app.callbacks

import androidx.lifecycle.viewModelScope
import app.config.AvatarRepository
import app.login.api.LoginApi
import app.login.bind.LoginNavigator
import app.network2.ApiProvider
import app.session.UserInfoService
import app.util.ToastHelper
import com.talbetix.soulu.common.data.HeadAvatarImgVO
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.login.act.PhotoUploadViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

// 上传头像辅助协程
internal suspend fun PhotoUploadViewModel.uploadAvatar(scope: CoroutineScope) {
    try {
        // 1. 并行上传图片并等待全部结果
        val results = with(AvatarRepository) { scope.uploadAvatar(avatarUri, photoUri) }.awaitAll()

        // getOrNull gives null instead of throwing when fewer results come back, with index 0 as
        // the head avatar and index 1 as the cutout.
        val headAvatar = results.getOrNull(0) as ResponseEntity<*>?
        val cutout = results.getOrNull(1) as ResponseEntity<*>?

        @Suppress("UNUSED_VARIABLE")
        val headAvatarResult = headAvatar?.body
        @Suppress("UNUSED_VARIABLE")
        val cutoutResult = cutout?.body
        if (headAvatar != null && headAvatar.isSuccess) {
            // 参数构建
            val params = HashMap<String, Any?>(4)
            params["headAvatar"] = headAvatar.body

            // extraInfo
            if (cutout?.isSuccess == true) {
                // extraInfo is added only when the cutout upload succeeded and this call returns
                // non-null.
                val extra = AvatarRepository.encryptWithMD5Key(headAvatar.body as String?, cutout.body as String?)
                if (extra != null) params["extraInfo"] = extra
            }

            // 非编辑模式则新增 isRegister
            if (editMode != true) params["isRegister"] = 1

            // 构建 RequestBody
            val reqBody = PhotoUploadViewModel.buildMultipartBody(this, params)
            // The request runs in viewModelScope rather than in the scope passed in.
            viewModelScope.launch {
                try {
                    val resp = ApiProvider.createService(LoginApi::class.java).modifyUserInfo(reqBody)
                    if (resp?.isSuccess == true) {
                        // 更新本地用户信息缓存
                        UserInfoService.getUserInfo()?.let { user ->
                            val url = headAvatar.body as String?
                            user.headAvatarImgVO = HeadAvatarImgVO.fromImgUrl(url)
                            UserInfoService.updateUserInfo(user)
                        }

                        // 非编辑模式则进入下一步
                        if (editMode != true) LoginNavigator.jumpMain()

                        // 通知页面结束
                        finish.postValue(true)
                    } else {
                        ToastHelper.showError(resp?.message)
                    }
                } catch (e: Exception) {
                    // request failed
                }
                // Runs after a success, an error response or a caught request exception alike.
                btnIsLoading.postValue(false)
            }
        } else {
            // A null head-avatar result shows no toast and only clears loading.
            if (headAvatar != null) ToastHelper.showError(headAvatar.message)
            btnIsLoading.postValue(false)
        }
    } catch (e: Exception) {
        // photo viewmodel exception
        btnIsLoading.postValue(false)
    }
}
