/*
 * Shows a PayChannelDialogFragment for a CoinListResponse product, then reports a
 * "first_recharge_click" event. The product is put in the arguments under "Product", with "from"
 * set to "click", the same string PayChannelListObserver compares against fragment.from.
 */
package app.binding2

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.talbetix.wallet.api.CoinListResponse
import com.talbetix.wallet.fragment.PayChannelDialogFragment
import com.talbetix.wallet.fragment.RechargeDialogActivity
import com.talbetix.wallet.viewmodel.WalletViewModel

/** Opens the pay channel dialog for the first-recharge product and reports the click. */
internal class PayChannelOpenAction(
    private val response: CoinListResponse,
    private val refer: String?,
    private val activity: RechargeDialogActivity,
    private val manager: FragmentManager
) : () -> Any? {
    override fun invoke(): Any? {
        try {
            val referSec = activity.extractReferSec()
            val fragment = PayChannelDialogFragment()
            val bundle = Bundle()
            // Putting the response with putParcelable requires CoinListResponse to be Parcelable.
            bundle.putParcelable("Product", response)
            bundle.putString("from", "click")
            bundle.putString("refer", refer)
            bundle.putString("referSec", referSec)
            fragment.arguments = bundle
            fragment.show(manager, "pay_channel")
        } catch (e: Exception) {
        }

        // The event is sent after the try block, so it is reported whether or not showing the
        // dialog threw.
        activity.walletViewModel.reportEvent(
            "first_recharge_click",
            response.productId,
            null,
            null,
            "2",
            activity.extractReferSec(),
            null,
            null
        )
        // Returning Unit fits the () -> Any? type this class implements.
        return Unit
    }
}
