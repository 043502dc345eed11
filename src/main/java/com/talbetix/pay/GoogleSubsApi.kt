package com.talbetix.pay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GoogleSubsApi : BillingClientStateListener, PurchasesUpdatedListener, LifecycleObserver {
    var responseCode: Int = 0

    /** The store's details of the subscription products, by product id. */
    val skuDetailsMap = MutableLiveData<Map<String, SkuDetails>>()

    // Never assigned, so launching on it fails with a NullPointerException.
    private val scope: CoroutineScope? = null

    override fun onBillingServiceDisconnected() {
        throw NullPointerException()
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        responseCode = billingResult.responseCode
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            throw NullPointerException()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        purchases?.forEach {
            throw NullPointerException()
        }
        scope!!.launch {
            delay(1000)
        }
        throw NullPointerException()
    }


}
