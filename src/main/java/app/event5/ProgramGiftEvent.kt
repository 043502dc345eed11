/*
 * Mutable event describing a gift by an optional id and content plus an integer state that
 * defaults to 0. Equality, hashing and the string form are hand-written over those three
 * properties, each bracketed by TraceLog calls. Fields are combined with a multiplier of 31.
 */
package app.event5

import app.image.EventBus2
import app.trace.TraceLog

data class ProgramGiftEvent(
    var id: String? = null,
    var content: String? = null,
    var state: Int = 0,
) : EventBus2.Event2() {

    override fun equals(other: Any?): Boolean {
        TraceLog.beginTrace("equals", "com/talbetix/soulu/common/event/ProgramGiftEvent")
        if (this === other) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/event/ProgramGiftEvent")
            return true
        }
        if (other !is ProgramGiftEvent) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/event/ProgramGiftEvent")
            return false
        }
        // Checks run in the order id, content, then state, and each early return closes the trace
        // first.
        if (id != other.id) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/event/ProgramGiftEvent")
            return false
        }
        if (content != other.content) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/event/ProgramGiftEvent")
            return false
        }
        val i = state
        val i1 = other.state
        TraceLog.endTrace("equals", "com/talbetix/soulu/common/event/ProgramGiftEvent")
        return i == i1
    }

    override fun hashCode(): Int {
        TraceLog.beginTrace("hashCode", "com/talbetix/soulu/common/event/ProgramGiftEvent")
        // A null id or content counts as 0. For example, both null with state 5 gives
        // (0*31+0)*31+5 = 5. The fields are var, so changing one after the event is placed in a
        // hash-based collection changes its hash.
        val i = (id?.hashCode() ?: 0) * 31
        val i1 = (i + (content?.hashCode() ?: 0)) * 31
        val i2 = state.hashCode() + i1
        TraceLog.endTrace("hashCode", "com/talbetix/soulu/common/event/ProgramGiftEvent")
        return i2
    }

    override fun toString(): String {
        TraceLog.beginTrace("toString", "com/talbetix/soulu/common/event/ProgramGiftEvent")
        val s = "ProgramGiftEvent(id=" + id + ", content=" + content + ", state=" + state + ")"
        TraceLog.endTrace("toString", "com/talbetix/soulu/common/event/ProgramGiftEvent")
        return s
    }
}
