/*
 * Describes one seat tag, pairing a position index with a tag name that Gson fills from the JSON
 * keys index and tagName; @Keep stops shrinking tools from removing or renaming the class.
 */
package com.talbetix.soulu.common.data

import androidx.annotation.Keep
import app.trace.TraceLog
import com.google.gson.annotations.SerializedName

@Keep
class SeatTagModel {

    /**
     * 位置下标
     */
    @SerializedName("index")
    var index: Int = 0
        get() {
            // Each accessor only wraps the field access in a beginTrace/endTrace pair named after
            // the matching getter or setter. When the JSON leaves a key out, index stays 0 and
            // tagName stays null.
            TraceLog.beginTrace("getIndex", "com/talbetix/soulu/common/data/SeatTagModel")
            val value = field
            TraceLog.endTrace("getIndex", "com/talbetix/soulu/common/data/SeatTagModel")
            return value
        }

        set(value) {
            TraceLog.beginTrace("setIndex", "com/talbetix/soulu/common/data/SeatTagModel")
            field = value
            TraceLog.endTrace("setIndex", "com/talbetix/soulu/common/data/SeatTagModel")
        }

    /**
     * 标签名
     */
    @SerializedName("tagName")
    var tagName: String? = null
        get() {
            TraceLog.beginTrace("getTagName", "com/talbetix/soulu/common/data/SeatTagModel")
            val value = field
            TraceLog.endTrace("getTagName", "com/talbetix/soulu/common/data/SeatTagModel")
            return value
        }

        set(value) {
            TraceLog.beginTrace("setTagName", "com/talbetix/soulu/common/data/SeatTagModel")
            field = value
            TraceLog.endTrace("setTagName", "com/talbetix/soulu/common/data/SeatTagModel")
        }
}
