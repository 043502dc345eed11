/*
 * Holds the price config and a loading flag as LiveData for the price setting page, and runs its
 * network requests in viewModelScope. Creating the view model fetches the config. Each request
 * posts loading true first, and getConfig clears it before posting either an error toast or the
 * new config.
 */
package com.talbetix.soulu.user.ui.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.photo.api.UserApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import app.network2.ApiProvider
import app.user.model.PriceConfig
import app.util.ToastHelper
import app.trace.TraceLog
import app.vellemex.ModifyCallPriceVideoContinuation
import app.vellemex.callSwitch
import com.talbetix.soulu.common.report.ReportBuilder

class PriceSettingViewModel : ViewModel() {
    val configLiveData: MutableLiveData<PriceConfig> = MutableLiveData<PriceConfig>()
    val loading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()


    /** Turns the call switch over: sends the opposite of the loaded config's callSwitch (1 on, 0 off). */
    fun callSwitch() {
        loading.postValue(true)
        // Any value but 1, including no loaded config, counts as off: callSwitch 1 sends 0, while
        // 0 or null sends 1.
        val enable = if (configLiveData.value?.callSwitch == 1) 0 else 1
        // Inside launch, this is the coroutine scope, so the two-argument call goes to the
        // imported callSwitch extension and does not come back into this method.
        viewModelScope.launch { this.callSwitch(enable, this@PriceSettingViewModel) }
    }

    /**
     * Declared after both LiveData fields, so they exist by the time getConfig posts to them.
     */
    init {
        getConfig()
    }

    fun getConfig() {
        TraceLog.beginTrace(
            "getConfig", "com/talbetix/soulu/user/ui/setting/PriceSettingViewModel"
        )
        loading.postValue(true)
        viewModelScope.launch {
            val response = try {
                ApiProvider.createService(UserApi::class.java).getPriceConfig()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // Posted before the result is handled, so the loading indicator clears for both
            // success and failure.
            loading.postValue(false)
            if (response == null || !response.isSuccess()) ToastHelper.showError(response?.message) else configLiveData.postValue(response.body)
        }
        TraceLog.endTrace(
            "getConfig", "com/talbetix/soulu/user/ui/setting/PriceSettingViewModel"
        )
    }

    /** Sends the new video call price; the price settings reload once the server takes it. */
    fun modifyCallPriceVideo(price: Int) {
        TraceLog.beginTrace("modifyCallPriceVideo", "com/talbetix/soulu/user/ui/setting/PriceSettingViewModel")
        ReportBuilder().eventName("fee_define").refer("voice").actionParam(price.toString()).send()
        loading.postValue(true)
        viewModelScope.launch { ModifyCallPriceVideoContinuation(price, this@PriceSettingViewModel).execute(this) }
        TraceLog.endTrace("modifyCallPriceVideo", "com/talbetix/soulu/user/ui/setting/PriceSettingViewModel")
    }

    override fun onCleared() {
        TraceLog.beginTrace(
            "onCleared", "com/talbetix/soulu/user/ui/setting/PriceSettingViewModel"
        )
        super.onCleared()
        TraceLog.endTrace(
            "onCleared", "com/talbetix/soulu/user/ui/setting/PriceSettingViewModel"
        )
    }

    /**
     * Ignores modelClass and always builds a PriceSettingViewModel, so it only suits requests for
     * that class; the cast is unchecked.
     */
    class Factory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            TraceLog.beginTrace(
                "create",
                "com/talbetix/soulu/user/ui/setting/PriceSettingViewModel\$Factory"
            )
            val instance = PriceSettingViewModel() as T
            TraceLog.endTrace(
                "create",
                "com/talbetix/soulu/user/ui/setting/PriceSettingViewModel\$Factory"
            )
            return instance
        }
    }
}
