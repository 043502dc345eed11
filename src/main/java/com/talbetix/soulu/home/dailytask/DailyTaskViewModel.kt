package com.talbetix.soulu.home.dailytask

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talbetix.framework.livedata.BusMutableLiveData
import com.talbetix.soulu.home.data.Reward
import kotlinx.coroutines.launch
import app.ui.click2.SignInCoroutine

class DailyTaskViewModel : ViewModel() {
    val signInLoading = BusMutableLiveData<Boolean>()
    val signInReward = BusMutableLiveData<Reward>()
    val signInSuccess = BusMutableLiveData<Boolean>()
    val rewardData = BusMutableLiveData<Reward>()
    val bonusReward = BusMutableLiveData<Reward>()
    val errorFlag = BusMutableLiveData<Boolean>()
    
    fun signIn(resetSignIn: Boolean = false) {
        signInLoading.value = true
        viewModelScope.launch(
            block = SignInCoroutine(
                resetSignIn = resetSignIn,
                viewModel = this
                )
        )
    }
}
