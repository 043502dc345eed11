/*
 * Event for sharing a room. It holds an optional user ID and the room's ID, name and cover, all
 * nullable and defaulting to null. equals, hashCode and toString are hand-written over these four
 * properties, so Kotlin uses them rather than generating its own. Each one opens a TraceLog trace
 * and closes it before returning.
 */
package app.event5

import app.image.EventBus2
import app.trace.TraceLog

//房间分享,房间id，房间名，房间封面
data class RoomShareC2cEvent(
    val userId: String? = null,
    val roomId: String? = null,
    val roomName: String? = null,
    val roomCover: String? = null,
) : EventBus2.Event2() {

    override fun equals(other: Any?): Boolean {
        TraceLog.beginTrace("equals", "com/haflla/soulu/common/event/RoomShareC2cEvent")
        if (this === other) {
            TraceLog.endTrace("equals", "com/haflla/soulu/common/event/RoomShareC2cEvent")
            return true
        }
        if (other !is RoomShareC2cEvent) {
            TraceLog.endTrace("equals", "com/haflla/soulu/common/event/RoomShareC2cEvent")
            return false
        }
        // Fields are compared in declaration order, and the first mismatch ends the trace and
        // returns false.
        if (userId != other.userId) {
            TraceLog.endTrace("equals", "com/haflla/soulu/common/event/RoomShareC2cEvent")
            return false
        }
        if (roomId != other.roomId) {
            TraceLog.endTrace("equals", "com/haflla/soulu/common/event/RoomShareC2cEvent")
            return false
        }
        if (roomName != other.roomName) {
            TraceLog.endTrace("equals", "com/haflla/soulu/common/event/RoomShareC2cEvent")
            return false
        }
        val sameCover = roomCover == other.roomCover
        TraceLog.endTrace("equals", "com/haflla/soulu/common/event/RoomShareC2cEvent")
        if (!sameCover) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        TraceLog.beginTrace("hashCode", "com/haflla/soulu/common/event/RoomShareC2cEvent")
        // Each null field adds 0 before the next *31 step. With only roomCover set, the result is
        // roomCover.hashCode(); with all four null, it is 0.
        val i = (userId?.hashCode() ?: 0) * 31
        val i1 = (i + (roomId?.hashCode() ?: 0)) * 31
        val i2 = (i1 + (roomName?.hashCode() ?: 0)) * 31
        val hash = i2 + (roomCover?.hashCode() ?: 0)
        TraceLog.endTrace("hashCode", "com/haflla/soulu/common/event/RoomShareC2cEvent")
        return hash
    }

    override fun toString(): String {
        TraceLog.beginTrace("toString", "com/haflla/soulu/common/event/RoomShareC2cEvent")
        // String concatenation prints a null field as the text null.
        val s = "RoomShareC2cEvent(userId=" + userId + ", roomId=" + roomId + ", roomName=" + roomName +
            ", roomCover=" + roomCover + ")"
        TraceLog.endTrace("toString", "com/haflla/soulu/common/event/RoomShareC2cEvent")
        return s
    }
}
