/*
 * Uploads the registration profile via LoginApi. On success it copies name, birthday and gender
 * into the cached user info, refreshes it, opens the main screen and posts finish; otherwise it
 * toasts the server message.
 */
package app.callbacks

import app.login.api.LoginApi
import app.login.api.ProfileRequest
import app.login.bind.LoginNavigator
import app.network2.ApiProvider
import app.session.UserInfoService
import app.util.ToastHelper
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.report.UserScoreHelper
import com.talbetix.soulu.login.act.RegisterInformationViewModel

class UploadProfileJob(
    val request: ProfileRequest,
    val viewModel: RegisterInformationViewModel,
) {
    suspend operator fun invoke() {
        val resp: ResponseEntity<*>? = try {
            val service = ApiProvider.createService(LoginApi::class.java)
            service.modifyUserInfo(request)
        } catch (e: Exception) {
            null
        }
        // The spinner is cleared before the result check, so it stops after success, failure and
        // exceptions alike.
        viewModel.btnIsLoading.postValue(false)
        if (resp?.isSuccess == true) {
            // When no user info is cached, the update is skipped, but refresh and navigation still
            // run.
            UserInfoService.userInfo?.apply {
                nickName = viewModel.name
                birthday = viewModel.birthDay.value?.time
                gender = viewModel.gender ?: -1
            }?.let { UserInfoService.updateUserInfo(it) }
            UserInfoService.refresh()
            LoginNavigator.jumpMain()

            viewModel.finish.postValue(true)
            UserScoreHelper.refreshAbTestInfo()
        }else ToastHelper.showText(resp?.message)
    }
}
