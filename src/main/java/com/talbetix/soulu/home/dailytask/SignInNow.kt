package com.talbetix.soulu.home.dailytask

import androidx.fragment.app.FragmentActivity
import app.config.ApolloConfig
import app.ui.click2.SignInDialogLambda
import app.ui.click2.SignInNowLambda
import app.util.NotificationUtils
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.utils.SpUtils

/**
 * Sign-in asked for from outside the task popup (the H5 task page, through TaskHelper): as in
 * the popup, the notification or the calendar prompt comes first when it is due and the sign-in
 * follows its answer; makeUp "1" asks for the make-up sign-in.
 */
fun SIgnDailyTaskViewModel.signInNow(makeUp: String?) {
    val activity = ActivityLifecycleManager.getTopActivity() as? FragmentActivity ?: return
    val force = ApolloConfig.getInt("daily_task_notification_force") ?: 0
    if (!NotificationUtils.isNotificationEnabled() &&
        (force == 1 || System.currentTimeMillis() -
            SpUtils.getKVSp().prefs.getLong("daily_task_notification_permission", 0L) > 21600000L)
    ) {
        val fragment = NotificationPermissionDialogFragment()
        fragment.onResultCallback = { SignInNowLambda(0, this, fragment).invoke(it) }
        fragment.show(activity.supportFragmentManager, "notification")
        return
    }
    val notifyTime = SpUtils.getKVSp().prefs.getLong("daily_task_notification_permission", 0L)
    if (System.currentTimeMillis() - notifyTime > 43200000L &&
        System.currentTimeMillis() - SpUtils.getKVSp().prefs.getLong("daily_task_calendar_permission", 0L) > 21600000L
    ) {
        val fragment = CalendarDialogFragment()
        fragment.resultCallback = { SignInDialogLambda(0, fragment, this).invoke(it) }
        fragment.show(activity.supportFragmentManager, "calendar")
        return
    }
    signIn(makeUp == "1")
}
