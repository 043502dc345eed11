/*
 * Loads the mall items of one tab and publishes them through LiveData, together with a state-page
 * class and a refresh flag. Loading starts as soon as the model is built. Each getDetails call
 * launches a request in the model's scope, stores the items, picks the error, empty or success
 * state, then clears the refresh flag. Factory supplies the tab id because the model has no
 * no-argument constructor.
 */
package com.talbetix.soulu.mall.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.talbetix.soulu.common.data.MallDetails
import com.kingja.loadsir.callback.Callback
import kotlinx.coroutines.launch
import app.emptystate.EmptyCallback
import app.emptystate.ErrorCallback
import app.emptystate.LoadingCallback
import app.mall.api.MallApi
import app.network2.TtRetrofitUtils
import com.kingja.loadsir.callback.SuccessCallback
import com.talbetix.soulu.mall.flatOnCallFlow
import com.tencent.mars.xlog.Log

class CarViewModel(private val tabId: String) : ViewModel() {

    /**
     * After a success this holds a non-null list, since a null response is stored as an empty
     * list.
     */
    val mallDetailsLiveData = MutableLiveData<List<MallDetails>>()
    val loadState = MutableLiveData<Class<out Callback>?>()
    val refreshing = MutableLiveData<Boolean>()

    init {
        getDetails()
    }

    fun getDetails(isRefresh: Boolean = false) {
        viewModelScope.launch {
            // A pull-to-refresh keeps the list on screen; a first load shows the loading page.
            if (!isRefresh) loadState.value = LoadingCallback::class.java
            flatOnCallFlow {
                TtRetrofitUtils.createService(MallApi::class.java).getTabDetails(tabId)
            }
                .onFailure {
                    Log.e("CarViewModel", "failed to get mall details of tab $tabId", it)
                    loadState.value = ErrorCallback::class.java
                }
                .onSuccess {
                    mallDetailsLiveData.value = it.orEmpty()
                    // For example, zero items store an empty list and select EmptyCallback, while
                    // three items select SuccessCallback.
                    loadState.value = if (it.isNullOrEmpty()) EmptyCallback::class.java else SuccessCallback::class.java
                }
            // Cleared once the call chain returns, on failure or success alike, so the fragment
            // can stop its pull-to-refresh spinner.
            refreshing.value = false
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    class Factory(private val tabId: String) : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always builds a CarViewModel for the stored tab.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return CarViewModel(tabId) as T
        }
    }
}
