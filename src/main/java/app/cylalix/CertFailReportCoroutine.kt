/*
 * Asks the server through UserApi.reportCert to record a failed certification; any exception is
 * only logged, so callers never see it.
 */
package app.cylalix

import app.network2.ApiProvider
import app.photo.api.UserApi
import com.talbetix.soulu.user.ui.me.RealPersonVerifyViewModel
import com.tencent.mars.xlog.Log

suspend fun RealPersonVerifyViewModel.certFailReportCoroutine() {
    try {
        val realPersonVerifyApi = ApiProvider.createService(UserApi::class.java)
        realPersonVerifyApi.reportCert()
    } catch (e: Exception) {
        Log.e("[evmetec]RealPersonVerifyViewModel", "Exception=${e.message}")
    }
}
