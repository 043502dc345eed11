package com.talbetix.soulu.common.utils

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import app.BaseApplication
import app.util.TimeUtils

/** Notification permissions. */
object NotificationUtils {
    /** Whether a notification may open full screen (from Android 14 the user can turn it off). */
    @JvmStatic
    fun canUseFullScreenIntent(): Boolean {
        if (Build.VERSION.SDK_INT < 34) return true
        val manager = BaseApplication.context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        return manager?.canUseFullScreenIntent() == true
    }

    /**
     * Counts a show of the push permission prompt: the shows of today (what
     * getNotifyPermShowTimesToday reads) go up by one, and a new day starts again from one.
     */
    @JvmStatic
    fun onPermissionDialogShow() {
        val sp = SpUtils.getInitSp()
        val now = System.currentTimeMillis()
        val today = if (TimeUtils.isSameDay(sp.preferences.getLong("notify_perm_last_show_time", 0L), now)) {
            sp.preferences.getLong("notify_perm_show_times_today", 0L)
        } else {
            0L
        }
        sp.putLong("notify_perm_show_times_today", today + 1, false)
        sp.putLong("notify_perm_last_show_time", now, false)
    }
}
