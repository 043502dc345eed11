/*
 * Sends the unbind request for one account type and reports the outcome through LiveData and an
 * app-wide event. The request runs in viewModelScope, so clearing the view model cancels it.
 * loading is set true before the call and false after it, whether the call succeeds or fails.
 * Success posts BindPhoneSuccessEvent and a timestamp on success, and any other outcome shows the
 * response message.
 */
package com.talbetix.soulu.login.act

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.event.BindPhoneSuccessEvent
import app.image.EventBus2
import app.login.api.BindParam
import app.login.api.LoginApi
import app.network2.ApiProvider
import app.util.ToastHelper
import com.talbetix.framework.livedata.BusMutableLiveData
import com.talbetix.soulu.common.data.ResponseEntity
import kotlinx.coroutines.launch

class UnbindViewModel : ViewModel() {
    val loading = MutableLiveData<Boolean>()
    /**
     * Carries the current time, so each success posts a value that differs from the one before.
     */
    val success = BusMutableLiveData<Long>()

    override fun onCleared() {
        super.onCleared()
    }

    fun unbind(type: String) {
        viewModelScope.launch {
            loading.postValue(true)
            val request = BindParam(accountType = type)
            val response: ResponseEntity<Any>? = try {
                ApiProvider.createService(LoginApi::class.java).unbindAccountByParam(request)
            } catch (_: Exception) {
                null
            }
            loading.postValue(false)
            // A null response compares as not true and is handled as a failure.
            if (response?.isSuccess() == true) {
                EventBus2.Holder.instance.post(BindPhoneSuccessEvent())

                success.postValue(System.currentTimeMillis())
            } else {
                ToastHelper.showText(response?.message)
            }
        }
    }

    class Factory : ViewModelProvider.Factory {
        /**
         * modelClass is ignored, so every request returns an UnbindViewModel whatever class was
         * asked for.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return UnbindViewModel() as T
        }
    }
}
