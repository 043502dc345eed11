/*
 * Holds PreviewData in MutableLiveData so observers get the latest value across configuration
 * changes; its Factory ignores the requested class and always builds a PreviewViewModel.
 */
package com.talbetix.soulu.mall.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talbetix.soulu.mall.data.PreviewData

class PreviewViewModel : ViewModel() {

    val previewData: MutableLiveData<PreviewData> = MutableLiveData()

    override fun onCleared() {
        super.onCleared()
    }

    class Factory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return PreviewViewModel() as T
        }
    }

}
