/*
 * Requests a verification code for binding a phone number, raising the enter-number loading flag
 * around the network call and reporting the outcome under one event name. On success it starts the
 * resend countdown for prefix plus number. When the server says the code was sent, it records the
 * send time and sets codeToken and state so the later verify step knows which number is being
 * bound.
 */
package com.talbetix.soulu.login.viewModel

import android.text.Editable
import app.login.api.LoginApi
import app.network2.ApiProvider
import app.util.ToastHelper
import com.talbetix.soulu.login.data.requestParam.RequestSendVerifyCode

internal suspend fun PhoneLoginViewModel.settingBindPhone(
    editable: Editable,
    s: String
) {
    enterNumFragmentIsLoading.postValue(true)
    val body = try {
        val service = ApiProvider.createService(LoginApi::class.java)
        service.sendVerifyCode(
            RequestSendVerifyCode(
                phone = editable.toString(),
                countryPhoneCode = prefix,
                trueGiftAppToken = s,
                type = 3
            )
        )
    } catch (e: Exception) {
        report(
            "bind_number_next_result", "error",
            e.message, prefix, editable.toString()
        )
        // A thrown request is reported as error here. It then falls into the else branch below
        // with a null body, which posts a null error message and sends no fail report.
        null
    }
    body?.body?.code
    ToastHelper.showDebugToast()
    enterNumFragmentIsLoading.postValue(false)
    if (body?.code == 1) {
        val data = body.body!!
        report(
            "bind_number_next_result", "success", body.message,
            "${data.isSend}", prefix, editable.toString()
        )
        startIntervalTime(prefix + editable)
        if (data.isSend) {
            verifyCodeMap[prefix + editable] = System.currentTimeMillis()
            codeToken = prefix + editable
            state = "bind"
        } else {
            enterNumFragmentErrorMsg.postValue(body.message)
        }
    } else {
        enterNumFragmentErrorMsg.postValue(body?.message)
        body?.let {
            report(
                "bind_number_next_result", "fail",
                it.message, prefix, editable.toString()
            )
        }
    }
}
