/*
 * Applies each load state to the payment dialog. Error and empty states first report a failed
 * pay_channel_show event with the model's error message and the product id. Then the state goes to
 * the dialog's load service.
 */
package app.binding2

import androidx.lifecycle.Observer
import com.kingja.loadsir.callback.Callback
import app.emptystate.EmptyCallback
import app.emptystate.ErrorCallback
import com.talbetix.wallet.fragment.PayChannelDialogFragment
import com.talbetix.wallet.viewmodel.PayChannelViewModel

class PayChannelShowObserver( val fragment: PayChannelDialogFragment,  val model: PayChannelViewModel,  val productId: String?) : Observer<Class<*>> {
    override fun onChanged(state: Class<*>): Unit {
        if (state == ErrorCallback::class.java || state == EmptyCallback::class.java) {
            fragment.walletViewModel.reportEvent(
                eventName = "pay_channel_show",
                act = model.errorMessage,
                result = "fail",
                func = productId
            )
        }
        // The switch is posted to the root's queue; with no load service, nothing is shown.
        fragment.binding!!.root.post { fragment.loadService?.showCallback(state as Class<out Callback>) }
    }
}
