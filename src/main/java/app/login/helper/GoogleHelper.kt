/*
 * Starts a Google sign-in. It shows the progress indicator and reports the token-request event. It
 * then asks the activity's login service for a Google login, and GoogleLoginCallback handles the
 * result.
 */
package app.login.helper

import com.talbetix.soulu.common.service.ApiLoginType
import app.analytics.LoginChannel
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.login.BaseLoginActivity

object GoogleHelper {

    @JvmStatic
    fun login(activity: BaseLoginActivity, progressBar: (Boolean) -> Unit) {
        progressBar.invoke(true)
        ReportBuilder()
            .eventName("register_gettoken")
            .extra1(LoginChannel.GOOGLE.value)
            .extra4("register")
            .send()
        System.currentTimeMillis()
        activity.loginService.login(activity, ApiLoginType.google, GoogleLoginCallback(activity, progressBar))
    }
}
