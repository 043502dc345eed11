/*
 * Publishes the recent-purchase list and starts one load in the model's coroutine scope at
 * construction, handing the job this model; the factory builds it without arguments.
 */
package com.talbetix.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.talbetix.wallet.data.RecentPurchase
import kotlinx.coroutines.launch
import app.wallet.recharge.RecentPurchaseDataJob

class RecentPurchaseViewModel : ViewModel() {

    val purchases = MutableLiveData<List<RecentPurchase>>()

    init {
        viewModelScope.launch { RecentPurchaseDataJob(this@RecentPurchaseViewModel).execute() }
    }

    class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast is unchecked: whatever class is requested, this returns a
            // RecentPurchaseViewModel.
            return RecentPurchaseViewModel() as T
        }
    }
}
