package com.talbetix.soulu.common.pay

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import app.network2.RetrofitUtils
import app.pay.OrderApi
import app.pay.PayServiceImpl
import app.report.FirebaseEventHelper
import com.talbetix.soulu.common.report.ReportBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import payment.GooglePayService

/**
 * The Google Play pay service under its common name. The billing client, the order check and the
 * sku cache are PayServiceImpl's, so both names share one client and one state.
 */
class GooglePayServiceImpl : GooglePayService {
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
        app.trace.TraceLog.enter("report", "com/talbetix/soulu/common/pay/GooglePayServiceImpl")
        ReportBuilder().eventName(page).itemId(actionLabel).actionParam(actionParam).extra(actionName).extra1(type).extra2(source)
            .refer(reportExtra)
            .label(expSource)
            .send()
        app.trace.TraceLog.exit("report", "com/talbetix/soulu/common/pay/GooglePayServiceImpl")
    }

    /**
     * Checks the order with the server; the result event and the account refresh on success are
     * PayServiceImpl's.
     */
    override suspend fun orderCheck(
        productId: String?,
        token: String?,
        unifiedOrderId: String?,
        orderId: String?
    ): Boolean {
        app.trace.TraceLog.enter("orderCheck", "com/talbetix/soulu/common/pay/GooglePayServiceImpl")
        return PayServiceImpl.orderCheck(productId, token, unifiedOrderId, orderId)
            .also { app.trace.TraceLog.exit("orderCheck", "com/talbetix/soulu/common/pay/GooglePayServiceImpl") }
    }

    override fun payFail(
        code: String,
        responseCode: Int?,
        orderId: String?,
        productId: String?
    ) {
        app.trace.TraceLog.enter("payFail", "com/talbetix/soulu/common/pay/GooglePayServiceImpl")
        // payFail returns at once; the report runs later in GlobalScope, so it is not tied to the
        // caller's lifecycle, and a failing report is dropped.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                RetrofitUtils.createService(OrderApi::class.java).reportOrderFailed(
                    OrderFailed(
                        thirdPayStatus = code,
                        orderId = orderId,
                        thirdPayOrderId = productId,
                        thirdPayOrderState = responseCode
                    )
                )
            } catch (_: Exception) {
            }
        }
        app.trace.TraceLog.exit("payFail", "com/talbetix/soulu/common/pay/GooglePayServiceImpl")
    }

    override fun firebasePurchaseEvent(bundle: Bundle?) {
        app.trace.TraceLog.enter("firebasePurchaseEvent", "com/talbetix/soulu/common/pay/GooglePayServiceImpl")
        FirebaseEventHelper.logEvent("purchase", bundle)
        app.trace.TraceLog.exit("firebasePurchaseEvent", "com/talbetix/soulu/common/pay/GooglePayServiceImpl")
    }

    companion object {
        /** True while an order is being checked with the server. */
        val blockLoading: LiveData<Boolean?>
            @JvmName("blockLoadingValue") get() = PayServiceImpl.orderChecking

        fun getBlockLoading(): LiveData<Boolean?> = blockLoading

        fun addLifecycle(lifecycle: Lifecycle) {
            PayServiceImpl.addLifecycle(lifecycle)
        }

        fun getSkuDetailsChange(): LiveData<Long> = PayServiceImpl.skuDetailsChange

        fun canPurchase(productId: String?): Boolean = PayServiceImpl.canPurchase(productId)

        fun launchBillingFlow(
            activity: FragmentActivity,
            productId: String?,
            orderId: String,
            orderExtra: String?
        ): Int = PayServiceImpl.launchBillingFlow(activity, productId, orderId, orderExtra, null)

        fun refreshSkus(skus: ArrayList<String>?) {
            PayServiceImpl.refreshSkus(skus ?: return)
        }

        fun getLocalPrice(productId: String?): String? = PayServiceImpl.getLocalPrice(productId)
    }
}
