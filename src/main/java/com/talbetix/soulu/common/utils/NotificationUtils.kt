package com.talbetix.soulu.common.utils

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import app.BaseApplication

/** Notification permissions. */
object NotificationUtils {
    /** Whether a notification may open full screen (from Android 14 the user can turn it off). */
    @JvmStatic
    fun canUseFullScreenIntent(): Boolean {
        if (Build.VERSION.SDK_INT < 34) return true
        val manager = BaseApplication.context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        return manager?.canUseFullScreenIntent() == true
    }
}
