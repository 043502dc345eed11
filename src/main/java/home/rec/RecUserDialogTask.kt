/*
 * Dialog task that shows a recommended-users dialog at most once per calendar day, only on the
 * main screen's first two tabs. checkScene decides whether the current scene fits. show then
 * checks a daily flag in user preferences, fetches daily recommendations and opens the dialog only
 * when the list is non-empty. A successful show stores the current time as that flag. keepInQueue
 * records whether a failed attempt should be retried and is reset at the start of every show.
 */
package home.rec

import androidx.appcompat.app.AppCompatActivity
import app.content.api.ContentApi
import app.chain.TaskChain
import app.delegate.LazyProvider
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.base.BaseDialogFragment
import com.talbetix.soulu.common.utils.UserSpUtils
import com.talbetix.soulu.home.rec.RecUserDialogFragment
import app.network2.ApiProvider
import app.dialog.queue.DialogQueue
import app.dialog.queue.DialogTask
import app.dialog.queue.Scene
import home.popup.DialogRegistry
import app.trace.TraceLog
import java.text.SimpleDateFormat
import java.util.Locale

class RecUserDialogTask : DialogTask {

    override fun checkScene(scene: Scene?): Boolean {
        TraceLog.beginTrace("checkScene", "com/talbetix/soulu/home/rec/RecUserDialogTask")
        if (scene == null) {
            TraceLog.endTrace("checkScene", "com/talbetix/soulu/home/rec/RecUserDialogTask")
            return false
        }
        // The top activity is matched by its fully qualified class name string, so renaming or
        // moving that activity makes this check always false.
        val topActivity = com.talbetix.soulu.common.ActivityLifecycleManager.getTopActivity()

        // only on the main page's first two tabs
        val isMainPage = ((
            topActivity?.javaClass?.name == "com.talbetix.soulu.app.MainActivity"
        ) && (
            scene == Scene.MAIN_TAB_1
                || scene == Scene.MAIN_TAB_2
            ))

        var result = isMainPage
        TraceLog.endTrace("checkScene", "com/talbetix/soulu/home/rec/RecUserDialogTask")
        return result
    }

    override fun getPriority(): Float {
        TraceLog.beginTrace("getPriority", "com/talbetix/soulu/home/rec/RecUserDialogTask")
        var result = 1.0f
        TraceLog.endTrace("getPriority", "com/talbetix/soulu/home/rec/RecUserDialogTask")
        return result
    }

    /**
     * Written by show and read through keepInQueueWhenShowFailed, so its value describes only the
     * most recent show call.
     */
    var keepInQueue = false

    override fun keepInQueueWhenShowFailed(): Boolean {
        TraceLog.beginTrace("keepInQueueWhenShowFailed", "com/talbetix/soulu/home/rec/RecUserDialogTask")
        var result = this.keepInQueue
        TraceLog.endTrace("keepInQueueWhenShowFailed", "com/talbetix/soulu/home/rec/RecUserDialogTask")
        return result
    }

    override suspend fun show(): Boolean {
        TraceLog.beginTrace("show", "com/talbetix/soulu/home/rec/RecUserDialogTask")
        // Reset first so that a failure from an earlier attempt does not carry over; only a
        // missing activity or a failed fragment show set it back to true.
        this.keepInQueue = false

        if (getTaskPop()) {
            var result = false
            TraceLog.endTrace("show", "com/talbetix/soulu/home/rec/RecUserDialogTask")
            return result
        }

        // Any exception from creating the service or from the request ends the attempt with
        // keepInQueue still false.
        val response = try {
            val api: ContentApi = ApiProvider.createService(ContentApi::class.java)
            api.getRecommendDaily(null)
        } catch (e: Exception) {
            var result = false
            TraceLog.endTrace("show", "com/talbetix/soulu/home/rec/RecUserDialogTask")
            return result
        }
        // A null body makes the safe call return null, which is not true, so it falls to the plain
        // false branch, the same as an empty list.
        if ((response.body as Collection<*>?)?.isNotEmpty() == true) {
            val activityRef = DialogQueue.getMainActivity()
            val activity = (activityRef?.get() as? androidx.appcompat.app.AppCompatActivity) ?: run {
                keepInQueue = true
                var result = false
                TraceLog.endTrace("show", "com/talbetix/soulu/home/rec/RecUserDialogTask")
                return result
            }
            val fragmentManager = activity.supportFragmentManager

            // show the dialog only if none with this tag is already attached
            TraceLog.beginTrace("showSafe", "com/talbetix/soulu/home/rec/RecUserDialogFragment\$Companion")
            var fragment: BaseDialogFragment? = null
            val shown = try {
                // Checking the tag first keeps a second copy of the dialog from being added while
                // one is already attached.
                if (fragmentManager.findFragmentByTag("TASK_REC") == null) {
                    fragment = RecUserDialogFragment()
                    fragment.show(fragmentManager, "TASK_REC")
                    true
                } else {
                    false
                }
            } catch (e: Exception) {
                false
            }
            TraceLog.endTrace("showSafe", "com/talbetix/soulu/home/rec/RecUserDialogFragment\$Companion")
            if (shown) {
                // Stores the show time under the key that getTaskPop reads, which blocks further
                // shows until the local date changes.
                UserSpUtils.getInstance().putLong(System.currentTimeMillis(), "TASK_REC_POP_TODAY", true)

                fragment?.setDismissListener(LazyProvider(this) as () -> Unit)
                (TaskChain.getTask() as DialogRegistry).register(fragment)

                var result = true
                TraceLog.endTrace("show", "com/talbetix/soulu/home/rec/RecUserDialogTask")
                return result
            } else {
                keepInQueue = true
                var result = false
                TraceLog.endTrace("show", "com/talbetix/soulu/home/rec/RecUserDialogTask")
                return result
            }
        } else {
            var result = false
            TraceLog.endTrace("show", "com/talbetix/soulu/home/rec/RecUserDialogTask")
            return result
        }
    }

    // true when the dialog was already shown today
    private fun getTaskPop(): Boolean {
        TraceLog.beginTrace("getTaskPop", "com/talbetix/soulu/home/rec/RecUserDialogTask")
        val poppedToday = isSameDay(
            UserSpUtils.getInstance().sp.getLong("TASK_REC_POP_TODAY", 0L),
            System.currentTimeMillis()
        )
        var result = poppedToday
        TraceLog.endTrace("getTaskPop", "com/talbetix/soulu/home/rec/RecUserDialogTask")
        return result
    }

    private fun isSameDay(time1: Long, time2: Long): Boolean {
        val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        // Both times are formatted as yyyyMMdd in the default time zone, so the comparison is by
        // local calendar day, and a stored 0 means never shown and gives false. Example: shown at
        // 23:50 and checked at 00:10 the next day gives different strings, so the dialog may show
        // again.
        var result = ((time1 != 0L)&& (dateFormat.format(time1) == dateFormat.format(time2)))
        return result
    }
}
