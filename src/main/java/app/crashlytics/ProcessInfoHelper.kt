/*
 * Builds ProcessInfo records, either from given values or from the running processes that share
 * this app's uid, marking which one runs under the app's main process name.
 */
package app.crashlytics

import android.app.ActivityManager
import android.content.Context
import process.ProcessInfo

object ProcessInfoHelper {
    /**
     * Always marks the result as not the default process; importance defaults to 0.
     */
    fun buildProcessInfo(pid: Int, importance: Int = 0, processName: String): ProcessInfo {
        val pib = ProcessInfo.Builder()
        return pib.apply {
            processName(processName)
            this.pid(pid)
            importance(importance)
            // 是否是默认进程
            defaultProcess(false)
        }.build()
    }

    fun getSameUidProcesses(context: Context): ArrayList<ProcessInfo> {
        val uid = context.applicationInfo.uid
        val processName = context.applicationInfo.processName
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // A missing ActivityManager or a null process list yields an empty result.
        val runningAppProcesses = activityManager?.runningAppProcesses.orEmpty().toMutableList()

        val list = runningAppProcesses.filter { it.uid == uid }
        // The default process is the one whose name equals applicationInfo.processName.
        return list.mapTo(ArrayList<ProcessInfo>(list.size)) { splPro ->
            val pib = ProcessInfo.Builder()
            pib.apply {
                processName(splPro.processName)
                pid(splPro.pid)
                importance(splPro.importance)
                // 是否是默认进程
                defaultProcess(splPro.processName.equals(processName))
            }
            pib.build()
        }
    }
}
