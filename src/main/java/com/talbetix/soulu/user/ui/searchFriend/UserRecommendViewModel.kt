package com.talbetix.soulu.user.ui.searchFriend

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talbetix.framework.livedata.BusMutableLiveData
import com.talbetix.soulu.common.data.BlockedUserInfo
import kotlinx.coroutines.launch
import app.user.ui.GetDataSuspendLambda

/**
 * Exposes blocked users, loading flag and one-off bus events; loading is started from init, so
 * observers attach to LiveData that may already hold values.
 */
class UserRecommendViewModel : ViewModel() {
    val userListLivedata: MutableLiveData<List<BlockedUserInfo>> = MutableLiveData()
    /**
     * Starts as false so observers never see a null loading state before the first load runs.
     */
    val loadingState: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    val busEvents = BusMutableLiveData<Any>()

    init {
        // Start loading the data as soon as the view model is created
        getData()
    }

    /** Loads the recommended users into [userListLivedata]. */
    fun getData() {
        viewModelScope.launch { GetDataSuspendLambda(this@UserRecommendViewModel).invokeSuspend() }
    }
}
