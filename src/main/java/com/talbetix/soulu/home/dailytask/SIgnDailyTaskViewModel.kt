package com.talbetix.soulu.home.dailytask

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talbetix.framework.livedata.BusMutableLiveData
import com.talbetix.soulu.common.data.SignTaskVO
import kotlinx.coroutines.launch

class SIgnDailyTaskViewModel : ViewModel() {
    val loading = BusMutableLiveData<Boolean>()
    var signTask: SignTaskVO? = null

    /** Signs in for the day (withAd: the sign-in again after a rewarded ad); signInCoroutine clears loading. */
    fun signIn(withAd: Boolean = false) {
        loading.setValue(true)
        viewModelScope.launch {
            signInCoroutine(this@SIgnDailyTaskViewModel, withAd)
        }
    }
}
