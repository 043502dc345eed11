/*
 * Exchanges a Facebook access token for an app session through thirdLogin, passing the Facebook
 * channel type as an Int along with the optional tokenValue. When tokenValue is non-empty, a
 * separate "userinfo_riskcontrol_token_upload" event records the outcome, with extra1 set from
 * riskControlEnabled. Loading is hidden once the call returns or throws. On success the code
 * stores the login way, fingerprint, tokens and user info, and reports the login to analytics. It
 * then routes to phone binding or the main screen and finishes the activity; on failure it shows
 * the server message.
 */
package app.login.helper

import android.os.Bundle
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
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.user.UserHelper
import com.talbetix.soulu.login.BaseLoginActivity

internal suspend fun facebookLoginCoroutine(
    accessTokenValue: String,
    tokenValue: String?,
    riskControlEnabled: Boolean,
    showLoading: (Boolean) -> Unit,
    activity: BaseLoginActivity,
) {
    val service = ApiProvider.createService(LoginApi::class.java)
    var responseEntity: ResponseEntity<UserInfo>? = null
    try {
        responseEntity = service.thirdLogin(
            accessTokenValue,
            LoginChannel.FACEBOOK.type.toInt(),
            tokenValue
        )
    } catch (e: Exception) {
        ExperimentEventHandler.newReport("register_thirdchannel_call_result")
            .extra1(LoginChannel.FACEBOOK.type).label("fail").extra3("").extra4("register")
            .actionParam(e.message).send()
        if(!tokenValue.isNullOrEmpty()){
            // Exception branch of the risk-control event: extra3 "-1" and label "error" mark that
            // no response arrived.
            android.support.v4.media.u5d2.ו("userinfo_riskcontrol_token_upload", "1")
                .extra1(if (riskControlEnabled) "1" else "0")
                .extra3("-1")
                .label("error")
                .actionParam(e.message)
                .send()
        }
    }
    showLoading(false)
    if (!tokenValue.isNullOrEmpty()){
        // This needs a response, so after an exception the risk-control event is sent only once,
        // from the catch.
        if(responseEntity!=null){
            android.support.v4.media.u5d2.ו("userinfo_riskcontrol_token_upload", "1")
                .extra1(if (riskControlEnabled) "1" else "0")
                .label(if (responseEntity.isSuccess) "success" else "fail")
                .extra3("${responseEntity.code}")
                .actionParam(responseEntity.message)
                .send()
        }
    }
    // Success needs both a response and isSuccess; a null response left by an exception goes to
    // the else branch.
    if (responseEntity != null && responseEntity.isSuccess) {
        // restored only adds a toast; the normal login flow continues unchanged after it.
        if (responseEntity.body.restored) {
            ToastHelper.showStringResToast(R.string.deleteaccount_22)
        }
        UserHelper.storeLoginWay(LoginChannel.FACEBOOK.type)
        ReportBuilder()
            .eventName("register_thirdchannel_call_result")
            .extra1(LoginChannel.FACEBOOK.type)
            .label("success")
            .extra3("")
            .extra4("register")
            .actionParam("")
            .send()
        ReferrerSDKHelper.trackEvent(AppEvent2.LoginEvent())
        val params = Bundle()
        params.putString("method", "Facebook")
        FirebaseEventHelper.logEvent("login", params)
        // The fingerprint is saved only when deviceFingerId is non-null and non-empty.
        responseEntity.body.deviceFingerId?.takeIf { it.isNotEmpty() }
            ?.let { (HTProtectHelper.saveFingerprint(it)) }
        // Missing token fields are stored as empty strings.
        UserInfoService.saveToken(
            responseEntity.body.token ?: "",
            responseEntity.body.tokenForH5 ?: "",
            responseEntity.body.aesKeyForH5 ?: ""
        )
        UserInfoService.updateUserInfo(responseEntity.body)
        // This only ever sets the register flag; a false value leaves RemoteConfig unchanged here.
        if (responseEntity.body.register) {
            RemoteConfig.setRegister(true)
        }
        // With toBind set, the user goes to phone binding after a "facebook_bind_phone" report;
        // otherwise the user goes to the main screen. Either way the activity is finished below.
        if (responseEntity.body.toBind) {
            activity.report("facebook_bind_phone")
            activity.openBindPhonePage()
        } else {
            LoginNavigator.jumpMain()
        }
        activity.finish()
    } else {
        responseEntity?.let {
            ExperimentEventHandler.newReport("register_thirdchannel_call_result")
                .extra1(LoginChannel.FACEBOOK.type)
                .label("fail")
                .extra3("${it.code}")
                .extra4("register")
                .actionParam(it.message)
                .send()
        }
        ToastHelper.showText(responseEntity?.message)
    }
}
