/*
 * Declares the Retrofit endpoints for payment orders: a suspending POST that checks an order and
 * returns its response entity, and another that reports a failed order.
 */
package app.pay

import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.pay.OrderCheck
import com.talbetix.soulu.common.pay.OrderCheckResponse
import com.talbetix.soulu.common.pay.OrderFailed
import retrofit2.http.Body
import retrofit2.http.POST

interface OrderApi {
    @POST("order/check")
    suspend fun checkOrder(@Body orderCheck: OrderCheck): ResponseEntity<OrderCheckResponse?>

    @POST("order/orderFail")
    suspend fun reportOrderFailed(@Body orderFailed: OrderFailed): ResponseEntity<Any>
}
