package app.ui.click

import android.support.v4.media.session.u5d4
import app.analytics.LoginChannel
import app.trace.TraceLog
import com.talbetix.soulu.login.act.LoginActivity
import com.talbetix.soulu.common.dialog.VoiceCallBottomDialogFragment

/**
 * The code's merged lambdas that kind selects. Kind 6 is the voice call's onFail
 * (VoiceCallBottomDialogFragment's initView): a call that cannot be placed closes the sheet.
 * Kind 14 is the log-in screen's phone click.
 */
class ViewBindingFactory(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            6 -> {
                val f = target as VoiceCallBottomDialogFragment
                TraceLog.beginTrace("initView\$lambda\$9\$lambda\$8", "com/talbetix/soulu/common/dialog/VoiceCallBottomDialogFragment")
                // dismissAllowingStateLoss does not throw when the host's state is already saved.
                f.dismissAllowingStateLoss()
                TraceLog.endTrace("initView\$lambda\$9\$lambda\$8", "com/talbetix/soulu/common/dialog/VoiceCallBottomDialogFragment")
            }
            14 -> {
                // LoginActivity's onPhoneClick action (kind 4 of IntegerCallback is its no-network report).
                val activity = target as LoginActivity
                u5d4.ה("onPhoneClick\$lambda\$15", "com/talbetix/soulu/login/act/LoginActivity", "register_loginchannel_click")
                    .extra1(LoginChannel.PHONE.value).actionParam("success").send()
                activity.phoneLogin()
                TraceLog.endTrace("onPhoneClick\$lambda\$15", "com/talbetix/soulu/login/act/LoginActivity")
            }
            else -> throw IllegalStateException("unknown kind $kind")
        }
    }
}
