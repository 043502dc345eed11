/*
 * Sends the offline call message for an invite from a coroutine on the view model's scope; its
 * Factory builds it with a user id and a room id.
 */
package com.talbetix.func.match.call

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.talbetix.soulu.common.data.CallMaterData
import app.match.call.SendOfflineCallCoroutine

import kotlinx.coroutines.launch

class CallViewModel(val userId: String?, val roomId: String?) : ViewModel() {

    fun sendCallMsg(callData: CallMaterData) {
        viewModelScope.launch {
            // viewModelScope cancels this work when the view model is cleared.
            SendOfflineCallCoroutine(this@CallViewModel, callData).sendOfflineCall()
        }
    }

     class Factory(
        val userId: String?,
        val roomId: String?
    ) : ViewModelProvider.Factory {
        /**
         * The requested class is not checked; a CallViewModel is always built.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return CallViewModel(userId, roomId) as T
        }
    }
}
