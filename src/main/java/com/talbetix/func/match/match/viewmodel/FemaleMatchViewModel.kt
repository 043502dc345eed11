package com.talbetix.func.match.match.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talbetix.soulu.common.data.UserInfo
import java.util.Timer

/**
 * Holds the text, user and clock state for the female match screen. The timer is created and
 * stopped elsewhere, since nothing here touches it.
 */
class FemaleMatchViewModel : ViewModel() {
    val tag = "FemaleMatchViewModel"

    val textLiveData = MutableLiveData<String?>(null)
    val userInfoLiveData = MutableLiveData<UserInfo?>(null)
    val timeLiveData = MutableLiveData<Long>(System.currentTimeMillis())

    var timer: Timer? = null

    class Factory : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return FemaleMatchViewModel() as T
        }
    }

}
