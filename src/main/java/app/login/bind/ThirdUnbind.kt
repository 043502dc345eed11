/*
 * Unbinds a third-party login from the account identified by the view model's phone or email,
 * confirmed by a verification code. The outcome is reported for analytics under the given channel.
 * On success the code shows a toast, stores the bind state with isBind false and routes to
 * "finish". On failure it asks for a task refresh and posts the server message to the
 * verification-code screen.
 */
package app.login.bind

import app.util.ToastHelper
import app.network2.ApiProvider
import com.talbetix.soulu.common.data.BindTypeInfo
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.login.viewModel.PhoneLoginViewModel
import app.image.EventBus2
import app.login.api.LoginApi
import app.analytics.LoginChannel
import event.RefreshTask
import app.event5.MatchRoundEvent
import app.session.BindRequest
import app.session.UserInfoService

suspend fun thirdUnbind(
    uv: PhoneLoginViewModel,
    verifyCode: String,
    channel: String
){
    val params = mapOf(
        "accountType" to accountTypeOf(uv),
        "countryPhoneCode" to "${uv.prefix}",
        "codeToken" to (codeTokenOf(uv) ?: ""),
        "email" to (uv.email ?: ""),
        "phone" to (uv.mobile ?: ""),
        "verifyCode" to verifyCode,
    )
    // An exception is reported as an "error" event with its message, then handled like a failed
    // response.
    val response = try {
        ApiProvider.createService(LoginApi::class.java).unbindAccount(
            params
        )
    } catch (e: Exception) {
        ReportBuilder().eventName("register_unbind_result").label("error").extra1(channel).actionParam(e.message).extra4("unbinding").send()
        null
    }
    // A null response fails this check, so network exceptions also take the else branch.
    if (response?.isSuccess == true) {
        ReportBuilder().eventName("register_unbind_result").label("success").extra1(channel).extra4("unbinding").send()
        ToastHelper.showStringResToast(com.talbetix.soulu.R.string.Binding_Account_18)
        if (channel == LoginChannel.PHONE.value) {
            EventBus2.Holder.instance.post(MatchRoundEvent(1))
        }
        UserInfoService.updateBindStateInfo(BindRequest(BindTypeInfo(accountTypeOf(uv), "2"), isBind = false))
        uv.router.postValue("finish")
    } else {
        if(response != null) {
            ReportBuilder().eventName("register_unbind_result").label("fail").extra1(channel).extra3(
                "${response.code}"
            ).actionParam(response.message).extra4("unbinding").send()
        }
        // This is posted on every failure, including when the request threw.
        EventBus2.Holder.instance.post(RefreshTask())
        // Code 121056 on a phone-based account also shows the message in the number-entry dialog,
        // and the verification-code error below is still posted.
        if (response?.code == 121056 && !uv.isEmail()) {
            uv.enterNumFragmentErrorMsgDialog.postValue(response.message)
        }
        uv.verifyCodeFragmentErrorMsg.postValue(response?.message)
    }
}
