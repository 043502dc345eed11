/*
 * Collects country codes, writes the resolved name into textView4 and collapses the coin list;
 * null or empty codes are skipped, so the previous name stays.
 */
package app.binding2

import app.util.CountryNameResolver
import com.talbetix.wallet.fragment.WalletFragmentV6

class CountyNameCollector(private val fragment: WalletFragmentV6) {

    internal suspend fun collectCountyName() {
        fragment.viewModel.country.collect { iso2 ->
            if (iso2.isNullOrEmpty()) return@collect
            val name = CountryNameResolver.getCountryName(fragment.resources, iso2)
            fragment.binding.textView4.text = name
            fragment.expanded = false
            fragment.updateCoinListExpansion()
        }
    }
}
