/*
 * EventBus2 event carrying a room system ID; each read of roomSystemId is wrapped in a TraceLog
 * begin/end pair.
 */
package app.event5

import app.image.EventBus2
import app.trace.TraceLog

class RoomReportEvent(
    roomSystemId: String
) : EventBus2.Event2() {
    val roomSystemId: String = roomSystemId
        get() {
            TraceLog.beginTrace("getRoomSystemId", "com/talbetix/soulu/common/event/RoomReportEvent")
            TraceLog.endTrace("getRoomSystemId", "com/talbetix/soulu/common/event/RoomReportEvent")
            return field
        }
}
