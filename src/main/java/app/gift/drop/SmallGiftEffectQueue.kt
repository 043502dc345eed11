package app.gift.drop

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.gift.event.CalvoFenEvent
import com.talbetix.soulu.calvofen.widght.SmallGiftEffectQueueObserver
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

/**
 * Plays small gift effects one at a time in priority order. Messages on a private HandlerThread: 2
 * enqueues, 1 finishes a play, 3 ends an effect, 4 is the fly-to-seat ack timeout.
 */
class SmallGiftEffectQueue(
    private val lifecycleOwner: LifecycleOwner,
    /** Shows [CalvoFenEvent] p1 and calls the () -> Unit p2 once shown. */
    private val onShowDropEffect: (Any?, Any?) -> Any?,
    /** Flies event p1 to the seats p2 (Int) times, then calls the () -> Unit p3. */
    private val endCallBack: (Any?, Any?, Any?) -> Any?,
    /** True (Boolean) when event p1 has on-mic targets to fly to. */
    private val shouldTriggerFlyToSeatEnd: (Any?) -> Any?,
    private val flyToSeatFilter: ((Any?) -> Any?)? = null,
    /** True (Boolean) inside a LantaRen room. */
    private val isLantaRenScene: () -> Any?
) : Handler.Callback {

    /**
     * Capacity 1: put() blocks the drain loop until the playing event is removed, so only one
     * effect plays at a time.
     */
    val waitingQueue = ArrayBlockingQueue<CalvoFenEvent>(1)

    private val comparator = SmallGiftPendingComparator(SmallGiftPendingOrderFunction())

    val priorityQueue = PriorityBlockingQueue<CalvoFenEvent>(
        16, comparator
    )

    private val handlerThread: HandlerThread = HandlerThread("SmallGiftEffectQueue").apply { start() }

    val handler: Handler = Handler(handlerThread.looper, this)

    /**
     * Extra repeat counts per replay key, merged from duplicate fly-to-seat gifts while the first
     * is still queued.
     */
    val countByKey = HashMap<String, Int>()

    val eventByKey = HashMap<String, CalvoFenEvent>()

    /**
     * Set only by an interrupting release(); afterwards no ack timeout is scheduled.
     */
    @Volatile
    private var ackDisabled = false

    var pendingFlyToSeatKey: String? = null

    var pendingFlyToSeatEvent: CalvoFenEvent? = null

    private var drainJob: Job? = null

    init {
        lifecycleOwner.lifecycle.addObserver(
            SmallGiftEffectQueueObserver(this)
        )
    }

    override fun handleMessage(message: Message): Boolean {
        val event = message.obj as CalvoFenEvent
        event.giftInfo?.giftId
        when (message.what) {
            1 -> {
                // Fly-to-seat gifts hand their merged count to endCallBack and hold the single
                // slot until an ack (3) or timeout (4) arrives.
                if (event.fullScreenDrop != 1 && event.isFlyToSeatImageGift() && shouldTriggerFlyToSeatEnd(event) == true) {
                    val replayKey = buildFlyToSeatReplayKey(event)
                    // The same key is already waiting for its ack, so a repeated finish is
                    // ignored.
                    if (pendingFlyToSeatKey == replayKey) {
                        return true
                    }
                    // One for this play plus merged duplicates; for example a stored 4 gives count
                    // 5 and a timeout of 30000ms.
                    val count = (countByKey[replayKey] ?: 0) + 1
                    val timeoutMs = computeFlyToSeatAckTimeoutMs(count)
                    countByKey.remove(replayKey)
                    eventByKey.remove(replayKey)
                    pendingFlyToSeatKey = replayKey
                    pendingFlyToSeatEvent = event
                    // Only one fly-to-seat ack is pending at a time, so any older timeout is
                    // dropped.
                    handler.removeMessages(4)
                    if (!ackDisabled) {
                        handler.sendMessageDelayed(handler.obtainMessage(4, event.copy()), timeoutMs)
                    }
                    endCallBack(event, count, {
                        // the fly-to-seat animation ended: ack it
                        handler.sendMessage(handler.obtainMessage(3, event))
                        Unit
                    })
                    return true
                }
                if (event.isFlyToSeatImageGift()) {
                    val replayKey = buildFlyToSeatReplayKey(event)
                    countByKey.remove(replayKey)
                    eventByKey.remove(replayKey)
                }
                // Frees the single slot so the drain loop can take the next event.
                waitingQueue.remove(event)
            }
            4 -> {
                finishFlyToSeatIfPending(event)
            }
            3 -> {
                finishFlyToSeatIfPending(event)
            }
            2 -> {
                enQueueInternal(event)
                startJobIfNot()
            }
        }
        return true
    }

    fun buildFlyToSeatReplayKey(event: CalvoFenEvent): String {
        // The key is giftId_senderId_receiveTime, with missing ids as empty text.
        val giftId = event.giftInfo?.giftId ?: event.giftId ?: ""
        val userId = event.from?.userId ?: ""
        return listOf(giftId, userId, event.receiveTime.toString()).joinToString("_")
    }

    // About 2.4s per queued gift plus a 5s margin, kept between 30s and 340s.
    private fun computeFlyToSeatAckTimeoutMs(count: Int): Long =
        (count.coerceAtLeast(1) * 2436L + 5000L).coerceIn(30000L, 340000L)

    private fun finishFlyToSeatIfPending(event: CalvoFenEvent) {
        val pendingKey = pendingFlyToSeatKey ?: return
        val eventKey = buildFlyToSeatReplayKey(event)
        // Acks for any other key are ignored, so a late ack cannot free the slot held by the
        // current gift.
        if (pendingKey != eventKey) return
        handler.removeMessages(4)
        // The stored event is removed when present, since messages carry copies.
        val pendingEvent = pendingFlyToSeatEvent ?: event
        pendingFlyToSeatKey = null
        pendingFlyToSeatEvent = null
        waitingQueue.remove(pendingEvent)
    }

    private fun enQueueInternal(event: CalvoFenEvent) {
        if (event.isAboutMeEvent()) {
            // Events about the user rank near the top, just below Int.MAX_VALUE.
            event.videoPlayPriority = Int.MAX_VALUE - 1000
        }
        if (event.isFlyToSeatImageGift() && event.fullScreenDrop != 1) {
            val replayKey = buildFlyToSeatReplayKey(event)
            val wasDuplicate = replayKey in eventByKey
            // A duplicate adds one for the queued event's own play; for example a stored 2 plus
            // giftNum 3 gives total 6, stored as 5.
            val keptCount = if (wasDuplicate) (countByKey[replayKey] ?: 0) + 1 else 0
            val giftNum = (event.giftInfo?.giftNum ?: event.number).coerceIn(1, 999)
            val totalCount = (keptCount + giftNum).coerceAtMost(999)
            eventByKey[replayKey] = event
            countByKey[replayKey] = (totalCount - 1).coerceAtLeast(0)
            // Duplicates only raise the count of the event already queued and do not enter the
            // queue.
            if (wasDuplicate) return
            val entered = tryMakeRoom(event) { dropped ->
                val droppedKey = buildFlyToSeatReplayKey(dropped)
                eventByKey.remove(droppedKey)
                countByKey.remove(droppedKey)
            }
            // Refused events have their bookkeeping removed so no stale count stays behind.
            if (!entered) {
                eventByKey.remove(replayKey)
                countByKey.remove(replayKey)
                return
            }
            priorityQueue.put(event)
            return
        }
        val entered = tryMakeRoom(event)
        if (!entered) return
        priorityQueue.put(event)
    }

    private fun tryMakeRoom(
        event: CalvoFenEvent,
        onDropped: ((CalvoFenEvent) -> Unit)? = null
    ): Boolean {
        // At 200 queued events, a newcomer enters only if it outranks the lowest, which is then
        // dropped.
        if (priorityQueue.size < 200) return true
        val lowestPriorityEvent = priorityQueue.minByOrNull { it.videoPlayPriority } ?: return true
        // Ties lose, so an equal-priority newcomer is refused.
        if (event.videoPlayPriority <= lowestPriorityEvent.videoPlayPriority) {
            event.giftInfo?.giftId
            return false
        }
        priorityQueue.remove(lowestPriorityEvent)
        onDropped?.invoke(lowestPriorityEvent)
        return true
    }

    private fun startJobIfNot() {
        if (drainJob != null) return
        drainJob = lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Each wait for a gift lasts at most 1000ms; the loop then checks that it is still
            // active and waits again.
            val timeout = 1000L
            while (isActive) {
                yield()
                val event = withContext(Dispatchers.IO) {
                    // Blocks this IO thread until the previous effect frees the slot.
                    priorityQueue.poll(timeout, TimeUnit.MILLISECONDS)?.also { waitingQueue.put(it) }
                }
                if (event != null) {
                    playInternal(event)
                }
            }
        }
    }

    private fun playInternal(event: CalvoFenEvent) {
        onShowDropEffect(event, {
            // the effect was shown: its play is finished
            handler.sendMessage(handler.obtainMessage(1, event))
            Unit
        })

        if (event.fullScreenDrop == 1) {
            val videoDuration = event.giftInfo?.duration ?: 0L
            val triggerDuration = if (videoDuration > 0L) {
                // Full-screen drops end 1200ms after the video, or after animationDuration
                // when no video length is known.
                videoDuration + 1200L
            } else {
                event.animationDuration
            }
            Handler(Looper.getMainLooper()).postDelayed({
                // The end message is posted from the main looper after the delay onto the worker
                // handler.
                handler.sendMessage(handler.obtainMessage(3, event.copy()))
            }, triggerDuration)
        } else if (isLantaRenScene() == true) {
            handler.sendMessageDelayed(
                handler.obtainMessage(3, event.copy()), event.animationDuration
            )
        } else {
            handler.sendMessage(handler.obtainMessage(3, event.copy()))
        }
    }

    /** Queues [event]; it plays after those of higher priority. */
    fun enQueue(event: CalvoFenEvent) {
        handler.sendMessage(handler.obtainMessage(2, event))
    }

    /** Drops the queued effects of [type], or all of them when null; the one playing goes on. */
    fun clear(type: Int?) = removeQueued { type == null || it.type == type }

    /** Drops the queued effects that are not about the user. */
    fun clearOtherPeople() = removeQueued { !it.isAboutMeEvent() }

    private fun removeQueued(match: (CalvoFenEvent) -> Boolean) {
        // On the worker thread, like all bookkeeping of the replay keys.
        handler.post {
            val removed = priorityQueue.filter(match)
            priorityQueue.removeAll(removed.toSet())
            removed.forEach {
                val key = buildFlyToSeatReplayKey(it)
                countByKey.remove(key)
                eventByKey.remove(key)
            }
        }
    }

    /** Ends the queue with its owner: pending effects are dropped and the worker thread stops. */
    fun onDestroy() {
        drainJob?.cancel()
        drainJob = null
        handler.removeCallbacksAndMessages(null)
        handlerThread.quitSafely()
        waitingQueue.clear()
        priorityQueue.clear()
        countByKey.clear()
        eventByKey.clear()
    }

    fun release(isInterrupt: Boolean, onFinish: (() -> Unit)? = null) {
        // Runs on the worker thread that handles messages, like all bookkeeping of the replay
        // keys.
        handler.post {
            waitingQueue.clear()
            priorityQueue.clear()
            countByKey.clear()
            eventByKey.clear()
            pendingFlyToSeatKey = null
            pendingFlyToSeatEvent = null
            handler.removeCallbacksAndMessages(null)
            drainJob?.cancel()
            drainJob = null
            if (isInterrupt) {
                ackDisabled = true
            }
            onFinish?.invoke()
        }
    }
}
