/*
 * Singleton that joins the Google Play billing wrapper with the server-side order check and with
 * event reporting. On first access, its init reads a remote flag, reuses or creates the shared
 * GooglePayApi, and derives skuDetailsChange from its product details. Callers read prices and
 * purchasability from those cached details and start a billing flow. They then call orderCheck,
 * which asks the server through OrderApi, posts a PayResultEvent and refreshes user data on
 * success. The orderChecking LiveData marks when a check is in progress.
 */
package app.pay

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.BaseApplication
import app.config.RemoteConfig
import app.event5.PayResultEvent
import app.image.EventBus2
import app.network2.ApiProvider
import app.payment.PayService
import payment.PayLogger
import app.session.UserInfoService
import app.trace.TraceLog
import com.talbetix.pay.GooglePayApi
import com.talbetix.soulu.common.pay.OrderCheck
import com.talbetix.soulu.common.report.ReportBuilder
import java.util.ArrayList
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object PayServiceImpl : PayService, PayLogger {

    suspend fun orderCheck(
        orderId: String?, goodsInfo: String?, orderNo: String?, tradId: String?
    ): Boolean {
        var result = false
        try {
            // postValue delivers on the main thread later, so if true and false are both posted
            // before it runs, observers may only see false.
            checkingState.postValue(true)
            MainScope().launch { }
            result = api.checkOrder(
                OrderCheck(
                    orderId,
                    "3",
                    goodsInfo,
                    orderNo
                )
            ).isSuccess()
            // The event is posted for both a passed and a failed check, but not when an exception
            // is thrown.
            EventBus2.Holder.instance.post(
                PayResultEvent(
                    result,
                    tradId,
                    goodsInfo
                )
            )
            if (result) {
                UserInfoService.refreshAccountInfo()
                UserInfoService.refresh()
            }
            checkingState.postValue(false)
        } catch (e: Exception) {
            checkingState.postValue(false)
            result = false
        }
        return result
    }

    fun canPurchase(skuId: String?): Boolean {
        val payApi = googlePayApi
        // False when skuId is null, when product details are not loaded yet, or when the map has
        // no entry for the id.
        return skuId != null && payApi.skuDetails.value?.run {
            get(skuId)
        } != null
    }

    fun getLocalPrice(skuId: String?): String? {
        val payApi = googlePayApi
        var str: String? = null
        // Null unless the id is present, details are loaded and the product has a one-time
        // purchase offer.
        skuId?.run {
            payApi.skuDetails.value?.run {
                get(skuId)
            }?.let {
                it.oneTimePurchaseOfferDetails?.let {
                    str = it.formattedPrice
                }
            }
        }
        return str
    }

    fun addLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(googlePayApi)
    }

    fun launchBillingFlow(
        activity: Activity,
        skuId: String?,
        orderId: String,
        bizId: String?,
        obfuscatedAccountId: String?
    ): Int {
        return googlePayApi.doLaunchBillingFlow(
            activity,
            skuId,
            orderId,
            bizId,
            obfuscatedAccountId
        )
    }

    override fun report(
        eventName: String,
        itemId: String?,
        actionParam: String?,
        extra: String?,
        extra1: String?,
        extra2: String?,
        refer: String?,
        label: String?
    ) {
        ReportBuilder()
            .eventName(eventName)
            .itemId(itemId)
            .actionParam(actionParam)
            .extra(extra)
            .extra1(extra1)
            .extra2(extra2)
            .refer(refer)
            .label(label)
            .send()
    }

    /** One step of the Google Play flow, sent as a report event with its fields in order. */
    override fun log(
        event: String,
        productId: String?,
        errorCode: String?,
        orderToken: String?,
        purchaseToken: String?,
        rechannelId: String?,
        developerPayload: String?,
        requestId: String?
    ) {
        // Mapped by position: productId to itemId, errorCode to actionParam, orderToken to extra,
        // purchaseToken to extra1, rechannelId to extra2, developerPayload to refer, requestId to
        // label.
        report(event, productId, errorCode, orderToken, purchaseToken, rechannelId, developerPayload, requestId)
    }

    fun refreshSkus(skus: List<String>) {
        googlePayApi.refreshSkus(null, skus)
    }

    /** Queries the details of every product already known again, e.g. after a pay result. */
    fun refreshProducts() {
        // Nothing is queried when no details have been loaded, since there are no ids yet.
        val ids = googlePayApi.skuDetails.value?.keys?.toList() ?: return
        googlePayApi.refreshSkus(null, ids)
    }

    private val checkingState = MutableLiveData<Boolean?>()
    val orderChecking: MutableLiveData<Boolean?> = checkingState
    /**
     * Created on first use, so the service is only built when an order is first checked.
     */
    internal val api: OrderApi by lazy {
        ApiProvider.createService(
            OrderApi::class.java
        )
    }
    private lateinit var googlePayApi: GooglePayApi
    lateinit var skuDetailsChange: LiveData<Long>

    init {
        val application = BaseApplication.application
        val context: Context = BaseApplication.context
        TraceLog.beginTrace(
            "startGooglePayInThread",
            "com/talbetix/soulu/common/config/FunctionConfig"
        )
        val startGooglePayInThread = RemoteConfig.instance.getBoolean(
            "google_pay_in_thread"
        )
        TraceLog.endTrace(
            "startGooglePayInThread",
            "com/talbetix/soulu/common/config/FunctionConfig"
        )
        // An instance already stored in GooglePayApi.instance is reused; otherwise the new one is
        // stored there, so later code shares it.
        googlePayApi = GooglePayApi.instance ?: GooglePayApi(
            application,
            this,
            arrayOf("2", "22", "23", "24", "25", "26", "27", "3", "4", "5", "6", "7"),
            startGooglePayInThread
        ).also { GooglePayApi.instance = it }
        // Each change of the product details emits the current time in milliseconds, giving
        // observers a fresh value per update.
        skuDetailsChange = googlePayApi.skuDetails.map {
            System.currentTimeMillis()
        }
    }
}
