/*
 * Keeps a queue of dialog tasks and shows at most one at a time, picking from tasks whose scene
 * check passes for the current scene, ordered by ascending getPriority. start stores the scene and
 * schedules showNext for whatever is left of the interval since the last dismiss. dismiss frees
 * the slot and schedules the next show after the full interval. Each show runs in one coroutine
 * job, which onForeground restarts and onBackground cancels.
 */
package app.dialog.queue

import app.BaseApplication
import app.config.ApolloConfig
import app.session.UserInfoService
import app.trace.TraceLog
import app.util.UserInfoKVUtils
import androidx.appcompat.app.AppCompatActivity
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.tencent.mars.xlog.Log
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import remoteconfig.RemoteConfig
import java.lang.ref.WeakReference
import kotlin.math.max

object DialogQueue : ActivityLifecycleManager.ForegroundListener {

    /**
     * Pending tasks. A task leaves only when it shows, when its show fails without
     * keepInQueueWhenShowFailed, or on clear.
     */
    @JvmField
    val queue = ArrayList<DialogTask>()

    /** The same list as [queue]. */
    @JvmField
    val tasks: ArrayList<DialogTask> = queue
    /**
     * Set after a successful show. While it is non-null, showNext returns at once, so only
     * dismiss, cancel or clear let the queue move on.
     */
    private var showingDialogTask: DialogTask? = null
    /**
     * Starts at 0, so on the first start the remaining wait goes negative and is clamped to 0.
     */
    private var lastDismissTime: Long = 0
    /**
     * Config is in seconds; the default 10 gives 10000 ms.
     */
    private val intervalMillis = ApolloConfig.getLong("dialog_queue_interval_second", 10) * 1000L
    private val newUserRecommendDelayMillis = RemoteConfig.getInstance().getLong("new_user_recommend_room_delay") * 1000L
    /**
     * Like the other delays, this seconds value is multiplied by 1000 where it is used, and it is
     * only read the first time a queue headed by TASK_DIALOG is shown.
     */
    private val taskDelayLazy = lazy { ApolloConfig.getLong("task_dialog_delay_second", 3) }
    private var currentScene: Scene? = null
    private var showJob: Job? = null

    private var mainActivityRef: WeakReference<AppCompatActivity>? = null

    init {
        ActivityLifecycleManager.addListener(this)
    }

    /** The app's MainActivity, found in the activity stack the first time it is asked for. */
    val mainActivity: WeakReference<AppCompatActivity>?
        @JvmName("mainActivityValue") get() {
            TraceLog.beginTrace("getMainActivity", "com/talbetix/soulu/common/utils/dialog/DialogQueue")
            // Searches the stack again only when there is no reference yet or its activity has
            // been collected.
            if (mainActivityRef?.get() == null) {
                // Takes the last live stack entry whose simple class name is MainActivity; the
                // safe cast gives null if it is not an AppCompatActivity.
                val main = ActivityLifecycleManager.getActivityStack().mapNotNull { it.get() }
                    .lastOrNull { it.javaClass.simpleName == "MainActivity" } as? AppCompatActivity
                mainActivityRef = main?.let { WeakReference(it) }
            }
            val result = mainActivityRef
            TraceLog.endTrace("getMainActivity", "com/talbetix/soulu/common/utils/dialog/DialogQueue")
            return result
        }


    val activity: WeakReference<AppCompatActivity>?
        get() = mainActivity

    @JvmStatic
    fun getMainActivity(): WeakReference<AppCompatActivity>? = mainActivity

    /** Stops the pending show; queued tasks wait for the next start. */
    fun cancel() {
        showJob?.cancel()
        showingDialogTask = null
    }

    /** Drops every queued task. */
    fun clear() {
        queue.clear()
        showJob?.cancel()
        showingDialogTask = null
    }

    fun add(dialogTask: DialogTask) {
        queue.add(dialogTask)
    }

    @JvmStatic
    fun dismiss() {
        showingDialogTask = null
        lastDismissTime = System.currentTimeMillis()
        showNext(intervalMillis)
    }

    private fun showNext(delay: Long) {
        if (queue.isEmpty()) return

        if (showingDialogTask != null) return

        if (showJob?.isActive == true) return

        // 过滤匹配场景的任务并按优先级排序
        var delayMillis = delay
        // Sorting is stable, so tasks with equal priority keep their insertion order.
        val matchedTasks = queue.filter {
            it.checkScene(currentScene)
        }
        val sortedTasks = matchedTasks
            .sortedBy { it.getPriority() }

        // 获取队首任务的name
        val firstTaskName = sortedTasks.firstOrNull()?.name
        // A TASK_DIALOG head replaces the given delay, e.g. the default 3 s gives 3000 ms, even
        // right after a dismiss.
        if (firstTaskName == "TASK_DIALOG") {
            delayMillis = taskDelayLazy.value * 1000L
        } else {
            // 判断是否为新用户
            val myInfo = UserInfoService.getUserInfo()
            // New means registered under 86,400,000 ms (24 h) ago. The recommend-room task does
            // not need to be first for its delay to apply.
            val isNewUser = myInfo != null &&
                System.currentTimeMillis() - myInfo.registerTimestamp < 24 * 60 * 60 * 1000

            // 检查是否有NAME_RECOMMEND_ROOM的任务
            val hasRecommendRoom = sortedTasks.any { it.name == "NAME_RECOMMEND_ROOM" }

            // 若为新用户且有推荐房间任务，使用新配置的延迟时间
            if (isNewUser && hasRecommendRoom) {
                delayMillis = newUserRecommendDelayMillis
            }
        }


        // Only showJob refers to this job, so cancel, clear and onBackground are the only ways to
        // stop it.
        showJob = MainScope().launch {
            // 显示弹窗延时
            if (delayMillis > 0){
                delay(delayMillis)
            }
            for (task in sortedTasks) {
                // 避免在延迟过程中场景发生变化
                // 在任务显示前再次检查场景
                if (!task.checkScene(currentScene)) {
                    break
                }
                //是否免打扰
                val isNoDisturb = BaseApplication.context.packageName == "com.talbetix.android.test" &&
                    UserInfoKVUtils.INSTANCE.getBooleanWithDefault("ui_test_no_disturb_enable", false)
                if(isNoDisturb){
                    Log.i("DialogQueue", "免打扰开启")
                    break
                }
                val success = task.show()
                // The shown task is stored as showing, which blocks further shows until dismiss.
                if (success) {
                    queue.remove(task)
                    showingDialogTask = task
                    break
                } else {
                    // 展示失败且需要保留的任务留在队列中
                    if (task.keepInQueueWhenShowFailed()) {
                        break
                    } else {
                        queue.remove(task)
                    }
                }
            }
        }
    }

    fun start(scene: Scene?) {
        if (scene != null) {
            currentScene = scene
        }
        // E.g. interval 10000 ms, last dismiss 4000 ms ago: waits 6000 ms.
        val delayTime = max(0L, intervalMillis - (System.currentTimeMillis() - lastDismissTime))
        showNext(delayTime)
    }



    override fun onForeground() {
        start(currentScene)
    }

    override fun onBackground() {
        // Queued tasks and showingDialogTask are left as they are, so the next onForeground can
        // show them.
        showJob?.cancel()
    }


}
