package app.content.api

import com.talbetix.soulu.common.data.AccostInfo
import com.talbetix.soulu.common.data.AnnounceBean
import com.talbetix.soulu.common.data.GameLuckBean
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.data.SignTaskVO
import com.talbetix.soulu.common.data.custommsg.UserTaskNotifyList
import com.talbetix.soulu.home.homeuser.HomeTopData
import com.talbetix.soulu.home.homeuser.HomeUserData
import com.talbetix.soulu.home.rec.RecUserData
import com.talbetix.soulu.home.rec.RecUserDialogFragment
import com.talbetix.soulu.home.room.PrivaZoData

import app.signin.RewardListResponse

import unnamed.Channel

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ContentApi {
    @GET("content/recommendStream/list")
    suspend fun getRecommendStream(@Query("type") type: String,
                                   @Query("lastId") lastId: String?,
                                   @Query("ageStart") ageStart: String?,
                                   @Query("ageEnd") ageEnd: String?,
                                   @Query("isBeautiful") isBeautiful: String?): ResponseEntity<List<HomeUserData>>

    @GET("content/recommendDaily")
    suspend fun getRecommendDaily(@Query("lastId") lastId: String?): ResponseEntity<List<RecUserData>>

    @GET("content/homePage/topCard")
    suspend fun getTopCards(): ResponseEntity<List<HomeTopData>>

    @POST("user/accost/sends")
    suspend fun sendAccost(@Body req: RecUserDialogFragment.SendAccost): ResponseEntity<AccostInfo>

    @GET("content/signIn/list")
    suspend fun getSignList(): ResponseEntity<SignTaskVO>

    @POST("content/signIn/do")
    suspend fun doSignIn(@Body body: Map<String, String>): ResponseEntity<RewardListResponse>

    @GET("content/recommend/channel/list")
    suspend fun getRecommendChannels(): ResponseEntity<List<Channel>>

    @GET("content/announce/get")
    suspend fun getAnnounces(@Query("position") position: String?,
                             @Query("ids") ids: String?): ResponseEntity<ArrayList<AnnounceBean>>

    @GET("voice/content/roomRecommend/newcomer")
    suspend fun getNewcomerPrivaZo(): ResponseEntity<PrivaZoData>

    @POST("voice/content/roomRecommend/newcomerBagReceive")
    suspend fun receiveNewcomerBag(@Body body: Map<String, String>): ResponseEntity<Boolean>

    @GET("voice/content/roomRecommend/popular")
    suspend fun getPopularPrivaZo(): ResponseEntity<PrivaZoData>

    @GET("voice/content/roomRecommend/repeatVisit")
    suspend fun getRepeatVisitPrivaZo(): ResponseEntity<PrivaZoData>

    @GET("voice/content/roomRecommend/individuation")
    suspend fun getIndividuationPrivaZo(): ResponseEntity<PrivaZoData>

    @POST("content/hearthour/check/gameheart")
    suspend fun checkGameHeart(): ResponseEntity<GameLuckBean>

    @GET("user/task/officialRewardShowPopup")
    suspend fun getOfficialRewardPopup(): ResponseEntity<UserTaskNotifyList?>

    @GET("user/admob/register/adAwardInfo")
    suspend fun getAdAwardInfo(): ResponseEntity<Long?>
}
