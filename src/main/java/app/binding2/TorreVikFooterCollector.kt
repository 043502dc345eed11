/*
 * Collects the footer flag, passes it to the footer adapter and notifies item 0 as changed, so the
 * adapter rebinds that item with the new flag.
 */
package app.binding2

import com.talbetix.wallet.adapter.TorreVikFooterAdapter
import com.talbetix.wallet.fragment.WalletFragmentV6
import com.tencent.mars.xlog.Log
import kotlinx.coroutines.flow.collectLatest

class TorreVikFooterCollector(
    private val fragment: WalletFragmentV6,
    private val adapter: TorreVikFooterAdapter
) {

    internal suspend fun collectTorreVik() {
        fragment.viewModel.torreVikFlow.collectLatest { show ->

            Log.i("WalletFragmentV6", "initPayChannelPanel,showTorreVikFlow = $show")
            adapter.setShowFooter(show)
            adapter.notifyItemChanged(0)
        }
    }
}
