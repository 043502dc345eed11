/*
 * Wraps one of two deferred actions as a Function0 whose result is always Unit: type 0 forwards a
 * coin item to WeekPayHeaderAdapter.onCoinSelected, and any other type starts a purchase through
 * the fragment's WalletViewModel and logs the channel click. owner and payload are cast inside the
 * chosen branch, so they must match the type value.
 */
package app.wallet.ui

import android.os.Parcelable
import app.util.Analytics
import com.talbetix.wallet.adapter.WeekPayHeaderAdapter
import com.talbetix.wallet.api.CoinListResponse
import com.talbetix.wallet.data.PayChannel
import com.talbetix.wallet.fragment.WeekMonthPayChannelDialogFragment
import com.talbetix.wallet.viewmodel.WalletViewModel
import kotlin.jvm.functions.Function0

class KindedSupplier(
    private val
    owner: Any,
    private val payload: Parcelable,
    private val type: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (this.type) {
            0 -> {
                val adapter = owner as WeekPayHeaderAdapter
                val coinListItemModel = payload as CoinListResponse

                val cb = adapter.onCoinSelected

                // A null callback makes this a no-op.
                cb?.invoke(coinListItemModel)

                return Unit
            }
    
            else -> {
                val f = this.owner as WeekMonthPayChannelDialogFragment
                val holder = this.payload as PayChannel

                val viewModel = f.activityViewModel

                val prod = f.product
                // product must be set, because the !! throws when it is null, before any analytics
                // is logged.
                viewModel.buy(
                    product = prod!!,
                    payChannel = holder,
                    context = f.activity
                )
                val ref = f.refer
                val prod2 = f.product
                // Example: productType 13 logs coins_weekly_card, and any other value logs
                // coins_monthly_card.
                val evtName =
                    if (prod2?.productType == 13) "coins_weekly_card" else "coins_monthly_card"

                val prod1 = f.product
                val priceStr = prod1?.price.toString()

                Analytics.logReport(
                    eventName = "consume_democard_buychannel_click",
                    pageParam = ref,
                    action = holder.payChannelCode,
                    pageId = evtName,
                    payType = priceStr,
                    pageTitle = holder.childChannelCode.toString()
                )

                return Unit
            }
        }
    }
}
