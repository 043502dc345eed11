/*
 * Holds the state for the wish-gift switch screen. configLiveData is derived by mapping the shared
 * ChatSwitchLiveData.userConfigLiveData through u5f1_2(4) into a Boolean, so any change to that
 * shared source reaches every screen that observes this. loadingLiveData starts with no value and
 * is exposed as mutable so callers can push loading changes. The nested Factory always builds a
 * fresh instance.
 */
package com.talbetix.soulu.user.ui.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.tencent.qcloud.tuikit.tuichat.ui.page.u5f1_2
import app.config.ChatSwitchLiveData
import app.config.ChatSwitchState
import app.trace.TraceLog

class WishGiftSettingViewModel : ViewModel() {
    @JvmField
    val configLiveData: LiveData<Boolean>
    @JvmField
    val loadingLiveData: MutableLiveData<Boolean>

    class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            TraceLog.beginTrace("create", "com/talbetix/soulu/user/ui/setting/WishGiftSettingViewModel\$Factory")
            val wishGiftSettingViewModel = WishGiftSettingViewModel()
            TraceLog.endTrace("create", "com/talbetix/soulu/user/ui/setting/WishGiftSettingViewModel\$Factory")
            return wishGiftSettingViewModel as T
        }
    }

    init {
        val defaultLiveData: MutableLiveData<ChatSwitchState> = ChatSwitchLiveData.userConfigLiveData
        // The mapped LiveData recomputes only while it has an active observer, reading each new
        // value of the shared source.
        configLiveData = ChatSwitchLiveData.userConfigLiveData.map(u5f1_2(4))
        // Observers get nothing until some caller sets a value.
        loadingLiveData = MutableLiveData()
    }

    fun getConfigLiveData(): LiveData<Boolean> {
        TraceLog.beginTrace("getConfigLiveData", "com/talbetix/soulu/user/ui/setting/WishGiftSettingViewModel")
        val liveData = configLiveData
        TraceLog.endTrace("getConfigLiveData", "com/talbetix/soulu/user/ui/setting/WishGiftSettingViewModel")
        return liveData
    }

    fun getLoading(): MutableLiveData<Boolean> {
        TraceLog.beginTrace("getLoading", "com/talbetix/soulu/user/ui/setting/WishGiftSettingViewModel")
        val mutableLiveData = loadingLiveData
        TraceLog.endTrace("getLoading", "com/talbetix/soulu/user/ui/setting/WishGiftSettingViewModel")
        return mutableLiveData
    }
}
