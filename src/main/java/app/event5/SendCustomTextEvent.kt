/*
 * EventBus2 event carrying a CustomChatText with an optional target ID and an optional extra
 * string; each read of chatText is wrapped in a TraceLog begin/end pair.
 */
package app.event5

import app.image.EventBus2
import app.trace.TraceLog
import com.talbetix.soulu.common.data.CustomChatText

class SendCustomTextEvent(
    val targetId: String?,
    chatText: CustomChatText,
    val extra: String?
) : EventBus2.Event2() {
    val chatText: CustomChatText = chatText
        get() {
            TraceLog.beginTrace("getChatText", "com/talbetix/soulu/common/event/SendCustomTextEvent")
            TraceLog.endTrace("getChatText", "com/talbetix/soulu/common/event/SendCustomTextEvent")
            return field
        }
}
