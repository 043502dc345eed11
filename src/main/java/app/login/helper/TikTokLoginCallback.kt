/*
 * Handles the TikTok authorization result for login. It reports the result, splits it into a token
 * and a second value, and starts the login request. tiktokLogin reads the current risk token and
 * launches doTiktokLogin in the activity's lifecycle scope, along with the progress callback.
 */
package app.login.helper

import android.support.v4.media.session.u5d4
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.analytics.LoginChannel
import app.util.ToastHelper
import com.talbetix.soulu.R
import com.talbetix.soulu.login.BaseLoginActivity
import com.tencent.mars.xlog.Log

internal class TikTokLoginCallback(
    private val activity: BaseLoginActivity,
    private val callback: (Boolean) -> Unit,
) : Function3<String?, Int, String?, Unit> {
    override fun invoke(result: String?, resCode: Int, msg: String?) {
        u5d4.ה(
            "login\$lambda\$1\$lambda\$0",
            "com/talbetix/soulu/login/helper/TikTokHelper",
            "register_gettoken_result"
        )
            .extra1(LoginChannel.TIKTOK.value)
            .extra3(if (resCode != 1000 && resCode != 10001) resCode.toString() else "")
            .extra4("register")
            .label(
                when (resCode) {
                    1000 -> "success"
                    10001 -> "cancel"
                    else -> "fail"
                },
            )
            .actionParam(msg)
            .send()
        // An empty result or a bare "||" means no token was received.
        if (!TextUtils.isEmpty(result) && result != "||") {
            try {
                val items = result!!.split("||")
                val token = items[0]
                // The second part, held here as openId, is passed to tiktokLogin as its
                // codeVerifier. If there is no separator, items[1] throws and the empty catch
                // absorbs it.
                val openId = items[1]
                tiktokLogin(activity, token, openId, callback)
            } catch (e: Exception) {
            }
        } else {
            // Ends the attempt: the callback gets false and an authorization error toast is shown.
            callback.invoke(false)
            Log.e("TikTokEntryActivity", "tiktok_getToken error 异常信息---$msg")
            ToastHelper.showStringResToast(R.string.login_Authorization_error_1)
        }
    }
}

/** Exchanges the TikTok token (with its code verifier) for a session. */
internal fun tiktokLogin(activity: BaseLoginActivity, token: String, codeVerifier: String, progressBar: (Boolean) -> Unit) {
    val riskToken = app.util.HTProtectHelper.getToken()
    // Using lifecycleScope ties the request to the activity, so it is cancelled when the activity
    // is destroyed.
    activity.lifecycleScope.launch {
        // Risk control is flagged as enabled only when a non-empty risk token was obtained.
        doTiktokLogin(token, riskToken, codeVerifier, !TextUtils.isEmpty(riskToken), progressBar, activity)
    }
}
