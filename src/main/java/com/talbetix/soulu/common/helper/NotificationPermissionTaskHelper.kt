package com.talbetix.soulu.common.helper

import androidx.fragment.app.FragmentActivity
import app.util.NotificationUtils
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.home.dailytask.NotificationPermissionDialogFragment

/** The "/check/notification/permission" link: while notifications are off, the top screen asks for them. */
object NotificationPermissionTaskHelper {
    fun check() {
        if (NotificationUtils.isNotificationEnabled()) return
        val activity = ActivityLifecycleManager.getTopActivity() as? FragmentActivity ?: return
        NotificationPermissionDialogFragment().show(activity.supportFragmentManager, "NotificationPermissionDialogFragment")
    }
}
