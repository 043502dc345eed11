/*
 * Holds three nullable strings and a visitor count with hand-written toString, equals and
 * hashCode, each bracketed by TraceLog begin/end calls tagged with the class path. equals and
 * hashCode use the same four fields, so two equal instances also hash equally. An instance built
 * with no arguments has all strings null and a count of 0.
 */
package com.talbetix.soulu.common.data

import app.trace.TraceLog

data class VisitorNumInfo(
    val url: String? = null,
    val visitorDesc: String? = null,
    val visitorNumDesc: String? = null,
    val visitorNum: Int = 0
): IKeep {
    override fun toString(): String {
        TraceLog.beginTrace("toString", "com/talbetix/soulu/common/data/VisitorNumInfo")
        val traceResult = "VisitorNumInfo(url=${url}, visitorDesc=${visitorDesc}, visitorNumDesc=${visitorNumDesc}, visitorNum=${visitorNum})"
        TraceLog.endTrace("toString", "com/talbetix/soulu/common/data/VisitorNumInfo")
        return traceResult
    }

    override fun equals(other: Any?): Boolean {
        TraceLog.beginTrace("equals", "com/talbetix/soulu/common/data/VisitorNumInfo")

        if (this === other) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/VisitorNumInfo")
            return true
        }

        if (other !is VisitorNumInfo) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/VisitorNumInfo")
            return false
        }

        // String != compares by content, not reference, and two null fields count as equal, so two
        // default instances are equal.
        if (url != other.url) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/VisitorNumInfo")
            return false
        }

        if (visitorDesc != other.visitorDesc) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/VisitorNumInfo")
            return false
        }

        if (visitorNumDesc != other.visitorNumDesc) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/VisitorNumInfo")
            return false
        }

        if (visitorNum != other.visitorNum) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/VisitorNumInfo")
            return false
        }

        TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/VisitorNumInfo")
        return true
    }

    override fun hashCode(): Int {
        TraceLog.beginTrace("hashCode", "com/talbetix/soulu/common/data/VisitorNumInfo")

        // These are Kotlin's nullable hashCode extensions, which give 0 for null. With all
        // defaults the result is 0. With only visitorNum=5 set, the strings contribute 0 and the
        // result is ((0*31+0)*31+0)*31+5 = 5.
        var result = url.hashCode()
        result = 31 * result + visitorDesc.hashCode()
        result = 31 * result + visitorNumDesc.hashCode()
        // The 31 multiplications can overflow Int for long strings; they wrap silently, and the
        // result is still a consistent hash.
        result = 31 * result + visitorNum.hashCode()

        TraceLog.endTrace("hashCode", "com/talbetix/soulu/common/data/VisitorNumInfo")
        return result
    }
}
