/*
 * Retrofit endpoints for the wallet: coin product lists, pay channels and countries, order
 * creation, coin-seller pages, clock-in, aristocrat purchase and gifting, and recharge status.
 * Every method is a suspend call returning a ResponseEntity wrapper, so callers run it from a
 * coroutine. Retrofit leaves a null query value out of the URL.
 */
package app.event.state

import app.pay.model.BestPayModel
import app.pay.model.SpecialOfferPayModel
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.wallet.api.AristocracyListItem
import com.talbetix.wallet.api.CoinListResponse
import com.talbetix.wallet.api.OrderInit
import com.talbetix.wallet.api.OrderInitResponse
import com.talbetix.wallet.data.CoinSellerFiltersModel
import com.talbetix.wallet.data.MonthlyRechargeStatusResponse
import com.talbetix.wallet.data.PayChannel
import com.talbetix.wallet.data.PayChannelV6Model
import com.talbetix.wallet.data.RecentPurchase
import com.talbetix.wallet.fragment.coinseller.CoinSellerModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface WalletService {

    @GET("order/product/coin/inApp/list")
    suspend fun getInAppCoinList(): ResponseEntity<List<CoinListResponse>>

    /**
     * When payChannelCountryId is null, the request carries no country parameter.
     */
    @GET("order/product/coin/sort/list")
    suspend fun getSortedCoinList(
        @Query("payChannelCountryId") payChannelCountryId: Long?,
    ): ResponseEntity<List<CoinListResponse>>
    
    /**
     * Posts a single V6 channel model, the element type returned by getPayChannelsV6.
     */
    @POST("order/payChannel/bestCue")
    suspend fun getBestCue(@Body request: PayChannelV6Model): ResponseEntity<BestPayModel>

    @POST("order/init")
    suspend fun createOrder(@Body request: OrderInit): ResponseEntity<OrderInitResponse>

    /**
     * Version 2 requires countryCode and may add payChannelName. A null channel name is left out
     * of the query.
     */
    @GET("user/coin-trader/page/v2")
    suspend fun getCoinSellerPage(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("countryCode") countryCode: String,
        @Query("payChannelName") payChannelName: String?
    ): ResponseEntity<CoinSellerModel>

    /**
     * This older paging variant takes only a nullable country value, not a countryCode and
     * channel.
     */
    @GET("user/coin-trader/page")
    suspend fun getCoinSellerPageByCountry(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("country") country: String?
    ): ResponseEntity<CoinSellerModel>

    @GET("user/areaCountry/list/area")
    suspend fun getAreaCountryList(): ResponseEntity<List<String>>

    /**
     * Both clockIn overloads post to the same endpoint. Kotlin picks one by the static type of the
     * argument, and each body is serialized from its own class.
     */
    @POST("user/snackUser/clockIn")
    suspend fun clockIn(@Body request: ClockIn): ResponseEntity<Boolean>

    @POST("user/snackUser/clockIn")
    suspend fun clockIn(@Body request: ClockInRequest): ResponseEntity<Boolean>

    /**
     * The body is a free-form string map, so the caller must supply the right key names.
     */
    @POST("user/userAristocrat/sendAristocrat")
    suspend fun sendAristocrat(@Body request: Map<String, String>): ResponseEntity<Boolean>

    @GET("user/monthlyRecharge/status")
    suspend fun getMonthlyRechargeStatus(): ResponseEntity<MonthlyRechargeStatusResponse>

    @GET("order/recharge/broadcast")
    suspend fun getRecentPurchases(): ResponseEntity<List<RecentPurchase>>

    @GET("order/product/coin/cardInfo")
    suspend fun getCoinCardInfo(): ResponseEntity<WeekMonthCoins>

    @GET("order/product/aristocrat/listV2")
    suspend fun getAristocracyList(): ResponseEntity<List<AristocracyListItem>>

    @GET("order/payChannel/specialOfferList")
    suspend fun getSpecialOfferList(
        @Query("countryCode") countryCode: String?
    ): ResponseEntity<SpecialOfferPayModel>

    @GET("user/coin-trader/page/v2/filters")
    suspend fun getCoinSellerFilters(
        @Query("countryCode") countryCode: String?
    ): ResponseEntity<CoinSellerFiltersModel>

    @GET("order/payChannel/country/list")
    suspend fun getPayCountryList(): ResponseEntity<List<String>>

    /**
     * Unlike most posts here, this one returns an Int rather than a Boolean.
     */
    @POST("order/product/coin/receive")
    suspend fun receiveCoins(@Body params: Map<String, String>): ResponseEntity<Int>

    @GET("order/payChannel/list/v5")
    suspend fun getPayChannelsV5(): ResponseEntity<List<PayChannel>>

    /**
     * V5 takes no country, while V6 adds an optional countryCode query.
     */
    @GET("order/payChannel/list/v6")
    suspend fun getPayChannelsV6(
        @Query("countryCode") countryCode: String?
    ): ResponseEntity<List<PayChannelV6Model>>

    /**
     * Takes the typed AristocratOpen body, whereas sendAristocrat takes an untyped map.
     */
    @POST("user/userAristocrat/open")
    suspend fun openAristocrat(@Body body: AristocratOpen): ResponseEntity<Boolean>

}
