package app.login.helper

import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import app.analytics.LoginChannel
import app.util.HTProtectHelper
import app.util.ToastHelper
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.login.BaseLoginActivity
import kotlinx.coroutines.launch

/**
 * Three-argument callback shared by two jobs: the Facebook login result (token, code, message)
 * of FaceBookHelper, and the answer to accepting a match (code, message, body), kind 1.
 */
class FaceBookLoginOrMatchCallback private constructor(
    private val kind: Int,
    private val activity: BaseLoginActivity?,
    private val progressBar: ((Boolean) -> Unit)?,
) : (Any?, Any?, Any?) -> Unit {

    constructor(activity: BaseLoginActivity, progressBar: (Boolean) -> Unit) : this(0, activity, progressBar)

    /** Answer to accepting the match of [callInfo] in [owner]. */
    constructor(kind: Int, owner: Any?, callInfo: Any?) : this(kind, null, null)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        if (kind == 0) {
            onFacebookLogin(p1 as String?, p2 as Int?, p3 as String?)
        } else {
            // Accepting the match failed: the server's message tells why.
            val code = p1 as Int?
            if (code != 1) ToastHelper.showText(p2 as String?)
        }
    }

    private fun onFacebookLogin(accessToken: String?, resCode: Int?, msg: String?) {
        val activity = activity ?: return
        val progressBar = progressBar ?: return
        ReportBuilder()
            .eventName("register_gettoken_result")
            .extra1(LoginChannel.FACEBOOK.type)
            .extra3(resCode?.toString() ?: "")
            .extra4("register")
            .label(if (!TextUtils.isEmpty(accessToken)) "success" else "fail")
            .actionParam(msg)
            .send()
        if (TextUtils.isEmpty(accessToken)) {
            progressBar(false)
            return
        }
        val riskToken = HTProtectHelper.getToken()
        activity.lifecycleScope.launch {
            facebookLoginCoroutine(accessToken!!, riskToken, !TextUtils.isEmpty(riskToken), progressBar, activity)
        }
    }
}
