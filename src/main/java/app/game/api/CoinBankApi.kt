/*
 * Declares Retrofit suspend endpoints for the coin bank: reading info, running a lottery, querying
 * coin counts, and posting a game report as a string map body.
 */
package app.game.api

import com.talbetix.soulu.common.data.BraraLioBean
import com.talbetix.soulu.common.data.ResponseEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CoinBankApi{
    // /user/coinbank/getInfo
    @GET("user/coinbank/getInfo")
    suspend fun getInfo(): ResponseEntity<BraraLioBean>

    // /user/coinbank/lottery
    @POST("user/coinbank/lottery")
    suspend fun lottery(): ResponseEntity<BraraLioBean>

    /**
     * Retrofit leaves out a null autoStatus from the query string.
     */
    @GET("user/coinbank/coinsNums")
    suspend fun coinsNums(@Query("autoStatus") autoStatus: String?): ResponseEntity<BraraLioBean>

    @POST("user/coinbank/game/report")
    suspend fun report(
        @Body body:  Map<String,String>
    ): ResponseEntity<String>

}
