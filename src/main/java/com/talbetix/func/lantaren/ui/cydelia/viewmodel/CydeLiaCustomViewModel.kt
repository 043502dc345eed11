/*
 * Keeps observable state for a custom-theme screen: the loading, success and saved flags start
 * false and the pay info starts null.
 */
package com.talbetix.func.lantaren.ui.cydelia.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talbetix.func.lantaren.data.CustomRoomPayInfo

class CydeLiaCustomViewModel : ViewModel() {

    val isLoading = MutableLiveData(false)
    val isSuccess = MutableLiveData(false)

    /** 自定义主题支付信息 */
    val payInfo = MutableLiveData<CustomRoomPayInfo?>(null)

    val isSaved = MutableLiveData(false)

    /**
     * Ignores modelClass and casts a new instance to T, so callers must request this class.
     */
    class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            CydeLiaCustomViewModel() as T
    }
}
