/*
 * Retrofit calls for turning diamonds into coins: one reads the exchange info, the other posts the
 * amount to exchange.
 */
package app.event.state

import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.wallet.data.ExchangeInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface DiamondExchangeApi {
    
    @GET("user/userAccount/getDiamondExchangeInfo")
    suspend fun fetchExchangeInfo(): ResponseEntity<ExchangeInfo>
    
    /**
     * The body keys are left to the caller.
     */
    @POST("user/userAccount/diamondExchangeCoins")
    suspend fun exchangeDiamonds(
        @Body body: Map<String, Long>
    ): ResponseEntity<Boolean>
}
