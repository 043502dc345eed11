/*
 * Receives the TikTok authorization result for account binding and reports it. If the result is
 * usable, it passes the two parts to TikTokHelper.tiktokBind. Otherwise it gives the callback
 * false and shows an authorization error toast.
 */
package app.login.helper

import android.support.v4.media.session.u5d4
import android.text.TextUtils
import app.analytics.LoginChannel
import app.util.ToastHelper
import com.talbetix.soulu.R
import com.talbetix.soulu.login.BaseLoginActivity
import com.tencent.mars.xlog.Log

internal class TikTokBindCallback(
    private val activity: BaseLoginActivity,
    private val callback: (Boolean) -> Unit,
) : Function3<String?, Int, String?, Unit> {
    override fun invoke(result: String?, resCode: Int, msg: String?) {
        u5d4.ה(
            "bind\$lambda\$3\$lambda\$2",
            "com/talbetix/soulu/login/helper/TikTokHelper",
            "register_gettoken_result"
        )
            .extra1(LoginChannel.TIKTOK.value)
            .extra3(if (resCode != 1000 && resCode != 10001) resCode.toString() else "")
            .extra4("binding")
            .label(
                when (resCode) {
                    1000 -> "success"
                    10001 -> "cancel"
                    else -> "fail"
                },
            )
            .actionParam(msg)
            .send()
        // The result is expected in the form "token||secret". An empty string or a bare "||"
        // counts as having no token.
        if (!TextUtils.isEmpty(result) && result != "||") {
            try {
                // Splitting "abc||def" gives "abc" and "def". A result without the separator makes
                // items[1] throw, and the empty catch absorbs that.
                val items = result!!.split("||")
                TikTokHelper.tiktokBind(items[0], items[1], activity, callback)
            } catch (e: Exception) {
            }
        } else {
            callback.invoke(false)
            Log.e("TikTokEntryActivity", "bind tiktok_getToken error 异常信息---$msg")
            ToastHelper.showStringResToast(R.string.login_Authorization_error_1)
        }
    }
}
