/*
 * A dialog queue task that shows the new-anchor reward dialog once, on the main tab scene, after
 * all guidance tasks are done and before the reward expires. checkScene decides when the queue may
 * run it, and show returns true only when the dialog was actually shown.
 */
package galdavex

import app.dialog.queue.DialogQueue
import app.dialog.queue.DialogTask
import app.dialog.queue.Scene
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.dialog.newanchor.NewAnchorRewardDialogFragment
import com.tencent.mars.xlog.Log

/**
 * 主页 Tab1 弹窗任务：新主播任务全部完成后弹出领取奖励弹窗
 * 仅在 MainActivity 的 Tab1 场景触发，只弹一次，奖励过期则跳过
 */
class NewAnchorRewardTask : DialogTask {

    override fun checkScene(scene: Scene?): Boolean {
        // All three conditions must hold: a non-null scene, a top activity whose class name equals
        // the main activity's, and the MAIN_TAB_1 scene.
        return scene != null
            && ActivityLifecycleManager.getTopActivity()?.javaClass?.name == "com.talbetix.soulu.app.MainActivity"
            && scene == Scene.MAIN_TAB_1
    }

    override fun getPriority(): Float = 1.2f

    override suspend fun show(): Boolean {
        if (NewGaldaVexPrefs.isRewardDialogShown) {
            Log.d("NewAnchorRewardTask", "reward dialog already shown, skip")
            return false
        }

        // Tasks are fetched only when nothing is cached. A fetch that returns null skips the
        // dialog without marking it shown.
        if (NewGaldaVexManager.cachedTasks == null) {
            val result = NewGaldaVexManager.fetchGuidanceTasks()
            if (result == null) return false
        }

        if (!NewGaldaVexManager.isAllTaskDone()) return false

        val expireTime = NewGaldaVexManager.getGuildExpireTime()
        // An expire time of zero or less is treated as having no expiry.
        if (expireTime > 0 && System.currentTimeMillis() > expireTime) {
            Log.d("NewAnchorRewardTask", "reward expired, skip")
            return false
        }

        val activity = DialogQueue.getMainActivity()?.get() ?: return false
        val fm = activity.supportFragmentManager ?: return false

        Log.d("NewAnchorRewardTask", "showing reward dialog")
        // The dialog is marked shown before it is created, so it is not offered again even if
        // showing it fails afterwards.
        NewGaldaVexPrefs.markRewardDialogShown()
        val fragment = NewAnchorRewardDialogFragment()
        fragment.cleanupPending = true
        fragment.showAllowingStateLoss(fm, "NewAnchorRewardDialog")
        return true
    }
}
