/*
 * Turns each emitted pay channel list into what PayChannelDialogFragment shows. Every emission is
 * reported with its size, and an empty list posts a UiRunnable on the binding root and stops.
 * Otherwise it reports a successful show, removes one channel code chosen by whether the product
 * supports purchase, and then either buys directly or submits the filtered list to the adapter.
 * The direct purchase needs exactly one remaining channel, fragment.from equal to "click" and a
 * non-null product; it reports exposure and click events, sets suppressCloseEvent, starts buy and
 * dismisses the dialog.
 */
package app.binding2

import androidx.lifecycle.Observer
import androidx.media3.exoplayer.video.u5d6
import app.util.UiRunnable
import com.talbetix.wallet.adapter.PayChannelDialogListAdapterV6
import com.talbetix.wallet.data.PayChannel
import com.talbetix.wallet.fragment.PayChannelDialogFragment
import com.talbetix.wallet.viewmodel.WalletViewModel

/** Filters the loaded pay channels; a single channel opened by a click goes straight to purchase. */
internal class PayChannelListObserver(
    private val fragment: PayChannelDialogFragment,
    private val from: String?
) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        val holder = fragment.lazyHolder
        // The emission must be a List of PayChannel; the unchecked cast lets a null value through,
        // which then throws at the size call below.
        val list = o as List<PayChannel>
        fragment.walletViewModel.reportEvent(
            "view_pay_channel",
            null,
            list.size.toString(),
            null,
            null,
            null,
            null,
            null
        )
        if (list.isEmpty()) {
            // binding is dereferenced with !!, so this path expects the fragment's view to exist.
            fragment.binding!!.root.post(UiRunnable(fragment, 8))
            return
        }
        fragment.walletViewModel.reportEvent(
            "pay_channel_show",
            from,
            null,
            null,
            null,
            null,
            "success",
            null
        )
        val product = fragment.product
        val payChannels = ArrayList<PayChannel>()
        // A purchase-supporting product drops code "8", while a null or non-supporting product
        // drops "3"; codes [3, 8, 5] become [3, 5] in the first case and [8, 5] in the second.
        if (product != null && product.supportPurchase()) {
            for (payChannel in list) {
                if ("8" != payChannel.payChannelCode) {
                    payChannels.add(payChannel)
                }
            }
        } else {
            for (payChannel in list) {
                if ("3" != payChannel.payChannelCode) {
                    payChannels.add(payChannel)
                }
            }
        }
        // This reads fragment.from, not the constructor's from, which only feeds the
        // "pay_channel_show" event.
        if (payChannels.size == 1 && "click" == fragment.from && payChannels.size == 1) {
            val product2 = fragment.product
            if (product2 != null) {
                val payChannel2 = payChannels[0]
                fragment.walletViewModel.reportEvent(
                    "pay_ent_exp",
                    product2.getProductIdString(),
                    payChannel2.payChannelCode,
                    null,
                    null,
                    holder.value as String?,
                    null,
                    payChannel2.childChannelCode.toString()
                )
                fragment.walletViewModel.reportEvent(
                    "pay_channel_click",
                    product2.getProductIdString(),
                    payChannel2.payChannelCode,
                    payChannel2.payChannelName,
                    null,
                    holder.value as String?,
                    null,
                    payChannel2.childChannelCode.toString()
                )
                // The flag is set before buy and dismissAllowingStateLoss, so both run with it
                // already true.
                fragment.suppressCloseEvent = true
                fragment.walletViewModel.buy(product2, payChannel2, fragment.activity)
                // dismissAllowingStateLoss lets the dismissal go through even after the fragment's
                // state has been saved.
                fragment.dismissAllowingStateLoss()
                return
            }
        }
        // Reached with several channels, with a source other than "click", or with no product; a
        // list that filtering emptied is also submitted here as an empty list.
        fragment.adapter
            .submitList(payChannels, u5d6(fragment, 5))
    }
}
