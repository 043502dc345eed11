package app.ui.click2

import com.talbetix.soulu.home.data.Reward
import com.talbetix.soulu.home.dailytask.TaskPanFragment
import com.talbetix.soulu.home.dailytask.TaskPopDialogFragment
import com.talbetix.soulu.home.dailytask.TaskPopResultDialogFragment

/**
 * The reward wheel opened from the daily task popup stopped on the won slot: the result popup
 * shows [reward] with the popup's sign list, and the wheel closes.
 */
class TaskPanResultCallback(
    private val pan: TaskPanFragment,
    private val dialog: TaskPopDialogFragment,
    private val reward: Reward,
) : () -> Unit {
    override fun invoke() {
        pan.activity?.supportFragmentManager?.let {
            TaskPopResultDialogFragment.showSafe(it, dialog.data, reward)
        }
        pan.dismissAllowingStateLoss()
    }
}
