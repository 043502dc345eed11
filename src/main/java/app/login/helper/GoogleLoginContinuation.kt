/*
 * Sends the Google credential and the optional risk token to the third-party login endpoint,
 * reports the outcome, and then either completes the session or shows the failure. An exception
 * from the call gives a null response, which goes down the failure path without a code-based
 * report. On success, the token and user info are stored before the app moves to the bind-phone
 * page or the main screen and finishes the activity. On failure, the login state is cleared and
 * either a problem dialog or a toast is shown.
 */
package app.login.helper

import android.os.Bundle
import android.support.v4.media.u5d2
import app.analytics.LoginChannel
import app.config.RemoteConfig
import app.event.AppEvent2
import app.login.api.LoginApi
import app.login.bind.LoginNavigator
import app.network2.ApiProvider
import app.report.FirebaseEventHelper
import app.session.UserInfoService
import app.util.ExperimentEventHandler
import app.util.HTProtectHelper
import app.util.ReferrerSDKHelper
import app.util.ToastHelper
import com.talbetix.soulu.R
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.user.UserHelper
import com.talbetix.soulu.common.helper.LogoutHelper
import com.talbetix.soulu.login.BaseLoginActivity
import com.talbetix.soulu.login.fragment.LoginProblemDialogFragment

/**
 * Google 三方登录的协程续体逻辑。
 */
internal suspend fun googleLoginContinuation(
    data: String,
    token: String?,
    isRiskEnabled: Boolean,
    progressBar: (Boolean) -> Unit,
    activity: BaseLoginActivity
) {
    // Any exception from creating the service or making the call is reported and turned into null,
    // so network errors and server errors share one path below.
    val response = try {
        val api = ApiProvider.createService(LoginApi::class.java)
        api.thirdLogin(
            data,
            LoginChannel.GOOGLE.value.toInt(),
            token
        )
    } catch (e: Exception) {
        ExperimentEventHandler.newReport("register_thirdchannel_call_result")
            .extra1(LoginChannel.GOOGLE.value)
            .label("fail")
            .extra3("")
            .extra4("register")
            .actionParam(e.message)
            .send()
        // The risk-token upload event is reported only when a token was actually sent, and extra3
        // "-1" marks that no server code exists.
        if (!token.isNullOrEmpty()) {
            u5d2.ו("userinfo_riskcontrol_token_upload", "1")
                .extra1(if (isRiskEnabled) "1" else "0")
                .extra3("-1")
                .label("error")
                .actionParam(e.message)
                .send()
        }
        null
    }
    // The progress indicator is hidden before branching, so it is cleared after success, failure
    // and exception alike.
    progressBar.invoke(false)
    // Uses the server's code, so a failed response with code 121056 reports label "fail" and
    // extra3 "121056".
    if (response != null && !token.isNullOrEmpty()) {
        u5d2.ו("userinfo_riskcontrol_token_upload", "1")
            .extra1(if (isRiskEnabled) "1" else "0")
            .label(if (response.isSuccess) "success" else "fail")
            .extra3(response.code.toString())
            .actionParam(response.message)
            .send()
    }
    if (response != null && response.isSuccess) {
        // When the body's restored flag is set, a toast is shown before the login continues.
        if (response.body.restored) {
            ToastHelper.showStringResToast(R.string.deleteaccount_22)
        }
        UserHelper.storeLoginWay(LoginChannel.GOOGLE.value)
        ReportBuilder()
            .eventName("register_thirdchannel_call_result")
            .extra1(LoginChannel.GOOGLE.value)
            .label("success")
            .extra3("")
            .extra4("register")
            .actionParam("")
            .send()

        ReferrerSDKHelper.trackEvent(AppEvent2.LoginEvent())
        // Google 三方登录成功统计
        val loginBundle = Bundle()
        loginBundle.putString("method", "Google")
        FirebaseEventHelper.logEvent("login", loginBundle)
        // The fingerprint is saved only when the server returned a non-empty one.
        if (!response.body.deviceFingerId.isNullOrEmpty()) {
            HTProtectHelper.saveFingerprint(response.body.deviceFingerId)
        }
                // Null token fields are stored as empty strings, and they are saved before the
                // user info is updated and before any navigation.
                UserInfoService.saveToken(
                    response.body.token ?: "",
                    response.body.tokenForH5 ?: "",
                    response.body.aesKeyForH5 ?: ""
                )
                UserInfoService.updateUserInfo(response.body)
        if (response.body.register) {
            RemoteConfig.setRegister(true)
        }
        // If toBind is set, the user goes to the bind-phone page instead of the main screen. In
        // both cases the login activity finishes afterwards.
        if (response.body.toBind) {
            activity.report("google_bind_phone")
                    activity.openBindPhonePage()
        } else LoginNavigator.jumpMain()
        activity.finish()
    } else {
        // Clears the login state on every failure, including a null response after an exception.
        LogoutHelper.logoutLogin()
        if (response != null) {
            ExperimentEventHandler.newReport("register_thirdchannel_call_result")
                .extra1(LoginChannel.GOOGLE.value)
                .label("fail")
                .extra3(response.code.toString())
                .extra4("register")
                .actionParam(response.message)
                .send()
        }
        // Code 121056 is the only code that gets a dialog instead of a toast. Nothing is shown if
        // the activity is already finishing.
        if (response != null && 121056 == response.code) {
            if (activity.isFinishing) return
            LoginProblemDialogFragment.newInstance(response.message)
                .show(activity.supportFragmentManager, "LoginProblemDialogFragment")
        } else {
            // Falls back to a toast with the server message. After an exception, response is null,
            // so the message passed is null.
            ToastHelper.showText(response?.message)
        }
    }
}
