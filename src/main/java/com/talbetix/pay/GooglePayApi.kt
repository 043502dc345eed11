/*
 * Wraps Google Play Billing for one-time (INAPP) products: it connects the billing client, loads
 * product details into LiveData, launches purchase sheets, and turns each purchase result into a
 * consume call, a local order record, a server check and analytics events. Control enters through
 * the constructor, lifecycle resume, the billing callbacks and doLaunchBillingFlow, and both live
 * results and queried purchases end in handlePurchase. pendingOrderId, pendingSkuDetails and
 * purchaseInFlight tie a launched sheet to its callback and keep resume and queryPurchases from
 * acting while a purchase is open. Product details must be loaded before a sheet can be launched.
 */
package com.talbetix.pay

import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import app.report.FirebaseEventHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.pay.order.GoogleOrder
import app.pay.order.GoogleOrderDao
import com.talbetix.pay.db.PayDatabase
import app.pay.PayServiceImpl
import app.pay.payFail
import payment.ConsumeResultLogger
import paysupport.consumePurchase
import paysupport.gmsAvailabilityCheck
import paysupport.logPayEvent
import paysupport.restorePendingOrders
import paysupport.startConnectionCoroutine
import app.trace.TraceLog
import kotlin.math.min

/**
 * The class is its own connection and purchase listener; startConnection chooses between
 * connecting through the coroutine helper on IO and connecting directly on the calling thread.
 */
class GooglePayApi(application: Application,
                    @JvmField val analytics: PayServiceImpl,
                    ss: Array<String>,
                    startConnection: Boolean):
    BillingClientStateListener, PurchasesUpdatedListener, LifecycleObserver {

    /**
     * Product details keyed by productId, merged across refreshSkus calls; purchases whose product
     * is missing here get no pay_result report and no Firebase event from onPurchasesUpdated, and
     * doLaunchBillingFlow refuses them.
     */
    val skuDetails = MutableLiveData<Map<String, ProductDetails>>()
    /**
     * Coroutines launched here without a dispatcher run on the main thread; blocking work is sent
     * to Dispatchers.IO explicitly.
     */
    private val scope = MainScope()
    /**
     * Posts reconnect attempts on the main thread after the backoff delay.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Order id of the sheet opened by doLaunchBillingFlow; it is read only when a purchase update
     * arrives without a purchase list, and is cleared then.
     */
    var pendingOrderId: String? = null
    val requestIds = HashMap<String, String>()
    val databaseLazy = lazy { PayDatabase.getInstance(application).payDao() }
    /**
     * Holds -100 until the first setup result arrives; refreshSkus logs it with each query.
     */
    private var billingResponseCode = -100
    private var debugMessage: String? = null

    /**
     * Built on first use with this object as the purchase listener, so every purchase update
     * arrives in onPurchasesUpdated.
     */
    private val billingClientLazy = lazy { BillingClient.newBuilder(application)
            .setListener(this)
            .enablePendingPurchases()
            .build()
    }

    /**
     * Reconnect backoff: the current value is used as the delay, then doubled up to 900000 ms,
     * giving 1 s, 2 s, 4 s … until it caps at 15 minutes; a successful setup resets it to 1 s.
     */
    private var retryDelayMs = 1000L
    /**
     * Products queried once setup succeeds.
     */
    private val productIds = listOf(*ss)

    var pendingSkuDetails: ProductDetails? = null
    /**
     * True from a successful launch until one second after the next purchase update; while it is
     * true, resume skips restoring orders and queryPurchases does nothing, so a purchase being
     * delivered is not handled twice.
     */
    var purchaseInFlight = false

    /**
     * Connecting starts at construction, and the availability check runs in parallel with it, so
     * neither waits for the other.
     */
    init {
        if (startConnection) {
            scope.launch(Dispatchers.IO) {
                startConnectionCoroutine(this@GooglePayApi)
            }
        } else {
            getBillingClient().startConnection(this)
        }

        scope.launch(Dispatchers.IO) {
            gmsAvailabilityCheck(application, this@GooglePayApi)
        }
    }


    /**
     * On every resume, stored orders are restored unless a purchase is open, then owned purchases
     * are re-queried, which does nothing until the client is ready.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    fun resume() {
        getBillingClient().isReady()
        if (!purchaseInFlight) {
            scope.launch(Dispatchers.IO) {
                restorePendingOrders(this@GooglePayApi)
            }
        }
        queryPurchases()
    }

    /**
     * The code and message are kept for the logs written by later refreshSkus calls.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        billingResponseCode = billingResult.responseCode
        debugMessage = billingResult.debugMessage
        analytics.logPayEvent("onBillingSetupFinished", "",
            null, billingResponseCode.toString(), debugMessage, null, null)

        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {// 连接成功，获取商品信息与以购买商品的信息
            retryDelayMs = 1000
            queryPurchases()
            refreshSkus("init", productIds)
        } else {
            // Failed setups retry through the handler, and each retry that fails schedules the
            // next one with the doubled delay.
            handler.postDelayed(::reconnect, retryDelayMs)
            retryDelayMs = min(retryDelayMs * 2, 900000L)
        }
    }

    override fun onBillingServiceDisconnected() {
        analytics.logPayEvent("onBillingServiceDisconnected", "",
            null, null, null, null, null)
        handler.postDelayed(::reconnect, retryDelayMs)
        retryDelayMs = min(retryDelayMs * 2, 900000L)
    }

    /**
     * Works in two passes: the first reports every result through reportPurchaseResult, and the
     * second, only on OK, sends a Firebase purchase event for each purchase whose product details
     * are loaded.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, list: MutableList<Purchase>?) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        val skuDetailMap = skuDetails

        // A null list with an open order is how a cancelled or failed sheet arrives; the result is
        // tied to the order through pendingOrderId. A null list with no open order is not
        // reported.
        if (list == null && pendingOrderId != null) {
            reportPurchaseResult(responseCode, null, debugMessage, pendingOrderId, pendingSkuDetails)
            pendingOrderId = null
        } else if (list != null) {
            list.forEach { purchase ->
                val productId = purchase.products.firstOrNull()
                val productDetails = productId?.let { skuDetailMap.value?.get(it) }

                if (productDetails?.productType == BillingClient.ProductType.INAPP) {
                    reportPurchaseResult(responseCode,
                        purchase, debugMessage, purchase.accountIdentifiers?.obfuscatedAccountId,
                        productDetails)
                }
            }
        }

        if (responseCode == BillingClient.BillingResponseCode.OK && list != null) {
            list.forEach { purchase ->
                val itemId = purchase.products.firstOrNull()
                val productDetails = itemId?.let { skuDetailMap.value?.get(it) }

                if (productDetails != null) {
                    val pricingDetails = productDetails.oneTimePurchaseOfferDetails

                    val purchaseEventParams = Bundle()
                    purchaseEventParams.putString("currency", pricingDetails?.priceCurrencyCode)
                    purchaseEventParams.putString("transaction_id", purchase.orderId)
                    purchaseEventParams.putString("item_id", itemId)
                    // Prices come in micros, so 4990000 becomes a value of 4.99; a missing price
                    // is logged as 0.0.
                    purchaseEventParams.putDouble("value", (pricingDetails?.priceAmountMicros?.toDouble() ?: 0.0) / 1000000)

                    val itemParams = Bundle()
                    itemParams.putString("item_id", itemId)
                    itemParams.putString("item_name", productDetails.title)

                    purchaseEventParams.putParcelableArrayList("items", arrayListOf(itemParams))

                    TraceLog.beginTrace("firebasePurchaseEvent", "com/talbetix/soulu/common/pay/GooglePayServiceImpl")
                    FirebaseEventHelper.logEvent("purchase", purchaseEventParams)
                    TraceLog.endTrace("firebasePurchaseEvent", "com/talbetix/soulu/common/pay/GooglePayServiceImpl")
                }
            }
        }

        // The flag is cleared one second later, after any resume the closing sheet triggers has
        // already been skipped.
        scope.launch {
            delay(1000)
            purchaseInFlight = false
        }
    }

    /**
     * Logs the raw result, including the bizId found for the order, then hands it to
     * handlePurchase tagged pay_result.
     */
    private fun reportPurchaseResult(responseCode: Int, purchase: Purchase?,
                                     debugMessage: String?, orderId: String?, productDetails: ProductDetails?) {
        val productId = purchase?.products?.getOrNull(0)
        val responseCodeStr = responseCode.toString()
        val hitCache = orderId?.let { requestIds[it] }
        // Becomes the string "null" when no purchase came with the result.
        val purchaseState = purchase?.purchaseState.toString()

        analytics.log("google_pay_result", productId, responseCodeStr, orderId, purchase?.orderId,
            debugMessage, hitCache, purchaseState)

        handlePurchase(responseCode, purchase, orderId, "pay_result", productDetails)
    }

    /**
     * Only a PURCHASED purchase with an OK code is consumed, stored and verified; pending
     * purchases, errors and cancellations go to the failure branch. purchaseId only tags the
     * source, pay_result or checkPurchases. The consume and the database insert run in separate IO
     * coroutines, so neither waits for the other.
     */
    fun handlePurchase(
        responseCode: Int, purchase: Purchase?,
        orderId: String?, purchaseId: String?, skuPrice: ProductDetails?) {
        if (purchase != null
            && purchase.purchaseState == Purchase.PurchaseState.PURCHASED
            && responseCode == BillingClient.BillingResponseCode.OK
        ) {
            val consumeResultHandler = ConsumeResultLogger(this, skuPrice, orderId, purchase, purchaseId)
            val consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

            scope.launch(Dispatchers.IO) {
                consumePurchase(purchase, this@GooglePayApi, consumeParams, consumeResultHandler)
            }
            scope.launch(Dispatchers.IO) {
                // The local record keeps the purchase token and order ids so the order can be
                // restored and checked again if the server check does not confirm it.
                getDatabase().insert(GoogleOrder(65,
                    purchase.accountIdentifiers?.obfuscatedAccountId,
                    purchase.products.firstOrNull(),
                    purchase.purchaseToken,
                    purchase.packageName,
                    purchase.orderId))
                val accountId = purchase.accountIdentifiers?.obfuscatedAccountId
                analytics.logPayEvent("insertDb",
                    purchase.products.firstOrNull(),
                    accountId, purchase.orderId,
                    null, null, requestIds[accountId ?: ""], null)

                // Blocks this IO coroutine on the server check; skuPrice is null for purchases
                // found by queryPurchases, so no product id is sent then.
                val purchaseVerified = analytics.orderCheck(
                    purchase.purchaseToken,
                    orderId,
                    purchase.orderId,
                    skuPrice?.productId)

                // An unconfirmed order stays in the database.
                if (purchaseVerified) {
                    deleteConsumedOrder(orderId)
                }
            }
        } else {
            val itemId = skuPrice?.productId
            val responseCodeStr = responseCode.toString()
            val orderId2 = purchase?.orderId
            val hitCache = orderId?.let { requestIds[it] }
            val purchaseState = purchase?.purchaseState.toString()

            analytics.log("consume_result_fail", itemId, responseCodeStr, orderId, orderId2,
                purchaseId, hitCache, purchaseState)
            val responseCodeStr3 = responseCode.toString()
            val p1 = purchase?.orderId
            val p2 = purchase?.purchaseState
            TraceLog.beginTrace("payFail", "com/talbetix/soulu/common/pay/GooglePayServiceImpl")
            // payFail runs on GlobalScope, so it is not tied to this object's scope; the trace
            // around it covers only the launch, not the call.
            GlobalScope.launch(Dispatchers.IO) {
                analytics.payFail(responseCodeStr3, orderId, p1, p2)
            }
            TraceLog.endTrace("payFail", "com/talbetix/soulu/common/pay/GooglePayServiceImpl")
        }
    }

    private fun getDatabase(): GoogleOrderDao {
        return databaseLazy.value
    }

    /**
     * The first call builds the client, so every later call shares the same instance.
     */
    fun getBillingClient(): BillingClient {
        return billingClientLazy.value
    }

    /**
     * Runs only when the client is ready and no purchase is open; each owned INAPP purchase is
     * passed to handlePurchase as OK, so purchases still held are consumed and verified again.
     */
    fun queryPurchases() {
        if (getBillingClient().isReady() && !purchaseInFlight) {
            scope.launch(Dispatchers.IO) {// 获取购买列表
                val analytics = analytics
                val list = getBillingClient().queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build())

                val purchases = list.purchasesList
                val responseCode = list.billingResult.responseCode

                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    if (purchases.isNotEmpty()) {
                        analytics.logPayEvent("checkPurchases",
                            BillingClient.ProductType.INAPP,
                            null, purchases.size.toString(),
                            purchases.size.toString(), responseCode.toString(), null, null)
                    }

                    purchases.forEach { productDetail ->
                        analytics.logPayEvent("checkPurchases_item",
                            BillingClient.ProductType.INAPP,
                            null, productDetail.products.getOrNull(0),
                            productDetail.orderId,
                            productDetail.accountIdentifiers?.obfuscatedAccountId,
                            null, productDetail.purchaseState.toString())

                        handlePurchase(BillingClient.BillingResponseCode.OK,
                            productDetail, productDetail.accountIdentifiers?.obfuscatedAccountId,
                            "checkPurchases", null)
                    }
                }
            }
        }
    }

    fun refreshSkus(requestId: String?, ids: List<String>?) {// 调用查询商品的信息
        // Null or empty lists return before anything is logged or queried.
        if (ids.isNullOrEmpty()) {
            return
        }
        analytics.logPayEvent("getSku", ids.size.toString(),
            getBillingClient().isReady().toString(), billingResponseCode.toString(), debugMessage, requestId, null, null)
        // The attempt is logged even when the client is not ready, but the query runs only when it
        // is ready.
        if (getBillingClient().isReady()) {
            scope.launch(Dispatchers.IO) {
                val result = getBillingClient().queryProductDetails(QueryProductDetailsParams.newBuilder()
                    .setProductList(ids.map {
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(it)
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build()
                    }).build())

                val productDetailsList = result.productDetailsList
                val responseCode = result.billingResult.responseCode

                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    // An OK result with a null list replaces all loaded details with an empty map.
                    if (productDetailsList == null) {
                        skuDetails.postValue(emptyMap())
                    } else {
                        val map = HashMap<String, ProductDetails>()
                        // New results are merged over the current map: holding {a, b} and
                        // receiving a new b gives {a, new b}.
                        skuDetails.value?.let { map.putAll(it) }
                        productDetailsList.forEach { product ->
                            product?.let { map[it.productId] = it }
                        }
                        skuDetails.postValue(map)
                    }
                }
                // Logged whether the query succeeded or not; the size is logged as "null" when no
                // list came back.
                analytics.logPayEvent(
                    "getSku_result", productDetailsList?.size.toString(), responseCode.toString(),
                    billingResponseCode.toString(), null, requestId, null, null)
            }
        }
    }

    /**
     * Opens Google Play's purchase sheet for [skuId]. The order id goes with the purchase as its
     * obfuscated account id, which onPurchasesUpdated reads back to match the result to the
     * order; [bizId] is kept as the order's request id for the logs. Returns the billing response
     * code, ITEM_UNAVAILABLE when the product's details have not been loaded.
     */
    fun doLaunchBillingFlow(
        activity: android.app.Activity,
        skuId: String?,
        orderId: String,
        bizId: String?,
        obfuscatedAccountId: String?
    ): Int {
        val details = skuId?.let { skuDetails.value?.get(it) }
            ?: return BillingClient.BillingResponseCode.ITEM_UNAVAILABLE
        // Stored before launch so the result can already find the bizId when it arrives.
        bizId?.let { requestIds[orderId] = it }
        val params = com.android.billingclient.api.BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(
                com.android.billingclient.api.BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(details)
                    .build()
            ))
            .setObfuscatedAccountId(orderId)
        // The caller's id is sent as the profile id, since the account id slot carries the order
        // id.
        obfuscatedAccountId?.let { params.setObfuscatedProfileId(it) }
        // Set before the sheet opens, because its result comes back through onPurchasesUpdated.
        pendingOrderId = orderId
        pendingSkuDetails = details
        purchaseInFlight = true
        val responseCode = getBillingClient().launchBillingFlow(activity, params.build()).responseCode
        // A failed launch clears the open state at once, so resume and queryPurchases can run
        // again.
        if (responseCode != BillingClient.BillingResponseCode.OK) {
            pendingOrderId = null
            purchaseInFlight = false
        }
        analytics.logPayEvent("launchBillingFlow", skuId, responseCode.toString(), orderId,
            null, null, bizId, null)
        return responseCode
    }

    /**
     * Called from the handler after each backoff delay, and its result comes back through
     * onBillingSetupFinished.
     */
    fun reconnect() {
        getBillingClient().startConnection(this)
    }

    // Removes the stored order once the server has confirmed it
    fun deleteConsumedOrder(orderId: String?) {
        // A null order id is ignored; the log also records the bizId still held for the order.
        if (orderId != null) {
            getDatabase().deleteByOrderId(orderId)
            analytics.logPayEvent("deleteByOrderId", orderId, null,
                null, null, null, requestIds[orderId], null)
        }
    }

    companion object {
        /**
         * Writes to the shared instance become visible to readers on other threads.
         */
        @Volatile
        var instance: GooglePayApi? = null
    }
}
