/*
 * Reacts to a tap on a wallet pay channel. It first reports the click through the fragment's view
 * model, then branches on the channel's styleType. Style 1 tracks the seller's user id with the
 * selected coin amount. Style 2 routes to CoinSellerFragment inside BaseEmptyActivity, and style 3
 * hands a PayChannelAction to the view model's throttle; a null or other style ends after the
 * report.
 */
package app.binding2

import app.pay.callback.PaymentAnalytics
import app.util.throttle
import app.wallet.recharge.PayChannelAction
import com.talbetix.wallet.data.PayChannelInfo
import com.talbetix.wallet.fragment.WalletFragmentV6
import router.Router

/** Handles a pay channel click in the wallet according to the channel's style type. */
internal class PayChannelClickHandler(private val fragment: WalletFragmentV6) : (PayChannelInfo, Int) -> Unit {
    override fun invoke(p1: PayChannelInfo, p2: Int) {
        val reportViewModel = fragment.viewModel
        val mActivity = fragment.activity
        // The report comes before the style check, so every click is reported, even one whose
        // style leads to no further action.
        reportViewModel.reportPayChannelClick("recharge_paychannel_single_click", p1, fragment.showType, p2)
        val type = p1.styleType
        // Style 1 skips this whole block and falls through to the seller tracking at the end of
        // the method.
        if (type == null || type != 1) {
            if (type == null || type != 2) {
                if (type != null && type == 3) {
                    val channelCoinInfo = p1.channelCoinInfo
                    if (channelCoinInfo != null) {
                        val interval = 2000L
                        val action = PayChannelAction(reportViewModel, p1, mActivity)
                        // The action is passed to throttle with a 2000 ms interval instead of
                        // being invoked directly; a style-3 channel without channelCoinInfo
                        // returns without any action.
                        reportViewModel.throttle(interval) { action.invoke() }
                        return
                    }
                    return
                }
                return
            }
            val path = "/wallet/CoinSellerFragment"
            val build = Router.getInstance().build("/common/BaseEmptyActivity")
                .withString("routerStr", path)
                .withString("refer", reportViewModel.refer)
                .withString("second_refer", reportViewModel.label)
                .withString(
                    "countryCode",
                    reportViewModel.country.value
                )
            val coinAmount = reportViewModel.selectedCoin.value
            // A missing selection gives 0, and with the check below the "amount" extra is left
            // out, so amount 0 and no selection route the same way.
            var amount = coinAmount?.amount ?: 0
            if (amount > 0) {
                build.withInt("amount", amount)
            }
            build.navigation()
            return
        }
        // Tracking needs both sellerInfo and its userId; the amount goes as text, "500" for a
        // selected 500 or "" when nothing is selected.
        val sellerInfo = p1.sellerInfo
        var userId = sellerInfo?.userId
        if (userId != null) {
            val coinAmount2 = reportViewModel.selectedCoin.value
            var amount2 = coinAmount2?.amount?.toString() ?: ""
            PaymentAnalytics.track(
                userId,
                null,
                p1.channelCoinInfo?.payChannelName,
                amount2
            )
        }
    }
}
