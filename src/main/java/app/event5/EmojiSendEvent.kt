/*
 * EventBus2 event carrying optional text and a required EmojiInfo; each read of emojiInfo is
 * wrapped in a TraceLog begin/end pair before the stored value is returned.
 */
package app.event5

import app.image.EventBus2
import app.trace.TraceLog
import com.talbetix.soulu.common.data.EmojiInfo

/**
 *@emojiInfo 表情信息
 * **/
class EmojiSendEvent(
    val text: String?,
    emojiInfo: EmojiInfo,
) : EventBus2.Event2() {
    val emojiInfo: EmojiInfo = emojiInfo
        get() {
            TraceLog.beginTrace("getEmojiInfo", "com/talbetix/soulu/common/event/EmojiSendEvent")
            TraceLog.endTrace("getEmojiInfo", "com/talbetix/soulu/common/event/EmojiSendEvent")
            return field
        }
}
