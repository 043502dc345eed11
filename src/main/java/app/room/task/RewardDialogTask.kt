/*
 * A DialogTask that shows a UserTaskNotify as a TaskNotifyDialog. checkScene lets it show only
 * over a top activity that is neither finishing nor destroyed, and for a BaseActivity only when
 * showPush() agrees. show() looks up the top activity again at display time. It binds a
 * DialogDismissListener to this task.
 */
package app.room.task

import app.dialog.queue.DialogTask
import app.dialog.queue.Scene
import com.talbetix.soulu.app.DialogDismissListener
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.data.custommsg.UserTaskNotify
import com.talbetix.soulu.common.dialog.TaskNotifyDialog

class RewardDialogTask(val userTaskNotify: UserTaskNotify) : DialogTask {
    override fun checkScene(scene: Scene?): Boolean {
        val activity = ActivityLifecycleManager.getTopActivity() ?: return false
        if (activity.isFinishing || activity.isDestroyed) {
            return false
        }
        if (activity is BaseActivity) {
            return activity.showPush()
        }
        return true
    }

    override fun getPriority() = 1f

    override suspend fun show(): Boolean {
        val topActivity = ActivityLifecycleManager.getTopActivity() ?: return false
        return try {
            TaskNotifyDialog(topActivity, userTaskNotify).apply {
                setOnDismissListener(DialogDismissListener(this@RewardDialogTask))
            }.show()
            true
        } catch (e: Exception) {
            // Any exception while building or showing the dialog gives false rather than
            // propagating to the queue.
            false
        }
    }
}
