/*
 * Connects a Google billing wrapper to the app's order backend, event reporting and analytics. The
 * companion object builds a single GooglePayApi when the companion is first touched, passing it a
 * new GooglePayServiceImpl as the callback object, and forwards billing calls (purchase checks,
 * billing flow, prices, sku refresh, lifecycle) to it. The instance methods are those callbacks:
 * orderCheck verifies a purchase with OrderApi, and on success runs SessionManager.prepare then
 * commit. orderCheck also raises and lowers the shared blockLoading flag around the request. Each
 * method brackets its body with Trace enter and exit calls carrying its own name.
 */
package com.talbetix.soulu.common.pay

import analytics.Analytics
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.AppContextHolder
import com.talbetix.pay.GooglePayApi
import com.talbetix.soulu.common.config.FunctionConfig
import com.talbetix.soulu.common.report.ReportBuilder
import events.OrderResultEvent
import executor.AppExecutors
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import network.OrderApi
import payment.GooglePayService
import pc.u62f_2
import remote.ServiceLocator
import session.SessionManager

class GooglePayServiceImpl : GooglePayService {
    /**
     * Copies the eight arguments into ReportBuilder in order: page as the event name, actionLabel
     * as the item id, actionName as extra, type as extra1, source as extra2, reportExtra as refer
     * and expSource as label, then sends.
     */
    override fun report(
        page: String?,
        actionLabel: String?,
        actionParam: String?,
        actionName: String?,
        type: String?,
        source: String?,
        reportExtra: String?,
        expSource: String?
    ) {
        trace.Trace.enter("report", "com/talbetix/soulu/common/pay/GooglePayServiceImpl")
        ReportBuilder().eventName(page).itemId(actionLabel).actionParam(actionParam).extra(actionName).extra1(type).extra2(source)
            .refer(reportExtra)
            .label(expSource)
            .send()
        trace.Trace.exit("report", "com/talbetix/soulu/common/pay/GooglePayServiceImpl")
    }

    /**
     * Returns true only when the backend reports success; any Exception from the request returns
     * false. The loading flag is cleared on both paths, and the trailing also records the trace
     * exit after either branch.
     */
    override suspend fun orderCheck(
        productId: String?,
        token: String?,
        unifiedOrderId: String?,
        orderId: String?
    ): Boolean {
        trace.Trace.enter("orderCheck", "com/talbetix/soulu/common/pay/GooglePayServiceImpl")
        return try {
            // postValue works from any thread; observers of blockLoading see true until one of the
            // later posts of false.
            _blockLoading.postValue(true)

            // 加个 5s 超时
            kotlinx.coroutines.MainScope().launch {
                // This job runs on its own and is not tied to the request, so it posts false 5000
                // ms after start even if checkOrder has already returned.
                delay(5000)
                _blockLoading.postValue(false)
            }

            trace.Trace.enter("getApi", "com/talbetix/soulu/common/pay/GooglePayServiceImpl")
            // The first read resolves OrderApi from ServiceLocator through the lazy delegate;
            // later calls reuse that instance.
            val orderApi = api
            trace.Trace.exit("getApi", "com/talbetix/soulu/common/pay/GooglePayServiceImpl")
            val resp = orderApi.checkOrder(
                OrderCheck(
                productId,
                "3",
                token,
                unifiedOrderId
                )
            ).isSuccess().also {
                // The event gets the success flag, orderId and token, so it is queued on the
                // worker executor on failure as well as success.
                AppExecutors.Worker.execute(OrderResultEvent(it, orderId, token))

                if (it) {
                    // Runs only for a confirmed order, and always as prepare followed by commit.
                    SessionManager.prepare()
                    SessionManager.commit()
                }
            }.also { _blockLoading.postValue(false) }

            resp
        } catch (e: Exception) {
            // A thrown check clears the loader at once rather than waiting for the 5 s job.
            _blockLoading.postValue(false)
            false
        }.also { trace.Trace.exit("orderCheck", "com/talbetix/soulu/common/pay/GooglePayServiceImpl") }
    }

    override fun payFail(
        code: String,
        responseCode: Int?,
        orderId: String?,
        productId: String?
    ) {
        trace.Trace.enter("payFail", "com/talbetix/soulu/common/pay/GooglePayServiceImpl")
        // The call returns at once; payFailBlock runs later in a GlobalScope coroutine with
        // context u62f_2.ב, and receives responseCode as its last argument.
        GlobalScope.launch(u62f_2.ב) {
            payFailBlock(code, orderId, productId, responseCode)
        }
        trace.Trace.exit("payFail", "com/talbetix/soulu/common/pay/GooglePayServiceImpl")
    }

    override fun firebasePurchaseEvent(bundle: Bundle?) {
        trace.Trace.enter("firebasePurchaseEvent", "com/talbetix/soulu/common/pay/GooglePayServiceImpl")
        // Logs under the fixed name "purchase", with the bundle passed through as given, null
        // included.
        Analytics.logEvent("purchase", bundle)
        trace.Trace.exit("firebasePurchaseEvent", "com/talbetix/soulu/common/pay/GooglePayServiceImpl")
    }

    companion object {
        /**
         * Lives in the companion, so every instance shares one flag; only orderCheck writes it.
         */
        private val _blockLoading = MutableLiveData<Boolean>()
        val blockLoading: LiveData<Boolean> = _blockLoading
        private val api by lazy {
            trace.Trace.enter("invoke", "com/talbetix/soulu/common/pay/GooglePayServiceImpl\$api\$2")
            ServiceLocator[OrderApi::class.java].also { trace.Trace.exit("invoke", "com/talbetix/soulu/common/pay/GooglePayServiceImpl\$api\$2") }
        }
        private lateinit var googlePayApi: GooglePayApi

        private lateinit var skuDetailsChange: LiveData<Long>

        /**
         * Runs once per process, on first access to any companion member, so googlePayApi is set
         * before any forwarding function can use it. startGooglePayInThread is read from
         * FunctionConfig only at this point.
         */
        init {
            googlePayApi = GooglePayApi.getInstance(
                AppContextHolder.application,
                payImpl = GooglePayServiceImpl(),
                skuDetailsList = arrayOf("2", "22", "23", "24", "25", "26", "27", "3", "4", "5", "6", "7"),
                startGooglePayInThread = FunctionConfig.startGooglePayInThread()
            )
            // Emits the current time whenever the sku details are updated
            val changes = googlePayApi.skuDetailsChange.map {
                // The timestamp makes each update a new value, so observers learn that a refresh
                // happened but get no sku data from this stream.
                trace.Trace.enter("apply", "com/talbetix/soulu/common/pay/GooglePayServiceImpl\$special\$\$inlined\$map\$1")
                System.currentTimeMillis().also { trace.Trace.exit("apply", "com/talbetix/soulu/common/pay/GooglePayServiceImpl\$special\$\$inlined\$map\$1") }
            }
            trace.Trace.enter("setSkuDetailsChange", "com/talbetix/soulu/common/pay/GooglePayServiceImpl")
            skuDetailsChange = changes
            trace.Trace.exit("setSkuDetailsChange", "com/talbetix/soulu/common/pay/GooglePayServiceImpl")
        }

        fun addLifecycle(lifecycle: Lifecycle) {
            trace.Trace.enter("addLifecycle", "com/talbetix/soulu/common/pay/GooglePayServiceImpl")
            // googlePayApi follows this lifecycle; each call adds it to another lifecycle as well.
            lifecycle.addObserver(googlePayApi)
            trace.Trace.exit("addLifecycle", "com/talbetix/soulu/common/pay/GooglePayServiceImpl")
        }

        fun getSkuDetailsChange(): LiveData<Long> {
            trace.Trace.enter("getSkuDetailsChange", "com/talbetix/soulu/common/pay/GooglePayServiceImpl")
            // Returns the same LiveData built in init on every call.
            return skuDetailsChange.also { trace.Trace.exit("getSkuDetailsChange", "com/talbetix/soulu/common/pay/GooglePayServiceImpl") }
        }

        fun canPurchase(productId: String?): Boolean {
            trace.Trace.enter("canPurchase", "com/talbetix/soulu/common/pay/GooglePayServiceImpl")
            return googlePayApi.canPurchase(productId).also { trace.Trace.exit("canPurchase", "com/talbetix/soulu/common/pay/GooglePayServiceImpl") }
        }

        fun launchBillingFlow(
            activity: FragmentActivity,
            productId: String?,
            orderId: String,
            orderExtra: String?
        ): Int {
            trace.Trace.enter("launchBillingFlow", "com/talbetix/soulu/common/pay/GooglePayServiceImpl")
            // The Int from googlePayApi is returned unchanged.
            return googlePayApi.launchBillingFlow(activity, productId, orderId, orderExtra).also { trace.Trace.exit("launchBillingFlow", "com/talbetix/soulu/common/pay/GooglePayServiceImpl") }
        }

        fun refreshSkus(skus: ArrayList<String>?) {
            trace.Trace.enter("refreshSkus", "com/talbetix/soulu/common/pay/GooglePayServiceImpl")
            // Passes null as the first argument; skus may also be null.
            googlePayApi.refreshSkus(null, skus).also { trace.Trace.exit("refreshSkus", "com/talbetix/soulu/common/pay/GooglePayServiceImpl") }
        }

        fun getLocalPrice(productId: String?): String? {
            trace.Trace.enter("getLocalPrice", "com/talbetix/soulu/common/pay/GooglePayServiceImpl")
            // Returns whatever googlePayApi returns, including null.
            return googlePayApi.getLocalPrice(productId).also { trace.Trace.exit("getLocalPrice", "com/talbetix/soulu/common/pay/GooglePayServiceImpl") }
        }
    }
}
