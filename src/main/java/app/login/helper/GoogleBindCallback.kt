package app.login.helper

import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import app.analytics.LoginChannel
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.login.BaseLoginActivity
import kotlinx.coroutines.launch

/**
 * Result of Google sign-in (LoginService) when binding Google to the signed-in user: reports it,
 * then binds the id token; without a token the spinner stops.
 */
internal class GoogleBindCallback(
    private val activity: BaseLoginActivity,
    private val progressBar: (Boolean) -> Unit,
) : (String?, Int, String?) -> Unit {
    override fun invoke(idToken: String?, resCode: Int, msg: String?) {
        ReportBuilder()
            .eventName("register_gettoken_result")
            .extra1(LoginChannel.GOOGLE.value)
            .extra3(resCode.toString())
            .extra4("binding")
            .label(if (!TextUtils.isEmpty(idToken)) "success" else "fail")
            .actionParam(msg)
            .send()
        if (TextUtils.isEmpty(idToken)) {
            progressBar(false)
            return
        }
        activity.lifecycleScope.launch {
            googleBindCoroutine(idToken, progressBar)
        }
    }
}
