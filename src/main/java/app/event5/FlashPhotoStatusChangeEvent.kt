/*
 * Event identified only by a message ID, with equality based on msgID alone. Its equals, hashCode
 * and toString are written out by hand, so Kotlin uses them instead of generating the data-class
 * versions. Each one wraps its work in a TraceLog begin/end pair and closes the trace on every
 * return path.
 */
package app.event5

import app.image.EventBus2
import app.trace.TraceLog

data class FlashPhotoStatusChangeEvent(val msgID: String) : EventBus2.Event2() {

    override fun equals(other: Any?): Boolean {
        TraceLog.beginTrace("equals", "com/talbetix/soulu/common/event/FlashPhotoStatusChangeEvent")
        if (this === other) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/event/FlashPhotoStatusChangeEvent")
            return true
        }
        if (other !is FlashPhotoStatusChangeEvent) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/event/FlashPhotoStatusChangeEvent")
            return false
        }
        // endTrace runs before the result is returned, so both outcomes close the trace opened
        // above.
        val sameMsgId = msgID == other.msgID
        TraceLog.endTrace("equals", "com/talbetix/soulu/common/event/FlashPhotoStatusChangeEvent")
        if (!sameMsgId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        TraceLog.beginTrace("hashCode", "com/talbetix/soulu/common/event/FlashPhotoStatusChangeEvent")
        // Matches equals: two events with the same msgID give the same hash.
        val hashCode = msgID.hashCode()
        TraceLog.endTrace("hashCode", "com/talbetix/soulu/common/event/FlashPhotoStatusChangeEvent")
        return hashCode
    }

    override fun toString(): String {
        TraceLog.beginTrace("toString", "com/talbetix/soulu/common/event/FlashPhotoStatusChangeEvent")
        val s = "FlashPhotoStatusChangeEvent(msgID=" + msgID + ")"
        TraceLog.endTrace("toString", "com/talbetix/soulu/common/event/FlashPhotoStatusChangeEvent")
        return s
    }
}
