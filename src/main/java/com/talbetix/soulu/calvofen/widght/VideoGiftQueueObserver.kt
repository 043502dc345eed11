package com.talbetix.soulu.calvofen.widght

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.gift.drop.VideoGiftQueue

/**
 * Tears the video gift queue down once, on ON_DESTROY of its owner: the player callbacks see the
 * destroyed flag, the play job stops and the worker thread ends. Other events are ignored.
 */
internal class VideoGiftQueueObserver(
    private val queue: VideoGiftQueue
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            queue.destroyed = true
            queue.job?.cancel()
            queue.job = null
            queue.handler.removeCallbacksAndMessages(null)
            queue.thread.quitSafely()
            queue.priorityQueue.clear()
            queue.giftQueue.clear()
        }
    }
}
