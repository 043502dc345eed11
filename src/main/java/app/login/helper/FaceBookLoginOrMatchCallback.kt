package app.login.helper

import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import app.analytics.LoginChannel
import app.util.HTProtectHelper
import app.util.ToastHelper
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.func.match.match.MatchFragment
import com.talbetix.func.match.match.MiCloudHelper
import com.talbetix.soulu.common.data.CreateCallRes
import com.talbetix.soulu.common.data.UserInfo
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
    private val owner: Any?,
    private val callInfo: Any?,
) : (Any?, Any?, Any?) -> Unit {

    constructor(activity: BaseLoginActivity, progressBar: (Boolean) -> Unit) : this(0, activity, progressBar, null, null)

    /** Answer to accepting the match of [callInfo] in [owner]. */
    constructor(kind: Int, owner: Any?, callInfo: Any?) : this(kind, null, null, owner, callInfo)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        if (kind == 0) {
            onFacebookLogin(p1 as String?, p2 as Int?, p3 as String?)
        } else {
            // Accepting the match failed: the server's message tells why. Dialled, the match's call
            // goes to its user (as MatchFragment's dial success does); their answer opens it
            // (CallbackDispatcher2 kind 19 reads createCallRes and inviteId).
            val code = p1 as Int?
            if (code != 1) {
                ToastHelper.showText(p2 as String?)
                return
            }
            val res = p3 as CreateCallRes? ?: return
            val f = owner as MatchFragment
            f.createCallRes = res
            f.inviteId = MiCloudHelper.call(f, (callInfo as UserInfo).userId ?: return, "",
                res.lantaRenID, "", res.inviteeCode, null)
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
