package com.talbetix.soulu.mall.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.talbetix.soulu.common.data.MallDetails
import com.kingja.loadsir.callback.Callback
import kotlinx.coroutines.launch

/**
 * Holds the product list, load state and refresh flag for one tab; tabId is fixed per instance and
 * comes from the Factory.
 */
class CarViewModel(private val tabId: String) : ViewModel() {

    val mallDetailsLiveData = MutableLiveData<List<MallDetails>>()
    val loadState = MutableLiveData<Class<out Callback>?>()
    val refreshing = MutableLiveData<Boolean>()

    /**
     * Loading starts on creation, so observers attached later still receive the latest value.
     */
    init {
        getDetails()
    }

    fun getDetails(isRefresh: Boolean = false) {
        viewModelScope.launch {
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * Needed because the constructor takes tabId; the default factory only builds no-argument view
     * models.
     */
    class Factory(private val tabId: String) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return CarViewModel(tabId) as T
        }
    }
}
