/*
 * Requests a bind or unbind verification code for the phone number or email typed into editable,
 * using isEmail() to pick which loading and error LiveData fields to drive. The request is a
 * string map holding the contact under "phone" or "email", the accountType, and the prefix and
 * country code, each defaulting to an empty string. It also holds sendType "4" when
 * isThirdBind(type) holds, otherwise "5". Success depends only on code 1, with no isSend check; it
 * records the send time, sets codeToken to prefix plus editable, and moves state to "5".
 */
package com.talbetix.soulu.login.viewModel

import android.text.Editable
import app.login.api.LoginApi
import app.network2.ApiProvider
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.report.ReportBuilder
import unnamed.sendLoginReport

suspend fun PhoneLoginViewModel.sendVerifyCodeForThirdBindOrUnbind(
    editable: Editable,
    eventName: String,
    pageName: String
) {
    if (!isEmail()) {
        enterNumFragmentIsLoading.postValue(true)
    } else {
        emailLoginSignFragmentIsLoading.postValue(true)
    }
    var responseSendVerifyCode: ResponseEntity<*>? = null
    try {
        responseSendVerifyCode = ApiProvider.createService(LoginApi::class.java)
            .sendBindVerifyCode(
                mapOf(
                    if (!isEmail()) Pair(
                        "phone", editable.toString()
                    ) else Pair("email", editable.toString()),
                    Pair("accountType", if (isEmail()) "EMAIL" else "PHONE"),
                    Pair("countryPhoneCode", prefix ?: ""),
                    Pair(
                        "countryCode", country.value?.countryCode ?: ""
                    ),
                    Pair(
                        "sendType",
                        if (isThirdBind(type)) "4" else "5"
                    )
                ))
    } catch (e: Exception) {
        sendLoginReport(
            androidx.constraintlayout.core.widgets.analyzer.u5d0_2.ד(eventName, pageName, "next_step")
                .actionParam(e.message).label("error")
        )
    }
    if (!isEmail()) {
        enterNumFragmentIsLoading.postValue(false)
    } else {
        emailLoginSignFragmentIsLoading.postValue(false)
    }
    if (responseSendVerifyCode?.code == 1) {
        ReportBuilder().eventName(eventName).extra1(pageName).extra2("next_step").label("success")
            .extra4(getExtra4()).send()
        // The send time is recorded on every success here, with no sendType exception, and is
        // keyed by prefix joined to the typed text even for an email.
        verifyCodeMap["${prefix}${editable}"] = System.currentTimeMillis()
        codeToken = "$prefix$editable"

        state = "5"
    } else {
        if (responseSendVerifyCode?.code == 121056) {
            // Code 121056 opens the dialog only for phone input, and email input gets just the
            // inline message below.
            if (!isEmail()) {
                enterNumFragmentErrorMsgDialog.postValue(responseSendVerifyCode.message)
            }
        }
        if (!isEmail()) {
            enterNumFragmentErrorMsg.postValue(responseSendVerifyCode?.message)
        } else {
            emailLoginSignFragmentErrorMsg.postValue(responseSendVerifyCode?.message)
        }
        if (null != responseSendVerifyCode) {
            // A failure is reported twice: through report with the prefix and the entered text,
            // and through sendLoginReport with the code in extra3. Neither runs after an
            // exception, which was already reported as "error".
            report(
                "bind_number_next_result", "fail",
                responseSendVerifyCode.message, null, prefix,
                editable.toString()
            )
            sendLoginReport(
                androidx.constraintlayout.core.widgets.analyzer.u5d0_2.ד(eventName, pageName, "next_step")
                    .actionParam(responseSendVerifyCode.message)
                    .extra3(responseSendVerifyCode.code.toString()).label("fail")
            )
        }
    }
}
