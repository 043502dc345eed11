/*
 * Holds filter choices: an age range kept as nullable strings and a nullable beauty switch.
 * toString, equals and hashCode are written out by hand, field by field, inside TraceLog begin/end
 * pairs. equals and hashCode cover the same three fields, so equal instances always hash alike.
 */
package com.talbetix.soulu.common.filter

import com.talbetix.soulu.common.data.IKeep
import app.trace.TraceLog

data class FilterData(
    // age range
    val ageMin: String? = null,
    val ageMax: String? = null,
    val beautySwitch: Boolean? = null,
) : IKeep {
    override fun toString(): String {
        TraceLog.begin("toString", "com/talbetix/soulu/common/filter/FilterData")
        val string = "FilterData(ageMin=$ageMin, ageMax=$ageMax, beautySwitch=$beautySwitch)"
        TraceLog.end("toString", "com/talbetix/soulu/common/filter/FilterData")
        return string
    }

    /**
     * The checks go identity, then type, then each field. A null argument fails the type check and
     * returns false.
     */
    override fun equals(other: Any?): Boolean {
        TraceLog.begin("equals", "com/talbetix/soulu/common/filter/FilterData")
        if (this === other) {
            TraceLog.end("equals", "com/talbetix/soulu/common/filter/FilterData")
            return true
        }
        if (other !is FilterData) {
            TraceLog.end("equals", "com/talbetix/soulu/common/filter/FilterData")
            return false
        }

        // The ages compare as strings, so "18" and "018" count as different filters.
        if (ageMin != other.ageMin) {
            TraceLog.end("equals", "com/talbetix/soulu/common/filter/FilterData")
            return false
        }
        if (ageMax != other.ageMax) {
            TraceLog.end("equals", "com/talbetix/soulu/common/filter/FilterData")
            return false
        }
        if (beautySwitch != other.beautySwitch) {
            TraceLog.end("equals", "com/talbetix/soulu/common/filter/FilterData")
            return false
        }

        TraceLog.end("equals", "com/talbetix/soulu/common/filter/FilterData")
        return true
    }

    override fun hashCode(): Int {
        TraceLog.begin("hashCode", "com/talbetix/soulu/common/filter/FilterData")
        // Null fields add 0. With all fields null the result is 0. With only beautySwitch = true
        // the result is 31·(31·0+0)+1231 = 1231.
        var result = ageMin?.hashCode() ?: 0
        result = 31 * result + (ageMax?.hashCode() ?: 0)
        result = 31 * result + (beautySwitch?.hashCode() ?: 0)
        TraceLog.end("hashCode", "com/talbetix/soulu/common/filter/FilterData")
        return result
    }
}
