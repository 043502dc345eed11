/*
 * Checks a verification code with the server, sending either the email or the country code plus
 * mobile, and reports the result under one analytics event labelled error, success or fail. On
 * success it stores the code, opens the set-password step for the given type and keeps the
 * server's codeToken. Otherwise it posts a refresh event on a worker thread and pushes the server
 * message to the verify screen's error LiveData.
 */
package com.talbetix.soulu.login.viewModel

import app.analytics.LoginChannel
import app.login.api.LoginApi
import event.RefreshTask
import app.network2.ApiProvider
import app.image.EventBus2
import app.util.ThreadUtils
import com.talbetix.soulu.common.report.ReportBuilder
import unnamed.sendLoginReport

internal suspend fun PhoneLoginViewModel.tryCheckCode(
    isEmail: Boolean,
    code: String,
    refer: String,
    type: Int
) {
    // email, prefix and mobile are interpolated into strings, so a null value is sent as the text
    // "null".
    val param = if (isEmail) mapOf(
        "email" to "$email",
        "code" to code,
    ) else mapOf(
        "countryPhoneCode" to "$prefix",
        "phone" to "$mobile",
        "code" to code,
    )
    val body = try {
        val service = ApiProvider.createService(LoginApi::class.java)
        service.checkVerifyCode(param)
    } catch (e: Exception) {
        sendLoginReport(
            ReportBuilder()
                .eventName("register_verify_ask_result")
                .extra1("check")
                .extra2(code)
                .extra3(null)
                .actionParam(e.message)
                .label("error")
                .extra(if (isEmail) LoginChannel.EMAIL.value() else LoginChannel.PHONE.value())
                .refer(refer)
        )
        null
    }
    if (body?.code == 1) {
        ReportBuilder()
            .eventName("register_verify_ask_result")
            .extra1("check")
            .extra2(code)
            .extra3(null)
            .actionParam(null)
            .label("success")
            .extra(if (isEmail) LoginChannel.EMAIL.value() else LoginChannel.PHONE.value())
            .refer(refer)
            .extra4(getExtra4())
            .send()
        verifyCode = code
        openSetPassword(type)
        codeToken = body.body!!.codeToken
    } else {
        body?.let {
            sendLoginReport(
                ReportBuilder()
                    .eventName("register_verify_ask_result")
                    .extra1("check")
                    .extra2(code)
                    .extra3("${body.code}")
                    .actionParam(body.message)
                    .label("fail")
                    .extra(if (isEmail) LoginChannel.EMAIL.value() else LoginChannel.PHONE.value())
                    .refer(refer)
            )
        }
        ThreadUtils.execute {
            EventBus2.Holder.instance.post(RefreshTask())
        }
        // Only a phone check that answers with code 121056 also posts its message to the dialog
        // LiveData on the enter-number screen.
        if (!isEmail && body?.code == 121056) {
            enterNumFragmentErrorMsgDialog.postValue(body.message)
        }
        verifyCodeFragmentErrorMsg.postValue(body?.message)
        // For types 4 and 1, a failed check also resets the obtained-code flag to false.
        if (4 == type || type == 1) {
            isObtainVerifyCode.postValue(false)
        }

    }
}
