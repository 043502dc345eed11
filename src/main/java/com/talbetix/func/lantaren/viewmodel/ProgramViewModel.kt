package com.talbetix.func.lantaren.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talbetix.framework.livedata.BusMutableLiveData
import com.talbetix.func.lantaren.data.ProgramData
import com.talbetix.func.lantaren.data.ProgramItem
import com.talbetix.soulu.common.data.ResponseEntity

class ProgramViewModel : ViewModel() {
    val programData = BusMutableLiveData<ProgramData>()
    val programId = BusMutableLiveData<String>()
    val programItem = BusMutableLiveData<ProgramItem>()
    val subscribeResult = BusMutableLiveData<ResponseEntity<Boolean>>()
    val unsubscribeResult = BusMutableLiveData<ResponseEntity<Boolean>>()
    /**
     * Only joinResult is a plain MutableLiveData; the others use BusMutableLiveData.
     */
    val joinResult = MutableLiveData<ResponseEntity<Boolean>>()

    val errorMessage = BusMutableLiveData<String>()

    /**
     * Always returns a new ProgramViewModel whatever modelClass is asked for, hence the unchecked
     * cast.
     */
    class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ProgramViewModel() as T
        }
    }
}
