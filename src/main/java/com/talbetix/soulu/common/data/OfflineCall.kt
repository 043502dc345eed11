/*
 * Pairs an id with a mutable message string and, when asked, parses that message as JSON into a
 * CallMaterData.
 */
package com.talbetix.soulu.common.data

import android.text.TextUtils
import app.trace.TraceLog
import app.image.JsonUtils

data class OfflineCall(
    val id: String?,
    var message: String?
) : IKeep {
    fun getCallMaterData(): CallMaterData? {
        TraceLog.beginTrace("getCallMaterData", "com/talbetix/soulu/common/data/OfflineCall")
        // Null and empty messages both return null without calling the parser; because message is
        // a var, the result follows its value at call time.
        if (TextUtils.isEmpty(message)) {;            TraceLog.endTrace("getCallMaterData", "com/talbetix/soulu/common/data/OfflineCall");            return null
        } else {
            val fromJson = JsonUtils.fromJson(message, CallMaterData::class.java)
            TraceLog.endTrace("getCallMaterData", "com/talbetix/soulu/common/data/OfflineCall");            return fromJson
        }
    }
}
