/*
 * Receives player callbacks for a VideoGiftQueue, and only endAction changes anything. When the
 * queue is not destroyed, endAction posts message 1 with the queue's giftEvent to the queue's
 * handler, the same message VideoGiftDelegate sends, so handleMessage removes that event from
 * giftQueue. onVideoSizeChanged and startAction only trace the call.
 */
package app.gift.drop

import app.trace.TraceLog
import listener.EndSignalListener
import video.VideoScaleType

/**
 * Player callbacks for a VideoGiftQueue.
 */
class VideoPlayerAction(@JvmField val owner: Any) : EndSignalListener {

    /**
     * Only records the call in the trace; the scale type is neither stored nor applied.
     */
    override fun onVideoSizeChanged(scaleType: VideoScaleType) {
        TraceLog.enter("onVideoSizeChanged", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue\$playerAction\$1")
        scaleType.toString()
        TraceLog.exit("onVideoSizeChanged", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue\$playerAction\$1")
    }

    /**
     * Records the call in the trace and does nothing more.
     */
    override fun startAction() {
        TraceLog.enter("startAction", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue\$playerAction\$1")
        TraceLog.exit("startAction", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue\$playerAction\$1")
    }

    override fun endAction() {
        TraceLog.enter("endAction", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue\$playerAction\$1")
        // owner must be a VideoGiftQueue, or this cast throws ClassCastException.
        val queue = this.owner as VideoGiftQueue
        TraceLog.enter("access\$getDestroyed\$p", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue")
        val destroyed = queue.destroyed
        TraceLog.exit("access\$getDestroyed\$p", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue")
        // A destroyed queue receives no message.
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
            // The message is obtained from and sent to the same handler, so it is handled on the
            // queue's HandlerThread.
            handler.sendMessage(messageHandler.obtainMessage(1, giftEvent))
        }
        TraceLog.exit("endAction", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue\$playerAction\$1")
    }
}
