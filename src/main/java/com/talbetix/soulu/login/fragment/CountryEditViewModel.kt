/*
 * Holds two LiveData values: loadingState starts false and resultState starts with no value.
 */
package com.talbetix.soulu.login.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CountryEditViewModel : ViewModel() {
    val loadingState = MutableLiveData(false)
    val resultState = MutableLiveData<Boolean?>()

    class Factory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always returns a new instance, cast unchecked to T.
            return CountryEditViewModel() as T
        }

    }
}
