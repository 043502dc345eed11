/*
 * Sends the edited profile to the server and clears the loading flag. On success it copies the
 * name and birthday into the cached user info, then navigates to the main screen. Otherwise it
 * toasts the server message.
 */
package app.callbacks

import app.login.api.LoginApi
import app.login.api.ProfileRequest
import app.login.bind.LoginNavigator
import app.network2.ApiProvider
import app.session.UserInfoService
import app.util.ToastHelper
import com.talbetix.soulu.login.act.InformationViewModel

suspend fun uploadProfileCoroutine2(request: ProfileRequest, viewModel: InformationViewModel) {
    val response = try {
        ApiProvider.createService(LoginApi::class.java).modifyUserInfo(request)
    } catch (e: Exception) {
        // Any exception becomes null, which takes the failure branch and toasts a null message.
        null
    }

    viewModel.btnIsLoading.postValue(false)

    if (response != null && response.isSuccess()) {
        UserInfoService.getUserInfo()?.let { info ->
            info.nickName = viewModel.name
            // The birthday is stored as epoch milliseconds, or null if no date was picked.
            info.birthday = viewModel.birthDay.value?.time
            UserInfoService.updateUserInfo(info)
        }
        LoginNavigator.jumpMain()
        viewModel.finish.postValue(true)
    } else {
        ToastHelper.showText(response?.message)
    }
}
