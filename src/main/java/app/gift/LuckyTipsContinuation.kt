/*
 * Runs as a suspend block on a CoroutineScope and polls
 * GiftListDialogFragment.luckyGiftLotteriesQueue one LuckyGiftLottery per pass until the queue is
 * empty. Each entry adds its multiplier to fragment.totalTimes, may rewrite luckyTimesText and
 * always rewrites totalTimesText. Entries that paid coins also start valueAnimator and pause for
 * 300 ms. Once the queue drains, fragment.scheduleLuckyTimesReset is called, and
 * luckyTimesResetJob is shared state with that call.
 */
package app.gift

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import com.talbetix.soulu.R
import com.talbetix.soulu.calvofen.data.LuckyGiftLottery
import com.talbetix.soulu.calvofen.dialog.GiftListDialogFragment
import com.talbetix.soulu.calvofen.widght.likeview.like.KsgLikeView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Drains the fragment's lucky gift lottery queue: adds up the win multipliers, refreshes the
 * multiplier texts and floats a "+amount" label for every win that paid out coins.
 */
final class LuckyTipsContinuation(private val fragment: GiftListDialogFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var continueSuspend: Int
        // The loop stops only when the queue is empty at the top of a pass, so entries added
        // during the 300 ms delay are handled by later passes.
        do {
            if (fragment.luckyGiftLotteriesQueue.isEmpty()) {
                continueSuspend = 0
            } else {
                val queue = fragment.luckyGiftLotteriesQueue
                val stepOut: LuckyGiftLottery?
                stepOut = queue.poll()
                val lteryUpdate = stepOut
                // A null from poll ends the method at once, so scheduleLuckyTimesReset below is
                // not reached in that case.
                if (lteryUpdate == null) {
                    return
                }
                // A missing multiplier or amount counts as 0, so such an entry leaves totalTimes
                // unchanged and skips both branches below. For example, multipliers 3 then 2 raise
                // totalTimes by 5.
                var winOr = lteryUpdate.luckyGiftWinMultiplier ?: 0
                var coins = lteryUpdate.luckyGiftWinAmount ?: 0
                fragment.totalTimes = fragment.totalTimes + winOr
                if (winOr > 0) {
                    // setVisibility(0) shows flRight and flLeft, and setVisibility(8) removes
                    // ivLuckyText from the layout.
                    val frl = GiftListDialogFragment.bindingOf(fragment).flRight
                    val itLbl = 0
                    frl?.setVisibility(itLbl)
                    val fll = GiftListDialogFragment.bindingOf(fragment).flLeft
                    val it = 0
                    fll?.setVisibility(it)
                    val ilt = GiftListDialogFragment.bindingOf(fragment).ivLuckyText
                    val it_0 = 8
                    ilt?.setVisibility(it_0)
                    val ltt = GiftListDialogFragment.bindingOf(fragment).luckyTimesText
                    // The builder starts empty, so every start index recorded is 0 or the end of
                    // the number. For winOr = 3, the bold and 2x spans cover "3", the 1.17x span
                    // covers the formatted times string after it, and the color span runs from 0
                    // to the end, covering both.
                    val spString = SpannedString(SpannableStringBuilder().also { value ->
                        val color2 = android.graphics.Color.parseColor("#FEF15D")
                        val csp1 = ForegroundColorSpan(color2)
                        val it3 = value.length
                        val ass15 = RelativeSizeSpan(2.0f)
                        val scaleSpan = ass15
                        val it4 = value.length
                        val ass2 = StyleSpan(Typeface.BOLD)
                        val boldSpan = ass2
                        val it2 = value.length
                        value.append(winOr.toString())
                        val it5 = value.length
                        val it6 = 17
                        value.setSpan(boldSpan, it2, it5, it6)
                        val it7 = value.length
                        val it8 = 17
                        value.setSpan(scaleSpan, it4, it7, it8)
                        val ass = RelativeSizeSpan(1.17f)
                        val it = value.length
                        value.append(fragment.getString(R.string.xxxx_times, ""))
                        val it0 = value.length
                        val it9 = 17
                        value.setSpan(ass, it, it0, it9)
                        val it1 = value.length
                        val it10 = 17
                        value.setSpan(csp1, it3, it1, it10)
                    })
                    ltt.setText(spString)
                }
                val ltt1 = GiftListDialogFragment.bindingOf(fragment).totalTimesText
                // Built the same way as luckyTimesText but from the running totalTimes, and
                // refreshed for every entry, even one with no multiplier.
                val spString1 = SpannedString(SpannableStringBuilder().also { value1 ->
                    val color = android.graphics.Color.parseColor("#FEF15D")
                    val csp = ForegroundColorSpan(color)
                    val it11 = value1.length
                    val ass15 = RelativeSizeSpan(2.0f)
                    val scaleSpan = ass15
                    val it12 = value1.length
                    val ass2 = StyleSpan(Typeface.BOLD)
                    val boldSpan = ass2
                    val it3 = value1.length
                    value1.append(fragment.totalTimes.toString())
                    val it31 = value1.length
                    val it32 = 17
                    value1.setSpan(boldSpan, it3, it31, it32)
                    val it5 = value1.length
                    val it6 = 17
                    value1.setSpan(scaleSpan, it12, it5, it6)
                    val ass = RelativeSizeSpan(1.17f)
                    val it7 = value1.length
                    value1.append(fragment.getString(R.string.xxxx_times, ""))
                    val it8 = value1.length
                    val it33 = 17
                    value1.setSpan(ass, it7, it8, it33)
                    val it1 = value1.length
                    val it9 = 17
                    value1.setSpan(csp, it11, it1, it9)
                })
                ltt1.setText(spString1)
                if (coins > 0) {
                    // Any pending reset job is cancelled here, and a new one is scheduled only by
                    // scheduleLuckyTimesReset once the queue is empty.
                    val job = fragment.luckyTimesResetJob
                    if (job != null) {
                        val cancellationException = null
                        job.cancel(cancellationException)
                    }
                    fragment.valueAnimator.start()
                    var viewAttached: View?
                    viewAttached = GiftListDialogFragment.bindingOf(fragment).likeView
                    var like: KsgLikeView
                    // The cast throws if likeView is not a KsgLikeView. addFavor receives "+"
                    // followed by the coin count, for example "+500".
                    like = viewAttached as KsgLikeView
                    val comboo = "+" + coins
                    like.addFavor(comboo)
                    // Suspends for 300 ms after each paid win, spacing out the floating labels.
                    // Cancelling the coroutine takes effect at this point.
                    delay(300L)
                }
                continueSuspend = 1
            }
        } while (continueSuspend == 1)
        fragment.scheduleLuckyTimesReset()
    }
}
