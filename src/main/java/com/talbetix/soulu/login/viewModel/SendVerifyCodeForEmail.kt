/*
 * Requests a verification code for the email held in the view model through the same
 * sendVerifyCode endpoint as the phone request, and drives the same loading, error and token
 * state. Reports carry extra "9" instead of the phone channel value. Success is reported through
 * ReportBuilder.send() with getExtra4(), verifyCodeMap is keyed by the email text, and codeToken
 * becomes that text.
 */
package com.talbetix.soulu.login.viewModel

import app.login.api.LoginApi
import app.network2.ApiProvider
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.login.data.requestParam.RequestSendVerifyCode
import com.talbetix.soulu.login.data.requestParam.ResponseSendVerifyCode
import unnamed.sendLoginReport

suspend fun PhoneLoginViewModel.sendVerifyCodeForEmail(sendType: Int, reportFrom: String) {
    verifyCodeFragmentIsLoading.postValue(true)
    var responseSendVerifyCode: ResponseEntity<*>? = null
    try {
        responseSendVerifyCode =
            ApiProvider.createService(LoginApi::class.java).sendVerifyCode(
                RequestSendVerifyCode(
                    email = email, type = sendType
                )
            )
    } catch (e: Exception) {
        sendLoginReport(
            ReportBuilder().eventName("register_verify_ask_result").extra1("send").extra3(null)
                .actionParam(e.message).label("error").extra("9").refer(reportFrom)
        )
    }
    verifyCodeFragmentIsLoading.postValue(false)
    if (responseSendVerifyCode?.code == 1 && (responseSendVerifyCode.body as ResponseSendVerifyCode).isSend) {
        if (sendType != 2) {
            // Skipped when sendType is 2, as in the phone version.
            verifyCodeMap[email.toString()] = System.currentTimeMillis()
        }

        ReportBuilder().eventName("register_verify_ask_result").extra1("send").extra3(null).actionParam(null)
            .label("success").extra("9").refer(reportFrom).extra4(getExtra4()).send()
        codeToken = email.toString()
    } else {
        verifyCodeFragmentErrorMsg.postValue(responseSendVerifyCode?.message)
        // Here sendType 4, not 1, raises isObtainVerifyCode on failure, and after an exception the
        // error message posted above is null.
        if (4 == sendType) {
            isObtainVerifyCode.postValue(true)
        }
        if (null != responseSendVerifyCode) {
            sendLoginReport(
                ReportBuilder().eventName("register_verify_ask_result").extra1("send")
                    .extra3(responseSendVerifyCode.code.toString()).actionParam(responseSendVerifyCode.message)
                    .label("fail").extra("9").refer(reportFrom)
            )
        }
    }
}
