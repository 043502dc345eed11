/*
 * Watches one input field and, depending on mode, drives either a debounced guild search or the
 * diamond-to-coin exchange amount. In GUILD_SEARCH mode only afterTextChanged acts: it cancels the
 * owner's pending search Runnable on the owner's handler, then either reloads the recommendation
 * list for blank input or posts a new search 300 ms later. Any other mode treats the owner as
 * ExchangeDialogFragment, rewrites input that starts with a zero or contains a dot, clamps it to
 * the daily maximum, and otherwise converts diamonds into whole coin batches. The owner must match
 * mode, or the cast throws ClassCastException.
 */
package galdavex

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.appcompat.app.AppCompatDialogFragment
import app.util.TimeUtils2
import app.util.ToastHelper
import com.talbetix.soulu.R
import com.talbetix.soulu.common.dialog.newanchor.NewAnchorGuildDialogFragment
import com.talbetix.wallet.data.ExchangeItem
import com.talbetix.wallet.fragment.ExchangeDialogFragment
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 输入框的 TextWatcher，根据 [mode] 区分复用宿主的不同实现：
 * - Mode.GUILD_SEARCH: 公会搜索输入，300ms 防抖后搜索，清空时加载推荐列表（[NewAnchorGuildDialogFragment]）
 * - 其他值: 兑换钻石数输入（[ExchangeDialogFragment]）
 *
 * 每个调用点使用前请用 owner 向下转型对应 Fragment（mode 已表明实际类型）。
 */
class ExchangeAmountWatcher(
    private val owner: AppCompatDialogFragment,
    private val mode: Int
) : TextWatcher {

    /**
     * Only GUILD_SEARCH is named here; every other mode value selects the exchange behaviour.
     */
    object Mode {
        const val GUILD_SEARCH = 0
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        when (mode) {
            Mode.GUILD_SEARCH -> { /* no-op */ }
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (mode) {
            Mode.GUILD_SEARCH -> { /* no-op */ }
            else -> {
                Log.e("addTextChangedListener", "onTextChanged:$s")
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            Mode.GUILD_SEARCH -> {
                val fragment = owner as NewAnchorGuildDialogFragment
                val r: Runnable
                // Removing the Runnable posted by the previous edit is what debounces: only the
                // last edit within 300 ms reaches search, and clearing the field also cancels a
                // search that is still pending.
                fragment.pendingRunnable?.let { fragment.handler.removeCallbacks(it) }
                // Null text and whitespace-only text both become an empty query.
                val query = s?.toString()?.trim() ?: ""
                if (query.isEmpty()) {
                    // 清空输入框时重新显示推荐列表
                    fragment.loadRecommendList()
                } else {
                    // 保存 Runnable 引用，以便下次输入时移除（防抖）
                    r = Runnable {
                        fragment.search(query)
                    }
                    fragment.pendingRunnable = r
                    // search runs with the query captured at this edit, not with the field's text
                    // at the time it runs.
                    fragment.handler.postDelayed(r, 300)
                }
            }
            else -> {
                try {
                    Log.e("addTextChangedListener", "afterTextChanged:$s")
                    when {
                        // setText below changes the Editable and fires this watcher again, so the
                        // rewritten text passes through these same checks before any conversion
                        // happens.
                        s.toString().startsWith("0") -> {
                            val sss = s?.toString()?.replace("0", "") ?: ""
                            (owner as ExchangeDialogFragment).binding.amountEdit.setText(sss)
                            (owner as ExchangeDialogFragment).binding.amountEdit.setSelection(
                                (owner as ExchangeDialogFragment).binding.amountEdit.text.toString().length
                            )
                        }
                        // Dots are stripped so that a decimal point never reaches the toLong call
                        // in the else branch.
                        s.toString().contains(".") -> {
                            val sss = s?.toString()?.replace(".", "") ?: ""
                            (owner as ExchangeDialogFragment).binding.amountEdit.setText(sss)
                            (owner as ExchangeDialogFragment).binding.amountEdit.setSelection(
                                (owner as ExchangeDialogFragment).binding.amountEdit.text.toString().length
                            )
                        }
                        else -> {
                            val fragment = owner as ExchangeDialogFragment
                            // Nothing is computed until exchangeInfo is set. An empty field counts
                            // as 0 diamonds, and a number too long for toLong throws and lands in
                            // the catch below.
                            fragment.exchangeInfo?.let { info ->
                                val inputValue = s.toString().takeIf { it.isNotEmpty() } ?: "0"
                                val diamondAmount = inputValue.toLong()
                                if (diamondAmount > info.dayMaxExchange) {
                                    // Replacing the text re-enters this watcher with the limit
                                    // value, which then takes the conversion path. The return@let
                                    // skips conversion for the over-limit value itself.
                                    fragment.binding.amountEdit.setText(info.dayMaxExchange.toString())
                                    fragment.binding.amountEdit.setSelection(
                                        fragment.binding.amountEdit.text.toString().length
                                    )
                                    // The toast is skipped whenever
                                    // TimeUtils2.isClickTooFastWithin(1000) returns true, so
                                    // repeated clamping does not stack messages.
                                    if (!TimeUtils2.isClickTooFastWithin(1000)) {
                                        ToastHelper.showText(fragment.getString(R.string.exceeded_exchange_limit))
                                    }
                                    return@let
                                }
                                val rateDiamonds = info.rateDiamonds
                                val rateCoins = info.rateCoins
                                val r1 = BigDecimal(rateDiamonds)
                                val r2 = BigDecimal(diamondAmount)
                                // Only whole batches convert, because the result is truncated. For
                                // example, with rateDiamonds 100, rateCoins 1 and input 250, count
                                // is 2, coinValue is 2, diamondBonus is 50 and diamondValue is
                                // 200. A rateDiamonds of zero makes divide throw, and the catch
                                // below handles it.
                                val count = r2.divide(r1, 0, RoundingMode.DOWN).toLong()
                                val coinValue: Long = count * rateCoins
                                val diamondBonus = diamondAmount % info.rateDiamonds
                                val diamondValue: Long = diamondAmount - diamondBonus
                                // selectedItem holds only the convertible diamonds, while the
                                // leftover diamondBonus is passed to updateBalance together with
                                // the coins.
                                fragment.selectedItem = ExchangeItem(0, coinValue, diamondValue)
                                fragment.updateBalance(coinValue, diamondBonus)
                                // Confirm is enabled only when at least one full batch fits. For
                                // example, an input of 99 at a rate of 100 keeps the button
                                // disabled.
                                if (diamondAmount >= info.rateDiamonds) {
                                    fragment.binding.confirmButton.isEnabled = true
                                    fragment.binding.confirmButton.setBackgroundResource(R.drawable.bg_btn_sure)
                                } else {
                                    fragment.binding.confirmButton.isEnabled = false
                                    fragment.binding.confirmButton.setBackgroundResource(R.drawable.bg_btn_sure_no)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any failure in the exchange branch, including a mismatched owner cast, is
                    // only printed, and the field and button stay as they were.
                    e.printStackTrace()
                }
            }
        }
    }

}
