/*
 * Holds a min/max integer pair (defaulting to 10 and 30) and replaces the data-class generated
 * toString, equals and hashCode with hand-written versions. Each of these wraps its work in
 * TraceLog begin/end calls keyed by method name and class path. Every return path in equals calls
 * endTrace first, so the begin and end calls stay paired.
 */
package com.talbetix.soulu.common.data

import app.trace.TraceLog

data class VideoChatSnapShotArea(
    val min: Int = 10,
    val max: Int = 30
): IKeep {
    override fun toString(): String {
        TraceLog.beginTrace("toString", "com/talbetix/soulu/common/data/VideoChatSnapShotArea")
        val traceResult = "VideoChatSnapShotArea(min=$min, max=$max)"
        TraceLog.endTrace("toString", "com/talbetix/soulu/common/data/VideoChatSnapShotArea")
        return traceResult
    }

    /**
     * Compares min first and then max, returning false at the first mismatch, after shortcuts for
     * identity and for a non-matching type.
     */
    override fun equals(other: Any?): Boolean {
        TraceLog.beginTrace("equals", "com/talbetix/soulu/common/data/VideoChatSnapShotArea")

        if (this === other) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/VideoChatSnapShotArea")
            return true
        }

        // The failed is-check also covers a null other; past this point other is smart-cast, so
        // other.min and other.max can be read.
        if (other !is VideoChatSnapShotArea) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/VideoChatSnapShotArea")
            return false
        }

        if (min != other.min) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/VideoChatSnapShotArea")
            return false
        }

        if (max != other.max) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/VideoChatSnapShotArea")
            return false
        }

        TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/VideoChatSnapShotArea")
        return true
    }

    override fun hashCode(): Int {
        TraceLog.beginTrace("hashCode", "com/talbetix/soulu/common/data/VideoChatSnapShotArea")

        // Int.hashCode is the value itself, so with the defaults min=10 and max=30 the result is
        // 31*10+30 = 340.
        var result = min.hashCode()
        result = 31 * result + max.hashCode()

        TraceLog.endTrace("hashCode", "com/talbetix/soulu/common/data/VideoChatSnapShotArea")
        return result
    }
}
