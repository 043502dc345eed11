/*
 * Listens on a shared event bus for relation events, handled on the main thread, and either acts
 * on them at once or parks them in deferredMessages while a video call or side-game page is
 * active. Only bind-success and unbind-apply messages are parked, and both kinds are replayed in
 * arrival order the next time any activity resumes outside such a scene. init must run first,
 * because it both subscribes to the bus and registers the lifecycle callback that drains the
 * queue. Bind-success messages are never shown here directly; they are handed to
 * BindSuccessDedup.offer, both live and from the queue.
 */
package app.relation

import app.dispatch2.DispatchConsumer
import app.dispatch2.DispatchFunction
import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.BaseApplication
import app.event5.RelationBindApplyEvent
import app.event5.RelationBindRefuseEvent
import app.event5.RelationBindSuccessEvent
import app.event5.RelationUnbindApplyEvent
import app.event5.RelationUnbindSuccessEvent
import app.image.EventBus2
import app.util.DelegateInitializer
import app.util.KVBaseUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import app.router.ServiceRouter
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.data.relation.RelationBindSuccessMsg
import com.talbetix.soulu.common.data.relation.RelationUnbindApplyMsg
import com.talbetix.soulu.common.dialog.relation.RelationUnbindDialogFragment
import com.talbetix.soulu.common.service.CallService
import com.talbetix.soulu.common.service.GameService

/**
 * 亲密关系事件处理管理器
 * 监听 EventBus 事件，根据场景决定立即弹出或暂存
 */
object RelationDialogManager : Application.ActivityLifecycleCallbacks {

    /**
     * Makes init idempotent; a second registration would call onActivityResumed twice per resume
     * and deliver each bus event twice.
     */
    private var initialized = false
    /**
     * Collects every bus subscription made in subscribeEvents.
     */
    private val eventBus = CompositeDisposable()
    /**
     * Holds RelationBindSuccessMsg and RelationUnbindApplyMsg objects in arrival order; it is
     * touched only from main-thread subscribers and lifecycle callbacks.
     */
    private val deferredMessages = mutableListOf<Any>()

    /** Where the relation invite popup switch is kept (the user's store that is not cleared). */
    val popupSwitchKvLazy = lazy { DelegateInitializer(4).invoke() as KVBaseUtils }

    /**
     * Call once at app start; later calls return immediately.
     */
    fun init() {
        if (initialized) return
        initialized = true

        // 清理过期的展示记录
        BindSuccessDedup.cleanExpiredRecords()

        // 注册 Activity 生命周期回调
        BaseApplication.application.registerActivityLifecycleCallbacks(this)

        // 订阅事件
        subscribeEvents()
    }

    /**
     * 订阅事件总线
     */
    private fun subscribeEvents() {
        // Each event type gets its own subscription, switched to the main thread before the
        // handler runs.
        val bus = EventBus2.Holder.instance

        // 绑定申请
        eventBus.add(
            bus.observe(RelationBindApplyEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { })
        )

        // 绑定成功
        eventBus.add(
            bus.observe(RelationBindSuccessEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ event -> showBindSuccessDialog(event.msg) },
            { })
        )

        // 绑定拒绝
        eventBus.add(
            bus.observe(RelationBindRefuseEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { })
        )

        // 解绑申请
        eventBus.add(
            bus.observe(RelationUnbindApplyEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ event ->
                if (isInRestrictedScene()) {
                    // The request is parked rather than dropped, so a request arriving mid-call is
                    // shown after the call once an activity resumes.
                    deferredMessages.add(event.msg)
                } else {
                    showUnbindRequestDialog(event.msg)
                }
            },
            { })
        )

        // 解绑成功
        eventBus.add(
            bus.observe(RelationUnbindSuccessEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DispatchConsumer(DispatchFunction(4), 12), { })
        )
    }

    // ========== Event 2: 绑定成功 ==========

    private fun showBindSuccessDialog(msg: RelationBindSuccessMsg) {
        // Same rule as unbind requests: outside a restricted scene it goes to dedup now, otherwise
        // it waits in the queue.
        when {
            !isInRestrictedScene() -> {
                BindSuccessDedup.offer(msg)
            }
            else -> deferredMessages.add(msg)
        }
    }

    // ========== Event 4: 解绑申请 ==========

    fun showUnbindRequestDialog(msg: RelationUnbindApplyMsg) {
        // A DialogFragment needs a FragmentActivity; if the top activity is missing or of another
        // type, the request is dropped and not re-queued.
        val activity = ActivityLifecycleManager.getTopActivity() as? FragmentActivity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        try {
            val dialog = RelationUnbindDialogFragment.newInstance(msg)
            // Allowing state loss keeps the show from throwing if the activity has already saved
            // its state; each call adds a new dialog under the same tag.
            dialog.showAllowingStateLoss(activity.supportFragmentManager, "relation_unbind")
        } catch (e: Exception) {
            // Dialog显示失败，忽略
        }
    }

    // ========== 工具方法 ==========

    /**
     * 判断当前是否在限制场景（通话中、游戏页）
     */
    fun isInRestrictedScene(): Boolean {
        val callService = ServiceRouter.getService(CallService::class.java)
        // A missing service counts as not in a call, because null == true is false.
        val isInVideoCall = callService?.isInChatting() == true

        val gameService = ServiceRouter.getService(GameService::class.java)
        val isInSideGame = gameService?.isInSideGamePage() == true

        // Example: no call but the side-game page is open gives false || true, so the scene is
        // restricted.
        return isInVideoCall || isInSideGame
    }

    /**
     * Activity 生命周期：进入前台时检查是否有暂存消息需要展示
     */
    override fun onActivityResumed(activity: Activity) {
        // Fires on every activity resume, so a queue filled during a call drains when the user
        // next returns to any screen.
        if (!isInRestrictedScene() && deferredMessages.isNotEmpty()) {
            consumeDeferredMessages()
        }
    }

    // Activity 生命周期回调（不需要处理的都空实现）
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    /**
     * 消费暂存的消息，逐个展示对话框
     */
    private fun consumeDeferredMessages() {
        if (deferredMessages.isEmpty()) return
        // Repeats the caller's checks so the method stays correct if called from elsewhere.
        if (isInRestrictedScene()) return
        
        // 复制列表并清空，避免重复消费
        val messagesToProcess = deferredMessages.toList()
        // Clearing before the loop means each parked message is processed exactly once, even if
        // showing it fails.
        deferredMessages.clear()
        
        // 逐个展示对话框
        for (msg in messagesToProcess) {
            // Messages of any other type are discarded silently.
            when (msg) {
                is RelationBindSuccessMsg -> {
                    // 绑定成功需经过去重检查
                    BindSuccessDedup.offer(msg)
                }
                is RelationUnbindApplyMsg -> {
                    // 解绑申请直接展示
                    showUnbindRequestDialog(msg)
                }
                // 其他类型暂不处理
            }
        }
    }
}
