/*
 * Signs a user in with phone prefix, mobile number and password, running as a suspend extension on
 * PhoneLoginViewModel and switching to Dispatchers.IO. The login request carries the encrypted
 * password and the token, and a thrown exception is reported as "error" and turned into a null
 * response. Code 1 runs the success path: report, store the login way, log analytics, save tokens
 * and user info, then call onLoginSuccess. Any other outcome posts the server message to the view
 * model's error LiveData.
 */
package app.login.bind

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
import utils.showStringResToast

import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.user.UserHelper
import com.talbetix.soulu.login.viewModel.PhoneLoginViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 密码登录 */
suspend fun PhoneLoginViewModel.loginByPasswordCoroutine(password: String?, token: String?) = withContext(
    Dispatchers.IO) {
    // A failed call yields null here, so the checks below treat "threw" and "no response" alike.
    val response = try {
        ApiProvider.createService(LoginApi::class.java)
            .login(hashMapOf("countryPhoneCode" to prefix.toString(),
                "phone" to mobile.toString(),
                "password" to PasswordEncryptor.encrypt(password ?: ""),
                "yiDunToken" to (token ?: "")
            ))
    } catch (exception: Exception) {
        reportEvent(this@loginByPasswordCoroutine,
            androidx.constraintlayout.core.widgets.analyzer.u5d0_2.ד("register_phonepage_click_result",
                "pw_input",
                "next_step").actionParam(exception.message).label("error")
                .refer("old_login"))
        null

    }
    // Cleared before branching, so the loading flag resets on success, failure and exception
    // alike; postValue is used because this runs off the main thread.
    enterPasswordFragmentIsLoading.postValue(false)
    if (response != null && response.code == 1) {
        val userInfo: UserInfo = response.body // 这是赋值，userInfo 不为空
        if (userInfo.restored) {
            (R.string.deleteaccount_22).showStringResToast()
        }
        reportEvent(this@loginByPasswordCoroutine,
            ReportBuilder().eventName("register_phonepage_click_result").extra1("pw_input")
                .extra2("next_step").label("success").refer("old_login"))
        UserHelper.storeLoginWay(LoginChannel.PHONE.value)
        ReferrerSDKHelper.trackEvent(AppEvent.LoginEvent())

        val bundle = Bundle()
        bundle.putString("method", "phone_password")
        FirebaseEventHelper.logEvent("login", bundle)
        // Missing token fields are stored as empty strings; the session is saved before
        // onLoginSuccess runs.
        UserInfoService.saveToken(userInfo.token ?: "",
            userInfo.tokenForH5 ?: "",
            userInfo.aesKeyForH5 ?: "")
        UserInfoService.updateUserInfo(userInfo)
        onLoginSuccess()
    } else {
        // Null responses were already reported in the catch block, so only server-side failures
        // are reported here, with the code in extra3.
        response?.let {
            reportEvent(this@loginByPasswordCoroutine,
                androidx.constraintlayout.core.widgets.analyzer.u5d0_2.ד("register_phonepage_click_result",
                    "pw_input",
                    "next_step").extra3(it.code.toString()).actionParam(it.message)
                    .label("fail").refer("old_login"));

        }

        // Only code 121056 also posts the message to enterNumFragmentErrorMsgDialog; every failure
        // still reaches the password error below.
        response?.code?.takeIf { it == 121056 }?.apply {
            enterNumFragmentErrorMsgDialog.postValue(response?.message)
        }
        // After an exception, response is null, so null is posted here.
        enterPasswordFragmentErrorMsg.postValue(response?.message)
    }
}
