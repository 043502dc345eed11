package com.talbetix.caipiao.circle.ui.fragments

import android.support.v4.media.session.u5d4
import app.analytics.LoginChannel
import app.trace.TraceLog
import com.talbetix.soulu.login.act.LoginActivity

/**
 * Shared body for deferred click actions (own code); [kind] selects which one runs for [target].
 * Kind 13: the log-in page's Google button once the network check has run.
 */
class IndexedCallback(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        else -> {
            val activity = target as LoginActivity
            // The click is reported as a success before the sign-in starts, as the offline branch
            // reports "no_net".
            u5d4.ה("onGoogleClick\$lambda\$18", "com/talbetix/soulu/login/act/LoginActivity", "register_loginchannel_click")
                .extra1(LoginChannel.GOOGLE.value)
                .actionParam("success")
                .send()
            activity.googleLogin()
            TraceLog.endTrace("onGoogleClick\$lambda\$18", "com/talbetix/soulu/login/act/LoginActivity")
            Unit
        }
    }
}
