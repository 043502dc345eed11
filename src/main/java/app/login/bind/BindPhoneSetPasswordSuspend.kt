/*
 * Binds a phone number to the current account and sets its password in one request, using the
 * prefix, number and code token held on the login view model plus the password and code passed in.
 * The invoke operator shows the loading state, calls the bind API, then clears loading and
 * branches on the response. A thrown exception is reported as "error" and then handled like a
 * missing response. Only code 1 counts as success: it reports success, posts "finish" to the
 * router and broadcasts a SetPasswordSuccessEvent. Any other outcome posts the server message, or
 * null, to the error LiveData.
 */
package app.login.bind

import setting.SetPasswordSuccessEvent
import app.login.api.BindParam
import app.login.api.LoginApi
import app.network2.ApiProvider
import app.trace.TraceLog
import app.image.EventBus2
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.login.viewModel.PhoneLoginViewModel
import kotlinx.coroutines.currentCoroutineContext

object BindPhoneSetPasswordSuspend {
    suspend operator fun invoke(viewModel: PhoneLoginViewModel, password: String, code: String) {
        TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/login/viewModel/PhoneLoginViewModel\$settingBindPhoneSetPassword\$1")
        // postValue rather than setValue, so these LiveData updates are allowed from a background
        // coroutine thread.
        viewModel.setPasswordFragmentIsLoading.postValue(true)
        var responseEntity: ResponseEntity<*>? = null
        try {
            val apiService = ApiProvider.createService(LoginApi::class.java)
            val mobilePrefix = viewModel.prefix.toString()
            val mobile = viewModel.mobile.toString()
            val codeToken = viewModel.codeToken
            val bindParam = BindParam(
                accountType = "PHONE",
                phone = mobile,
                countryPhoneCode = mobilePrefix,
                passWord = password,
                codeToken = codeToken,
                code = code
            )
            val setBindPasswordResultEntity = apiService.bindAccountByParam(bindParam)
            if (setBindPasswordResultEntity != null) {
                // If the API returns null, responseEntity stays null and the request is handled as
                // a failure with a null message.
                responseEntity = setBindPasswordResultEntity as ResponseEntity<*>
            }
        } catch (e: Exception) {
            val exception: Exception = e
            reportSetPasswordResult(viewModel, "set_password_next_result", "setting_bind", "error", exception.message)
            currentCoroutineContext().hashCode()
            val message = exception.message
            responseEntity = null
        }
        // Loading is cleared before branching so it resets after success, failure and a caught
        // exception alike.
        viewModel.setPasswordFragmentIsLoading.postValue(false)
        // Code 0 takes the failure branch, and so does a null response, but a null response is not
        // reported as "fail" because an "error" report has already gone out from the catch block.
        if (responseEntity == null || responseEntity.code != 1) {
            if (responseEntity != null) {
                reportSetPasswordResult(viewModel, "set_password_next_result", "setting_bind", "fail", responseEntity.code.toString())
            }
            viewModel.setPasswordFragmentErrorMsg.postValue(if (responseEntity != null) responseEntity.message else null)
        } else {
            reportSetPasswordResult(viewModel, "set_password_next_result", "setting_bind", "success")
            viewModel.router.postValue("finish")
            EventBus2.Holder.instance.post(SetPasswordSuccessEvent())
        }
        TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/login/viewModel/PhoneLoginViewModel\$settingBindPhoneSetPassword\$1")
    }
}
