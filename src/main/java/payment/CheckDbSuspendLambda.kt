/*
 * Retries verification of purchases stored in the local database and deletes each order whose
 * check succeeds; orders that fail the check stay for a later pass.
 */
package payment

import com.talbetix.pay.GooglePayApi
import paysupport.logPayEvent

internal suspend fun checkDbSuspendLambda(api: GooglePayApi) {
    try {
        val all = api.databaseLazy.value.getAll()
        if (all.isEmpty()) return

        for (item in all) {
            api.analytics.logPayEvent("checkDB_item", item.orderId, item.googleOrderId)
            // Same order as the purchase flow: token, own order id, Google order id, product id.
            val success = api.analytics.orderCheck(
                item.purchaseToken,
                item.orderId,
                item.googleOrderId,
                item.sku
            )
            if (success) {
                api.deleteConsumedOrder(item.orderId)
            }
        }
    } catch (e: Exception) {
        // Any exception ends the loop and is only logged, so the remaining orders wait for the
        // next run.
        api.analytics.logPayEvent("checkDB", "error", e.message)
    }
}
