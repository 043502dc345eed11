package com.talbetix.wallet.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talbetix.soulu.common.widget.rv.SweetBaseViewModel
import kotlinx.coroutines.launch
import wallet.coinseller.LoadDataSuspend

class CoinSellerViewModel : SweetBaseViewModel() {
    var loading = false
    val currencies: MutableLiveData<List<String>> = MutableLiveData()
    val selectedCurrency = MutableLiveData<String?>(null)

    override fun loadRecords(page: Int, category: Any?, firstLoad: Boolean) {
        // category is ignored. The load runs in viewModelScope, so it is cancelled when this view
        // model is cleared.
        viewModelScope.launch(block = LoadDataSuspend(this@CoinSellerViewModel, page, firstLoad))
    }
}
