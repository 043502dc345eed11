/*
 * Declares the Retrofit endpoints for matching, dialing, call accept and hang-up, offline calls,
 * video audit images and an upload token. Each method is a suspend call that returns a
 * ResponseEntity wrapper, and every POST sends its fields as a string map body.
 */
package app.match.api

import com.talbetix.soulu.common.data.MatchDetail
import com.talbetix.soulu.common.data.MatchUserAccount
import com.talbetix.soulu.common.data.OfflineCall
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.data.TstTokenInfo
import com.talbetix.soulu.common.data.UserInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 匹配相关 API
 */
interface MatchApi {

    // 匹配相关
    @GET("user/match/user")
    suspend fun getMatchUser(): ResponseEntity<UserInfo>

    @GET("user/match/account")
    suspend fun getMatchAccount(@Query("type") type: String?): ResponseEntity<MatchUserAccount>

    /**
     * The hang-up fields go in a map body, and the reply is parsed as a MatchDetail, as in
     * getDialDetail.
     */
    @POST("user/match/hangup")
    suspend fun hangupMatch(@Body request: Map<String, String?>): ResponseEntity<MatchDetail>

    @GET("user/match/dial/detail")
    suspend fun getDialDetail(@Query("id") id: String?): ResponseEntity<MatchDetail>

    @POST("user/match/evaluate")
    suspend fun submitEvaluation(@Body request: Map<String, String?>): ResponseEntity<Any>

    @POST("user/im/acceptCall")
    suspend fun acceptCall(@Body request: Map<String, String?>): ResponseEntity<Any>

    @POST("user/im/callHangUp")
    suspend fun hangUpCall(@Body request: Map<String, String?>): ResponseEntity<Any>

    // 离线来电
    @GET("user/im/getOfflineCall")
    suspend fun getOfflineCall(): ResponseEntity<OfflineCall>

    /**
     * SendOfflineCallCoroutine calls this with the keys id, calledUserId, message, deadTime and
     * callType.
     */
    @POST("user/im/saveOfflineCall")
    suspend fun saveOfflineCall(@Body body: Map<String, String?>): ResponseEntity<Any>

    // 视频审核
    @POST("user/videoAudit/imageBack")
    suspend fun sendVideoAuditImage(@Body request: Map<String, String?>): ResponseEntity<Any>

    // 拨号相关
    @POST("user/match/dial/fail")
    suspend fun reportDialFail(@Body request: Map<String, String?>): ResponseEntity<Any>

    /**
     * Unlike the other report calls, this one expects a String payload in the response.
     */
    @POST("user/match/user/pool")
    suspend fun reportUserPool(@Body request: Map<String, String?>): ResponseEntity<String>

    @GET("content/oss/stsToken")
    suspend fun getStsToken(): ResponseEntity<TstTokenInfo>
}
