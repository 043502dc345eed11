/*
 * Keeps the coin seller screen's state and hands each page load, along with this view model, to
 * wallet.coinseller.loadData.
 */
package com.talbetix.wallet.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talbetix.soulu.common.widget.rv.SweetBaseViewModel
import kotlinx.coroutines.launch

class CoinSellerViewModel : SweetBaseViewModel() {
    var loading = false
    val currencies: MutableLiveData<List<String>> = MutableLiveData()
    val selectedCurrency = MutableLiveData<String?>(null)

    override fun loadData(page: Int, category: Any?, firstLoad: Boolean) {
        // The load runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { wallet.coinseller.loadData(this@CoinSellerViewModel, page, firstLoad) }
    }
}
