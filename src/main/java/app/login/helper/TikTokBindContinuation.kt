/*
 * Sends the TikTok token and secret to the bind-account endpoint and reports the result. On
 * success, it records TikTok as bound in the stored user info. An exception leaves the response
 * null: it is reported in the catch block and then ends in the failure branch with a toast.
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

/**
 * TikTok 绑定操作的协程续体逻辑。
 */
internal suspend fun tikTokBindContinuation(
    thirdPartyToken: String?,
    thirdPartyTokenSecret: String?,
    callback: (Boolean) -> Unit
) {
    // Stays null when the call throws, which sends the flow to the failure branch.
    var response: ResponseEntity<*>? = null
    try {
        val api = ApiProvider.createService(LoginApi::class.java)
        // A null token or secret is sent as an empty string, and accountType fixes the binding to
        // TIKTOK.
        response = api.bindAccount(
            mapOf(
                "thirdPartyToken" to (thirdPartyToken ?: ""),
                "accountType" to "TIKTOK",
                "thirdPartyTokenSecret" to (thirdPartyTokenSecret ?: "")
            )
        )
    } catch (e: Exception) {
        ExperimentEventHandler.newReport("register_binding_result")
            .extra1(LoginChannel.TIKTOK.value)
            .label("fail")
            .extra3("")
            .extra4("binding")
            .actionParam(e.message)
            .send()
    }
    // Invoked with false on every path once the call has finished, before the result is checked.
    callback.invoke(false)
    if (null != response && response.isSuccess) {
        ToastHelper.showStringResToast(R.string.Binding_Account_33)
        ReportBuilder()
            .eventName("register_binding_result")
            .extra1(LoginChannel.TIKTOK.value)
            .label("success")
            .extra3("")
            .extra4("binding")
            .actionParam("")
            .send()
        // Marks the TIKTOK bind type as bound (true) in the stored bind state, so later reads of
        // the user info see the new binding.
        val bind = BindRequest(BindTypeInfo("TIKTOK", "2"), true)
        UserInfoService.updateBindStateInfo(bind)
    } else {
        // Only a real server response gets a failure report here, because the exception case was
        // already reported in the catch block.
        if (null != response) {
            ExperimentEventHandler.newReport("register_binding_result")
                .extra1(LoginChannel.TIKTOK.value)
                .label("fail")
                .extra3(response.code.toString())
                .extra4("binding")
                .actionParam(response.message)
                .send()
        }
        ToastHelper.showText(response?.message)
    }
}
