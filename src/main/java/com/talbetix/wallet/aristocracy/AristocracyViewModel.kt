/*
 * Holds the shared state of the aristocracy screens: page load state, loading flags and the list
 * of levels. Creating it starts the first load at once; loading and buying are delegated to tasks
 * that receive this model. claimWelfare calls the wallet service directly and, on success, posts a
 * WelfareEvent that makes AristocracyParentFragment reload the list.
 */
package com.talbetix.wallet.aristocracy

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.talbetix.framework.livedata.BusMutableLiveData
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.wallet.api.AristocracyDetail
import com.talbetix.wallet.api.AristocracyListItem
import com.kingja.loadsir.callback.Callback
import app.emptystate.LoadingCallback
import event.WelfareEvent
import kotlinx.coroutines.launch
import app.network2.TtRetrofitUtils
import app.event.state.ClockInRequest
import app.event.state.WalletService
import app.session.UserInfoService
import app.util.ToastHelper
import app.image.EventBus2
import app.wallet.ui2.BuyAristocracyTask
import app.wallet.ui2.LoadAristocracyListTask

class AristocracyViewModel : ViewModel() {

    /**
     * LoadSir callback class for the page's current state; it starts as LoadingCallback.
     */
    val loadState = MutableLiveData<Class<out Callback>>()
    val isLoading = MutableLiveData<Boolean>()
    val isRefreshing = MutableLiveData<Boolean>()

    /**
     * Index order matches the pager positions read by AristocracyParentPageListener.
     */
    val items = MutableLiveData<List<AristocracyListItem>>()

    val levelIdEvent = BusMutableLiveData<Long>()

    /**
     * Every construction starts a network load, and the coroutines run in viewModelScope, so they
     * are cancelled when the model is cleared.
     */
    init {
        loadState.postValue(LoadingCallback::class.java)
        loadAccountInfo()

        UserInfoService.refreshAccountInfo()
    }

    fun loadAccountInfo() {
        // Each call launches a new coroutine; overlapping calls are not merged.
        viewModelScope.launch {
            loadAristocracyData()
        }
    }

    private suspend fun loadAristocracyData() {
        LoadAristocracyListTask(this).run()
    }

    /**
     * Opens the level through the server; the server decides whether the account pays for it.
     */
    fun buy(item: AristocracyListItem) {
        viewModelScope.launch {
            BuyAristocracyTask(this@AristocracyViewModel, item).run()
        }
    }

    /**
     * Returns true only when clockIn reports success; a null item, an exception or a failed
     * response all return false, and a server message, when present, is shown as a toast.
     */
    suspend fun claimWelfare(
        item: AristocracyListItem?,
        subItem: AristocracyDetail,
    ): Boolean {
        var r: ResponseEntity<*>? = null
        if (item == null) return false
        //上报
        r = try {
            val data = ClockInRequest(
                identityLevel = item.identityLevel,
                quantity = "1",
                skuId = item.productId
            )
            TtRetrofitUtils.createService(WalletService::class.java).clockIn(data)
        } catch (e: Exception) {
            null
        }
        //上报成功
        if (r?.isSuccess() == true) {

            // The event carries null when the welfare amount is missing or not an integer.
            EventBus2.Holder.instance.post(WelfareEvent(subItem.welfare?.amount?.toIntOrNull()))
            return true
        }
        r?.message?.let {
            ToastHelper.showText(it)

        }
        return false
    }

    /**
     * Both constructors ignore their arguments, and create returns a new AristocracyViewModel
     * whatever class is requested.
     */
    class Factory : ViewModelProvider.Factory {
        constructor(app: Application)

        constructor()

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return AristocracyViewModel() as T
        }
    }

}
