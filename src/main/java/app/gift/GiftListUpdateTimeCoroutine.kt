/*
 * Refreshes the countdown times shown in a gift list. As a coroutine body, it walks the fragment's
 * datas and replaces each gift whose currency is the Int 5 with a copy whose time comes from the
 * matching FreeGiftManager.Task2 pending countdown. It then writes the rebuilt list back into
 * datas and submits it to the fragment's giftAdapter. All other gifts keep the same objects in the
 * same order. The scope argument is never read and nothing suspends, so the refresh is finished
 * when invoke returns.
 */
package app.gift

import app.freegift.FreeGiftManager
import app.trace.TraceLog
import com.talbetix.soulu.calvofen.data.Gift
import com.talbetix.soulu.calvofen.dialog.GiftListFragment
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList
import java.util.HashMap

/**
 * countdownMap is looked up by giftId; when the map is null, every currency-5 gift gets time -1.
 */
class GiftListUpdateTimeCoroutine(
    @JvmField val fragment: GiftListFragment,
    @JvmField val countdownMap: HashMap<String, FreeGiftManager.Task2>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * The trace markers wrap updateTime, which does all the work synchronously inside this suspend
     * call.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        TraceLog.beginTrace("invoke", "com/talbetix/soulu/calvofen/dialog/GiftListFragment\$updateTime\$1")
        TraceLog.beginTrace("invoke", "com/talbetix/soulu/calvofen/dialog/GiftListFragment\$updateTime\$1")
        TraceLog.beginTrace("create", "com/talbetix/soulu/calvofen/dialog/GiftListFragment\$updateTime\$1")
        TraceLog.endTrace("create", "com/talbetix/soulu/calvofen/dialog/GiftListFragment\$updateTime\$1")
        updateTime()
        TraceLog.endTrace("invoke", "com/talbetix/soulu/calvofen/dialog/GiftListFragment\$updateTime\$1")
        TraceLog.endTrace("invoke", "com/talbetix/soulu/calvofen/dialog/GiftListFragment\$updateTime\$1")
    }

    fun updateTime() {
        TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/calvofen/dialog/GiftListFragment\$updateTime\$1")
        TraceLog.beginTrace("access\$getDatas\$p", "com/talbetix/soulu/calvofen/dialog/GiftListFragment")
        val list = fragment.datas
        TraceLog.endTrace("access\$getDatas\$p", "com/talbetix/soulu/calvofen/dialog/GiftListFragment")
        // The result is built in a separate list sized to datas, so datas is not changed while its
        // iterator is still walking it.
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
                // A null map and a giftId with no entry both give a null task, which leads to time
                // -1 below.
                val task2 = countdownMap?.get(element.giftId)
                // time is set on the result of copy() rather than on the gift still held in datas.
                element = element.copy()
                val countdown = task2?.pendingAddGiftCountdown
                // Example: a countdown whose second is 30 gives time 30; a Double such as 12.9 is
                // truncated by toLong to 12.
                element.time = if (countdown != null) {
                    (countdown.second as Number).toLong()
                } else {
                    -1
                }
            }
            list2.add(element)
        }
        TraceLog.beginTrace("access\$getDatas\$p", "com/talbetix/soulu/calvofen/dialog/GiftListFragment")
        TraceLog.endTrace("access\$getDatas\$p", "com/talbetix/soulu/calvofen/dialog/GiftListFragment")
        // datas is cleared and refilled in place, so the fragment keeps the same list object, now
        // holding the refreshed items.
        list.clear()
        TraceLog.beginTrace("access\$getDatas\$p", "com/talbetix/soulu/calvofen/dialog/GiftListFragment")
        TraceLog.endTrace("access\$getDatas\$p", "com/talbetix/soulu/calvofen/dialog/GiftListFragment")
        list.addAll(list2)
        TraceLog.beginTrace("access\$getGiftAdapter", "com/talbetix/soulu/calvofen/dialog/GiftListFragment")
        val giftAdapter = fragment.giftAdapter
        TraceLog.endTrace("access\$getGiftAdapter", "com/talbetix/soulu/calvofen/dialog/GiftListFragment")
        // The adapter receives list2, which holds the same elements now in datas.
        giftAdapter.submitList(list2)
        TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/calvofen/dialog/GiftListFragment\$updateTime\$1")
    }
}
