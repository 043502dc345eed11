/*
 * Shows the reward result dialog once the daily-task pop dialog's action finishes, passing that
 * dialog's data and the won reward. It finds a fragment manager in order: the task fragment's
 * activity, then the fragment's own child manager, then the top activity if that activity is still
 * alive. When none is found the call returns without showing anything.
 */
package app.ui.click2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.talbetix.soulu.common.ActivityLifecycleManager
import app.image.ImageLoader
import com.talbetix.soulu.home.dailytask.TaskPanFragment
import com.talbetix.soulu.home.dailytask.TaskPopDialogFragment
import com.talbetix.soulu.home.dailytask.TaskPopResultDialogFragment
import com.talbetix.soulu.home.data.Reward
import app.trace.TraceLog
import kotlin.jvm.functions.Function0

class TaskPopResultAction(val fragment: TaskPanFragment, val dialogFragment: TaskPopDialogFragment, val reward: Reward) : Function0<Unit> {
    override fun invoke() {
        val rootFragment: Fragment = fragment
        TraceLog.enter("onViewCreated\$lambda\$13\$lambda\$12", "com/talbetix/soulu/home/dailytask/TaskPopDialogFragment")
        val fm = try {
            // The child manager is used only when the fragment has no activity; reading it from a
            // detached fragment throws, which sends control to the fallback below.
            rootFragment.activity?.supportFragmentManager ?: rootFragment.childFragmentManager
        } catch (e: Exception) {
            // Fall back to the top activity when the fragment is no longer attached
            val context = (ActivityLifecycleManager.getTopActivity() as? FragmentActivity)
                ?.takeIf { ImageLoader.isContextAlive(it) }
            context?.supportFragmentManager
        }
        // A null manager means no dialog is shown and no error is raised.
        if (fm != null) {
            TaskPopResultDialogFragment.showSafe(fm, dialogFragment.data, reward)
        }
        TraceLog.exit("onViewCreated\$lambda\$13\$lambda\$12", "com/talbetix/soulu/home/dailytask/TaskPopDialogFragment")
    }
}
