package app.ui.click2

import android.support.v4.media.session.u5d4
import app.analytics.LoginChannel
import app.trace.TraceLog
import com.talbetix.soulu.login.act.PhoneLoginActivity
import com.talbetix.soulu.login.fragment.LoginFailedGuidanceDialogFragment

/**
 * Shared body for deferred click actions; [index] selects which one runs for [owner].
 */
class LazyInitializer(
    @JvmField val owner: Any,
    @JvmField val index: Int
) : Function0<Any?> {

    override fun invoke(): Any? = when (index) {
        else -> {
            val fragment = owner as LoginFailedGuidanceDialogFragment
            // The click report is sent before navigation, as the e-mail button's does.
            u5d4.ה(
                "onPhoneClick\$lambda\$28",
                "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment",
                "register_failguide_popup_click"
            )
                .refer(fragment.currentLoginType)
                .extra(LoginChannel.PHONE.code())
                .extra1("success")
                .send()
            PhoneLoginActivity.start(fragment.requireActivity(), PhoneLoginActivity.DEFAULT_TYPE)
            fragment.dismissAllowingStateLoss()
            TraceLog.endTrace("onPhoneClick\$lambda\$28", "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment")
            Unit
        }
    }
}
