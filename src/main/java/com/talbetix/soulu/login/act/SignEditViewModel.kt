/*
 * Holds the sign edit screen's state: a loading flag for the save button and an onNext event that
 * the activity observes to return its result and close. The edit flag is fixed at construction
 * through Factory.
 */
package com.talbetix.soulu.login.act

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talbetix.framework.livedata.BusMutableLiveData

class SignEditViewModel(val editMode: Boolean) : ViewModel() {
    /**
     * 操作按钮的状态 是否loading
     */
    val btnIsLoading = MutableLiveData(false)

    /**
     * 提交成功的意图
     */
    val onNext = BusMutableLiveData<Long>()

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * A custom factory is needed because the default ViewModel factory cannot supply the editMode
     * constructor argument.
     */
    class Factory(private val editMode: Boolean) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SignEditViewModel(
                editMode
            ) as T
        }
    }
}
