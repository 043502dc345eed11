package payservice

import app.network2.TtRetrofitUtils
import app.pay.OrderApi
import com.talbetix.soulu.common.pay.OrderFailed

/** Tells the server a Google purchase was not consumed; report errors are swallowed. */
suspend fun reportPayFailure(
    thirdPayStatus: String?,
    orderId: String?,
    thirdPayOrderId: String?,
    thirdPayOrderState: Int?
) {
    try {
        TtRetrofitUtils.createService(OrderApi::class.java)
            .reportOrderFailed(OrderFailed(thirdPayStatus, orderId, thirdPayOrderId, thirdPayOrderState))
    } catch (_: Exception) {
    }
}
