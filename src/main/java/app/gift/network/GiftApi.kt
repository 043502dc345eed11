/*
 * Declares Retrofit suspend endpoints for gifts: sending one, listing purchasable gift tabs,
 * free-gift quantities, lucky-star info, received-gift records and the user's active and inactive
 * gift and equipment lists. Every call returns the server's ResponseEntity wrapper, and Retrofit
 * builds the implementation from these annotations.
 */
package app.gift.network

import app.data.FreeGiftCount
import app.gift.animation.GiftRecord
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.calvofen.api.GiftTabList
import com.talbetix.soulu.calvofen.api.ResLoad
import com.talbetix.soulu.calvofen.api.SendGift
import com.talbetix.soulu.calvofen.data.GiftAndEquipment
import com.talbetix.soulu.calvofen.data.LuckyStarGift
import com.talbetix.soulu.calvofen.data.SendGiftResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface GiftApi {
    @POST("user/sendGift/send/v2")
    suspend fun sendGift(@Body sendGift: SendGift): ResponseEntity<SendGiftResult>

    @GET("order/purchase/resources")
    suspend fun getPurchaseResources(): ResponseEntity<ResLoad>

    @GET("order/purchase/gift/list")
    suspend fun getGiftTabList(
        @Query("roomId") roomId: String?,
        @Query("giftType") giftType: Int?
    ): ResponseEntity<List<GiftTabList>>

    /**
     * The gift ids travel in the request body rather than the query string, and the reply holds
     * FreeGiftCount entries.
     */
    @POST("order/freeGift/user/quantity")
    suspend fun getFreeGiftQuantity(@Body giftIds: Array<String>): ResponseEntity<List<FreeGiftCount>>

    @GET("voice/user/luckystar/query")
    suspend fun getLuckyStarInfo(): ResponseEntity<LuckyStarGift>

    @GET("user/userAssets/getReceiveGiftInfo")
    suspend fun getReceiveGiftInfo(
        @Query("count") count: Int?,
        @Query("lastId") lastId: Long?
    ): ResponseEntity<List<GiftRecord>>

    @GET("user/userEquipment/getAllInactiveGiftAndEquipmentList")
    suspend fun getInactiveGiftAndEquipmentList(): ResponseEntity<List<GiftAndEquipment>>

    /**
     * The active counterpart of getInactiveGiftAndEquipmentList: the gifts and equipment in the
     * user's bag.
     */
    @GET("user/userEquipment/getAllGiftAndEquipmentList")
    suspend fun getGiftAndEquipmentList(): ResponseEntity<List<GiftAndEquipment>>

    /**
     * Same path as getGiftTabList, with an optional familyId query parameter added.
     */
    @GET("order/purchase/gift/list")
    suspend fun getFamilyGiftTabList(
        @Query("roomId") roomId: String?,
        @Query("familyId") familyId: String?,
        @Query("giftType") giftType: Int?
    ): ResponseEntity<List<GiftTabList>>

    /**
     * Posts to the same path with the same body type as sendGift, so both methods issue an
     * identical request.
     */
    @POST("user/sendGift/send/v2")
    suspend fun sendGiftV2(@Body sendGift: SendGift): ResponseEntity<SendGiftResult>

}
