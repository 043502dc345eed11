/*
 * Sends a Facebook token to the server's bindAccount call with account type FACEBOOK and reports
 * the outcome. If the call throws, the catch reports it and responseEntity stays null, so control
 * falls into the failure branch. Loading is hidden before either branch runs. On success the code
 * shows a toast, reports, and marks FACEBOOK as bound through UserInfoService.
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

internal suspend fun facebookBindCoroutine(
    accessTokenValue: String?,
    showLoading: (Boolean) -> Unit,
) {
    val service = ApiProvider.createService(LoginApi::class.java)
    var responseEntity: ResponseEntity<Any>? = null
    try {
        responseEntity = service.bindAccount(
            mapOf(
                "thirdPartyToken" to (accessTokenValue ?: ""),
                "accountType" to "FACEBOOK"
            )
        )
    } catch (e: Exception) {
        ExperimentEventHandler.newReport("register_binding_result")
            .extra1(LoginChannel.FACEBOOK.type).label("fail").extra3("").extra4("binding")
            .actionParam(e.message).send()
    }
    showLoading(false)
    // Comparing with true treats a null response, which an exception leaves behind, as failure.
    if (responseEntity?.isSuccess == true) {
        ToastHelper.showStringResToast(R.string.Binding_Account_33)
        ReportBuilder()
            .eventName("register_binding_result")
            .extra1(LoginChannel.FACEBOOK.type)
            .label("success")
            .extra3("")
            .extra4("binding")
            .actionParam("")
            .send()
        UserInfoService.updateBindStateInfo(BindRequest(BindTypeInfo("FACEBOOK"), true))
    } else {
        // Only a real server response is reported here; the exception case was already reported in
        // the catch, so it is not counted twice.
        responseEntity?.let {
            ExperimentEventHandler.newReport("register_binding_result")
                .extra1(LoginChannel.FACEBOOK.type)
                .label("fail")
                .extra3("${it.code}")
                .extra4("binding")
                .actionParam(it.message)
                .send()
        }
        ToastHelper.showText(responseEntity?.message)
    }
}
