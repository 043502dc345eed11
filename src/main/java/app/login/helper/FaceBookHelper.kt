package app.login.helper

import app.analytics.LoginChannel
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.service.ApiLoginType
import com.talbetix.soulu.login.BaseLoginActivity

object FaceBookHelper {
    fun login(
        activity: BaseLoginActivity,
        progressBar: (Boolean) -> Unit
    ) {
        // Loading is shown before the SDK login starts. The callback receives progressBar so it
        // can hide it again.
        progressBar(true)
        ReportBuilder()
            .eventName("register_gettoken")
            .extra1(LoginChannel.FACEBOOK.type)
            .extra4("register")
            .send()
        System.currentTimeMillis()
        // The result arrives asynchronously through FaceBookLoginOrMatchCallback, not as a return
        // value of this call.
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
}
