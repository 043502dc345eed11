package taskui

import com.talbetix.soulu.common.data.SignTaskVO
import com.talbetix.soulu.home.dailytask.TaskPopDialogFragment

/** Merged lazy initializers of the daily task popup's data, chosen by [kind]. */
class SignDataInitializer(private val target: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // The sign list that showSafe put in the arguments; null without one.
            0 -> (target as TaskPopDialogFragment).arguments?.getParcelable<SignTaskVO>("KEY_SIGN_LIST")
            else -> null
        }
    }
}
