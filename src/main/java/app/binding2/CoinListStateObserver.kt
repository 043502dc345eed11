package app.binding2

import androidx.lifecycle.Observer
import app.emptystate.EmptyCallback
import app.emptystate.ErrorCallback
import com.talbetix.wallet.fragment.CoinsFragment
import com.talbetix.wallet.viewmodel.WalletViewModel

class CoinListStateObserver( val fragment: CoinsFragment,  val model: WalletViewModel) : Observer<Class<*>> {
    override fun onChanged(state: Class<*>): Unit {
        // Only error and empty states report a failed list show; every state is still displayed.
        if (state == ErrorCallback::class.java || state == EmptyCallback::class.java) {
            with(fragment) {
                walletViewModel.reportEvent(
                    event = "coin_list_show",
                    has_iap = model.lastError,
                    ext = payChannel?.childChannelCode.toString(),
                    extra = "fail",
                    params = payChannel?.payChannelCode
                )
            }
        }
        // Posting defers the status change until after the current layout pass on the main thread.
        fragment.binding.root.post {
            fragment.binding.viewStatus.showCallBack(state)
        }
    }
}
