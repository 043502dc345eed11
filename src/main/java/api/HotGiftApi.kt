package api

import com.talbetix.soulu.calvofen.data.Gift
import com.talbetix.soulu.common.data.ResponseEntity
import retrofit2.http.GET

/** The hottest gifts on sale, shown by the hot-gift dialog. */
interface HotGiftApi {
    @GET("order/purchase/gift/hot/list")
    suspend fun getHotGifts(): ResponseEntity<List<Gift>>?
}
