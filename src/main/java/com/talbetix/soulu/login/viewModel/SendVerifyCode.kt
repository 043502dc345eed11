/*
 * Asks the server to send a verification code to the phone number held in prefix and mobile, then
 * reports the outcome through the view model's LiveData fields and login reports. The loading flag
 * is posted true before the call and false after it on every path. An exception leaves the
 * response null, so it is reported as "error" and then also runs the failure branch. On success
 * the send time is stored in verifyCodeMap and codeToken is set.
 */
package com.talbetix.soulu.login.viewModel

import app.login.api.LoginApi
import app.analytics.LoginChannel
import app.network2.ApiProvider
import app.trace.TraceLog
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.login.data.requestParam.RequestSendVerifyCode
import com.talbetix.soulu.login.data.requestParam.ResponseSendVerifyCode
import unnamed.sendLoginReport

suspend fun PhoneLoginViewModel.sendVerifyCode(sendType: Int, reportFrom: String) {
    verifyCodeFragmentIsLoading.postValue(true)
    var responseSendVerifyCode: ResponseEntity<*>? = null
    try {
        responseSendVerifyCode =
            ApiProvider.createService(LoginApi::class.java).sendVerifyCode(
                RequestSendVerifyCode(
                    mobile.toString(), prefix.toString(), type = sendType
                )
            )
    } catch (e: Exception) {
        sendLoginReport(
            ReportBuilder().eventName("register_verify_ask_result").extra1("send").extra3(null)
                .actionParam(e.message).label("error").extra(LoginChannel.PHONE.value()).refer(reportFrom)
        )
    }

    val body = responseSendVerifyCode?.body as ResponseSendVerifyCode?
    body?.code
    TraceLog.log()
    verifyCodeFragmentIsLoading.postValue(false)
    // Success needs both code 1 and the body's isSend flag, and any other outcome, including a
    // null response, goes to the else branch.
    if (responseSendVerifyCode?.code == 1 && (responseSendVerifyCode.body as ResponseSendVerifyCode).isSend) {
        sendLoginReport(
            ReportBuilder().eventName("register_verify_ask_result").extra1("send").extra3(null)
                .actionParam(null).label("success").extra(LoginChannel.PHONE.value()).refer(reportFrom)
        )
        // When sendType is 2, no send time is recorded in verifyCodeMap, but codeToken is still
        // set below.
        if (sendType != 2) {
            verifyCodeMap[androidx.concurrent.futures.u5d0_2.ד(
                prefix, mobile
            )] = System.currentTimeMillis()
        }
        codeToken = "${prefix}${mobile}"
    } else {
        if (responseSendVerifyCode != null) {
            sendLoginReport(
                ReportBuilder().eventName("register_verify_ask_result").extra1("send")
                    .extra3(responseSendVerifyCode.code.toString()).actionParam(responseSendVerifyCode.message)
                    .label("fail").extra(LoginChannel.PHONE.value()).refer(reportFrom)
            )
        }

        if (responseSendVerifyCode?.code == 121056) {
            enterNumFragmentErrorMsgDialog.postValue(responseSendVerifyCode.message)
        }
        // This is posted on every failure, and after an exception the message posted is null.
        verifyCodeFragmentErrorMsg.postValue(responseSendVerifyCode?.message)
        // Only sendType 1 raises isObtainVerifyCode on failure, and other types leave it
        // unchanged.
        if (sendType == 1) {
            isObtainVerifyCode.postValue(true)
        }
    }
}
