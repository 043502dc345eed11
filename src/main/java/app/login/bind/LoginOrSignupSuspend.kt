/*
 * Asks the server whether a phone number has an account and, when needed, to send it a
 * verification code, then routes the phone login screen from the reply. The request combines the
 * typed number, the view model prefix and the state argument. A caught exception is reported as
 * "error" and then treated as no response. A missing response or a code other than 1 shows an
 * error and re-enables obtaining a code. Code 121056 additionally posts its message to the dialog
 * LiveData. With code 1, an existing account starts the countdown and switches state to "login".
 * Otherwise state becomes "sign", and either an error is shown or the sent code is recorded and
 * the verification step opened.
 */
package app.login.bind

import unnamed.sendLoginReport
import app.login.api.LoginApi
import app.network2.ApiProvider
import app.trace.TraceLog
import app.util.ToastHelper
import unnamed.RemoteConfigLoader
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.login.data.requestParam.RequestSendVerifyCode
import com.talbetix.soulu.login.data.requestParam.ResponseSendVerifyCode
import com.talbetix.soulu.login.viewModel.PhoneLoginViewModel

object LoginOrSignupSuspend {
    suspend operator fun invoke(viewModel: PhoneLoginViewModel, strMobile: CharSequence, state: String) {
        TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/login/viewModel/PhoneLoginViewModel\$loginOrSignup\$1")
        viewModel.enterNumFragmentIsLoading.postValue(true)
        var responseEntity: ResponseEntity<*>? = null
        try {
            val apiService = ApiProvider.createService(LoginApi::class.java)
            val mobile = viewModel.prefix
            val requestParam = RequestSendVerifyCode(strMobile.toString(), mobile, state)
            val checkUserAndSendVerifyCodeResultEntity = apiService.checkUserAndSendVerifyCode(requestParam)
            if (checkUserAndSendVerifyCodeResultEntity != null) {
                responseEntity = checkUserAndSendVerifyCodeResultEntity as ResponseEntity<*>
            }
        } catch (e: Exception) {
            val exception: Exception = e
            val reportBuilder = androidx.constraintlayout.core.widgets.analyzer.u5d0_2.ד("register_phonepage_click_result", "phone_input", "next_step")
            reportBuilder.actionParam(exception.message).label("error")
            sendLoginReport(reportBuilder)
            responseEntity = null
        }
        if (responseEntity != null) {
            val code = (responseEntity.body as ResponseSendVerifyCode?)?.code
        }
        ToastHelper.showDebugToast()
        // Loading is cleared before any branch, so every outcome resets the phone screen's
        // spinner.
        viewModel.enterNumFragmentIsLoading.postValue(false)
        if (responseEntity == null || responseEntity.code != 1) {
            // A reply with code 121056 takes the dialog branch below; a null reply or, for
            // example, code 5 takes this plain error branch.
            if (responseEntity == null || responseEntity.code != 121056) {
                // Re-enables obtaining a code so the user can retry after a failure.
                viewModel.isObtainVerifyCode.postValue(true)
                viewModel.enterNumFragmentErrorMsg.postValue(if (responseEntity != null) responseEntity.message else null)
                if (responseEntity != null) {
                    val reportBuilder3 = androidx.constraintlayout.core.widgets.analyzer.u5d0_2.ד("register_phonepage_click_result", "phone_input", "next_step")
                    reportBuilder3.extra3(responseEntity.code.toString()).actionParam(responseEntity.message)
                        .label("fail")
                    sendLoginReport(reportBuilder3)
                }
            } else {
                // This code's message goes both to a dialog and to the inline error, unlike other
                // failures, which only set the inline error.
                viewModel.enterNumFragmentErrorMsgDialog.postValue(if (responseEntity != null) responseEntity.message else null)
                viewModel.isObtainVerifyCode.postValue(true)
                viewModel.enterNumFragmentErrorMsg.postValue(if (responseEntity != null) responseEntity.message else null)
                if (responseEntity != null) {
                    val reportBuilder2 = androidx.constraintlayout.core.widgets.analyzer.u5d0_2.ד("register_phonepage_click_result", "phone_input", "next_step")
                    reportBuilder2.extra3(responseEntity.code.toString()).actionParam(responseEntity.message)
                        .label("fail")
                    sendLoginReport(reportBuilder2)
                }
            }
        } else if ((responseEntity.body as ResponseSendVerifyCode?)?.isExists ?: false) {
            // The countdown key is prefix plus number; for example, prefix "+1" and number
            // "5550100" give "+15550100".
            viewModel.startIntervalTime(viewModel.prefix + strMobile.toString())
            viewModel.state = "login"
            val reportBuilder5 = ReportBuilder().eventName("register_phonepage_click_result").extra1("phone_input")
                .extra2("next_step").label("success").refer("old_login")
            sendLoginReport(reportBuilder5)
        } else {
            viewModel.state = "sign"
            // isSend false means the server did not send a code, so the user stays on the number
            // screen with the server message and can ask again.
            if (!(responseEntity.body as ResponseSendVerifyCode).isSend) {
                val reportBuilder4 = androidx.constraintlayout.core.widgets.analyzer.u5d0_2.ד("register_phonepage_click_result", "phone_input", "next_step")
                reportBuilder4.extra3(responseEntity.code.toString()).actionParam(responseEntity.message)
                    .label("fail").refer("new_reg").extra4(viewModel.getExtra4()).send()
                viewModel.enterNumFragmentErrorMsg.postValue(responseEntity.message)
                viewModel.isObtainVerifyCode.postValue(true)
            } else {
                val reportBuilder3 = ReportBuilder().eventName("register_phonepage_click_result").extra1("phone_input")
                    .extra2("next_step").label("success").refer("new_reg").extra4(viewModel.getExtra4()).send()
                // Records when a code was sent to this full number, in epoch milliseconds, under
                // the same prefix-plus-number key used for the countdown.
                viewModel.verifyCodeMap[viewModel.prefix + strMobile.toString()] = System.currentTimeMillis()
                // The code token becomes the prefix-plus-number key; the phone bind flow later
                // reads it from viewModel.codeToken into its request.
                viewModel.codeToken = viewModel.prefix + strMobile.toString()
                viewModel.openVerifyCode(1)
            }
        }
        TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/login/viewModel/PhoneLoginViewModel\$loginOrSignup\$1")
    }
}
