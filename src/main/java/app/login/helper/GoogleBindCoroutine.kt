/*
 * Sends a Google ID token to the server's bindAccount call with account type GOOGLE and reports
 * the outcome, following the same steps as the Facebook bind. If the call throws, the catch
 * reports it and responseEntity stays null, which sends control to the failure branch. Loading is
 * hidden before either branch runs. Success also writes an xlog info line under the "GoogleHelper"
 * tag, and failure shows the server message in a toast.
 */
package app.login.helper

import app.analytics.LoginChannel
import app.login.api.LoginApi
import app.network2.ApiProvider
import app.session.BindRequest
import app.session.UserInfoService
import app.util.ExperimentEventHandler
import app.util.ToastHelper
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.BindTypeInfo
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.report.ReportBuilder
import com.tencent.mars.xlog.Log

internal suspend fun googleBindCoroutine(idToken: String?, showLoading: (Boolean) -> Unit) {
    val loginService = ApiProvider.createService(LoginApi::class.java)
    var responseEntity: ResponseEntity<Any>? = null
    try {
        responseEntity = loginService.bindAccount(mapOf(
            "thirdPartyToken" to (idToken ?: ""),
            "accountType" to "GOOGLE"
        ))
    } catch (e: Exception) {
        ExperimentEventHandler.newReport("register_binding_result")
            .extra1(LoginChannel.GOOGLE.type)
            .label("fail")
            .extra3("")
            .extra4("binding")
            .actionParam(e.message)
            .send()
    }
    showLoading(false)
    if (responseEntity?.isSuccess == true) {
        Log.i("GoogleHelper", "doGoogleBind success")
        ToastHelper.showStringResToast(R.string.Binding_Account_33)
        ReportBuilder()
            .eventName("register_binding_result")
            .extra1(LoginChannel.GOOGLE.type)
            .label("success")
            .extra3("")
            .extra4("binding")
            .actionParam("")
            .send()
        // Unlike the Facebook bind, BindTypeInfo here also carries "2" as its second argument.
        UserInfoService.updateBindStateInfo(BindRequest(BindTypeInfo("GOOGLE", "2"), true))
    } else {
        // Reported only for a real server response, since the exception case was already reported
        // in the catch.
        responseEntity?.let {
            ExperimentEventHandler.newReport("register_binding_result")
                .extra1(LoginChannel.GOOGLE.type)
                .label("fail")
                .extra3("${it.code}")
                .extra4("binding")
                .actionParam(it.message)
                .send()
        }
        androidx.appcompat.view.menu.u5d0_2.ט("doGoogleBind error,", responseEntity?.message, "GoogleHelper")
        ToastHelper.showText(responseEntity?.message)
    }
}
