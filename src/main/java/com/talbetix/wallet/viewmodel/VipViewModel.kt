package com.talbetix.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class VipViewModel : ViewModel() {
    init {
        // The LiveData made here is never stored.
        MutableLiveData<Any>()
    }
}
