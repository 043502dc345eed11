/*
 * Holds the registration form's state, with name and gender as plain fields and birthday, finish,
 * enabled and loading as LiveData. checkEnabled derives the enabled flag from the first three.
 */
package com.talbetix.soulu.login.act

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.Date

class RegisterInformationViewModel : ViewModel() {
    var name: String? = null
    var gender: Int? = null

    val birthDay: MutableLiveData<Date> = MutableLiveData()
    val finish: MutableLiveData<Boolean> = MutableLiveData()
    val btnEnabled = MutableLiveData(false)
    val btnIsLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    fun checkEnabled() {
        // For example, a name "a" with a birthday set but a null gender gives false.
        val isEnable = !name.isNullOrEmpty() && birthDay.value != null && gender != null
        // postValue can be called from any thread, but the value lands later on the main thread,
        // so reading btnEnabled right afterwards still returns the old value.
        btnEnabled.postValue(isEnable)
    }

    class Factory : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always builds this type, so the cast is unchecked.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return RegisterInformationViewModel() as T
        }
    }
}
