/*
 * A queued dialog task that shows at most one of two guide dialogs on the main tab, and only while
 * the guide-shown flag is unset. checkScene gates on the top activity and the scene. show then
 * reads the flag, makes sure guidance tasks are cached or fetched, and finds a FragmentManager. It
 * prefers a pending cert task over a pending guild task. The flag is written before either dialog
 * is shown, so later calls skip without showing again, and every exit path ends the show trace so
 * begin/end calls stay paired.
 */
package galdavex

import androidx.appcompat.app.AppCompatActivity
import app.dialog.queue.DialogQueue
import app.dialog.queue.DialogTask
import app.dialog.queue.Scene
import app.trace.TraceLog
import app.util.UserInfoKVUtils
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.dialog.newanchor.NewAnchorCertDialogFragment
import com.talbetix.soulu.common.dialog.newanchor.NewAnchorGuildDialogFragment
import com.tencent.mars.xlog.Log

class NewGaldaVexDialogTask : DialogTask {

    override fun getPriority(): Float {
        TraceLog.beginTrace("getPriority", "com/talbetix/soulu/common/dialog/newanchor/NewGaldaVexDialogTask")
        TraceLog.endTrace("getPriority", "com/talbetix/soulu/common/dialog/newanchor/NewGaldaVexDialogTask")
        return 1.0f
    }

    override fun checkScene(scene: Scene?): Boolean {
        TraceLog.beginTrace("checkScene", "com/talbetix/soulu/common/dialog/newanchor/NewGaldaVexDialogTask")
        if (scene == null) {
            TraceLog.endTrace("checkScene", "com/talbetix/soulu/common/dialog/newanchor/NewGaldaVexDialogTask")
            return false
        }
        // The top activity is matched against a fully qualified class-name string, so moving or
        // renaming MainActivity makes this return false with no compile error; a null top activity
        // also yields false.
        val activity = ActivityLifecycleManager.getTopActivity()
        val top = activity?.javaClass?.name
        val result = top == "com.talbetix.soulu.app.MainActivity" && scene == Scene.MAIN_TAB_1
        TraceLog.endTrace("checkScene", "com/talbetix/soulu/common/dialog/newanchor/NewGaldaVexDialogTask")
        return result
    }

    override suspend fun show(): Boolean {
        TraceLog.beginTrace("show", "com/talbetix/soulu/common/dialog/newanchor/NewGaldaVexDialogTask")

        TraceLog.beginTrace("isGuideDialogShown", "com/talbetix/soulu/common/dialog/newanchor/NewGaldaVexPrefs")
        // The same key is set to true in each branch that shows a dialog, which makes the guide a
        // one-time display for the store behind UserInfoKVUtils.
        val shown = UserInfoKVUtils.INSTANCE.getBoolean("new_anchor_guide_dialog_shown")
        TraceLog.endTrace("isGuideDialogShown", "com/talbetix/soulu/common/dialog/newanchor/NewGaldaVexPrefs")

        if (shown) {
            Log.d("NewGaldaVexTask", "guide dialog already shown, skip")
            TraceLog.endTrace("show", "com/talbetix/soulu/common/dialog/newanchor/NewGaldaVexDialogTask")
            return false
        }

        TraceLog.beginTrace("getCachedTasks", "com/talbetix/soulu/common/dialog/newanchor/NewGaldaVexManager")
        val cachedTasks = NewGaldaVexManager.cachedTasks
        TraceLog.endTrace("getCachedTasks", "com/talbetix/soulu/common/dialog/newanchor/NewGaldaVexManager")

        // The cached tasks take precedence, and fetchGuidanceTasks runs only when the cache is
        // null; the method gives up only if the fetch also returns null.
        if (cachedTasks == null && NewGaldaVexManager.fetchGuidanceTasks() == null) {
            TraceLog.endTrace("show", "com/talbetix/soulu/common/dialog/newanchor/NewGaldaVexDialogTask")
            return false
        }

        // The cast throws if the main activity exists but is not an AppCompatActivity; a missing
        // activity leads to the null check below and a false return.
        val activity = DialogQueue.getMainActivity()?.get() as AppCompatActivity?
        val supportFragmentManager = activity?.supportFragmentManager

        if (supportFragmentManager == null) {
            TraceLog.endTrace("show", "com/talbetix/soulu/common/dialog/newanchor/NewGaldaVexDialogTask")
            return false
        }

        TraceLog.beginTrace("hasPendingCertTask", "com/talbetix/soulu/common/dialog/newanchor/NewGaldaVexManager")
        val certTask = NewGaldaVexManager.certTask()
        // Because of the comparison with true, a null cert task counts as not pending.
        val hasPendingCertTask = certTask?.isPending == true
        TraceLog.endTrace("hasPendingCertTask", "com/talbetix/soulu/common/dialog/newanchor/NewGaldaVexManager")

        var shown2 = false

        // When both tasks are pending, the cert dialog is shown; the guild check runs only when
        // there is no pending cert task.
        if (hasPendingCertTask) {
            Log.d("NewGaldaVexTask", "showing cert dialog")
            TraceLog.beginTrace("markGuideDialogShown", "com/talbetix/soulu/common/dialog/newanchor/NewGaldaVexPrefs")
            // The flag is stored before showing, so a problem in the show step below still stops
            // any later attempt.
            UserInfoKVUtils.INSTANCE.putBoolean("new_anchor_guide_dialog_shown", true)
            TraceLog.endTrace("markGuideDialogShown", "com/talbetix/soulu/common/dialog/newanchor/NewGaldaVexPrefs")

            TraceLog.beginTrace("show", "com/talbetix/soulu/common/dialog/newanchor/NewAnchorCertDialogFragment\$Companion")
            val fragment = NewAnchorCertDialogFragment()

            TraceLog.beginTrace("setFromDialogQueue", "com/talbetix/soulu/common/dialog/newanchor/NewAnchorCertDialogFragment")
            // This is set before the fragment is shown, so it is already in place when the
            // transaction runs.
            fragment.fromDialogQueue = true
            TraceLog.endTrace("setFromDialogQueue", "com/talbetix/soulu/common/dialog/newanchor/NewAnchorCertDialogFragment")

            // showAllowingStateLoss lets the commit go through even after the activity has saved
            // its state, at the cost that the dialog may not be restored.
            fragment.showAllowingStateLoss(supportFragmentManager, "NewAnchorCertDialog")
            TraceLog.endTrace("show", "com/talbetix/soulu/common/dialog/newanchor/NewAnchorCertDialogFragment\$Companion")
            shown2 = true
        } else if (NewGaldaVexManager.hasPendingGuildTask()) {
            Log.d("NewGaldaVexTask", "showing guild dialog")
            TraceLog.beginTrace("markGuideDialogShown", "com/talbetix/soulu/common/dialog/newanchor/NewGaldaVexPrefs")
            UserInfoKVUtils.INSTANCE.putBoolean("new_anchor_guide_dialog_shown", true)
            TraceLog.endTrace("markGuideDialogShown", "com/talbetix/soulu/common/dialog/newanchor/NewGaldaVexPrefs")

            TraceLog.beginTrace("show", "com/talbetix/soulu/common/dialog/newanchor/NewAnchorGuildDialogFragment\$Companion")
            val fragment = NewAnchorGuildDialogFragment()

            TraceLog.beginTrace("setFromDialogQueue", "com/talbetix/soulu/common/dialog/newanchor/NewAnchorGuildDialogFragment")
            fragment.fromDialogQueue = true
            TraceLog.endTrace("setFromDialogQueue", "com/talbetix/soulu/common/dialog/newanchor/NewAnchorGuildDialogFragment")

            fragment.showAllowingStateLoss(supportFragmentManager, "NewAnchorGuildDialog")
            TraceLog.endTrace("show", "com/talbetix/soulu/common/dialog/newanchor/NewAnchorGuildDialogFragment\$Companion")
            shown2 = true
        } else {
            Log.d("NewGaldaVexTask", "no pending guide task, skip")
        }

        // Returns true only when one of the two dialogs was handed to the FragmentManager.
        TraceLog.endTrace("show", "com/talbetix/soulu/common/dialog/newanchor/NewGaldaVexDialogTask")
        return shown2
    }
}
