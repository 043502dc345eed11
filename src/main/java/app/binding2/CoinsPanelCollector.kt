/*
 * Collects the view model's coin lists and, for each one, logs every coin, sets textView3's
 * visibility, collapses the coin list and submits the coins to the adapter. Because collectLatest
 * is used, a newer list cancels a block that has not yet finished.
 */
package app.binding2

import android.view.View
import com.talbetix.wallet.fragment.WalletFragmentV6
import com.tencent.mars.xlog.Log
import kotlinx.coroutines.flow.collectLatest

class CoinsPanelCollector(private val fragment: WalletFragmentV6) {

    internal suspend fun collectCoins() {
        val fragment = fragment
        fragment.viewModel.coins.collectLatest { coins ->

            for (coin in coins) {
                Log.d(
                    "WalletFragmentV6",
                    "coinsAmountFlow,collectLatest,${coin.amount},${coin.selected}"
                )
            }

            fragment.binding.textView3.visibility = run {
                // The limit is 6 when showType is 2 and 3 otherwise, so 4 coins show textView3
                // only when showType is not 2.
                val maxCount = if (fragment.showType == 2) {
                    6
                } else {
                    3
                }

                if (coins.size > maxCount) View.VISIBLE else View.GONE
            }

            fragment.expanded = false
            fragment.updateCoinListExpansion()
            fragment.coinsAdapterLazy.value.submitList(
                coins,
                Runnable { fragment.entryReportUtil.reportShowEnd() },
            )
        }
    }
}
