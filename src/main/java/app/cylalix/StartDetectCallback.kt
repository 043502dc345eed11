/*
 * Turns a detection run's result (code, token, error message) into ViewModel state. Each result
 * first clears isLoading and sends an analytics event. Code 1000 then fetches the verification
 * status in the ViewModel's scope. Any other code posts a failed CertResultModel carrying that
 * code, and codes 1016, 1017 and 1018 also report the failure to the server.
 */
package app.cylalix

import androidx.lifecycle.viewModelScope
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.user.model.CertResultModel
import com.talbetix.soulu.user.ui.me.RealPersonVerifyViewModel
import com.tencent.mars.xlog.Log
import kotlinx.coroutines.launch

class StartDetectCallback(private val target: RealPersonVerifyViewModel, private val bizTokenRet: String?) :
    (Int, String?, String?) -> Unit {
    override fun invoke(code: Int, token: String?, errorMessage: String?) {
        target.isLoading.postValue(false)
        ReportBuilder()
            .eventName("anchor_ver_person_client_result")
            .extra(code.toString())
            .extra1(errorMessage ?: "")
            .extra2(token ?: "")
            .send()
        when (code) {
            1000 -> {
                // A token that differs from the one this callback was built with is only logged
                // and reported; the status query below still uses the returned token.
                if (bizTokenRet != token) {
                    Log.i("[evmetec]RealPersonVerifyViewModel", "startDetect onFinish,bizToken=$bizTokenRet,token=$token")
                    ReportBuilder()
                        .eventName("real_verify_event")
                        .extra2(token ?: "")
                        .extra3(bizTokenRet ?: "")
                        .send()
                }
                Log.i("[evmetec]RealPersonVerifyViewModel", "getVerifyStatus,bizToken=$token")
                target.viewModelScope.launch {
                    target.verifyStatusCoroutine(token)
                }
            }
            else -> {
                target.resultState.postValue(
                    CertResultModel(
                        status = false,
                        msg = null,
                        errorCode = code
                    )
                )
                listOf(1016, 1017, 1018).run {
                    if (contains(code)) {
                        Log.d("[evmetec]RealPersonVerifyViewModel", "realCertFailReport,code=$code,errorMessage=$errorMessage")
                        // Launched in viewModelScope, so the report is cancelled if the ViewModel
                        // is cleared first.
                        target.viewModelScope.launch {
                            target.certFailReportCoroutine()
                        }
                    }
                }
            }
        }
    }
}
