/*
 * Loads the user's badge info in the view model's coroutine scope and publishes it through a
 * LiveData that starts as null. loadData builds a UserApi service, calls getBadgeInfo and posts
 * the body only when the response reports success. Every method, including the Factory's create,
 * is wrapped in a TraceLog begin/end pair.
 */
package com.talbetix.soulu.user.badges.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.photo.api.UserApi
import com.talbetix.soulu.common.data.UserBadgeInfo
import kotlinx.coroutines.launch
import app.network2.TtRetrofitUtils
import app.trace.TraceLog

class UserBadgesViewModel : ViewModel() {

    /**
     * Renaming the property getter keeps it from clashing on the JVM with the explicit
     * getUserBadgeInfoLiveData() below, since both would compile to the same signature.
     */
    @get:JvmName("userBadgeInfoLiveDataValue")
    val userBadgeInfoLiveData = MutableLiveData<UserBadgeInfo?>(null)

    class Factory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            TraceLog.beginTrace("create", "com/talbetix/soulu/user/badges/viewmodel/UserBadgesViewModel\$Factory")
            // modelClass is ignored and a new UserBadgesViewModel is always returned, so this
            // factory only works when asked for this class.
            return UserBadgesViewModel().also {
                TraceLog.endTrace("create", "com/talbetix/soulu/user/badges/viewmodel/UserBadgesViewModel\$Factory")
            } as T
        }
    }

    fun loadData() {
        TraceLog.beginTrace("loadData", "com/talbetix/soulu/user/badges/viewmodel/UserBadgesViewModel")
        viewModelScope.launch {
            try {
                val api = TtRetrofitUtils.createService(UserApi::class.java)
                api.getBadgeInfo().takeIf {
                    it.isSuccess()
                }?.let {
                    // postValue hands the value to the main thread, so observers see it there even
                    // though the coroutine posts it; the posted body may itself be null.
                    getUserBadgeInfoLiveData().postValue(it.body)
                }
            } catch (e: Exception) {
                // On any exception nothing is posted, so observers keep the previous value, which
                // is null until a load succeeds.
                e.printStackTrace()
            }
        }
        // The trace ends as soon as the coroutine is launched, so it covers only scheduling and
        // not the network call.
        TraceLog.endTrace("loadData", "com/talbetix/soulu/user/badges/viewmodel/UserBadgesViewModel")
    }

    fun getUserBadgeInfoLiveData(): MutableLiveData<UserBadgeInfo?> {
        TraceLog.beginTrace("getUserBadgeInfoLiveData", "com/talbetix/soulu/user/badges/viewmodel/UserBadgesViewModel")
        return userBadgeInfoLiveData.also {
            TraceLog.endTrace("getUserBadgeInfoLiveData", "com/talbetix/soulu/user/badges/viewmodel/UserBadgesViewModel")
        }
    }

    override fun onCleared() {
        TraceLog.beginTrace("onCleared", "com/talbetix/soulu/user/badges/viewmodel/UserBadgesViewModel")
        super.onCleared()
        TraceLog.endTrace("onCleared", "com/talbetix/soulu/user/badges/viewmodel/UserBadgesViewModel")
    }
}
