/*
 * Shows textView4 only when the country options list has two or more entries; a null, empty or
 * single-entry list hides it.
 */
package app.binding2

import android.view.View
import com.talbetix.wallet.fragment.WalletFragmentV6

class CountyPanelCollector(private val fragment: WalletFragmentV6) {

    internal suspend fun collectCounty() {
        fragment.viewModel.countryOptions.collect { list ->
            fragment.binding.textView4.visibility =
                if (list.isNullOrEmpty() || list.size <= 1) View.GONE else View.VISIBLE
        }
    }
}
