/*
 * Looks up the free quantity for one gift id and stores it in FreeGiftManager under the given
 * source. A thrown exception or an unsuccessful response ends the call with nothing changed.
 */
package app.gift

import app.freegift.FreeGiftManager
import app.gift.network.GiftApi
import app.network2.TtRetrofitUtils
import app.trace.TraceLog
import com.talbetix.soulu.calvofen.dialog.GiftDialogViewModel

suspend fun GiftDialogViewModel.fetchFreeCountInfo(giftId: String, source: String) {
    TraceLog.begin("invokeSuspend", "com/talbetix/soulu/calvofen/dialog/GiftDialogViewModel\$getFreeCountInfo\$1")
    val info = try {
        TtRetrofitUtils.createService(GiftApi::class.java).getFreeGiftQuantity(arrayOf(giftId))
    } catch (e: Exception) {
        null
    }
    if (info == null || !info.isSuccess) {
        // The trace is closed before the early return so every begin has a matching end.
        TraceLog.end("invokeSuspend", "com/talbetix/soulu/calvofen/dialog/GiftDialogViewModel\$getFreeCountInfo\$1")
        return
    }
    // Only the first entry whose productId string equals giftId is used; if none matches, the
    // stored count stays as it was.
    info.body?.find { it.productId.toString() == giftId }?.let {
        FreeGiftManager.setFreeGiftCount(it.quantity, source, it.productId.toString())
    }
    TraceLog.end("invokeSuspend", "com/talbetix/soulu/calvofen/dialog/GiftDialogViewModel\$getFreeCountInfo\$1")
}
