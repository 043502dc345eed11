/*
 * Gift events are queued by priority and moved into a bounded on-screen buffer, with every queue
 * change done on one handler thread. enQueue posts MSG_ENQUEUE to that thread, where a gift either
 * merges into a matching combo already shown, in flight or waiting, or is put into priorityQueue.
 * A coroutine loop polls every 500 ms, moves the head of priorityQueue into bufferQueue, sends the
 * buffer to onListChange and schedules MSG_CONSUME 4000 ms later to take it off screen. MSG_CLEAR
 * empties both queues, and in scene 1001 it also starts a cooldown through the shared
 * lastClearTime. ON_DESTROY stops the thread and cancels the loop.
 */
package com.talbetix.soulu.calvofen.widght

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.gift.event.CalvoFenEvent
import com.tencent.mars.xlog.Log
import remoteconfig.RemoteConfig
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.PriorityBlockingQueue
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * Collects incoming gift events by priority and feeds them into a bounded display buffer.
 */
class GiftQueue(
    val scene: Int,
    val lifecycleOwner: LifecycleOwner,
    maxGiftCount: Int,
    val onListChange: (List<CalvoFenEvent>, onListChange: () -> Unit) -> Unit
) : Handler.Callback {

    /**
     * No comparator is given, so the order comes from CalvoFenEvent's own compareTo; the priority
     * field is raised for the user's own events and for revived ones.
     */
    val priorityQueue = PriorityBlockingQueue<CalvoFenEvent>()
    /**
     * Capacity maxGiftCount caps how many events are on screen at once; the loop only takes from
     * priorityQueue while remainingCapacity() > 0.
     */
    val bufferQueue = ArrayBlockingQueue<CalvoFenEvent>(maxGiftCount)
    /**
     * Holds events removed by MSG_CONSUME, stamped with removeTime; scene 1002 looks here to
     * revive a gift that repeats within 2000 ms.
     */
    val shownList = mutableListOf<CalvoFenEvent>()

    /**
     * One looper thread runs handleMessage messages one at a time, so combo merges, consumes and
     * clears never overlap each other.
     */
    val handlerThread: HandlerThread = HandlerThread("gift").apply { start() }
    val handler: Handler = Handler(handlerThread.looper, this)

    /**
     * Remote value is in seconds, for example 5 becomes 5000 ms.
     */
    val coolDownMillis = RemoteConfig.getInstance().getInt("room_top_msg_cool_down") * 1000L

    init {
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> {
                        onDestroy()
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * The sentinel put makes sure a take() blocked on an empty queue returns after the loop is
     * cancelled.
     */
    private fun onDestroy() {
        handlerThread.quitSafely()
        job?.cancel()
        // wakes a consumer blocked in take()
        priorityQueue.put(CalvoFenEvent())
        bufferQueue.clear()
    }

    /**
     * Assigned by startJobIfNot and assigned again from inside the coroutine, so onDestroy cancels
     * the running loop.
     */
    var job: Job? = null

    /**
     * Set only between take() and put() in the scene 1001 loop, so a combo that arrives in that
     * window adds to this event's number instead of being queued again.
     */
    var currentEvent: CalvoFenEvent? = null


    override fun handleMessage(msg: Message): Boolean {
        val giftEvent = msg.obj as CalvoFenEvent
        val list = shownList
        val onListChange = onListChange
        val bufferQueue = bufferQueue
        val handler = handler
        when (msg.what) {
            MSG_CONSUME -> {
                // remove() is false when the event already left, for example by a fling and then
                // its timer; any pending duplicate consume is cancelled first, and the early
                // return keeps it from being added to shownList twice.
                val removed = bufferQueue.remove(giftEvent)
                handler.removeMessages(MSG_CONSUME, giftEvent)
                if (!removed) {
                    return true
                }
                giftEvent.removeTime = System.currentTimeMillis()
                list.add(giftEvent)
                onListChange(bufferQueue.toList()) {
                }
            }

            MSG_CLEAR -> {
                Log.i("GiftQueue", "handleMessage MSG_CLEAR $scene")
                // lastClearTime is in the companion object, so a clear in one scene-1001 instance
                // starts the cooldown for all of them.
                if (1001 == scene) {
                    lastClearTime = System.currentTimeMillis()
                }
                handler.removeMessages(MSG_CONSUME)
                clear()
                bufferQueue.clear()
                onListChange(listOf()) {

                }
            }

            MSG_ENQUEUE -> {
                val sceneTmp = scene
                // The count only grows: with find.number 3, comboNumber 5 gives 5, and comboNumber
                // 2 keeps 3. The listener gets a copy with the new number, find.number is written
                // only when the listener calls back, and the 4000 ms consume timer starts over.
                val find = bufferQueue.firstOrNull { it.isCombo(giftEvent) }
                if (find != null) {
                    handler.removeMessages(MSG_CONSUME, find)
                    val newNumber =
                        if (find.number >= giftEvent.comboNumber) find.number else giftEvent.comboNumber

                    onListChange(bufferQueue.toList().map {
                        if (it == find) {
                            it.copy(number = newNumber)
                        } else {
                            it
                        }
                    }) {
                        find.number = newNumber
                    }
                    handler.sendMessageDelayed(
                        handler.obtainMessage(
                            MSG_CONSUME,
                            find
                        ), 4000
                    )
                    return true
                }
                val curr = currentEvent
                if (curr?.isCombo(giftEvent) == true) {
                    val newNumber =
                        if ((curr?.number ?: 0) >= giftEvent.comboNumber) curr!!.number else giftEvent.comboNumber
                    currentEvent?.number = newNumber
                    return true
                }
                val any = priorityQueue.firstOrNull { it.isCombo(giftEvent) }
                if (any != null) {
                    val newNumber =
                        if (any.number >= giftEvent.comboNumber) any.number else giftEvent.comboNumber
                    any.number = newNumber
                    return true
                }
                // A match consumed under 2000 ms ago is removed from shownList, its count summed
                // and priority set to 9999, then queued again: number 4 plus 2 gives 6. An older
                // match is only dropped from the list and the gift is queued as new.
                if (sceneTmp == 1002) {
                    val minOfIgnoreOrNull = list.find {
                        it == giftEvent
                    }
                    if (minOfIgnoreOrNull != null) {
                        list.remove(minOfIgnoreOrNull)
                        val abs = System.currentTimeMillis() - minOfIgnoreOrNull.removeTime
                        if (abs < 2000) {
                            minOfIgnoreOrNull.number = minOfIgnoreOrNull.number+giftEvent.number
                            minOfIgnoreOrNull.priority = 9999
                            priorityQueue.put(minOfIgnoreOrNull)
                            return true
                        }
                    }
                }
                giftEvent.giftInfo?.giftId
                if (giftEvent.isMyEvent()) {
                    // The user's own events sort ahead of ordinary ones.
                    giftEvent.priority = Int.MAX_VALUE - 1000
                }
                priorityQueue.put(giftEvent)
            }
        }
        return true
    }

    /**
     * null drops every waiting event; otherwise only waiting events of that type are removed,
     * through the iterator.
     */
    fun clear(type: Int? = null) {
        if (type == null) {
            priorityQueue.clear()
        } else {
            val iterator = priorityQueue.iterator() // 获取迭代器
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next.type == type) {
                    iterator.remove()
                }
            }
        }
    }

    fun enQueue(giftEvent: CalvoFenEvent) {
        // During cooldown a gift is dropped, not delayed; a copy is posted, not the caller's
        // instance.
        if (isInCoolDown()) {
            return
        }
        val msg = handler.obtainMessage(MSG_ENQUEUE, giftEvent.copy())
        handler.sendMessage(msg)
        startJobIfNot()
    }

    private fun startJobIfNot() {
        if (job == null) {
            // Only one loop is started per instance; the coroutine stores its own Job so onDestroy
            // can cancel it. It runs on the IO dispatcher, so the blocking take() and put()
            // calls stay off the handler thread.
            job = lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                while (isActive) {
                    try {
                        job = coroutineContext[Job]
                        // Scene 1001 moves an event only when no MSG_CONSUME is pending, so each
                        // shown event must leave before the next one is taken.
                        if (scene == 1001) {
                            if (!handler.hasMessages(MSG_CONSUME) && priorityQueue.isNotEmpty() && bufferQueue.remainingCapacity() > 0) {
                                if (isInCoolDown()) {
                                    // Sleeps only for what is left of the cooldown: with 5000 ms
                                    // and a clear 1200 ms ago, it waits 3800 ms.
                                    delay(coolDownMillis - abs(System.currentTimeMillis() - lastClearTime))
                                    continue
                                }
                                val event = priorityQueue.take()
                                currentEvent = event
                                bufferQueue.put(event)
                                onListChange(bufferQueue.toList()) {
                                }
                                handler.sendMessageDelayed(handler.obtainMessage(MSG_CONSUME, event), 4000)
                                currentEvent = null
                            } else {
                                if (scene != 1002 && currentEvent == null) {
                                    // When nothing can move and no event is in flight, waiting
                                    // events of type 1002 are dropped.
                                    clear(1002)
                                }
                            }
                        } else {
                            // Other scenes have no consume gate: up to capacity events show at
                            // once, each with its own 4000 ms timer.
                            if (priorityQueue.isNotEmpty() && bufferQueue.remainingCapacity() > 0) {
                                val event = priorityQueue.take()
                                bufferQueue.put(event)
                                onListChange(bufferQueue.toList()) {
                                }
                                handler.sendMessageDelayed(handler.obtainMessage(MSG_CONSUME, event), 4000)
                            }
                        }
                        delay(500)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    fun isInCoolDown(): Boolean {
        if (1001 == scene) {
            // abs keeps the check working if the clock was set back: any gap under coolDownMillis
            // counts as cooldown.
            if (abs(System.currentTimeMillis() - lastClearTime) < coolDownMillis) {
                Log.d(
                    "GiftQueue",
                    "isInCoolDown=true " + lastClearTime + " " + coolDownMillis
                )
                return true
            }
        }
        return false
    }


    /**
     * A fling with isClearQueue empties everything through MSG_CLEAR; otherwise only this event is
     * consumed at once, as its timer would do.
     */
    fun onTouchFlingRemove(giftEvent: CalvoFenEvent, isClearQueue: Boolean) {
        Log.i(
            "GiftQueue",
            "onTouchFlingRemove $scene " + giftEvent.receiveTime + " " + isClearQueue
        )
        if (isClearQueue) {
            val msg = handler.obtainMessage(MSG_CLEAR, giftEvent)
            handler.sendMessage(msg)
        } else {
            val msg = handler.obtainMessage(MSG_CONSUME, giftEvent)
            handler.sendMessage(msg)
        }

    }

    companion object {
        const val MSG_ENQUEUE = 2
        const val MSG_CONSUME = 1
        const val MSG_CLEAR = 3
        var lastClearTime = 0L
    }
}
