/*
 * Reports that a coin-seller record was shown at a list position, passing an empty string as the
 * last report argument.
 */
package app.wallet.ui3

import com.talbetix.wallet.fragment.coinseller.CoinSellerFragment
import com.talbetix.wallet.fragment.coinseller.Record

class CoinSellerItemListener(
    private val fragment: CoinSellerFragment,
) : (Record, Int) -> Unit {
    override fun invoke(record: Record, pos: Int) {
        fragment.viewModel.reportClick("recharge_merchantlist_single_show", record, pos, "")
    }
}
