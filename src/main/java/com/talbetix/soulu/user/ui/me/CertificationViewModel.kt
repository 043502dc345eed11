/*
 * Holds the certification status as LiveData and starts the authentication info load in
 * viewModelScope. The fragment creates it through the nested Factory.
 */
package com.talbetix.soulu.user.ui.me

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.talbetix.soulu.common.viewmodel.BaseViewModel
import com.talbetix.soulu.user.model.CertificationStatusModel
import kotlinx.coroutines.launch

class CertificationViewModel : BaseViewModel() {

        /**
         * Starts with no value, so observers receive nothing until one is set.
         */
        val certificationStatus = MutableLiveData<CertificationStatusModel>()
    
        override fun onCleared() {
            super.onCleared()
        }

        fun getAuthenticationInfo() {
            viewModelScope.launch {

            }
        }
    
        class Factory : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Returns this type for any requested class, so the factory is only fit for
                // CertificationViewModel.
                return CertificationViewModel() as T
            }
        }
}
