/*
 * Starts TikTok sign-in and binding from a login screen. login shows the progress indicator,
 * reports the start, and hands a TikTokLoginCallback to the activity's loginService. tiktokBind
 * reports the bind request and launches tikTokBindContinuation.
 */
package app.login.helper

import androidx.lifecycle.lifecycleScope
import app.analytics.LoginChannel
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.service.ApiLoginType
import com.talbetix.soulu.login.BaseLoginActivity
import com.tencent.mars.xlog.Log
import kotlinx.coroutines.launch

object TikTokHelper {
    fun login(activity: BaseLoginActivity, progressBar: (Boolean) -> Unit) {
        progressBar(true)
        Log.e("TikTokEntryActivity", "开始跳转tiktok，准备授权")
        ReportBuilder().eventName("register_gettoken")
            .extra1(LoginChannel.TIKTOK.value())
            .extra4("register").send()
        System.currentTimeMillis()
        activity.loginService.login(
            activity,
            ApiLoginType.tiktok,
            TikTokLoginCallback(activity, progressBar)
        )
    }

    fun tiktokBind(openId: String?, realToken: String?, activity: BaseLoginActivity, progressBar: (Boolean) -> Unit) {
        // A null openId only hides the indicator: no report is sent and no coroutine starts.
        if (openId == null) {
            progressBar(false)
            return
        }
        ReportBuilder().eventName("register_binding_ask")
            .extra1(LoginChannel.TIKTOK.value())
            .extra4("binding").send()
        // The coroutine belongs to the activity's lifecycleScope, so it is cancelled if the
        // activity is destroyed.
        activity.lifecycleScope.launch {
            tikTokBindContinuation(openId, realToken, progressBar)
        }
    }
}
