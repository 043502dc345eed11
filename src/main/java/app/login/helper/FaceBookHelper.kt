/*
 * Starts a Facebook SDK sign-in through the activity's loginService, either to log in or to bind
 * Facebook to the current account. Both paths first show the caller's progress indicator and send
 * a "register_gettoken" event, with extra4 set to "register" or "binding" to tell them apart.
 * login hands the SDK result to FaceBookLoginOrMatchCallback along with the activity and
 * progressBar. bind handles the result inline: an empty token stops progress, and any other token
 * starts facebookBindCoroutine, which hides progress itself.
 */
package app.login.helper

import androidx.lifecycle.lifecycleScope
import app.analytics.LoginChannel
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.service.ApiLoginType
import com.talbetix.soulu.login.BaseLoginActivity
import kotlinx.coroutines.launch

object FaceBookHelper {
    fun login(
        activity: BaseLoginActivity,
        progressBar: (Boolean) -> Unit
    ) {
        progressBar(true)
        ReportBuilder()
            .eventName("register_gettoken")
            .extra1(LoginChannel.FACEBOOK.type)
            .extra4("register")
            .send()
        System.currentTimeMillis()
        activity.loginService
            .login(
                activity,
                ApiLoginType.facebook,
                FaceBookLoginOrMatchCallback(
                    activity,
                    progressBar
                )
            )
    }

    /** Binds Facebook to the signed-in user: the SDK's token is handed to facebookBindCoroutine. */
    fun bind(
        activity: BaseLoginActivity,
        progressBar: (Boolean) -> Unit
    ) {
        progressBar(true)
        ReportBuilder()
            .eventName("register_gettoken")
            .extra1(LoginChannel.FACEBOOK.type)
            .extra4("binding")
            .send()
        // The label is "success" only for a non-null, non-empty token; resCode goes into extra3
        // and msg into actionParam.
        activity.loginService.login(activity, ApiLoginType.facebook) { accessToken: String?, resCode: Int, msg: String? ->
            ReportBuilder()
                .eventName("register_gettoken_result")
                .extra1(LoginChannel.FACEBOOK.type)
                .extra3(resCode.toString())
                .extra4("binding")
                .label(if (!accessToken.isNullOrEmpty()) "success" else "fail")
                .actionParam(msg)
                .send()
            if (accessToken.isNullOrEmpty()) {
                progressBar(false)
            } else {
                // Launched in lifecycleScope, so the bind coroutine is cancelled if the activity
                // is destroyed before it finishes.
                activity.lifecycleScope.launch { facebookBindCoroutine(accessToken, progressBar) }
            }
        }
    }
}
