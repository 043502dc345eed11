/*
 * Holds the state of one Hudong item: whether it has been drawn, its picture address and the
 * chosen draw position. The properties are mutable vars. toString, equals and hashCode are written
 * out by hand over the same three fields, so equal objects hash alike. Each method wraps its work
 * in a TraceLog begin and end pair.
 */
package com.talbetix.soulu.common.data.custommsg

import com.talbetix.soulu.common.data.IKeep
import app.trace.TraceLog

/**
 * Hudong数据
 */
data class HudongInfo(
    /**
     * 是否开奖
     * 0: 未开奖
     * 1: 已开奖
     */
    var isPlayed: Int = 0,

    /**
     * 图片地址
     */
    var picUrl: String? = null,

    /**
     * 点击的开奖位置
     */
    var resultIndex: Int = 0,

    ) : IKeep {

    override fun toString(): String {
        TraceLog.beginTrace(
            "toString",
            "com/talbetix/soulu/common/data/custommsg/HudongInfo"
        )
        val result =
            "HudongInfo(isPlayed=${isPlayed}, picUrl=${picUrl}, resultIndex=${resultIndex})"
        TraceLog.endTrace(
            "toString",
            "com/talbetix/soulu/common/data/custommsg/HudongInfo"
        )
        return result
    }

    /**
     * 是否开奖
     */
    fun isPlayed(): Boolean {
        TraceLog.beginTrace(
            "isPlayed",
            "com/talbetix/soulu/common/data/custommsg/HudongInfo"
        )
        // Only the exact value 1 counts as drawn. 0, or any other number such as 2, gives false.
        val result = isPlayed == 1
        TraceLog.endTrace(
            "isPlayed",
            "com/talbetix/soulu/common/data/custommsg/HudongInfo"
        )
        return result
    }

    /**
     * Compares isPlayed, picUrl and resultIndex in that order and stops at the first mismatch.
     */
    override operator fun equals(other: Any?): Boolean {
        TraceLog.beginTrace(
            "equals",
            "com/talbetix/soulu/common/data/custommsg/HudongInfo"
        )
        if (this === other) {
            // Every return path calls endTrace first, so begin and end stay paired. Any new return
            // must do the same.
            TraceLog.endTrace(
                "equals",
                "com/talbetix/soulu/common/data/custommsg/HudongInfo"
            )
            return true
        }
        if (other !is HudongInfo) {
            TraceLog.endTrace(
                "equals",
                "com/talbetix/soulu/common/data/custommsg/HudongInfo"
            )
            return false
        }

        if (isPlayed != other.isPlayed) {
            TraceLog.endTrace(
                "equals",
                "com/talbetix/soulu/common/data/custommsg/HudongInfo"
            )
            return false
        }
        // Structural comparison, so two null picUrl values are equal.
        if (picUrl != other.picUrl) {
            TraceLog.endTrace(
                "equals",
                "com/talbetix/soulu/common/data/custommsg/HudongInfo"
            )
            return false
        }
        if (resultIndex != other.resultIndex) {
            TraceLog.endTrace(
                "equals",
                "com/talbetix/soulu/common/data/custommsg/HudongInfo"
            )
            return false
        }

        TraceLog.endTrace(
            "equals",
            "com/talbetix/soulu/common/data/custommsg/HudongInfo"
        )
        return true
    }

    override fun hashCode(): Int {
        TraceLog.beginTrace(
            "hashCode",
            "com/talbetix/soulu/common/data/custommsg/HudongInfo"
        )
        // Uses a 31 multiplier over the fields that equals checks. For example, isPlayed 1, picUrl
        // null and resultIndex 2 give 1, then 31, then 963. Since the fields are vars, changing
        // one after the object is stored in a hash-based set or map changes its hash.
        var result = isPlayed.hashCode()
        result = 31 * result + (picUrl?.hashCode() ?: 0)
        result = 31 * result + resultIndex
        TraceLog.endTrace(
            "hashCode",
            "com/talbetix/soulu/common/data/custommsg/HudongInfo"
        )
        return result
    }
}
