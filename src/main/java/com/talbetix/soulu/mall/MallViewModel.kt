/*
 * Holds the mall screen's state. It requests the tab list as soon as it is created, puts the tabs
 * in tabsLiveData, and reports progress through loadState as a LoadSir callback class. Purchases
 * and sends each run as a job in viewModelScope that is handed this ViewModel, so those jobs write
 * the shared LiveData fields instead of returning a result.
 */
package com.talbetix.soulu.mall

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.talbetix.framework.livedata.BusMutableLiveData
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback
import kotlinx.coroutines.launch
import app.mall.data.MallTab
import app.binding3.MallPurchaseJob
import app.binding3.MallSendJob
import com.talbetix.soulu.common.data.MallDetails
import app.emptystate.ErrorCallback
import app.emptystate.LoadingCallback
import app.mall.api.MallApi
import app.network2.TtRetrofitUtils
import com.tencent.mars.xlog.Log

class MallViewModel : ViewModel() {

    companion object {
        private const val TAG = "MallViewModel"
    }

    val tabsLiveData = MutableLiveData<List<MallTab>>()
    val loadState = MutableLiveData<Class<out Callback>>()
    val loading = MutableLiveData<Boolean>()
    val updateBus = BusMutableLiveData<Long>()
    /** Set to the time when a purchase failed for want of balance. */
    val showBalanceDialog = BusMutableLiveData<Long>()

    init {
        getTabs()
    }

    fun getTabs() {
        viewModelScope.launch {
            // Set before the request so that every call, including a repeated one, first switches
            // the page back to loading.
            loadState.value = LoadingCallback::class.java
            flatOnCallFlow {
                TtRetrofitUtils.createService(MallApi::class.java).getTabList()
            }
                .onFailure {
                    Log.e(TAG, "failed to get mall tabs", it)
                    val apiError = it as? FlatAPIError
                    // An apiCode of -1 leaves the page in the loading state; any other failure,
                    // including one that is not a FlatAPIError (apiError is null, so the check is
                    // false), shows ErrorCallback.
                    if (apiError?.apiCode == -1) {
                        loadState.value = LoadingCallback::class.java
                    } else {
                        loading.value = false
                        loadState.value = ErrorCallback::class.java
                    }
                }
                .onSuccess {
                    Log.d(TAG, "tabs=$it")
                    // A null tab list keeps the previous tabs but still marks the page as loaded.
                    it?.let {
                        tabsLiveData.value = it
                    }
                    loading.value = false
                    loadState.value = SuccessCallback::class.java
                }
        }
    }

    /** Buys the item of [details]; the outcome goes to loading, showBalanceDialog and the bus. */
    fun purchaseTheme(details: MallDetails) {
        viewModelScope.launch {
            MallPurchaseJob(this@MallViewModel, details)()
        }
    }

    /** Sends the item [purchaseId] to the user [userId] chosen in the backpack. */
    fun send(userId: String, purchaseId: String) {
        viewModelScope.launch {
            MallSendJob(this@MallViewModel, userId, purchaseId)()
        }
    }

    public override fun onCleared() {
        super.onCleared()
    }

    /**
     * Ignores modelClass and always returns a MallViewModel, so it should only be requested for
     * that class.
     */
    class Factory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MallViewModel() as T
        }
    }
}
