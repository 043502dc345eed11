package app.lazyinit

import app.login.api.LoginApi
import app.network2.FileRequestBody
import app.network2.ApiProvider
import app.session.UserInfoService
import app.trace.TraceLog
import app.util.ToastHelper
import com.talbetix.soulu.common.data.Country
import com.talbetix.soulu.login.fragment.CountryEditViewModel

// Sends the edited profile; on success stores the new display country in the cached user info
// and signals that the screen can close, otherwise shows the server's message.
internal suspend fun CountryEditViewModel.uploadProfile(fileRequestBody: FileRequestBody, country: Country) {
    TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/login/fragment/CountryEditViewModel\$uploadProfile\$1")
    // Any exception from building the service or from the request is treated like a failed
    // response, so this coroutine does not fail on network errors.
    val response = try {
        val service = ApiProvider.createService(LoginApi::class.java)
        service.modifyUserInfo(fileRequestBody)
    } catch (e: Exception) {
        null
    }
    // The loading state is cleared before the result is checked, so the button stops spinning on
    // success and on failure alike.
    loadingState.postValue(false)
    if (response != null && response.isSuccess) {
        // If there is no cached user, the country is not stored but the screen is still told to
        // finish.
        UserInfoService.getUserInfo()?.apply {
            displayCountry = country.countryCode
            UserInfoService.updateUserInfo(this)
        }
        resultState.postValue(true)
    } else {
        // When the request threw, the response is null, so the toast gets a null message.
        ToastHelper.showText(response?.message)
    }
    TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/login/fragment/CountryEditViewModel\$uploadProfile\$1")
}
