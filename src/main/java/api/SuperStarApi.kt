package api

import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.widget.active.bean.BannerBean
import com.talbetix.wallet.data.Privilege
import com.talbetix.wallet.data.SubscribeProduct
import com.talbetix.wallet.data.SuperStarInfo
import retrofit2.http.GET
import retrofit2.http.Query

/** The super star and super visitor subscription service; type "1" is super star, else visitor. */
interface SuperStarApi {

    /** The user's subscription: status, period and privileges. */
    @GET("user/superstar/info")
    suspend fun getSuperStarInfo(@Query("type") type: String): ResponseEntity<SuperStarInfo>

    /** The subscription page: banners, privileges and the products to subscribe or renew. */
    @GET("user/superstar/page")
    suspend fun getSuperStarPage(@Query("type") type: String): ResponseEntity<SuperStarPage>
}

/** The subscription page's content. */
data class SuperStarPage(
    @SerializedName("banners") val banners: List<BannerBean>? = null,
    @SerializedName("privileges") val privileges: List<Privilege>? = null,
    @SerializedName("extraPrivileges") val extraPrivileges: List<Privilege>? = null,
    @SerializedName("subscribeProducts") val subscribeProducts: List<SubscribeProduct>? = null,
    @SerializedName("renewProducts") val renewProducts: List<SubscribeProduct>? = null,
)
