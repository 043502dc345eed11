/*
 * Holds the result of a call check in LiveData and runs the check in a coroutine. verifyCall
 * launches it in viewModelScope, so clearing the model cancels it.
 */
package com.talbetix.soulu.common.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.dialog.verifyCallCoroutine
import kotlinx.coroutines.launch
import com.talbetix.soulu.common.data.IMCallVerify

class VideoCallBottomViewModel(val sourceKey:String?) : ViewModel() {
    /**
     * Starts as null, so observers see null until a result arrives.
     */
    val callVerifyLiveData : MutableLiveData<IMCallVerify?> = MutableLiveData(null)

    /** Asks the server whether the call to [sourceKey] can be placed; the answer goes to callVerifyLiveData. */
    fun verifyCall() {
        viewModelScope.launch { verifyCallCoroutine() }
    }

    override fun onCleared() {
        super.onCleared()

    }
    /**
     * Passes sourceKey to the constructor. create ignores modelClass and always builds a
     * VideoCallBottomViewModel.
     */
    class Factory(val sourceKey:String?) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return VideoCallBottomViewModel(sourceKey) as T
        }
    }

}
