/*
 * Reports whether the app may post notifications, with a different check per platform level, and
 * sends the user to a settings screen when it may not. isNotificationEnabled uses the
 * POST_NOTIFICATIONS grant on API 33 and up, a reflective call into the notification service on
 * API 26 to 32, and a reflective app-op check below that. openNotifyPermission calls it first and
 * does nothing when the answer is true. getNotifyPermShowTimesToday reads a per-day display
 * counter from the "sp_init" store, and every method wraps its work in a TraceLog begin/end pair
 * with matching labels.
 */
package app.util

import android.Manifest
import android.app.AppOpsManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Build
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import app.BaseApplication
import app.common.BaseApp
import app.trace.TraceLog
import java.lang.reflect.Method
import app.image.SpKvStore

object NotificationUtils {


    fun isNotificationEnabled(): Boolean {
        TraceLog.beginTrace(
            "isNotificationEnabled",
            "com/talbetix/soulu/common/utils/NotificationUtils"
        )
        // The branches run from newest to oldest level, so API 33 never reaches the reflective
        // checks, API 29 goes to isEnableV26 and API 24 goes to isEnableV19.
        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BaseApplication.context.checkPermission(Manifest.permission.POST_NOTIFICATIONS)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            BaseApplication.context.isEnableV26()
        } else {
            BaseApplication.context.isEnableV19()
        }
        TraceLog.endTrace("isNotificationEnabled", "com/talbetix/soulu/common/utils/NotificationUtils")
        return result
    }

    // Asks the hidden notification service through reflection.
    private fun Context.isEnableV26(): Boolean {
        TraceLog.beginTrace("isEnableV26", "com/talbetix/soulu/common/utils/NotificationUtils")
        return try {
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // getDeclaredMethod only searches the manager's runtime class itself, not its
            // superclasses, and the method is then made accessible before it is invoked.
            val getService: Method = manager.javaClass.getDeclaredMethod("getService")
            getService.isAccessible = true
            val service = getService.invoke(manager)
            val appInfo: ApplicationInfo = applicationInfo
            val packageName = applicationContext.packageName
            val uid = appInfo.uid
            // The lookup signature is (String, primitive int), and it is called with this app's
            // own package name and uid, so the answer covers only this app.
            val areEnabled: Method = service.javaClass.getDeclaredMethod(
                "areNotificationsEnabledForPackage",
                String::class.java,
                Int::class.javaPrimitiveType
            )
            areEnabled.isAccessible = true
            val enabled = areEnabled.invoke(service, packageName, uid) as Boolean
            TraceLog.endTrace("isEnableV26", "com/talbetix/soulu/common/utils/NotificationUtils")
            enabled
        } catch (e: Exception) {
            e.printStackTrace()
            TraceLog.endTrace("isEnableV26", "com/talbetix/soulu/common/utils/NotificationUtils")
            false
        }
    }

    // Checks the post-notification app op through reflection; mode 0 means allowed.
    private fun Context.isEnableV19(): Boolean {
        TraceLog.beginTrace("isEnableV19", "com/talbetix/soulu/common/utils/NotificationUtils")
        val manager = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val appInfo: ApplicationInfo = applicationInfo
        val packageName = applicationContext.packageName
        val uid = appInfo.uid
        return try {
            // checkOpNoThrow returns a mode for the op instead of throwing when the op is denied.
            val appOpsClass = Class.forName(AppOpsManager::class.java.name)
            val checkOpNoThrow: Method = appOpsClass.getMethod(
                "checkOpNoThrow",
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java
            )
            val op = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION").get(Int::class.javaPrimitiveType) as Int
            val mode = checkOpNoThrow.invoke(manager, op, uid, packageName) as Int
            TraceLog.endTrace("isEnableV19", "com/talbetix/soulu/common/utils/NotificationUtils")
            // Any nonzero mode counts as disabled.
            mode == 0
        } catch (e: Exception) {
            e.printStackTrace()
            TraceLog.endTrace("isEnableV19", "com/talbetix/soulu/common/utils/NotificationUtils")
            false
        }
    }

    /**
     * Runs only when notifications are off. It tries three screens in turn: the app's notification
     * page, then the app details page, then the general settings page. It moves on to the next
     * screen whenever starting the current one throws.
     */
    fun openNotifyPermission(activity: ComponentActivity, fragment: Fragment?) {
        TraceLog.beginTrace(
            "openNotifyPermission",
            "com/talbetix/soulu/common/utils/NotificationUtils"
        )
        if (!isNotificationEnabled()) {
            TraceLog.beginTrace(
                "doNotifyPermission",
                "com/talbetix/soulu/common/utils/NotificationUtils"
            )
            val intent = Intent()
            try {
                val uid = activity.applicationInfo.uid

                // The platform extra keys and the plain app_package/app_uid keys are both put on
                // one intent.
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("android.provider.extra.APP_PACKAGE", BaseApp.context.packageName)
                intent.putExtra("android.provider.extra.CHANNEL_ID", uid)

                intent.putExtra("app_package", BaseApp.context.packageName)
                intent.putExtra("app_uid", uid)

                // When a fragment is given, it starts the screen, so the result for request code
                // 999 is delivered to that fragment rather than to the activity.
                if (fragment != null) {
                    fragment.startActivityForResult(intent, 999)
                } else {
                    activity.startActivityForResult(intent, 999)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    // The fallback reuses the same intent, so every extra from the first attempt
                    // stays on it; only the action changes and a package extra is added.
                    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    intent.putExtra("package", BaseApp.context.packageName)
                    if (fragment != null) {
                        fragment.startActivityForResult(intent, 999)
                    } else {
                        activity.startActivityForResult(intent, 999)
                    }
                } catch (e1: Exception) {
                    e1.printStackTrace()
                    try {
                        // If even this screen fails to start, the error is only printed and the
                        // method returns normally.
                        intent.action = Settings.ACTION_SETTINGS
                        if (fragment != null) {
                            fragment.startActivityForResult(intent, 999)
                        } else {
                            activity.startActivityForResult(intent, 999)
                        }
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                    }
                }
            }
            TraceLog.endTrace(
                "doNotifyPermission",
                "com/talbetix/soulu/common/utils/NotificationUtils"
            )
        }

        TraceLog.endTrace(
            "openNotifyPermission",
            "com/talbetix/soulu/common/utils/NotificationUtils"
        )
    }

    /**
     * The stored count is used only when the stored last-show time falls on the same day as now.
     * For example, a last show this morning with a stored count of 2 returns 2, while a last show
     * yesterday returns 0 even though the stored count is still 2. Nothing here writes either key.
     */
    fun getNotifyPermShowTimesToday(): Long {
        TraceLog.beginTrace(
            "getNotifyPermShowTimesToday",
            "com/talbetix/soulu/common/utils/NotificationUtils"
        )
        val times = if (TimeUtils.isSameDay(
                getInitSp().preferences.getLong("notify_perm_last_show_time", 0L),
                System.currentTimeMillis()
            )
        ) {
            getInitSp().preferences.getLong("notify_perm_show_times_today", 0L)
        } else {
            0L
        }
        TraceLog.endTrace(
            "getNotifyPermShowTimesToday",
            "com/talbetix/soulu/common/utils/NotificationUtils"
        )
        return times
    }

    /**
     * Each call asks SpKvStore for the instance named "sp_init"; both reads in
     * getNotifyPermShowTimesToday go through this method.
     */
    private fun getInitSp(): SpKvStore {
        TraceLog.beginTrace("getInitSp", "com/talbetix/soulu/common/utils/SpUtils")
        val store: SpKvStore = SpKvStore.getInstance("sp_init")
        TraceLog.endTrace("getInitSp", "com/talbetix/soulu/common/utils/SpUtils")
        return store
    }
}
