/*
 * Declares Retrofit suspend endpoints for the opening-page banner, an emoji zip download selected
 * by a type query, and the daily sign-in POST, each wrapping its payload in ResponseEntity.
 */
package app.banner

import com.talbetix.soulu.common.data.ResponseEntity
import signin.SignRewardItem
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ContentApi {

    @GET("content/index/openingPage")
    suspend fun getOpeningPage(): ResponseEntity<BannerItem>

    @GET("content/emoji/zipDownload")
    suspend fun downloadEmojiZip(@Query("type") type: String): ResponseEntity<String>

    @POST("content/daily/signIn/v2")
    suspend fun signIn(@Body body: Map<String, String>): ResponseEntity<SignRewardItem>

}
