/*
 * Sends the TikTok openId and auth to the server's thirdLogin call and acts on the reply. On
 * success it stores the login way, fingerprint, tokens and user info, then opens the phone bind
 * screen or the main screen and finishes the activity. On failure it reports the error and shows
 * the server message as a toast. Request errors and server replies both feed report events. The
 * progress indicator is hidden once the call ends, whatever its outcome.
 */
package app.login.helper

import android.os.Bundle
import app.analytics.LoginChannel
import app.config.RemoteConfig
import app.event.AppEvent2
import app.login.api.LoginApi
import app.network2.ApiProvider
import app.report.FirebaseEventHelper
import app.session.UserInfoService
import app.util.HTProtectHelper
import app.util.ReferrerSDKHelper
import app.util.ToastHelper
import com.talbetix.soulu.R
import com.talbetix.soulu.common.report.ReportBuilder
import util.ReportHelper
import com.talbetix.soulu.common.user.UserHelper
import com.talbetix.soulu.login.BaseLoginActivity
import com.talbetix.soulu.login.act.PhoneLoginActivity
import app.login.bind.LoginNavigator

suspend fun doTiktokLogin(
    openId: String,
    clientKey: String?,
    auth: String,
    isBinding: Boolean,
    progressBar: (Boolean) -> Unit,
    activity: BaseLoginActivity
) {
    // Any exception from creating the service or calling thirdLogin is reported with its message
    // and yields null, so the code below treats it as a failure with no server reply.
    val response = try {
        ApiProvider.createService(LoginApi::class.java).run {
            thirdLogin(
                openId,
                LoginChannel.TIKTOK.value().toInt(),
                clientKey, auth
            )
        }
    } catch (e: Exception) {
        ReportBuilder().eventName("register_thirdchannel_call_result")
            .extra1(LoginChannel.TIKTOK.value())
            .label("fail")
            .extra3("")
            .extra4("register")
            .actionParam(e.message)
            .send()
        // The risk-control upload event is sent only for a non-empty clientKey; a thrown call is
        // labelled error with extra3 set to -1.
        if (clientKey != null && clientKey.isNotEmpty()) {
            android.support.v4.media.u5d2.ו("userinfo_riskcontrol_token_upload", "1")
                .extra1(if (isBinding) "1" else "0")
                .extra3("-1")
                .label("error")
                .actionParam(e.message)
                .send()
        }
        null
    }
    // This runs after both success and exception, so the indicator is hidden before any navigation
    // or toast.
    progressBar(false)
    // This event also requires a non-empty clientKey. Its label and extra3 come from the server
    // reply, for example fail with that reply's code.
    if (response != null && clientKey != null && clientKey.isNotEmpty()) {
        android.support.v4.media.u5d2.ו("userinfo_riskcontrol_token_upload", "1")
            .extra1(if (isBinding) "1" else "0")
            .label(if (response.isSuccess) "success" else "fail")
            .extra3("${response.code}")
            .actionParam(response.message)
            .send()
    }
    // Only an explicit true counts as success; a null response or a false isSuccess goes to the
    // else branch.
    if (response?.isSuccess == true) {
        if (response.body.restored) {
            ToastHelper.showStringResToast(R.string.deleteaccount_22)
        }

        UserHelper.storeLoginWay(LoginChannel.TIKTOK.value())
        ReportBuilder().eventName("register_thirdchannel_call_result")
            .extra1(LoginChannel.TIKTOK.value())
            .label("success")
            .extra3("")
            .extra4("register")
            .actionParam("")
            .send()

        // 上报
        ReferrerSDKHelper.trackEvent(AppEvent2.LoginEvent())
        val bundle = Bundle()
        bundle.putString("method", "tiktok")
        FirebaseEventHelper.logEvent("login", bundle)

        // 保存指纹
        response.body.deviceFingerId.let {
            if(!it.isNullOrEmpty()){
                HTProtectHelper.saveFingerprint(it)
            }
        }
        // Missing token fields are saved as empty strings, not null.
        UserInfoService.saveToken(
            response.body.token ?: "",
            response.body.tokenForH5 ?: "",
            response.body.aesKeyForH5 ?: ""
        )

        // 用户信息更新通知
        UserInfoService.updateUserInfo(response.body)
        if (response.body.register) {
            RemoteConfig.setRegister(true)
        }
        // When toBind is set, PhoneLoginActivity opens with argument 2 instead of the main screen;
        // in both cases the current activity is then finished.
        if (response.body.toBind) {
            PhoneLoginActivity.start(activity, 2)
        } else {
            LoginNavigator.jumpMain()
        }
        activity.finish()
    } else {
        // The failure report is sent here only when a reply exists, because the exception path has
        // already reported.
        response?.let {
            ReportBuilder().eventName("register_thirdchannel_call_result")
                .extra1(LoginChannel.TIKTOK.value())
                .label("fail")
                .extra3("${response.code}")
                .extra4("register")
                .actionParam(response.message)
                .send()
        }
        // This toast shows for both failure cases; after an exception the response is null, so
        // null is passed as the text.
        ToastHelper.showText(response?.message)
    }
}
