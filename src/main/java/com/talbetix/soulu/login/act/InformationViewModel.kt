/*
 * Holds the information form's inputs and derives whether its submit button may be enabled.
 */
package com.talbetix.soulu.login.act

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.Date

class InformationViewModel : ViewModel() {
    var name: String? = null
    var email: String? = null
    val birthDay = MutableLiveData<Date>()
    val finish = MutableLiveData<Boolean>()

    val btnEnabled = MutableLiveData(false)
    val btnIsLoading = MutableLiveData(false)
    /**
     * Enabled only when name is non-empty and a birthday is set: name "" gives false, while "a"
     * with a date gives true.
     */
    fun checkEnabled() {
        btnEnabled.postValue(name != null && name?.isNotEmpty() ?: false && birthDay.value != null)
    }

    /**
     * Ignores modelClass and always builds an InformationViewModel.
     */
    class Factory() : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>) = InformationViewModel() as T
    }
}
