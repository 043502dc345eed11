/*
 * Registers a new account or resets a password when invoked with a token and a flag. The instance
 * is a three-argument function object: the password and type are fixed at construction, p1 is
 * ignored, p2 is the token and p3 a Boolean. invoke reports the attempt, then launches a coroutine
 * in viewModelScope that calls the register endpoint and posts loading and error state back to the
 * view model. On code 1, type 1 goes on to profile setup, while any other type finishes the login;
 * user info and tokens are saved after either.
 */
package app.login.bind

import androidx.lifecycle.viewModelScope

import android.os.Bundle

import app.report.FirebaseEventHelper
import app.login.api.LoginApi
import app.analytics.LoginChannel
import app.image.PasswordEncryptor
import event.AppEvent
import app.network2.ApiProvider
import app.session.UserInfoService
import unnamed.reportEvent
import app.util.ReferrerSDKHelper

import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.user.UserHelper
import app.util.HTProtectHelper
import com.talbetix.soulu.login.data.requestParam.Regist
import com.talbetix.soulu.login.viewModel.PhoneLoginViewModel

import kotlinx.coroutines.launch

/**
 * Type 1 means registration; any other value means password reset, which changes the refer tag and
 * the success navigation.
 */
class RegisterOrModifyPasswordLambda(
    private val viewModel: PhoneLoginViewModel,
    private val password: String,
    private val type: Int
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // p2 may be null; p3 must be a Boolean.
        val token = p2 as String?
        val callToAuthen = p3 as Boolean
        val encryptText = PasswordEncryptor.encrypt(password)
        // Requires country to be set on the view model; a null value throws here, before anything
        // is reported or sent.
        val countryCode = viewModel.country.value!!.countryCode
        // type 1 is a new registration, anything else resets the password
        val refer = if (type == 1) "new_reg" else "old_login"
        viewModel.report("set_password_next", if (type == 1) "register" else "forget")
        // Tied to viewModelScope, so the request is cancelled if the view model is cleared.
        viewModel.viewModelScope.launch {
            viewModel.setPasswordFragmentIsLoading.postValue(true)
            val response = try {
                ApiProvider.createService(LoginApi::class.java).register(
                    Regist(
                        viewModel.prefix,
                        countryCode,
                        viewModel.mobile,
                        viewModel.email,
                        encryptText,
                        viewModel.codeToken,
                        type,
                        token
                    )
                )
            } catch (exception: Exception) {
                reportEvent(
                    viewModel,
                    androidx.constraintlayout.core.widgets.analyzer.u5d0_2.ד(
                        if (viewModel.isEmail()) "register_emailpage_click_result" else "register_phonepage_click_result",
                        "pw_setup",
                        "next_step"
                    ).actionParam(exception.message).label("error").refer(refer)
                )
                // The token-upload event is sent only when a token exists; a thrown request
                // records extra3 as "-1".
                if (!token.isNullOrEmpty()) {
                    android.support.v4.media.u5d2.ו("userinfo_riskcontrol_token_upload", "1")
                        .extra1(if (callToAuthen) "1" else "0")
                        .extra3("-1").label("error").actionParam(exception.message).send()
                }
                null
            }
            // Here the label comes from isSuccess(), while the branch below checks code == 1.
            if (response != null && !token.isNullOrEmpty()) {
                android.support.v4.media.u5d2.ו("userinfo_riskcontrol_token_upload", "1")
                    .extra1(if (callToAuthen) "1" else "0")
                    .label(if (response.isSuccess()) "success" else "fail")
                    .extra3(response.code.toString())
                    .actionParam(response.message).send()
            }
            // Posted after the request either way, so the set-password screen leaves its loading
            // state on success, failure and exception.
            viewModel.setPasswordFragmentIsLoading.postValue(false)
            if (response != null && response.code == 1) {
                UserHelper.storeLoginWay((if (viewModel.isEmail()) LoginChannel.EMAIL else LoginChannel.PHONE).value)
                val eventName =
                    if (viewModel.isEmail()) "register_emailpage_click_result" else "register_phonepage_click_result"
                reportEvent(
                    viewModel,
                    ReportBuilder().eventName(eventName).extra1("pw_setup").extra2("next_step")
                        .label("success").refer(refer)
                )
                // Registration clears the stored verify codes, sets
                // LoginNavigator.registerFlowPending and opens profile setup instead of calling
                // onLoginSuccess.
                if (type == 1) {
                    viewModel.verifyCodeMap.clear()
                    LoginNavigator.registerFlowPending = true
                    viewModel.openSetProfile()
                    val bundle = Bundle()
                    bundle.putString("method", if (viewModel.isEmail()) "email_register" else "phone_register")
                    FirebaseEventHelper.logEvent("login", bundle)
                } else {
                    val bundle = Bundle()
                    bundle.putString(
                        "method",
                        if (viewModel.isEmail()) "email_modify_password" else "phone_modify_password"
                    )
                    FirebaseEventHelper.logEvent("login", bundle)
                    // Unlike the sign-in path, onLoginSuccess and openSetProfile run before the
                    // token and user info below are saved.
                    viewModel.onLoginSuccess()
                }
                ReferrerSDKHelper.trackEvent(AppEvent.LoginEvent())
                val userInfo: UserInfo = response.body
                // The fingerprint is only saved when the server returned a non-empty value.
                if (!userInfo.deviceFingerId.isNullOrEmpty()) {
                    HTProtectHelper.saveFingerprint(userInfo.deviceFingerId)
                }
                UserInfoService.saveToken(
                    userInfo.token ?: "",
                    userInfo.tokenForH5 ?: "",
                    userInfo.aesKeyForH5 ?: ""
                )
                UserInfoService.updateUserInfo(userInfo)
            } else {
                response?.let {
                    reportEvent(
                        viewModel,
                        androidx.constraintlayout.core.widgets.analyzer.u5d0_2.ד(
                            if (viewModel.isEmail()) "register_emailpage_click_result" else "register_phonepage_click_result",
                            "pw_setup",
                            "next_step"
                        ).extra3(it.code.toString()).actionParam(it.message).label("fail").refer(refer)
                    )
                }
                // Only the phone flow with code 121056 gets the dialog message; the email flow
                // shows just the inline error.
                if (!viewModel.isEmail() && response != null && response.code == 121056) {
                    viewModel.enterNumFragmentErrorMsgDialog.postValue(response.message)
                }
                // A thrown request leaves response null, so null is posted as the error message.
                viewModel.setPasswordFragmentErrorMsg.postValue(response?.message)
            }
        }
        // Returns as soon as the coroutine is launched, so the caller gets Unit, not the request
        // result.
        return Unit
    }
}
