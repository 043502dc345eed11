/*
 * Collects pay channel info lists, logs each list's size and submits it to the pay channel
 * adapter. A null list logs "null", and a newer emission cancels a block that has not finished.
 */
package app.binding2

import com.talbetix.wallet.fragment.WalletFragmentV6
import com.tencent.mars.xlog.Log
import kotlinx.coroutines.flow.collectLatest

class PayChannelPanelCollector(private val fragment: WalletFragmentV6) {

    internal suspend fun collectPayChannels() {
        val fragment = fragment
        fragment.viewModel.channelInfos.collectLatest {
            Log.d("WalletFragmentV6", "payChannelAdapter submit ${it?.size}")

            fragment.payChannelsAdapterLazy.value.submitList(it)
        }
    }
}
