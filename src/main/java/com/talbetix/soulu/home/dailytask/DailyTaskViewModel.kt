/*
 * Holds the daily-task screen's observable state as bus live data and starts sign-in inside
 * viewModelScope, so the work is cancelled when the ViewModel is cleared. signIn sets loading to
 * true before launching. The coroutine block receives this model, presumably so it can post to
 * these fields.
 */
package com.talbetix.soulu.home.dailytask

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talbetix.framework.livedata.BusMutableLiveData
import com.talbetix.soulu.home.data.Reward
import kotlinx.coroutines.launch
import app.ui.click2.SignInCoroutine

class DailyTaskViewModel : ViewModel() {
    val loading = BusMutableLiveData<Boolean>()
    val success = BusMutableLiveData<Reward>()
    val todaySignIn = BusMutableLiveData<Boolean>()
    val panDataShow = BusMutableLiveData<Reward>()
    val coinDialog = BusMutableLiveData<Reward>()
    val rechargeDialog = BusMutableLiveData<Boolean>()
    
    /**
     * resetSignIn is only passed through to the coroutine block; its effect is decided there.
     */
    fun signIn(resetSignIn: Boolean = false) {
        loading.setValue(true)
        viewModelScope.launch(
            block = SignInCoroutine(
                resetSignIn = resetSignIn,
                model = this
                )
        )
    }
}
