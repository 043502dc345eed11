/*
 * Holds one user's call-verification result. verifyCall fetches it on viewModelScope and posts a
 * successful body to verifyLiveData, which starts as null. Failed or throwing requests leave the
 * value unchanged.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.talbetix.soulu.common.data.IMCallVerify
import kotlinx.coroutines.launch
import app.network2.ApiProvider
import app.network2.UserApi

class CallBottomViewModel(val userId: String?) : ViewModel() {

    val verifyLiveData = MutableLiveData<IMCallVerify?>(null)

    public override fun onCleared() {
        super.onCleared()
    }

    fun verifyCall() {
        viewModelScope.launch {
            try {
                val data = ApiProvider.createService(UserApi::class.java).verifyCall(
                    mapOf("personId" to userId) as Map<String, String>)
                if (data.isSuccess()) verifyLiveData.postValue(data.body)
            } catch (e: Exception) {
                // request failures are ignored
            }
        }
    }

    class Factory(val userId: String?) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is not checked; the factory always builds a CallBottomViewModel with the
            // stored userId.
            return CallBottomViewModel(userId) as T
        }
    }
}
