/*
 * Holds the special-offer page state as LiveData: the price, the pay channels and the loading
 * flags. Creating the model registers it as a forever-observer of SKU detail changes and adds a
 * pay-result subscription to the base model's disposables. Each SKU change re-resolves local
 * prices on the loaded channels and publishes them again, and refreshPrices() loads the offer
 * through a job. Reports carry a per-model session id and the factory's referrer.
 */
package com.talbetix.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.wallet.recharge.SpecialOfferPayInfoJob
import kotlinx.coroutines.launch
import app.image.EventBus2
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.viewmodel.BaseViewModel
import com.talbetix.wallet.api.OrderInit
import app.pay.model.SpecialOfferChannelInfoModel
import app.pay.model.SpecialOfferPayModel
import app.pay.PayServiceImpl
import io.reactivex.android.schedulers.AndroidSchedulers
import app.event5.PayResultEvent
import java.util.HashMap
import java.util.UUID

class SpecialOfferViewModel(val referrer: String? = null) : BaseViewModel(), Observer<Any?> {

    val priceState = MutableLiveData<SpecialOfferPayModel>()

    val offers = MutableLiveData<List<SpecialOfferChannelInfoModel>>()

    val loading = MutableLiveData<Boolean>()

    val refreshing = MutableLiveData<Boolean>()

    val orderCache = HashMap<String, OrderInit>()

    val sessionId: String? = UUID.randomUUID().toString()

    init {
        // observeForever has no lifecycle owner, so only the removal in onCleared stops the
        // service from holding this model.
        PayServiceImpl.skuDetailsChange.observeForever(this)
        val disposable = EventBus2.Holder.instance.observe(PayResultEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event -> }
        addDisposable(disposable)
    }

    override fun onChanged(p0: Any?) {
        (p0 as Number).toLong()
        // SKU details changed: re-resolve the local prices of the current offers
        val list = offers.value ?: return
        // Prices change in place, so the same list is set again to notify observers.
        refreshPrices(list)
        offers.value = list
    }

    override fun onCleared() {
        super.onCleared()
        PayServiceImpl.skuDetailsChange.removeObserver(this)
    }

    fun findSelectedOffer(): SpecialOfferChannelInfoModel? {
        // Returns the first channel marked selected, or null if none is or no offers are loaded
        // yet.
        return offers.value?.find { it.selected }
    }

    /** Loads the offer (price and pay channels) for the user's country. */
    fun refreshPrices() {
        viewModelScope.launch { SpecialOfferPayInfoJob(this@SpecialOfferViewModel).execute() }
    }

    /**
     * Only channels with code "3" get a local price, and only once priceState is set; until then
     * every showPrice stays unchanged.
     */
    fun refreshPrices(list: List<SpecialOfferChannelInfoModel>) {
        for (offer in list) {
            if (offer.payChannelCode?.toString() == "3") {
                if (priceState.value != null) {
                    offer.showPrice = PayServiceImpl.getLocalPrice(priceState.value?.thirdProductId.toString())
                }
            }
        }
    }

    fun reportEvent(eventName: String, itemId: String?, actionParam: String?, extra: String?, extra1: String? = null, extra2: String? = null, extra4: String? = null) {
        ReportBuilder().apply {
            this.eventName(eventName)
            this.itemId(itemId)
            this.actionParam(actionParam)
            this.extra(extra)
            this.extra1(extra1)
            this.extra2(extra2)
            this.extra4(extra4)
            this.extra3(null)
            this.label(null)
            // This later call sets extra3 to the session id and replaces the null set above.
            this.extra3(this@SpecialOfferViewModel.sessionId)
            this.refer(this@SpecialOfferViewModel.referrer)
        }.send()
    }

    class Factory(val referrer: String? = null) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores the requested class; the unchecked cast returns a model that carries this
            // factory's referrer.
            return SpecialOfferViewModel(referrer) as T
        }
    }
}
