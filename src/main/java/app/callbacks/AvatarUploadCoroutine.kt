/*
 * Uploads a front image and a back image through AvatarRepository, then posts a user-info update
 * if the front upload succeeded. The update's params carry the front URL, an optional extraInfo
 * built from both URLs, and isRegister=1 when not in edit mode. The update runs in a separate
 * launch on viewModelScope, so this suspend function returns before it finishes. On success the
 * cached user's avatar is replaced, the app navigates to main outside edit mode, and finish is
 * posted; each branch ends by posting false to btnIsLoading.
 */
package app.callbacks

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.config.AvatarRepository
import app.network2.ApiProvider
import app.login.api.LoginApi
import app.login.bind.LoginNavigator
import app.session.UserInfoService
import app.util.ToastHelper
import com.talbetix.soulu.common.data.HeadAvatarImgVO
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.login.act.PhotoUpload2ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

/**
 * 上传头像并修改用户信息
 */
suspend fun PhotoUpload2ViewModel.uploadAvatar(scope: CoroutineScope, imageUri: Uri) {
    try {
        // 没有原图时使用当前图片代替
        val backImageUri = this.originImageUri ?: imageUri
        // The repository call runs on the passed scope; awaitAll waits for both uploads and
        // rethrows the first failure, which lands in the outer catch.
        val uploadDeferred = with(AvatarRepository) { scope.uploadAvatar(imageUri, backImageUri) }
        val uploadResults = uploadDeferred.awaitAll()
        // Results are read by position: index 0 is the front upload and index 1 the back.
        // getOrNull yields null for a shorter list, and the nullable casts let that null through.
        val frontResult = uploadResults.getOrNull(0) as ResponseEntity<*>?
        val backResult = uploadResults.getOrNull(1) as ResponseEntity<*>?
        val frontUrl = frontResult?.body as String?
        val backUrl = backResult?.body as String?

        if (frontResult?.isSuccess == true) {
            // A capacity of 4 covers the three keys that can be added below.
            val params = HashMap<String, Any?>(4)
            params["headAvatar"] = frontResult.body

            // 如果两张图都上传成功，添加 extraInfo
            if (backResult?.isSuccess == true) {
                // If the back upload failed, or encryption returns null, only headAvatar and
                // possibly isRegister are sent.
                val extraInfo = AvatarRepository.encryptWithMD5Key(frontUrl, backUrl)
                if (extraInfo != null) {
                    params["extraInfo"] = extraInfo
                }
            }

            // 非编辑模式视为注册流程
            if (editMode != true) {
                params["isRegister"] = 1
            }

            val body = PhotoUpload2ViewModel.buildMultipartBody(this, params)
            // 提交用户信息修改
            viewModelScope.launch {
                try {
                    val api = ApiProvider.createService(LoginApi::class.java)
                    val modifyResult = api.modifyUserInfo(body)
                    if (modifyResult?.isSuccess == true) {
                        // 更新用户信息
                        val info = UserInfoService.getUserInfo()
                        info?.let { userInfo ->
                            userInfo.headAvatarImgVO = if (!frontUrl.isNullOrEmpty()) {
                                // The same front URL fills all four fields; a null or empty URL
                                // clears the cached avatar instead.
                                HeadAvatarImgVO(frontUrl, frontUrl, frontUrl, frontUrl)
                            } else null
                            UserInfoService.updateUserInfo(userInfo)
                        }
                        // 非编辑模式下进入下一步
                        if (editMode != true) {
                            LoginNavigator.jumpMain()
                        }
                        // finish is posted after any navigation, on both edit and register paths.
                        finish.postValue(true)
                    } else {
                        ToastHelper.showError(modifyResult?.message)
                    }
                    btnIsLoading.postValue(false)
                } catch (e: Exception) {
                    btnIsLoading.postValue(false)
                }
            }
        } else {
            // When the result list is empty, frontResult is null, so no toast is shown and only
            // the loading flag is reset.
            frontResult?.let { ToastHelper.showError(it.message) }
            btnIsLoading.postValue(false)
        }
    } catch (e: Exception) {
        e.message
        btnIsLoading.postValue(false)
    }
}
