/*
 * Click handler for the first-recharge offer on the coin list. It reports a first_recharge_click
 * event with the channel codes and product id, then starts buying the response through the
 * fragment's pay channel. With no pay channel the click does nothing at all.
 */
package app.binding2

import com.talbetix.wallet.api.CoinListResponse
import com.talbetix.wallet.fragment.CoinsFragment


class FirstRechargeClickAction( val fragment: CoinsFragment,  val response: CoinListResponse) : () -> Unit {
    override fun invoke(): Unit {
        with(fragment) {
            if (payChannel != null) {
                walletViewModel.reportEvent(
                    eventName = "first_recharge_click",
                    extra4 = payChannel?.childChannelCode.toString(),
                    extra1 = "2",
                    act = payChannel?.payChannelCode,
                    func = response.productId,
                    extra2 = referSec.value
                )
                walletViewModel.buy(response, payChannel!!, activity)
            }
        }
    }
}
