/*
 * Recomputes the countdowns on the lucky gift list. It walks the fragment's gifts and swaps each
 * gift whose currency is the Int 5 for a copy whose time is taken from the FreeGiftManager.Task
 * stored under its giftId. It then refills gifts with the result and submits that result to
 * giftAdapter. Gifts with any other currency, including a currency that is not an Int, pass
 * through unchanged. invoke ignores its scope and calls updateTime directly, so the refresh is
 * complete by the time invoke returns.
 */
package app.gift

import app.freegift.FreeGiftManager
import app.trace.TraceLog
import com.talbetix.soulu.calvofen.data.Gift
import com.talbetix.soulu.calvofen.dialog.GiftLuckyListFragment
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList
import java.util.HashMap

/**
 * countdownMap maps giftId to a task; a null map acts like one with no entries, so every
 * currency-5 gift ends with time -1.
 */
class GiftLuckyListUpdateTimeCoroutine(
    @JvmField val fragment: GiftLuckyListFragment,
    @JvmField val countdownMap: HashMap<String, FreeGiftManager.Task>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        TraceLog.beginTrace("invoke", "com/talbetix/soulu/calvofen/dialog/GiftLuckyListFragment\$updateTime\$1")
        TraceLog.beginTrace("invoke", "com/talbetix/soulu/calvofen/dialog/GiftLuckyListFragment\$updateTime\$1")
        TraceLog.beginTrace("create", "com/talbetix/soulu/calvofen/dialog/GiftLuckyListFragment\$updateTime\$1")
        TraceLog.endTrace("create", "com/talbetix/soulu/calvofen/dialog/GiftLuckyListFragment\$updateTime\$1")
        updateTime()
        TraceLog.endTrace("invoke", "com/talbetix/soulu/calvofen/dialog/GiftLuckyListFragment\$updateTime\$1")
        TraceLog.endTrace("invoke", "com/talbetix/soulu/calvofen/dialog/GiftLuckyListFragment\$updateTime\$1")
    }

    fun updateTime() {
        TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/calvofen/dialog/GiftLuckyListFragment\$updateTime\$1")
        TraceLog.beginTrace("access\$getDatas\$p", "com/talbetix/soulu/calvofen/dialog/GiftLuckyListFragment")
        val list = fragment.gifts
        TraceLog.endTrace("access\$getDatas\$p", "com/talbetix/soulu/calvofen/dialog/GiftLuckyListFragment")
        // list2 is filled completely before gifts is touched, which keeps the iteration over gifts
        // free of concurrent modification.
        val list2 = ArrayList<Gift>(list.size)
        val iterator = list.iterator()
        while (true) {
            if (!iterator.hasNext()) {
                break
            }
            val gift = iterator.next() as Gift
            var element: Gift = gift
            // Gifts with currency 5 get a fresh copy carrying the pending countdown, or -1 when there is none
            if ((gift.currency as? Int) == 5) {
                // A null giftId skips the lookup entirely, so that gift also gets time -1.
                val task2 = element.giftId?.let { countdownMap?.get(it) }
                element = element.copy()
                // The countdown is read through a getter here; its second component supplies the
                // new time.
                val countdown = task2?.getPendingAddGiftCountdown()
                // Example: second = 45 gives time 45L; no task or no pending countdown gives -1.
                element.time = if (countdown != null) {
                    (countdown.second as Number).toLong()
                } else {
                    -1
                }
            }
            list2.add(element)
        }
        TraceLog.beginTrace("access\$getDatas\$p", "com/talbetix/soulu/calvofen/dialog/GiftLuckyListFragment")
        TraceLog.endTrace("access\$getDatas\$p", "com/talbetix/soulu/calvofen/dialog/GiftLuckyListFragment")
        // Clearing and refilling keeps the identity of the gifts list, so code holding that list
        // sees the refreshed items.
        list.clear()
        TraceLog.beginTrace("access\$getDatas\$p", "com/talbetix/soulu/calvofen/dialog/GiftLuckyListFragment")
        TraceLog.endTrace("access\$getDatas\$p", "com/talbetix/soulu/calvofen/dialog/GiftLuckyListFragment")
        list.addAll(list2)
        TraceLog.beginTrace("access\$getGiftAdapter", "com/talbetix/soulu/calvofen/dialog/GiftLuckyListFragment")
        val giftAdapter = fragment.giftAdapter
        TraceLog.endTrace("access\$getGiftAdapter", "com/talbetix/soulu/calvofen/dialog/GiftLuckyListFragment")
        // giftAdapter is given list2 itself, a separate list with the same elements as gifts.
        giftAdapter.submitList(list2)
        TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/calvofen/dialog/GiftLuckyListFragment\$updateTime\$1")
    }
}
