/*
 * Handles wheel messages one at a time. enqueue adds a model to a queue ordered by a comparator,
 * and processNext takes models one by one, guarded by the running flag under a lock on the class
 * object. Each model is posted on the event bus. A "go" model keeps running set and schedules a
 * delayed task for its remaining time. Other types release the queue at once through onFinished,
 * which then pulls the next model. The init block subscribes to two bus event types on the main
 * thread and keeps both subscriptions in one disposable.
 */
package app.valrilor.queue

import androidx.core.view.u60b_2
import androidx.core.view.u620_2
import androidx.media3.common.u5d7_2
import androidx.media3.common.u5e7_2
import androidx.media3.ui.u5d1_2
import app.image.EventBus2
import app.click2.CaseLambda
import app.ui.click.DispatchingLambda
import com.talbetix.soulu.common.data.custommsg.ValriLorModel
import app.dispatch2.DispatchConsumer
import app.dispatch3.DispatchLambda
import app.valrilor.ui.ValriLorEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import app.session.UserInfoService
import app.util.ThreadUtils

/**
 * 大转盘消息调度：缓存收到的 ValriLorModel，逐条通过事件总线分发，
 * 上一条处理结束后再处理下一条。
 */
class ErrorReporter {

    /** 待处理的消息队列 */
    val pending = ValriLorModelQueue()

    /** 是否有消息正在处理 */
    var running: Boolean = false

    /** 事件订阅 */
    var subscription: Disposable? = null

    /**
     * 初始化时订阅两类事件。
     */
    init {
        setupShowPipeline()
        setupHidePipeline()
    }

    /**
     * 通知当前消息处理完毕，触发队列处理下一个。
     */
    fun onFinished() {
        // The lock is the class object, so every instance shares it. When nothing is running the
        // call does nothing, so a late or repeated finish cannot start a second message.
        synchronized(ErrorReporter::class.java) {
            if (running) {
                running = false
                processNext()
            }
        }
    }

    /**
     * 将消息加入待处理队列，并尝试处理。
     *
     * @param msg 大转盘消息
     */
    fun enqueue(msg: ValriLorModel) {
        pending.pendingQueue.offer(msg)
        // ValriLorTimeComparator is applied after every offer, so the order comes from that
        // comparator and not from arrival.
        val sorted = pending.pendingQueue.sortedWith(ValriLorTimeComparator<ValriLorModel>())
        pending.pendingQueue.clear()
        pending.pendingQueue.addAll(sorted)
        // Returns at once if a message is already running, and the new model then waits until
        // onFinished is called.
        processNext()
    }

    /**
     * 在主线程订阅转盘结果事件（SpinResultCallback 发出），收到后处理下一条。
     */
    fun setupShowPipeline() {
        val observer = EventBus2.Holder.instance.observe(
                app.valrilor.queue.ValriLorEvent::class.java
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                DispatchConsumer(
                    com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.CallbackDispatcher(
                        this, 19
                    ), 16
                ),
                u5d7_2(
                    DispatchingLambda(
                        this, 25
                    ), 22
                )
            )
        // Stored first so that setupHidePipeline, which init calls next, can merge its own
        // subscription with this one.
        subscription = observer
    }

    /**
     * 在主线程订阅 ListenerEvent 事件。
     */
    fun setupHidePipeline() {
        val observer = EventBus2.Holder.instance.observe(
                ListenerEvent::class.java
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                u5e7_2(
                    DispatchLambda(
                        this, 23
                    ), 17
                ),
                u60b_2(
                    CaseLambda(
                        this, 28
                    ), 15
                )
            )
        // When a subscription already exists, both end up in one CompositeDisposable, so disposing
        // subscription stops both streams.
        val previous = subscription
        subscription = if (previous == null) observer else CompositeDisposable(previous, observer)
    }

    /**
     * 处理队列中的下一条消息。
     */
    fun processNext() {
        synchronized(ErrorReporter::class.java) {
            if (running) {
                return
            }
            // The flag is set before the take, so onFinished, called further down on the same
            // thread, finds running true and hands on to the next model. An empty queue resets the
            // flag.
            running = true
            val model = pending.takeNextModel() ?: run {
                running = false
                return
            }
            // messageType 0 models are always posted. Other types first go through the skip rules
            // below.
            if (model.messageType == 0) {
                EventBus2.Holder.instance.post(ValriLorEvent(model))
                if ("go" == model.type) {
                    // The remaining time is end minus system timestamp. For example, end 5000 and
                    // system 2000 gives a 3000 delay, while zero or less finishes at once.
                    val disappearTime = model.endTimeStamp - model.systemTimeStamp
                    if (disappearTime > 0) {
                        ThreadUtils.postDelayed(u620_2(this, 15), disappearTime)
                    } else {
                        this.onFinished()
                    }
                } else {
                    this.onFinished()
                }
            } else {
                // 队列中还有后续消息时跳过 "start"
                if ("start" == model.type && pending.pendingQueue.size > 0) {
                    running = false
                    processNext()
                    return
                }
                // 跳过当前用户自己发起的 "go"
                if ("go" == model.type && model.userId == UserInfoService.getUserInfo()?.userId) {
                    running = false
                    processNext()
                    return
                }
                EventBus2.Holder.instance.post(ValriLorEvent(model))
                if ("go" == model.type) {
                    // running stays true while the delayed task is pending, so calls to enqueue
                    // only add to the queue until onFinished runs.
                    ThreadUtils.postDelayed(
                        u5d1_2(
                            this, 13
                        ), model.endTimeStamp - model.systemTimeStamp
                    )
                } else {
                    onFinished()
                }
            }
        }
    }
}
