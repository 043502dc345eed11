/*
 * Schedules gift events for fullscreen video play in priority order. enQueue hands a copy of each
 * event to a private HandlerThread as message 2. handleMessage then stamps a priority band on it,
 * inserts it into priorityQueue with a cap of 200, and launches Mp4JobCoroutine once. Play
 * callbacks post message 1, which removes the given event from giftQueue, while clear and
 * clearOtherPeople prune priorityQueue from the caller's thread.
 */
package app.gift.drop

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.dispatch.CallbackDispatcher2
import app.gift.animation.DispatchAction
import app.gift.event.CalvoFenEvent
import app.trace.TraceLog
import com.talbetix.soulu.calvofen.fragment.GiftAdapter
import com.talbetix.soulu.calvofen.widght.VideoGiftQueueObserver
import coroutine.CoroutineDispatchers
import kotlinx.coroutines.Job
import coroutine.CoroutineLauncher
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.PriorityBlockingQueue

class VideoGiftQueue(
    @JvmField val lifecycleOwner: LifecycleOwner,
    @JvmField val onShowVideo: CallbackDispatcher2,
    @JvmField val onShowSvga: DispatchAction
) : Handler.Callback {

    /**
     * Starts null; the play callbacks read it and send it back as the object of message 1.
     */
    @JvmField
    var giftEvent: CalvoFenEvent? = null

    /**
     * Holds the waiting events, ordered by the comparator built in init; PriorityBlockingQueue
     * itself is unbounded, so the 200 limit comes from handleMessage, not the queue.
     */
    @JvmField
    val priorityQueue: PriorityBlockingQueue<CalvoFenEvent>

    /**
     * Holds at most one event; message 1 removes its event from here, and removing an absent event
     * does nothing.
     */
    @JvmField
    val giftQueue: ArrayBlockingQueue<CalvoFenEvent>

    @JvmField
    val thread: HandlerThread

    @JvmField
    val handler: Handler

    @JvmField
    val playerAction: VideoPlayerAction

    @JvmField
    val monitor: VideoGiftDelegate

    /**
     * Set in handleMessage on the handler thread; while it is non-null, no further coroutine is
     * launched.
     */
    @JvmField
    var job: Job? = null

    /**
     * Volatile so that play callbacks see a write made on another thread; while it is true they
     * post nothing.
     */
    @JvmField
    @Volatile
    var destroyed = false

    init {
        val comparator = VideoGiftFullscreenComparator(VideoGiftFullscreenOrderFunction())
        giftQueue = ArrayBlockingQueue(1)

        val priorityQueue = PriorityBlockingQueue<CalvoFenEvent>(12, comparator)
        this.priorityQueue = priorityQueue
        val thread = HandlerThread("VideoGiftQueue")
        this.thread = thread
        // The thread must be started before its looper is taken, because HandlerThread.getLooper
        // returns null for a thread that is not alive.
        thread.start()
        val handler = Handler(this.thread.looper, this)
        this.handler = handler
        lifecycleOwner.lifecycle.addObserver(VideoGiftQueueObserver(this))
        this.playerAction = VideoPlayerAction(this)
        this.monitor = VideoGiftDelegate(target = this, kind = 0)
    }

    /**
     * msg.obj is cast before what is checked, so every message sent here must carry a non-null
     * CalvoFenEvent; codes other than 1 and 2 are ignored, and the result is always true.
     */
    override fun handleMessage(msg: Message): Boolean {
        TraceLog.enter("handleMessage", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue")
        val rawEvent = msg.obj as CalvoFenEvent
        if (msg.what == 1) {
            giftQueue.remove(rawEvent)
            TraceLog.exit("handleMessage", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue")
            return true
        }
        if (msg.what != 2) {
            TraceLog.exit("handleMessage", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue")
            return true
        }
        TraceLog.enter("fullScreenQueueAdd", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue")
        // Bands are a million apart, top priority first: events about me 5000000, type 1 costing at least 5000
        // is 4000000, a relation entry effect is 3000000, type 2 is 2000000, and anything else is
        // 1000000.
        val priority = when {
            // The first matching branch wins, so an about-me event gets 5000000 whatever its type
            // or price, while a TYPE_GIFT event priced 4999 that is a relation entry effect falls
            // to 3000000.
            rawEvent.isAboutMeEvent() -> 5000000
            (rawEvent.type == GiftAdapter.TYPE_GIFT && run {
                TraceLog.enter("getGiftPrice", "com/talbetix/soulu/common/service/CalvoFenEvent")
                val giftPrice = rawEvent.giftPrice
                TraceLog.exit("getGiftPrice", "com/talbetix/soulu/common/service/CalvoFenEvent")
                giftPrice >= 5000L
            }) -> 4000000
            run {
                TraceLog.enter("isRelationEnterEffect", "com/talbetix/soulu/common/service/CalvoFenEvent")
                val relationEnterEffect = rawEvent.isRelationEnterEffect
                TraceLog.exit("isRelationEnterEffect", "com/talbetix/soulu/common/service/CalvoFenEvent")
                relationEnterEffect
            } -> 3000000
            rawEvent.type == GiftAdapter.TYPE_ENTER -> 2000000
            else -> 1000000
        }
        TraceLog.enter("setVideoPlayPriority", "com/talbetix/soulu/common/service/CalvoFenEvent")
        rawEvent.videoPlayPriority = priority
        TraceLog.exit("setVideoPlayPriority", "com/talbetix/soulu/common/service/CalvoFenEvent")
        TraceLog.enter("tryMakeRoom", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue")
        // Example with 200 queued and a lowest of 1000000: a new event at 2000000 evicts that
        // lowest one, while a new event at 1000000 is dropped because ties do not evict.
        if (priorityQueue.size >= 200) {
            // Full queue: the lowest-priority event gives way only to a higher-priority one
            val lowest = priorityQueue.minByOrNull { it.videoPlayPriority }
            // lowest is null only if another thread, for instance through clear, emptied the queue
            // after the size check; the event is then simply added.
            if (lowest == null) {
                TraceLog.exit("tryMakeRoom", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue")
                priorityQueue.put(rawEvent)
            } else if (rawEvent.videoPlayPriority > lowest.videoPlayPriority) {
                priorityQueue.remove(lowest)
                TraceLog.exit("tryMakeRoom", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue")
                priorityQueue.put(rawEvent)
            } else {
                rawEvent.giftInfo?.giftId
                TraceLog.exit("tryMakeRoom", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue")
            }
        } else {
            TraceLog.exit("tryMakeRoom", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue")
            priorityQueue.put(rawEvent)
        }
        TraceLog.exit("fullScreenQueueAdd", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue")
        TraceLog.enter("startMp4JobIfNot", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue")
        // Only the first event to reach here launches the job, which runs in lifecycleScope and so
        // is cancelled when the lifecycle owner is destroyed.
        if (job == null) {
            job = CoroutineLauncher.launch(
                lifecycleOwner.lifecycleScope,
                CoroutineDispatchers.main,
                null,
                Mp4JobCoroutine(this, null),
                2
            )
        }
        TraceLog.exit("startMp4JobIfNot", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue")
        TraceLog.exit("handleMessage", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue")
        return true
    }

    /** Drops the queued events of [type], or all of them when null; the one playing goes on. */
    fun clear(type: Int?) {
        if (type == null) priorityQueue.clear() else priorityQueue.removeAll { it.type == type }
    }

    /** Drops the queued events that are not about the user. */
    fun clearOtherPeople() {
        priorityQueue.removeAll { !it.isAboutMeEvent() }
    }

    fun enQueue(giftEvent: CalvoFenEvent) {
        TraceLog.enter("enQueue", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue")
        // Priority is later set on the object copy() returns, not on the caller's event; posting
        // moves all queue work onto the handler thread, in send order.
        val copy = giftEvent.copy()
        handler.sendMessage(handler.obtainMessage(2, copy))
        TraceLog.exit("enQueue", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue")
    }
}
