/*
 * Holds an exchange dialog's state: a LiveData carrying a response entity that wraps a Boolean,
 * and a bus LiveData that signals dismissal.
 */
package com.talbetix.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talbetix.framework.livedata.BusMutableLiveData
import com.talbetix.soulu.common.data.ResponseEntity

class ExchangeDialogViewModel : ViewModel() {

    val resultLiveData = MutableLiveData<ResponseEntity<Boolean>>()
    val dismissEvent = BusMutableLiveData<Boolean>()

    class Factory() : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and returns this type whatever is asked, so request it only for
            // ExchangeDialogViewModel.
            return ExchangeDialogViewModel() as T
        }
    }
}
