/*
 * Declares the guild endpoints as a Retrofit service, so each call is made through a
 * Retrofit-built instance of this interface. Every method suspends, so callers must run it from a
 * coroutine, and every method returns its payload wrapped in ResponseEntity. GET calls send their
 * arguments as query parameters, and Retrofit leaves out any parameter whose argument is null.
 * POST calls send a string map as the request body.
 */
package app.guild.api

import com.talbetix.func.gonghui.data.AnchorInfo
import com.talbetix.func.gonghui.data.ApplyUserInfo
import com.talbetix.func.gonghui.data.IncomeSituationInfo
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.data.UserInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface GuildApi {

    /** 获取待审核成员列表 */
    @GET("user/guild/applyMembers")
    suspend fun fetchApplyMembers(@Query("id") guildId: Long?): ResponseEntity<List<ApplyUserInfo>>

    /** 搜索主播 */
    @GET("user/guild/anchorInfos")
    suspend fun searchAnchors(
        @Query("searchType") searchType: String?,
        @Query("id") id: String?,
    ): ResponseEntity<List<AnchorInfo>>

    /** 获取主播收益情况列表 */
    @GET("user/guild/anchor/incomeSituations")
    suspend fun fetchIncomeSituations(@Query("pageNum") pageNum: Int?): ResponseEntity<List<IncomeSituationInfo>>

    /** 获取主播信息 */
    @GET("user/guild/getAnchorInfo")
    suspend fun fetchAnchorInfo(
        @Query("userViewId") userViewId: String?,
        @Query("guildId")    guildId:    String?,
    ): ResponseEntity<UserInfo>

    /** 邀请成员入会 */
    @POST("user/guild/invitationJoin")
    suspend fun inviteJoin(
        @Body body: @JvmSuppressWildcards Map<String, String>,
    ): ResponseEntity<Any>

    /** 提交工会申请 */
    @POST("user/guild/applySubmit")
    suspend fun submitApply(
        @Body body: @JvmSuppressWildcards Map<String, String?>,
    ): ResponseEntity<Any>

    /** 移除成员 */
    @POST("user/guild/outMember")
    suspend fun removeMember(
        @Body body: @JvmSuppressWildcards Map<String, String>,
    ): ResponseEntity<Any>
}
