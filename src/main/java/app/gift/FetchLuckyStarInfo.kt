/*
 * Loads lucky-star info and publishes its gift config as the last lucky-star gift, marked as lucky
 * star and with its quantity taken from the remaining count. When that quantity is positive and
 * hasPostGiftDialogEvent is not yet set, it posts a TimestampEvent once.
 */
package app.gift

import app.event5.TimestampEvent
import app.gift.network.GiftApi
import app.network2.ApiProvider
import app.trace.TraceLog
import com.talbetix.soulu.calvofen.dialog.GiftDialogViewModel
import kotlin.math.max
import app.image.EventBus2

suspend fun GiftDialogViewModel.fetchLuckyStarInfo() {
    TraceLog.begin("invokeSuspend", "com/talbetix/soulu/calvofen/dialog/GiftDialogViewModel\$getLuckyStarInfo\$1")
    val info = try {
        ApiProvider.createService(GiftApi::class.java).getLuckyStarInfo()
    } catch (e: Exception) {
        null
    }
    if (info != null && info.isSuccess) {
        // A negative remainCnt is clamped, so -2 becomes 0. A missing body or giftConfig sets the
        // value to null, and the block below is then skipped.
        _lastLuckyStarGift.value = info.body?.giftConfig?.copy(
            quantity = max(0, info.body?.remainCnt ?: 0),
            isLuckyStar = true
        )
        _lastLuckyStarGift.value?.run {
            if (quantity > 0 && hasPostGiftDialogEvent.not()) {
                // The flag is set before posting so later calls skip the event.
                hasPostGiftDialogEvent = true
                EventBus2.Holder.instance.post(TimestampEvent(purchaseId?.toLong()))
            }
        }
    }
    TraceLog.end("invokeSuspend", "com/talbetix/soulu/calvofen/dialog/GiftDialogViewModel\$getLuckyStarInfo\$1")
}
