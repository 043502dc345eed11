package com.talbetix.soulu.home.dailytask

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talbetix.framework.livedata.BusMutableLiveData
import com.talbetix.soulu.common.data.SignTaskVO
import kotlinx.coroutines.launch

class SIgnDailyTaskViewModel : ViewModel() {
    val loading = BusMutableLiveData<Boolean>()
    var signTask: SignTaskVO? = null

    /**
     * withAd is not read; loading flips to true and back to false in the launched coroutine
     * without any request between.
     */
    fun signIn(withAd: Boolean = false) {
        loading.setValue(true)
        viewModelScope.launch {
            loading.setValue(false)
        }
    }
}
