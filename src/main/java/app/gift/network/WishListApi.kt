/*
 * Declares Retrofit suspend endpoints for wish lists and the TV wall: reading a user's wish list,
 * the gratitude-method options, a wish's gift send count, broadcast banners and paged wall items,
 * plus creating and deleting wishes. Every call wraps its payload in ResponseEntity.
 */
package app.gift.network

import app.gift.wish.WishItem
import app.gift.wish.WishListBanner
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.calvofen.data.CreateWish
import com.talbetix.soulu.calvofen.data.Gift
import com.talbetix.soulu.calvofen.data.WishListInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface WishListApi {
    @GET("user/wishList/info")
    suspend fun getWishListInfo(@Query("userId") userId: String?): ResponseEntity<WishListInfo>

    @GET("user/tvWall/broadcast")
    suspend fun getTvWallBroadcast(): ResponseEntity<List<WishListBanner>>

    @GET("user/wishList/gratitudeMethod/config")
    suspend fun getGratitudeMethodConfig(): ResponseEntity<Array<String>>

    @GET("user/wishList/gift/sendNum")
    suspend fun getWishGiftSendNum(@Query("wishId") wishId: String?): ResponseEntity<Int>

    /**
     * A null type or pageNum is dropped from the query by Retrofit.
     */
    @GET("user/tvWall/list")
    suspend fun getTvWallList(
        @Query("type") type: Int?,
        @Query("pageNum") pageNum: Int?
    ): ResponseEntity<List<WishItem>>

    /**
     * Deletion is a GET with the wish id as an Int query parameter, while getWishGiftSendNum takes
     * wishId as a String, and the payload is typed Any, so no result shape is declared.
     */
    @GET("user/wishList/del")
    suspend fun deleteWish(@Query("wishId") wishId: Int?): ResponseEntity<Any>

    @POST("user/wishList/create")
    suspend fun createWish(@Body wish: CreateWish): ResponseEntity<Any>

    @GET("order/wishList/giftList")
    suspend fun getWishGiftList(): ResponseEntity<List<Gift>>

}
