/*
 * Holds the gift wall's data for one user: LiveData for normal gift items and for gift series,
 * filled by loader functions that receive this view model. Loading of normal gifts starts as soon
 * as the view model is built, and the nested Factory is how the user id reaches the constructor.
 * Loads run in viewModelScope, so they are cancelled when the view model is cleared.
 */
package com.talbetix.soulu.user.ui.me

import androidx.lifecycle.MutableLiveData
import app.cylalix.GiftSeriesDataCoroutine
import app.cylalix.loadNormalGiftData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.talbetix.soulu.common.viewmodel.BaseViewModel
import com.talbetix.soulu.user.model.GiftItem

import app.user.model.GiftSeriesModel
import app.trace.TraceLog

import kotlinx.coroutines.launch

class GiftWallViewModel(private val userId: String?) : BaseViewModel() {
    val giftItems = MutableLiveData<List<GiftItem>>()
    val giftSeries = MutableLiveData<List<GiftSeriesModel>>()

    // 工厂模式ViewModel支持注入外部参数的模式
    class Factory(private val userId: String?) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            TraceLog.beginTrace(
                "create",
                "com/talbetix/soulu/user/ui/me/GiftWallViewModel\$Factory"
            )

            val result = @Suppress("UNCHECKED_CAST")
            // The cast is unchecked: a GiftWallViewModel comes back whatever modelClass is
            // requested, so this factory fits only requests for that class.
            GiftWallViewModel(userId) as T

            TraceLog.endTrace("create", "com/talbetix/soulu/user/ui/me/GiftWallViewModel\$Factory")
            return result

        }
    }

    init {
        // Starts the first normal gift load during construction, so the activity does not have to
        // trigger it. Gift series are not loaded here.
        getNormalGiftData()
    }

    override fun onCleared() {
        TraceLog.beginTrace("onCleared", "com/talbetix/soulu/user/ui/me/GiftWallViewModel")
        super.onCleared()
        TraceLog.endTrace("onCleared", "com/talbetix/soulu/user/ui/me/GiftWallViewModel")

    }

    fun getUserId(): String? {
        TraceLog.beginTrace("getUserid", "com/talbetix/soulu/user/ui/me/GiftWallViewModel")
        TraceLog.endTrace("getUserid", "com/talbetix/soulu/user/ui/me/GiftWallViewModel")
        return userId
    }

    /** Loads the user's gift series into [giftSeries]; a failure shows the error state instead. */
    fun getGiftSeriesData() {
        viewModelScope.launch { GiftSeriesDataCoroutine.getGiftSeriesData(this@GiftWallViewModel) }
    }

    fun getNormalGiftData() {
        TraceLog.beginTrace("getNormalGiftData", "com/talbetix/soulu/user/ui/me/GiftWallViewModel")
        // The trace ends as soon as launch returns, so it measures only the scheduling of the
        // coroutine, not the load itself.
        viewModelScope.launch { loadNormalGiftData(this@GiftWallViewModel) }
        TraceLog.endTrace("getNormalGiftData", "com/talbetix/soulu/user/ui/me/GiftWallViewModel")
    }

}
