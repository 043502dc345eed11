/*
 * Gates a task chain that shows home-screen dialogs one at a time. start records when and why a
 * run began and defers to TaskChain unless a run is active; doNext halts the chain while a dialog
 * closed under a second ago or is still showing. A shown dialog arrives through register, which
 * sets the locked showing flag, clears running and keeps a weak reference plus a string key;
 * onDialogHide undoes this. Each early return closes its open traces first.
 */
package home.popup

import androidx.appcompat.app.AppCompatActivity
import app.chain.TaskChain
import com.talbetix.soulu.common.base.BaseActivity
import java.lang.ref.WeakReference
import tasks.ShowTargetAddedTask
import tasks.ShowTargetRemovedTask
import app.thread.AppExecutors as ThreadPool
import app.trace.TraceLog
import trigger.TriggerFrom

class DialogRegistry : TaskChain() {
    var activityRef: WeakReference<AppCompatActivity?>? = null
    /**
     * Read and written only inside synchronized(lock2), through isShowDialog and setShowDialog.
     */
    private var dialogShowing = false
    /**
     * 关联的界面类
     */
    private var shownObjRef: WeakReference<Any?>? = null
    /**
     * Set in onDialogHide when the tracked dialog closes; doNext measures its one-second cooldown
     * from it.
     */
    private var lastHideTime: Long = 0
    private val lock2 = Any()

    /**
     * Updated both when a run starts and when a dialog is shown, so the five-minute reset counts
     * from the later of the two.
     */
    private var lastShowTime: Long = 0

    /**
     * 当前Dialog的key
     */
    val showTargets = ArrayList<String>()

    /**
     * 触发来源
     */
    private var triggerFrom: TriggerFrom = TriggerFrom.DEFAULT
    /**
     * Changed only by start(mode), before the run begins.
     */
    var startMode: Int = 1
        private set

    fun start(mode: Int) {
        TraceLog.beginTrace("start", "com/talbetix/soulu/common/utils/chain/impl/HomeDialogPopChain")
        startMode = mode
        start(TriggerFrom.DEFAULT)
        TraceLog.endTrace("start", "com/talbetix/soulu/common/utils/chain/impl/HomeDialogPopChain")
    }

    /**
     * @param triggerFrom
     */
    fun start(triggerFrom: TriggerFrom) {
        TraceLog.beginTrace("start", "com/talbetix/soulu/common/utils/chain/impl/HomeDialogPopChain")
        val currentTime = System.currentTimeMillis()
        // 5 * 60 * 1000 = 300000 ms: if a run began at t and start is called at t + 6 min, running
        // and showing are both cleared first, so a stuck state cannot block new runs forever.
        if ((currentTime - this.lastShowTime) >= (5 * 60 * 1000L)) {
            //距上次开始已超过5分钟，重置状态
            setRunning(false)
            setShowDialog(false)
        }
        if (this.isRunning()) {
            TraceLog.endTrace("start", "com/talbetix/soulu/common/utils/chain/impl/HomeDialogPopChain")
            return
        }
        // Reached only when no run is active, so a rejected call keeps the earlier trigger source
        // and time.
        this.lastShowTime = currentTime
        this.triggerFrom = triggerFrom
        super.start()
        TraceLog.endTrace("start", "com/talbetix/soulu/common/utils/chain/impl/HomeDialogPopChain")
    }

    override fun doNext() {
        TraceLog.beginTrace("doNext", "com/talbetix/soulu/common/utils/chain/impl/HomeDialogPopChain")
        TraceLog.beginTrace("isTimeLimit", "com/talbetix/soulu/common/utils/chain/impl/HomeDialogPopChain")
        val lastDialogShowTime = System.currentTimeMillis() - this.lastHideTime
        // The retry delay is elapsed time plus 400 ms: a dialog hidden 300 ms ago retries start
        // after 700 ms. No retry is posted if the activity is gone or is not a BaseActivity.
        val isTimeLimit = lastDialogShowTime < 1 * 1000
        if (isTimeLimit) {
            //dialog刚刚关闭
            (this.activityRef?.get() as? BaseActivity)?.handler?.postDelayed({
                this.start(TriggerFrom.DEFAULT)
            }, (lastDialogShowTime + 400))
            TraceLog.endTrace("isTimeLimit", "com/talbetix/soulu/common/utils/chain/impl/HomeDialogPopChain")
            this.setRunning(false)
            TraceLog.endTrace("doNext", "com/talbetix/soulu/common/utils/chain/impl/HomeDialogPopChain")
            return
        }
        TraceLog.endTrace("isTimeLimit", "com/talbetix/soulu/common/utils/chain/impl/HomeDialogPopChain")
        TraceLog.beginTrace("isDialogShow", "com/talbetix/soulu/common/utils/chain/impl/HomeDialogPopChain")
        // The flag alone is not enough: if the weakly held dialog was collected, the chain
        // proceeds as if nothing is shown.
        val isVisible: Boolean = this.isShowDialog() && this.shownObjRef?.get() != null
        TraceLog.endTrace("isDialogShow", "com/talbetix/soulu/common/utils/chain/impl/HomeDialogPopChain")
        if (isVisible) {
            //dialog当前显示
            this.setRunning(false)
            TraceLog.endTrace("doNext", "com/talbetix/soulu/common/utils/chain/impl/HomeDialogPopChain")
            return
        }
        super.doNext()
        TraceLog.endTrace("doNext", "com/talbetix/soulu/common/utils/chain/impl/HomeDialogPopChain")
    }

    fun isShowDialog(): Boolean {
        TraceLog.beginTrace("isShowDialog", "com/talbetix/soulu/common/utils/chain/impl/HomeDialogPopChain")
        try {
            synchronized(this.lock2) {
                return this.dialogShowing
            }
        } finally {
            TraceLog.endTrace("isShowDialog", "com/talbetix/soulu/common/utils/chain/impl/HomeDialogPopChain")
        }
    }

    /**
     * 自己需要调用纠正dialog显示最终的状态的，如果没有自己移除了，不需要再次调用removeTargetWrs
     *
     * @param obj
     */
    fun onDialogHide(obj: Any?) {
        TraceLog.beginTrace("onDialogHide", "com/talbetix/soulu/common/utils/chain/impl/HomeDialogPopChain")
        if (this.isShowDialog()) {
            val dialogRef = this.shownObjRef?.get()
            // Compared with ==, so only the object stored by onShowObj clears the flag; hiding
            // another object still removes its key below.
            if (dialogRef == obj) {
                this.lastHideTime = System.currentTimeMillis()
                this.setShowDialog(false)
            }
        }
        // The key is the object's string form; a null obj gives "null". ArrayList.remove drops
        // only the first match, so a key added twice needs two hides.
        this.removeTargetWrs("$obj")
        TraceLog.endTrace("onDialogHide", "com/talbetix/soulu/common/utils/chain/impl/HomeDialogPopChain")
    }

    /** Index of the chain's task that showed the current dialog. */
    val showFragmentIndex: Int
        get() = nowIndex

    /**
     * Forwards to onShowObj with this registry.
     */
    override fun register(obj: Any?) = onShowObj(this, obj)

    fun setShowDialog(isShowDialog: Boolean) {
        TraceLog.beginTrace("setShowDialog", "com/talbetix/soulu/common/utils/chain/impl/HomeDialogPopChain")
        try {
            synchronized(this.lock2) {
                this.dialogShowing = isShowDialog
            }
        } finally {
            TraceLog.endTrace("setShowDialog", "com/talbetix/soulu/common/utils/chain/impl/HomeDialogPopChain")
        }
    }

    companion object {
        fun onShowObj(registry: DialogRegistry, obj: Any?) {
            TraceLog.beginTrace("onShowObj\$default", "com/talbetix/soulu/common/utils/chain/impl/HomeDialogPopChain")
            TraceLog.beginTrace("onShowObj", "com/talbetix/soulu/common/utils/chain/impl/HomeDialogPopChain")
            registry.setShowDialog(true)
            registry.setRunning(false)
            registry.lastShowTime = System.currentTimeMillis()
            // Held weakly so the registry does not keep a closed dialog alive.
            registry.shownObjRef = WeakReference(obj)
            registry.addTargetWrs("$obj")
            TraceLog.endTrace("onShowObj", "com/talbetix/soulu/common/utils/chain/impl/HomeDialogPopChain")
            TraceLog.endTrace("onShowObj\$default", "com/talbetix/soulu/common/utils/chain/impl/HomeDialogPopChain")
        }
    }

    //********************************************************************** 多个dialog控制

    fun addTargetWrs(showTarget: String) {
        TraceLog.beginTrace("addTargetWrs", "com/talbetix/soulu/common/utils/chain/impl/HomeDialogPopChain")
        // Duplicates are kept; the notify task goes to ThreadPool.Worker rather than running
        // inline.
        this.showTargets.add(showTarget)
        ThreadPool.Worker.execute(ShowTargetAddedTask())
        TraceLog.endTrace("addTargetWrs", "com/talbetix/soulu/common/utils/chain/impl/HomeDialogPopChain")
    }

    fun removeTargetWrs(showTarget: String) {
        TraceLog.beginTrace("removeTargetWrs", "com/talbetix/soulu/common/utils/chain/impl/HomeDialogPopChain")
        this.showTargets.remove(showTarget)
        ThreadPool.Worker.execute(ShowTargetRemovedTask())
        TraceLog.endTrace("removeTargetWrs", "com/talbetix/soulu/common/utils/chain/impl/HomeDialogPopChain")
    }

}
