package paysupport

import android.app.Application
import app.pay.PayServiceImpl
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.google.android.gms.common.GoogleApiAvailability
import com.talbetix.pay.GooglePayApi
import payment.checkDbSuspendLambda
import payment.consumePurchaseSuspendLambda

/** Steps GooglePayApi runs off the main thread, and its pay event log line. */

fun PayServiceImpl.logPayEvent(
    eventName: String,
    itemId: String?,
    actionParam: String? = null,
    extra: String? = null,
    extra1: String? = null,
    extra2: String? = null,
    refer: String? = null,
    label: String? = null
) = report(eventName, itemId, actionParam, extra, extra1, extra2, refer, label)

fun startConnectionCoroutine(api: GooglePayApi) {
    api.getBillingClient().startConnection(api)
}

// Logs the Play Services state as its code and error text; a failing check is ignored.
fun gmsAvailabilityCheck(application: Application, api: GooglePayApi) {
    try {
        val availability = GoogleApiAvailability.getInstance()
        val code = availability.isGooglePlayServicesAvailable(application)
        api.analytics.logPayEvent("gms_available", code.toString(), availability.getErrorString(code))
    } catch (e: Exception) {
    }
}

suspend fun consumePurchase(
    purchase: Purchase,
    api: GooglePayApi,
    request: ConsumeParams,
    callback: (Any?, Any?, Any?) -> Any?
) {
    consumePurchaseSuspendLambda(purchase, api, request) { code, orderId, token -> callback(code, orderId, token) }
}

// Stored orders are checked with the server again; confirmed ones leave the database.
suspend fun restorePendingOrders(api: GooglePayApi) = checkDbSuspendLambda(api)
