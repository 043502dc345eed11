/*
 * Watches the list of payment channels and, while the child container is still empty, fills it
 * with one screen. With exactly one channel it opens the coin list tied to that channel; otherwise
 * it opens the channel picker. Each time it places a screen, it first sets the host's load state
 * to success and reports a view event with the channel count. Once a fragment sits in the
 * container, the early return makes later emissions change nothing.
 */
package app.binding2

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.talbetix.soulu.R
import com.talbetix.wallet.data.PayChannel
import com.talbetix.wallet.fragment.ChannelsCoinsFragment
import com.talbetix.wallet.fragment.CoinsFragment
import com.talbetix.wallet.fragment.PayChannelFragment
import com.talbetix.wallet.viewmodel.PayChannelViewModel
import com.kingja.loadsir.callback.SuccessCallback

class ChannelsCoinsObserver( val fragment: ChannelsCoinsFragment,  val model: PayChannelViewModel) : Observer<List<PayChannel>> {
    override fun onChanged(channels: List<PayChannel>) {
        with(fragment) {
            // A fragment already in the container means a screen was chosen on an earlier
            // emission, so this one is ignored.
            if (childFragmentManager.findFragmentById(R.id.container) != null) {
                return
            }
            showCallBack(SuccessCallback::class.java)
            walletViewModel.reportEvent(
                eventName = "view_pay_channel",
                act = channels.size.toString()
            )
            val ch = channels.firstOrNull()
            // Both the emitted list and the model's stored list must hold exactly one entry. An
            // empty list or two channels falls through to the picker. For the lone channel,
            // exposure and click events are both reported before its coin list opens.
            if (channels.size == 1 && model.payChannels?.size == 1) {
                walletViewModel.reportEvent(
                    eventName = "pay_ent_exp",
                    act = ch?.payChannelCode,
                    extra1 = "1",
                    extra2 = referSec.value,
                    extra4 = ch?.childChannelCode.toString()
                )
                walletViewModel.reportEvent(
                    eventName = "pay_channel_click",
                    act = ch?.payChannelCode,
                    extra1 = "1",
                    extra2 = referSec.value,
                    extra4 = ch?.childChannelCode.toString()
                )
                val coinsFragment: Fragment = CoinsFragment()
                coinsFragment.arguments = Bundle().apply {
                    putInt("arg_show_type", 1)
                    putString("refer", refer)
                    putString("referSec", referSec.value)
                    // The lone channel itself is parcelled into the arguments, together with show
                    // type 1 and the refer values.
                    putParcelable("arg_third_pay_channel", ch)
                }
                // commitAllowingStateLoss does not throw after the host's state is saved, but the
                // swap can then be lost on restore.
                childFragmentManager.beginTransaction()
                    .replace(R.id.container, coinsFragment)
                    .commitAllowingStateLoss()
            } else {
                val payChannelFragment: Fragment = PayChannelFragment()
                payChannelFragment.arguments = Bundle().apply {
                    putString("refer", refer)
                    putString("referSec", referSec.value)
                }
                childFragmentManager.beginTransaction()
                    .replace(R.id.container, payChannelFragment)
                    .commitAllowingStateLoss()
            }
        }
    }
}
