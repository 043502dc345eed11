/*
 * Reports a failed order to the payment API, swallowing any thrown Exception so the report's
 * failure never reaches the caller.
 */
package app.pay

import com.talbetix.soulu.common.pay.OrderFailed

suspend fun PayServiceImpl.payFail(
        orderId: String?,
        productId: String?,
        failReason: String?,
        failCode: Int?
    ) {
        try {
            api.reportOrderFailed(OrderFailed(orderId, productId, failReason, failCode))
        } catch (_: Exception) {
        }
    }
