/*
 * Queues gift events and shows them one at a time as video, SVGA or image. enQueue posts each
 * event to a handler thread, which filters it and puts it into a priority queue; a coroutine loop
 * on an IO thread takes the next event, waits for the one-slot waiting queue to free up, records
 * it as currentEvent and runs the matching show callback on the main thread. An end signal from
 * playerAction or monitor posts the current event back to the handler thread, which runs
 * endCallBack and empties the slot so the loop can continue. Lifecycle destruction stops the
 * thread and the loop.
 */
package app.gift.queue

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.gift.event.CalvoFenEvent
import app.trace.TraceLog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import listener.EndSignalListener
import listener.MonitorListener
import video.VideoScaleType
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.PriorityBlockingQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 视频礼物队列
 */
class GiftQueueObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val onShowVideo: (CalvoFenEvent) -> Unit,
    private val onShowSvga: (CalvoFenEvent) -> Unit,
    private val onShowImage: (CalvoFenEvent) -> Unit,
    private val endCallBack: (CalvoFenEvent) -> Unit
) : Handler.Callback {

    //等待队列，只能放一个
    private val waitingQueue = ArrayBlockingQueue<CalvoFenEvent>(1)

    //礼物优先级队列
    private val priorityQueue = PriorityBlockingQueue<CalvoFenEvent>()

    /**
     * Started at construction; its looper runs both message kinds one after another, so
     * loadedVideoUrls is only touched on this thread.
     */
    private val handlerThread = HandlerThread("VideoGiftQueue").apply { start() }

    init {
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // quitSafely still runs messages already due and drops later ones; cancelling
                    // the job stops the loop at its next isActive check.
                    handlerThread.quitSafely()
                    job?.cancel()
                    // wakes a play loop blocked in take()
                    priorityQueue.put(CalvoFenEvent())
                    // Clearing the slot also releases a loop blocked in waitingQueue.put.
                    waitingQueue.clear()
                }
            }
        })
    }

    /** The video player's callbacks: the end of a play frees the waiting slot. */
    val playerAction: EndSignalListener = object : EndSignalListener {
        override fun onVideoSizeChanged(scaleType: VideoScaleType) {
            scaleType.toString()
        }

        override fun startAction() {
        }

        override fun endAction() {
            // Sends message 1 with the gift now on screen; before any gift has been taken,
            // currentEvent is null and nothing is sent.
            currentEvent?.let { handler.sendMessage(handler.obtainMessage(1, it)) }
        }
    }

    /** Told each play's outcome: a play that was not skipped frees the waiting slot. */
    val monitor: MonitorListener = object : MonitorListener {
        override fun monitor(playType: String, errorInfo: String, skipped: Boolean) {
            // A skipped play sends nothing, so the slot stays taken until another end signal
            // arrives.
            if (skipped) return
            currentEvent?.let { handler.sendMessage(handler.obtainMessage(1, it)) }
        }
    }
    val handler: Handler = Handler(handlerThread.looper, this)
    private var job: Job? = null
    private var currentEvent: CalvoFenEvent? = null
    private val loadedVideoUrls = HashSet<String>()

    override fun handleMessage(msg: Message): Boolean {
        TraceLog.beginTrace(
            "handleMessage",
            "com/talbetix/soulu/gift/widght/VideoGiftQueue"
        )
        // Every message, for both what codes, must carry a CalvoFenEvent in obj.
        val event = msg.obj as CalvoFenEvent
        // Message 1 ends a play and message 2 admits a new gift; any other code does nothing
        // beyond the cast above.
        when (msg.what) {
            1 -> {
                endCallBack.invoke(event)
                // Removal is by equality, so an event that is no longer in the slot leaves it
                // unchanged.
                waitingQueue.remove(event)
            }

            2 -> {
                //有播放链接，肯定要排队
                if (!event.giftInfo?.videoUrl.isNullOrEmpty()) {
                    priorityQueue.put(event)
                } else if (!event.giftInfo?.svgaUrl.isNullOrEmpty()) {
                    priorityQueue.put(event)
                } else {
                    //本地礼物，看看此视频是否已经已经加载过了
                    if (!event.comboId.isNullOrEmpty()) {
                        // HashSet.add returns false for a known comboId, so only the first local
                        // gift with a given comboId is queued; a second event with the same
                        // comboId is dropped.
                        if (loadedVideoUrls.add(event.comboId!!)) {
                            //没有加载过，需要缓存处理再播放
                            priorityQueue.put(event)
                        }
                    } else {
                        priorityQueue.put(event)
                    }
                }
            }
        }
        TraceLog.endTrace(
            "handleMessage",
            "com/talbetix/soulu/gift/widght/VideoGiftQueue"
        )
        // Returning true marks every message as handled here.
        return true
    }

    fun clear(type: Int?) {
        TraceLog.beginTrace(
            "clear",
            "com/talbetix/soulu/gift/widght/VideoGiftQueue"
        )
        // Drops only gifts still waiting in the priority queue; the gift on screen in the waiting
        // slot is untouched. With a null type, only events whose type is also null match.
        priorityQueue.iterator().let {
            while (it.hasNext()) {
                if (it.next().type == type) {
                    it.remove()
                }
            }
        }
        TraceLog.endTrace(
            "clear",
            "com/talbetix/soulu/gift/widght/VideoGiftQueue"
        )
    }

    fun enQueue(giftEvent: CalvoFenEvent) {
        TraceLog.beginTrace(
            "enQueue",
            "com/talbetix/soulu/gift/widght/VideoGiftQueue"
        )
        // The event is filtered on the handler thread, not here, so it may reach the priority
        // queue after this call returns.
        handler.sendMessage(handler.obtainMessage(2, giftEvent))
        startMp4JobIfNot()
        TraceLog.endTrace(
            "enQueue",
            "com/talbetix/soulu/gift/widght/VideoGiftQueue"
        )
    }

    private fun startMp4JobIfNot() {
        TraceLog.beginTrace(
            "startMp4JobIfNot",
            "com/talbetix/soulu/gift/widght/VideoGiftQueue"
        )
        // The loop starts on the first enQueue; since job is never reset to null, later calls
        // never start a second loop.
        if (job == null) {
            job = lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                while (isActive) {
                    // Blocks an IO thread until a gift arrives. Order comes from CalvoFenEvent's
                    // Comparable; PriorityBlockingQueue throws ClassCastException otherwise.
                    val event = priorityQueue.take()
                    // Blocks until the gift on screen has finished and left the waiting queue
                    waitingQueue.put(event)
                    // Set before showing, so an end signal during the play refers to this gift.
                    currentEvent = event
                    // The loop waits for the show callback to return on the main thread before
                    // taking the next gift.
                    withContext(Dispatchers.Main) {
                        when {
                            !event.giftInfo?.videoUrl.isNullOrEmpty() -> onShowVideo(event)
                            !event.giftInfo?.svgaUrl.isNullOrEmpty() -> onShowSvga(event)
                            else -> onShowImage(event)
                        }
                    }
                }
            }
        }
        TraceLog.endTrace(
            "startMp4JobIfNot",
            "com/talbetix/soulu/gift/widght/VideoGiftQueue"
        )
    }
}
