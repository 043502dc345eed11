/*
 * Holds the password screen's state: the activity observes loading for the submit spinner and
 * closes on any finish value.
 */
package com.talbetix.soulu.login.act

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talbetix.framework.livedata.BusMutableLiveData

class ChangePasswordViewModel : ViewModel() {

    class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ChangePasswordViewModel() as T
        }
    }

    val loading = MutableLiveData<Boolean>()
    val finish = BusMutableLiveData<Long>()

    override fun onCleared() {
        super.onCleared()
    }

}
