/*
 * Backs a subscription page: it fetches the page's info for type, exposes it with the page's lists
 * and load states as LiveData, and keeps product prices in step with the store's SKU details.
 * Construction starts the first load, registers this object as a forever observer of SubsManager's
 * time LiveData, and subscribes to pay result events, each of which triggers a reload that may
 * emit subscribeTimeEvent. onCleared removes the forever observer.
 */
package com.talbetix.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import api.SuperStarApi
import app.emptystate.EmptyCallback
import app.emptystate.LoadingCallback
import app.event5.PayResultEvent
import app.network2.ApiProvider
import com.talbetix.framework.livedata.BusMutableLiveData
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.viewmodel.BaseViewModel
import com.talbetix.soulu.common.widget.active.bean.BannerBean
import com.talbetix.wallet.data.Privilege
import com.talbetix.wallet.data.SubscribeProduct
import com.talbetix.wallet.data.SuperStarInfo
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import page.fetchPage
import rxbus.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import subs.SubsManager

/**
 * Also serves as the Observer of the shared SubsManager.subsTimeLiveData, so onChanged runs on
 * each of its emissions.
 */
class SuperStarViewModel(val type: String, val refer: String?) : BaseViewModel(), Observer<Long> {

    val superStarInfo = MutableLiveData<SuperStarInfo>()

    val banners = MutableLiveData<List<BannerBean>>()

    val privileges = MutableLiveData<List<Privilege>>()

    val extraPrivileges = MutableLiveData<List<Privilege>>()

    val subscribeProducts = MutableLiveData<List<SubscribeProduct>>()

    val renewProducts = MutableLiveData<List<SubscribeProduct>>()

    val loading = MutableLiveData<Boolean>()

    /**
     * Holds the content area's Callback class: LoadingCallback while getInfo runs, then
     * EmptyCallback or SuccessCallback.
     */
    val contentCallback = MutableLiveData<Class<out Callback>>()

    val loadingCallback = MutableLiveData<Class<out Callback>>()

    /**
     * Set only in getInfo, to the current time in milliseconds.
     */
    val subscribeTimeEvent = BusMutableLiveData<Long>()

    init {
        loadInitial()
        // observeForever has no lifecycle owner, so only the removeObserver in onCleared stops
        // these callbacks.
        SubsManager.subsTimeLiveData.observeForever(this)
        // 收到事件后重新获取信息
        addDisposable(
            RxBus.Holder.instance.toFlowable(PayResultEvent::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Any pay result event reloads the info as a possible payment result, which lets
                    // the status-change check run.
                    getInfo(true)
                }, {})
        )
    }

    /**
     * Empty or unset lists are skipped, so nothing is emitted before products are loaded.
     */
    override fun onChanged(value: Long) {
        //SubsManager.subsTimeLiveData变化时，刷新一次商品价格。
        val subscribeList=subscribeProducts.value
        if(!subscribeList.isNullOrEmpty()){
            subscribeProducts.value = withSkuDetails(subscribeList)
        }
        val renewList=renewProducts.value
        if(!renewList.isNullOrEmpty()){
            renewProducts.value = withSkuDetails(renewList)
        }
    }

    override fun onCleared() {
        super.onCleared()
        SubsManager.subsTimeLiveData.removeObserver(this)
    }

    /**
     * getInfo runs first, so the content area shows loading before the page fetch starts.
     */
    fun loadInitial() {
        getInfo(false)
        loadingCallback.value = LoadingCallback::class.java
        viewModelScope.launch {
            // 异步加载页面数据
            fetchPage(this@SuperStarViewModel)
        }
    }

    fun getInfo(isPaySuccess: Boolean) {
        // oldStatus is captured before the request, so the check below compares against the info
        // shown when the reload began.
        val old=if(superStarInfo.value!=null){ superStarInfo.value}else{null}
        val oldStatus=old?.subscribeStatus
        contentCallback.value = LoadingCallback::class.java
        viewModelScope.launch {
            // Any exception from the request becomes null and is shown as an empty page.
            val info = try {
                ApiProvider.createService(SuperStarApi::class.java).getSuperStarInfo(type)
            } catch (e: Exception) {
                null
            }
            // 获取不到 SuperStarInfo 时显示空页面
            if (info?.body == null) {
                contentCallback.value = EmptyCallback::class.java
            } else {
                contentCallback.value = SuccessCallback::class.java
                superStarInfo.value = info.body
                //支付后订阅状态由0变为1时，发送订阅时间事件
                if(isPaySuccess && oldStatus==0 && info.body?.subscribeStatus==1){
                    subscribeTimeEvent.value =System.currentTimeMillis()
                }
            }
        }
    }

    // 用 Google Play 的 SkuDetails 填充价格信息
    fun withSkuDetails(list: List<SubscribeProduct>): List<SubscribeProduct> {
        // Each product is looked up by thirdProductId in the SKU map. If the map or the entry is
        // missing, all three values are null and are passed to copy as null.
        return list.map { item ->
            val price = SubsManager.googleSubsApi.skuDetailsMap.value?.get(item.thirdProductId)?.price
            val price_amount_micros = SubsManager.googleSubsApi.skuDetailsMap.value?.get(item.thirdProductId)?.priceAmountMicros
            val price_currency_code = SubsManager.googleSubsApi.skuDetailsMap.value?.get(item.thirdProductId)?.priceCurrencyCode
            // The store's price text, currency and micros replace the product's showPrice,
            // localPriceCurrencyCode and priceAmountMicros (mask 0x8FF keeps every other field).
            SubscribeProduct.copy(item, null, null, null, null, null, null, null, null,
                price,
                price_currency_code,
                price_amount_micros, false, 0x8FF)
        }
    }

    fun report(
        eventName: String,
        itemId: String? = null,
        actionParam: String? = null,
        actionParam2: String? = null,
        ext1: String? = null,
        ext2: String? = null,
        ext8: String? = null,
        label: String? = null
    ) {
        // refer comes from the constructor, so every event sent from this ViewModel carries the
        // same refer.
        ReportBuilder().eventName(eventName).itemId(itemId).actionParam(actionParam).extra(actionParam2).extra1(ext1)
            .extra2(ext2).extra4(null).label(null).refer(refer).send()
    }

    /**
     * Passes type and refer to the ViewModel, which has no no-arg constructor, so the provider
     * needs this factory to create it.
     */
    class Factory(val type: String, val refer: String?) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SuperStarViewModel(type, refer) as T
        }
    }
}
