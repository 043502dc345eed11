/*
 * Sends the profile update and clears the button's loading flag. On success it saves the chosen
 * gender into the cached user info, refreshes it, goes to the main screen, signals the view model
 * to finish and refreshes A/B test data. On failure it shows the response message.
 */
package app.callbacks

import app.login.api.LoginApi
import app.login.api.ProfileRequest
import app.network2.ApiProvider
import app.session.UserInfoService
import app.util.ToastHelper
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.report.UserScoreHelper
import com.talbetix.soulu.login.act.GenderViewModel
import app.login.bind.LoginNavigator

suspend fun uploadProfile(param: ProfileRequest, viewModel: GenderViewModel) {
    val responseEntity: ResponseEntity<*>? = try {
        val api = ApiProvider.createService(LoginApi::class.java)
        // A result that is not a ResponseEntity becomes null through the safe cast, the same as a
        // thrown exception.
        api.modifyUserInfo(param) as? ResponseEntity<*>
    } catch (e: Exception) {
        null
    }
    viewModel.btnIsLoading.postValue(false)
    // A null response and a false success flag both go to the toast, and with no response the
    // toast gets a null message.
    when (responseEntity?.isSuccess) {
        true -> {
            UserInfoService.userInfo?.also {
                // -1 is stored when the view model has no gender.
                it.gender = viewModel.getGender() ?: -1
                UserInfoService.updateUserInfo(it)
            }
            UserInfoService.refresh()
            LoginNavigator.jumpMain()
            viewModel.finish.postValue(true)
            UserScoreHelper.refreshAbTestInfo()
        }
        else -> ToastHelper.showText(responseEntity?.message)
    }

}
