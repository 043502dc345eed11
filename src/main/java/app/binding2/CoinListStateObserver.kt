/*
 * Applies each load-state class to the coin list. Error and empty states first report a failed
 * coin_list_show event with the model's last error and the fragment's channel codes. Every state,
 * failed or not, is then shown.
 */
package app.binding2

import androidx.lifecycle.Observer
import com.kingja.loadsir.callback.Callback
import app.emptystate.EmptyCallback
import app.emptystate.ErrorCallback
import com.talbetix.wallet.fragment.CoinsFragment
import com.talbetix.wallet.viewmodel.WalletViewModel

class CoinListStateObserver( val fragment: CoinsFragment,  val model: WalletViewModel) : Observer<Class<*>> {
    override fun onChanged(state: Class<*>): Unit {
        if (state == ErrorCallback::class.java || state == EmptyCallback::class.java) {
            with(fragment) {
                walletViewModel.reportEvent(
                    eventName = "coin_list_show",
                    extra1 = model.lastError,
                    extra4 = payChannel?.childChannelCode.toString(),
                    result = "fail",
                    act = payChannel?.payChannelCode
                )
            }
        }
        // Posting defers the state switch to the root view's message queue instead of running it
        // inside this callback.
        fragment.binding.root.post {
            fragment.showCallBack(state as Class<out Callback>)
        }
    }
}
