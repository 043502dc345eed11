/*
 * Posts a cleanup message to a VideoGiftQueue when monitor is called. Unless the call is marked
 * skipped or the queue is destroyed, it sends message 1 carrying the queue's giftEvent to the
 * queue's handler. VideoGiftQueue.handleMessage then removes that event from giftQueue on the
 * queue's HandlerThread, the same path VideoPlayerAction.endAction takes.
 */
package app.gift.drop

import app.trace.TraceLog
import listener.MonitorListener

/**
 * The monitor of a VideoGiftQueue (kind 0, the only kind the app creates): told the outcome of each
 * gift video play.
 */
class VideoGiftDelegate(@JvmField val target: Any, @JvmField val kind: Int) : MonitorListener {

    /**
     * playType and errorInfo take no part in the result; only skipped and the queue's destroyed
     * flag decide whether a message is posted.
     */
    override fun monitor(playType: String, errorInfo: String, skipped: Boolean) {
        TraceLog.enter("monitor", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue\$monitor\$1")
        if (skipped) {
            TraceLog.exit("monitor", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue\$monitor\$1")
            return
        }
        // target must be a VideoGiftQueue, or this cast throws ClassCastException.
        val queue = this.target as VideoGiftQueue
        TraceLog.enter("access\$getDestroyed\$p", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue")
        val destroyed = queue.destroyed
        TraceLog.exit("access\$getDestroyed\$p", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue")
        // Once the queue is destroyed, nothing more is posted to its handler.
        if (!destroyed) {
            TraceLog.enter("access\$getHandler\$p", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue")
            val handler = queue.handler
            TraceLog.exit("access\$getHandler\$p", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue")
            TraceLog.enter("access\$getHandler\$p", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue")
            val messageHandler = queue.handler
            TraceLog.exit("access\$getHandler\$p", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue")
            TraceLog.enter("access\$getGiftEvent\$p", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue")
            val giftEvent = queue.giftEvent
            TraceLog.exit("access\$getGiftEvent\$p", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue")
            handler.sendMessage(messageHandler.obtainMessage(1, giftEvent))
        }
        TraceLog.exit("monitor", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue\$monitor\$1")
    }
}
