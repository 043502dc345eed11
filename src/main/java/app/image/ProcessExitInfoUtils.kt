/*
 * Process helpers. isMainProcess compares the package name with the process name read from
 * /proc/self/cmdline. findLastExitInfo, for API 30 and above, stores this launch's start time and
 * pid in SharedPreferences and looks up the previous launch's pid among ActivityManager's
 * historical exit reasons. It returns that run's lifetime, exit reason and ApplicationExitInfo, or
 * null. Each call overwrites the stored values, so a second call in the same process compares
 * against this process's own pid.
 */
package app.image

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.text.TextUtils
import androidx.annotation.RequiresApi
import app.BaseApplication
import java.io.FileInputStream
import java.io.IOException

object ProcessExitInfoUtils {

    /** 是否是主进程 */
    fun isMainProcess(): Boolean {
        // True only for an exact match, so a process named with a suffix such as "pkg:remote", or
        // a null name, gives false.
        val packageName = BaseApplication.context.packageName
        val currentProcessName: String? = getCurrentProcessName()

        return TextUtils.equals(packageName, currentProcessName)
    }

    private fun getCurrentProcessName(): String? {
        var input: FileInputStream? = null
        try {
            input = FileInputStream("/proc/self/cmdline")
            val buffer = ByteArray(256)
            var len = 0
            var b: Int
            // cmdline is NUL-terminated, so reading stops at the first 0 byte, at end of stream
            // (-1) or after 256 bytes.
            while ((input.read().also { b = it }) > 0 && len < buffer.size) {
                buffer[len++] = b.toByte()
            }
            if (len > 0) {
                return String(buffer, 0, len, Charsets.UTF_8)
            }
        } catch (ignored: Throwable) {
        } finally {
            if (input != null) {
                try {
                    input.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        // Reached when nothing was read or when any Throwable was caught.
        return null
    }


    @RequiresApi(Build.VERSION_CODES.R)
    fun findLastExitInfo(context: Context?, pid: String?): Triple<Long, Int, ApplicationExitInfo?>? {
        if (pid == null || pid.isEmpty()) {
            return null
        }

        // Both stored keys live in the "app_base_recode" store.
        val runtimeSp: SharedPreferences = SpKvStore.getInstance("app_base_recode").prefs

        var processExitInfo: ApplicationExitInfo? = null

        var exitCode = -1
        var duration = -1L

        runCatching {
            val lastStartTime: Long =
                runtimeSp.getLong("app_last_start_time_base", -1L)
            val lastExitPid: Int = runtimeSp.getInt("app_last_start_time_base_pid", -1)
            // The current time and pid are written after the old values are read, so those values
            // describe the previous launch.
            runtimeSp.edit().putLong("app_last_start_time_base", System.currentTimeMillis()).apply()

            runtimeSp.edit().putInt("app_last_start_time_base_pid", android.os.Process.myPid()).apply()

            // runCatching is inline, so this returns null from findLastExitInfo; it happens when
            // no earlier launch was recorded.
            if (lastExitPid == -1 || lastStartTime == -1L) {
                return null
            }

            val am = context!!.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // it->timestamp is In milliseconds since the epoch Unix time.
            val exitInfoList = am.getHistoricalProcessExitReasons(context.getPackageName(), 0, 0)
            if (exitInfoList != null && exitInfoList.isNotEmpty()) {
                var exitTimestamp = -1L
                // The first entry whose pid equals the stored pid is taken, and the loop stops
                // there.
                for (it in exitInfoList) {
                    if (it.pid == lastExitPid) {
                        exitTimestamp = it.timestamp
                        exitCode = it.reason
                        processExitInfo = it
                        it.logExitInfo()
                        break
                    }
                }

                if (exitTimestamp != -1L) {
                    // Example: a stored start of 1,000,000 and an exit at 1,360,000 give 360,000
                    // ms of lifetime.
                    duration = exitTimestamp - lastStartTime
                }
            }
        }

        // With no matching entry, or if runCatching caught an exception, duration stays -1 and the
        // method returns null.
        if (duration > 0) {
            return Triple(duration, exitCode, processExitInfo)
        }

        return null
    }

    /** Logs how the process ended. */
    @RequiresApi(Build.VERSION_CODES.R)
    private fun ApplicationExitInfo.logExitInfo() {
        // Uses android.util.Log instead of the xlog Log used elsewhere.
        android.util.Log.i(
            "ProcessExitInfoUtils",
            "exit pid=$pid reason=$reason status=$status importance=$importance time=$timestamp desc=$description"
        )
    }
}
