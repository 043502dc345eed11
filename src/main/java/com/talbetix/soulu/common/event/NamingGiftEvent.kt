/*
 * An EventBus2 event that carries an optional NamingInfo. @JvmOverloads gives Java callers a
 * no-argument constructor that leaves it null. The property getter and setter each wrap the field
 * access in a TraceLog begin/end pair.
 */
package com.talbetix.soulu.common.event

import com.talbetix.soulu.common.data.IKeep
import com.talbetix.soulu.common.data.NamingInfo
import app.trace.TraceLog
import app.image.EventBus2

class NamingGiftEvent @JvmOverloads constructor(
    namingInfo: NamingInfo? = null
) : EventBus2.Event2(), IKeep {
    var namingInfo: NamingInfo? = namingInfo
        get() {
            TraceLog.begin("getNamingInfo", "com/talbetix/soulu/common/event/NamingGiftEvent")
            val value = field
            TraceLog.end("getNamingInfo", "com/talbetix/soulu/common/event/NamingGiftEvent")
            return value
        }
        set(namingInfo) {
            TraceLog.begin("setNamingInfo", "com/talbetix/soulu/common/event/NamingGiftEvent")
            field = namingInfo
            TraceLog.end("setNamingInfo", "com/talbetix/soulu/common/event/NamingGiftEvent")
        }
}
