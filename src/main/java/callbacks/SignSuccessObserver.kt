package callbacks

import com.talbetix.soulu.home.dailytask.TaskPopDialogFragment
import com.talbetix.soulu.home.dailytask.TaskPopResultDialogFragment
import com.talbetix.soulu.home.data.Reward

/** Merged observers of the daily task's sign-in success, chosen by [kind]. */
class SignSuccessObserver(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // A plain reward is shown in the result dialog, on the activity's manager when there is one.
            1 -> {
                val fragment = target as TaskPopDialogFragment
                TaskPopResultDialogFragment.showSafe(
                    fragment.activity?.supportFragmentManager ?: fragment.childFragmentManager,
                    fragment.data,
                    value as Reward?
                )
            }
        }
    }
}
