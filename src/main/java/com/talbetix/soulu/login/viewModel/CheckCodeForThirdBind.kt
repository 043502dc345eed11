/*
 * Checks a verification code entered while binding a third-party login to a phone number or email,
 * then branches on the server's answer. On code 1 the returned code token is stored on the view
 * model, and the flow either starts unbinding in the background or routes to the password step. A
 * thrown exception or any other code is reported as a failure, posts a RefreshTask and pushes
 * error messages into the model's LiveData.
 */
package com.talbetix.soulu.login.viewModel

import app.analytics.LoginChannel
import app.login.bind.thirdUnbind
import androidx.lifecycle.viewModelScope
import app.login.api.LoginApi
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.login.api.CheckCode
import kotlinx.coroutines.launch
import app.network2.ApiProvider
import event.RefreshTask
import unnamed.sendLoginReport
import app.image.EventBus2

suspend fun checkCodeForThirdBind(model: PhoneLoginViewModel, isEmail: Boolean, verifyCode: String) {
    var responseEntity: ResponseEntity<CheckCode>? = null
    try {
        // Email checks send the model's email, while phone checks send the country prefix and
        // mobile number. The verify code and an account type go with both.
        val params = if (isEmail)
            mapOf(
                "email" to model.email.toString(),
                "verifyCode" to verifyCode,
                "accountType" to "EMAIL"
            )
        else
            mapOf(
                "countryPhoneCode" to model.prefix.toString(),
                "phone" to model.mobile.toString(),
                "verifyCode" to verifyCode,
                "accountType" to "PHONE"
            )
        // If this call throws, responseEntity stays null, so the check at the next branch treats
        // it like a failed answer.
        responseEntity = ApiProvider.createService(LoginApi::class.java).checkBindVerifyCode(params)
    } catch (e: Exception) {
        // The exception message goes in actionParam under the "error" label; there is no server
        // code to report.
        sendLoginReport(
            ReportBuilder()
                .eventName("register_verify_ask_result")
                .extra1("check")
                .extra2(verifyCode)
                .extra3(null)
                .actionParam(e.message)
                .label("error")
                .extra(if (isEmail) LoginChannel.EMAIL.value() else LoginChannel.PHONE.value())
                .refer("")
        )
    }
    // A null response (after an exception) also fails this test and takes the failure branch.
    if (responseEntity?.code == 1) {
        sendLoginReport(
            ReportBuilder()
                .eventName("register_verify_ask_result")
                .extra1("check")
                .extra2(verifyCode)
                .extra3(null)
                .actionParam(null)
                .label("success")
                .extra(if (isEmail) LoginChannel.EMAIL.value() else LoginChannel.PHONE.value())
                .refer("")
        )
        // The token is saved before branching, so both the unbind and password paths run after it
        // is set.
        model.codeToken = responseEntity.body!!.codeToken
        if (model.type == 6 || model.type == 8) {
            // Copied to a local so the null-or-empty check applies to a stable value.
            val codeToken = model.codeToken
            if (!codeToken.isNullOrEmpty()) {
                // Channel comes from model.isEmail() here, not from the isEmail parameter.
                val channel = if (model.isEmail()) LoginChannel.EMAIL.value() else LoginChannel.PHONE.value()
                ReportBuilder()
                    .eventName("register_binding_ask")
                    .extra1(channel)
                    .extra4("unbinding")
                    .send()
                // Launched in the view model's scope and not awaited, so this function returns
                // before unbinding finishes.
                model.viewModelScope.launch {
                    thirdUnbind(model, verifyCode, channel)
                }
            }
        } else {
            model.router.postValue("set_password_third_bind")
        }
    } else {
        responseEntity?.let {
            // Sent only when a response exists; the exception path has already reported.
            sendLoginReport(
                androidx.constraintlayout.core.widgets.analyzer.u5d0_2.ד("register_verify_ask_result", "check", verifyCode)
                    .extra3(it.code.toString())
                    .actionParam(it.message)
                    .label("fail")
                    .extra(if (isEmail) LoginChannel.EMAIL.value() else LoginChannel.PHONE.value())
                    .refer("")
            )
        }
        // Posted on every failure, including exceptions.
        EventBus2.Holder.instance.post(RefreshTask())
        // Only for phone checks answered with code 121056 is the message also shown in the
        // number-entry dialog.
        if (!isEmail && responseEntity?.code == 121056) {
            model.enterNumFragmentErrorMsgDialog.postValue(responseEntity.message)
        }
        // With no response this posts null.
        model.verifyCodeFragmentErrorMsg.postValue(responseEntity?.message)
        // Only types 4 and 1 reset isObtainVerifyCode to false.
        if (4 == model.type || model.type == 1) {
            model.isObtainVerifyCode.postValue(false)
        }
    }
}
