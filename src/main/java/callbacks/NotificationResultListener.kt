package callbacks

import app.ui.click2.SignInDismissAction
import com.talbetix.soulu.home.dailytask.TaskPopDialogFragment

/** Merged answers of the notification permission prompt, chosen by [kind]. */
class NotificationResultListener(private val target: Any, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(succeed: Boolean) {
        when (kind) {
            // The popup signs in after a granted prompt and closes after a refused one.
            3 -> SignInDismissAction(succeed, target as TaskPopDialogFragment).invoke()
        }
    }
}
