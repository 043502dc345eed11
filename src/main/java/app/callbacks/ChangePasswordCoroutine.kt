/*
 * Encrypts the old and new passwords, sends both in one change-password request and reports the
 * outcome through the view model's loading and finish LiveData plus a toast. The loading flag is
 * set to true before the request and set back to false once the request returns, fails or is
 * cancelled.
 */
package app.callbacks

import app.BaseApplication
import app.image.PasswordEncryptor
import app.login.api.BindParam
import app.login.api.LoginApi
import app.network2.ApiProvider
import app.util.ToastHelper
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.login.act.ChangePasswordViewModel
import kotlin.coroutines.cancellation.CancellationException

suspend fun changePassword(viewModel: ChangePasswordViewModel, oldPwd: String, pwd: String) {
    val originPassword = PasswordEncryptor.encrypt(oldPwd)
    val newPassword = PasswordEncryptor.encrypt(pwd)
    viewModel.loading.postValue(true)
    val bindParam = BindParam(
        originPassword = originPassword,
        newPassword = newPassword
    )
    // Any exception from creating the service or making the call becomes null, which takes the
    // failure branch and shows the exception's message. Cancellation is passed on.
    var failureMessage: String? = null
    val responseEntity: ResponseEntity<*>? = try {
        val api = ApiProvider.createService(LoginApi::class.java)
        api.changePassword(bindParam)
    } catch (e: CancellationException) {
        // Loading is cleared before rethrowing, since the line that clears it after the try is
        // skipped on cancellation and the spinner would otherwise stay on.
        viewModel.loading.postValue(false)
        throw e
    } catch (e: Exception) {
        failureMessage = e.message
        null
    }
    viewModel.loading.postValue(false)
    if (responseEntity?.isSuccess == true) {
        viewModel.finish.postValue(System.currentTimeMillis())
        ToastHelper.showText(BaseApplication.context.getString(R.string.login_new_password_saved))
    } else {
        // A server message takes priority, and the exception's message is used only when there is
        // no response.
        ToastHelper.showText(responseEntity?.message ?: failureMessage)
    }
}
