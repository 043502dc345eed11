/*
 * Logs in with email and password and, on success, saves the session and hands control back to the
 * view model. The request body holds the view model's email, the encrypted password and a token
 * string, with null arguments replaced by empty strings. A caught exception is reported with the
 * label "error" and then handled like a missing response. A missing response or any code other
 * than 1 posts the server message to the password screen's error LiveData. A non-null response in
 * that case is also reported as "fail" with its code. On success the code reports, persists the
 * login way, tracks the login event, saves tokens and user info, and only then calls
 * viewModel.onLoginSuccess().
 */
package app.login.bind

import unnamed.sendLoginReport
import android.os.Bundle
import app.analytics.LoginChannel
import app.event.AppEvent2
import app.login.api.LoginApi
import app.network2.ApiProvider
import app.report.FirebaseEventHelper
import app.trace.TraceLog
import app.util.ReferrerSDKHelper
import app.util.SpProvider
import app.util.ToastHelper
import app.image.PasswordEncryptor
import app.session.UserInfoService
import unnamed.RemoteConfigLoader
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.login.viewModel.PhoneLoginViewModel

object LoginByEmailPasswordSuspend {
    suspend operator fun invoke(viewModel: PhoneLoginViewModel, password2: String?, yidun2: String?) {
        TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/login/viewModel/PhoneLoginViewModel\$loginByPasswordForEmail\$2")
        var responseEntity: ResponseEntity<*>? = null
        try {
            val email = viewModel.email.toString()
            // The password is encrypted before it goes into the request body; a null password is
            // encrypted as an empty string.
            val encrypt = PasswordEncryptor.encrypt(password2 ?: "")
            val yiDunToken = yidun2 ?: ""
            val requestBody = hashMapOf("email" to email, "password" to encrypt, "yiDunToken" to yiDunToken)
            val apiService = ApiProvider.createService(LoginApi::class.java)
            val loginResultEntity = apiService.login(requestBody)
            if (loginResultEntity != null) {
                responseEntity = loginResultEntity as ResponseEntity<*>
            }
        } catch (e: Exception) {
            val exception: Exception = e
            val reportBuilder = androidx.constraintlayout.core.widgets.analyzer.u5d0_2.ד("register_emailpage_click_result", "pw_input", "next_step")
            reportBuilder.actionParam(exception.message).label("error").refer("old_login")
            sendLoginReport(reportBuilder)
            responseEntity = null
        }
        // This function only clears the password screen's loading flag and never sets it to true
        // itself; it is cleared before branching so every outcome resets it.
        viewModel.enterPasswordFragmentIsLoading.postValue(false)
        if (responseEntity == null || responseEntity.code != 1) {
            // With no response the error LiveData receives null instead of a message.
            viewModel.enterPasswordFragmentErrorMsg.postValue(if (responseEntity != null) responseEntity.message else null)
            if (responseEntity != null) {
                val reportBuilder2 = androidx.constraintlayout.core.widgets.analyzer.u5d0_2.ד("register_emailpage_click_result", "pw_input", "next_step")
                reportBuilder2.extra3(responseEntity.code.toString()).actionParam(responseEntity.message)
                    .label("fail").refer("old_login")
                sendLoginReport(reportBuilder2)
            }
        } else {
            // On success the body is cast to UserInfo; a restored account gets an extra toast
            // before the normal success handling continues.
            val isRestored: Boolean = (responseEntity.body as UserInfo).restored
            if (isRestored) {
                ToastHelper.showStringResToast(R.string.deleteaccount_22)
            }
            val reportBuilder3 = ReportBuilder().eventName("register_emailpage_click_result")
                .extra1("pw_input").extra2("next_step").label("success").refer("old_login")
            sendLoginReport(reportBuilder3)
            val way = LoginChannel.EMAIL.wayName()
            TraceLog.beginTrace("storeLoginWay", "com/talbetix/soulu/common/user/UserHelper")
            val kvSp = SpProvider.getSp("getKVSp", "com/talbetix/soulu/common/utils/SpUtils", "S_KV_SP", "getInstance(...)")
            TraceLog.endTrace("getKVSp", "com/talbetix/soulu/common/utils/SpUtils")
            // Stores the email channel's way name under "last_LOGINKEY", so the last login method
            // is remembered across sessions.
            kvSp.putString3("last_LOGINKEY", way, true)
            TraceLog.endTrace("storeLoginWay", "com/talbetix/soulu/common/user/UserHelper")
            ReferrerSDKHelper.trackEvent(AppEvent2.LoginEvent())
            FirebaseEventHelper.logEvent("login", Bundle().apply { putString("method", "email_password") })
            // Missing token, H5 token or H5 key values are saved as empty strings rather than
            // null.
            UserInfoService.saveToken(((responseEntity.body as UserInfo).token ?: ""), ((responseEntity.body as UserInfo).tokenForH5 ?: ""), ((responseEntity.body as UserInfo).aesKeyForH5 ?: ""))
            // User info is saved after the tokens, and both happen before onLoginSuccess, so the
            // view model sees a complete session when it continues.
            UserInfoService.updateUserInfo(responseEntity.body as UserInfo)
            viewModel.onLoginSuccess()
        }
        TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/login/viewModel/PhoneLoginViewModel\$loginByPasswordForEmail\$2")
    }
}
