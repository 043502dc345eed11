package com.talbetix.soulu.mall

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.talbetix.framework.livedata.BusMutableLiveData
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback
import kotlinx.coroutines.launch
import app.mall.data.MallTab

class MallViewModel : ViewModel() {

    companion object {
        private const val TAG = "MallViewModel"
    }

    val tabsLiveData = MutableLiveData<List<MallTab>>()
    val loadState = MutableLiveData<Class<out Callback>>()
    val loading = MutableLiveData<Boolean>()
    val updateBus = BusMutableLiveData<Long>()

    init {
        // Tabs are requested once, when the model is created; nothing here retries after an error.
        getTabs()
    }

    private fun getTabs() {
        viewModelScope.launch {
            loadState.value = LoadingCallback::class.java
            flatOnCallFlow {
                Api.awaitResp(Api.MallApi::getTabs)
            }
                .onFailure {
                    GJL.e(TAG, "failed to get mall tabs", it)
                    val apiError = it as? FlatAPIError
                    // An apiCode of -1 keeps the loading state and leaves loading untouched. Any
                    // other failure, including errors that are not FlatAPIError, shows the error
                    // page.
                    if (apiError?.apiCode == -1) {
                        loadState.value = LoadingCallback::class.java
                    } else {
                        loading.value = false
                        loadState.value = ErrorCallback::class.java
                    }
                }
                .onSuccess {
                    GJL.d(TAG, "tabs=$it")
                    // A null result keeps the previously posted tabs but still reports success.
                    it?.let {
                        tabsLiveData.value = it
                    }
                    loading.value = false
                    loadState.value = SuccessCallback::class.java
                }
        }
    }

    public override fun onCleared() {
        super.onCleared()
    }

    class Factory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MallViewModel() as T
        }
    }
}
