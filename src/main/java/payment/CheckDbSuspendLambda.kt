package payment

import com.talbetix.pay.GooglePayApi

internal suspend fun checkDbSuspendLambda(api: GooglePayApi) {
    try {
        // Any exception stops the remaining items and is only logged; rows not yet deleted are
        // checked again on the next call.
        val all = api.databaseLazy.value.getAll()
        if (all.isEmpty()) return

        for (item in all) {
            PayLogger.log(api.analytics, "checkDB_item", item.orderId, item.googleOrderId)
            val success = api.analytics.orderCheck(
                purchaseToken = item.purchaseToken,
                orderId = item.orderId,
                googleOrderId = item.googleOrderId,
                sku = item.sku
            )
            // Only orders the server confirms are removed locally, so a failed check keeps the row
            // for a later retry.
            if (success) {
                api.deleteConsumedOrder(item.orderId)
            }
        }
    } catch (e: Exception) {
        PayLogger.log(api.analytics, "checkDB", "error", e.message)
    }
}
