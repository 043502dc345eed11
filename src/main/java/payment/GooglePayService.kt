package payment

import android.os.Bundle

/**
 * What the Google Play purchase flow asks of the app: report events, check an order with the
 * server, report a failed payment, and log the purchase analytics event.
 */
interface GooglePayService {
    fun report(
        page: String?,
        actionLabel: String?,
        actionParam: String?,
        actionName: String?,
        type: String?,
        source: String?,
        reportExtra: String?,
        expSource: String?
    )

    suspend fun orderCheck(productId: String?, token: String?, unifiedOrderId: String?, orderId: String?): Boolean

    fun payFail(code: String, responseCode: Int?, orderId: String?, productId: String?)

    fun firebasePurchaseEvent(bundle: Bundle?)
}
