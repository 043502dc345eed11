/*
 * Models the two row kinds of a coin seller list: a Header carrying filter setup data and a
 * UserItem wrapping one seller Record.
 */
package wallet.coinseller

import com.talbetix.wallet.data.CoinSellerFilterChannel
import com.talbetix.wallet.fragment.coinseller.Record

abstract class CoinSellerItem {

    /**
     * hasInit is the only var, so it can change after construction while the other fields stay
     * fixed.
     */
    data class Header(
        val coinOptions: List<Int>? = null,
        val initialAmount: Int? = 0,
        val initialChannelName: String? = null,
        var hasInit: Boolean = false,
        val payMethods: List<CoinSellerFilterChannel>? = null
    ) : CoinSellerItem()

    data class UserItem(val user: Record) : CoinSellerItem()
}
