/*
 * Holds the state of the female match page in three LiveData values. Callers put the user into the
 * match pool through the MatchPoolService that ServiceRouter supplies. They also load a caller's
 * info inside the ViewModel's coroutine scope. The nested Factory builds instances for
 * ViewModelProvider.
 */
package com.talbetix.func.match.match.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.match.timer.getUserInfoSuspend
import app.router.ServiceRouter
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.service.MatchPoolService
import kotlinx.coroutines.launch
import java.util.Timer

class FemaleMatchViewModel : ViewModel() {
    val tag = "FemaleMatchViewModel"

    val textLiveData = MutableLiveData<String?>(null)
    val userInfoLiveData = MutableLiveData<UserInfo?>(null)
    /**
     * Starts at the creation time, in epoch milliseconds.
     */
    val timeLiveData = MutableLiveData<Long>(System.currentTimeMillis())

    var timer: Timer? = null

    /** Puts the user into the match pool; the match page leaves it under the same tag. */
    fun enterPool() {
        (ServiceRouter.getService(MatchPoolService::class.java) as? MatchPoolService)
            ?.enterPool(viewModelScope, null, "female_match_page")
    }

    /** Loads the caller [userId] into [userInfoLiveData] (getUserInfoSuspend). */
    fun loadUser(userId: String?) {
        // Runs in viewModelScope, so the load is cancelled when the ViewModel is cleared.
        viewModelScope.launch { getUserInfoSuspend(userId) }
    }

    class Factory : ViewModelProvider.Factory {

        /**
         * Ignores modelClass, so every request gets a new FemaleMatchViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return FemaleMatchViewModel() as T
        }
    }

}
