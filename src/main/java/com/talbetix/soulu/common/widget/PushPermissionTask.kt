/*
 * Shows the notification-permission sheet as a queued dialog task. checkScene limits it to
 * MainActivity on Scene.MAIN_TAB_4, and show checks the platform level, the permission state and a
 * stored opt-out before displaying it.
 */
package com.talbetix.soulu.common.widget

import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.talbetix.soulu.common.ActivityLifecycleManager
import app.dialog.queue.DialogTask
import app.listener.IntSource
import app.dialog.queue.Scene
import com.talbetix.soulu.common.utils.isContextAlive
import app.util.NotificationUtils
import com.talbetix.soulu.common.utils.SpUtils

class PushPermissionTask : DialogTask {
    override fun checkScene(scene: Scene?): Boolean {
        // Compares the exact class name string, so a subclass of MainActivity does not qualify.
        return ActivityLifecycleManager.getTopActivity()?.javaClass?.name == "com.talbetix.soulu.app.MainActivity" &&
                scene == Scene.MAIN_TAB_4
    }

    override fun getPriority(): Float = 0f

    override suspend fun show(): Boolean {
        // Shows only on API 29 or later, with notifications off and no stored opt-out; a missing
        // flag counts as false.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            !NotificationUtils.isNotificationEnabled() && !SpUtils.getInitSp().getBoolean("notify_not_ask_again", false)
        ) {
            try {
                val activity = ActivityLifecycleManager.getTopActivity() as? FragmentActivity
                if (activity != null && activity.isContextAlive()) {
                    PushPermissionFragment.newInstance(null).apply {
                        show(activity.supportFragmentManager, "TagSelectBottomDialogFragment")
                        setDismisslistener(IntSource(this@PushPermissionTask) as () -> Unit)
                    }
                    true
                } else false
            } catch (_: Exception) {
                false
            }
        } else false
    }
}
