package app.binding2

import com.talbetix.wallet.api.CoinListResponse
import com.talbetix.wallet.fragment.CoinsFragment
import kotlin.jvm.functions.Function0

class FirstRechargeClickAction( val fragment: CoinsFragment,  val response: CoinListResponse) : Function0<Unit> {
    override fun invoke(): Unit {
        with(fragment) {
            // Nothing is reported or bought until a pay channel is set.
            if (payChannel != null) {
                walletViewModel.reportEvent(
                    event = "first_recharge_click",
                    ext = payChannel?.childChannelCode.toString(),
                    has_iap = "2",
                    params = payChannel?.payChannelCode,
                    product_id = response.productId,
                    refer_sec = referSec.value
                )
                // The double-bang holds because payChannel was checked non-null above.
                walletViewModel.buy(response, payChannel!!, activity)
            }
        }
    }
}
