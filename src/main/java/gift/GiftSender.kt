package gift

import app.gift.event.CalvoFenEvent
import com.talbetix.soulu.common.data.custommsg.GiftInfo

/**
 * Builds one gift effect to play in a room ([CalvoFenEvent] of [type]): where it shows
 * ([setTargetIds], 3 full screen) and what it plays ([setGiftInfo]).
 */
class GiftSender(type: Int) {
    val event = CalvoFenEvent().apply { this.type = type }

    fun setTargetIds(ids: List<Int>) {
        event.giftPosition = ids
    }

    fun setGiftInfo(info: GiftInfo) {
        event.giftInfo = info
    }

    /** The gift the effect plays. */
    fun build(): GiftInfo? = event.giftInfo
}
