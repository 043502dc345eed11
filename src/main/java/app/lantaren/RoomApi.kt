/*
 * Declares the Retrofit service for rooms: feeds and search, join and follow, room info and
 * settings, admins and guests, mic seats and their blacklist, cydeLia items, rockets, PK, sharing,
 * family invites, wishes and entry checks. Every method is a suspend function returning
 * ResponseEntity, so callers run it inside a coroutine and unwrap the result themselves. The
 * interface holds no state. Several endpoints come in pairs, such as join and unJoin, apply and
 * cancel, or set and unset admin. Paged lists take cursor values such as lastId, lastTime or
 * pageNum from the caller.
 */
package app.lantaren

import com.google.gson.JsonObject
import com.talbetix.func.lantaren.data.AudienceData
import com.talbetix.func.lantaren.data.BuyCydeLiaRequest
import com.talbetix.func.lantaren.data.CreatePk
import com.talbetix.func.lantaren.data.CustomRoomPayInfo
import com.talbetix.func.lantaren.data.EnterRoomCheck
import com.talbetix.func.lantaren.data.ForbiddenUserInfo
import com.talbetix.func.lantaren.data.GameList
import com.talbetix.func.lantaren.data.MemberFeeConfig
import com.talbetix.func.lantaren.data.MicForbiddenRequest
import com.talbetix.func.lantaren.data.MicPermissionCheck
import com.talbetix.func.lantaren.data.MiniCardUserBean
import com.talbetix.func.lantaren.data.MyCydeLia
import com.talbetix.func.lantaren.data.NoviceImageLink
import com.talbetix.func.lantaren.data.PkRule
import com.talbetix.func.lantaren.data.ProgramState
import com.talbetix.func.lantaren.data.RocketEntranceData
import com.talbetix.func.lantaren.data.RocketInfo
import com.talbetix.func.lantaren.data.RocketRecordData
import com.talbetix.func.lantaren.data.RocketTaskData
import com.talbetix.func.lantaren.data.RoomForbiddenRequest
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.data.RoomLanguage
import com.talbetix.func.lantaren.data.RoomPswCheck
import com.talbetix.func.lantaren.data.RoomTag
import com.talbetix.func.lantaren.data.SearchRoomParentBean
import com.talbetix.func.lantaren.data.UserCydeLiaRequest
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.data.FindMeModel
import com.talbetix.soulu.common.data.MallDetails
import com.talbetix.soulu.common.data.MemberParentBean
import com.talbetix.soulu.common.data.PartySendWishRequest
import com.talbetix.soulu.common.data.PartyWishItem
import com.talbetix.soulu.common.data.PkInfo
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.data.ScoreBoardInfo
import com.talbetix.soulu.common.data.SeatTagModel
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.data.custommsg.RelationPairsQueryRequest
import com.talbetix.soulu.common.data.custommsg.UserRelationItem
import com.talbetix.soulu.common.widget.active.bean.BannerBean

import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import app.model2.ConfigReportRequest
import app.model2.FamilyUserInfoResponse
import app.model2.FollowAndFollowedList
import app.model2.RoomUserIdsRequest
import app.model2.ShareUrlResult
import reward.RewardInfo

/**
 * Retrofit builds the implementation, and each relative path is resolved against that instance's
 * base URL.
 */
interface RoomApi {

    /**
     * A null lastId is dropped from the URL; type is non-null, so it is always sent.
     */
    @GET("content/index/all")
    suspend fun getAllRooms(@Query("lastId") lastId: String?, @Query("type") type: String): ResponseEntity<List<RoomInfo>>

    /**
     * Takes no arguments, so this list cannot be paged from the client.
     */
    @GET("content/index/explore")
    suspend fun getExploreRooms(): ResponseEntity<List<RoomInfo>>

    /**
     * Same parameters and result type as getAllRooms; only the path differs.
     */
    @GET("content/index/related")
    suspend fun getRelatedRooms(@Query("lastId") lastId: String?, @Query("type") type: String): ResponseEntity<List<RoomInfo>>

    @GET("content/index/language/all")
    suspend fun getRoomLanguages(): ResponseEntity<List<RoomLanguage>>


    /**
     * A null position sends no position query at all.
     */
    @GET("content/index/banner")
    suspend fun getBannerList(@Query("position") position: String?): ResponseEntity<List<BannerBean>>

    /**
     * Pages by a pageNum string instead of a lastId cursor, and wraps results in
     * SearchRoomParentBean rather than a bare list.
     */
    @GET("content/index/search")
    suspend fun searchRooms(@Query("str") str: String?, @Query("pageNum") pageNum: String?, @Query("type") type: String?): ResponseEntity<SearchRoomParentBean>

    @GET("content/room/tag/all")
    suspend fun getRoomTags(): ResponseEntity<List<RoomTag>>

    /**
     * personId selects whose joined rooms are listed; paging is by lastId.
     */
    @GET("content/room/userJoined")
    suspend fun getUserJoinedRooms(@Query("lastId") lastId: String?, @Query("personId") personId: String?): ResponseEntity<List<RoomInfo>>

    /**
     * Same shape as getUserJoinedRooms, for followed rooms.
     */
    @GET("content/room/userFollowed")
    suspend fun getUserFollowedRooms(@Query("lastId") lastId: String?, @Query("personId") personId: String?): ResponseEntity<List<RoomInfo>>

    /**
     * id is non-null and always sent; the answer is a plain string.
     */
    @GET("content/index/list/link")
    suspend fun getListLink(@Query("id") id: String): ResponseEntity<String>

    /**
     * Form-encoded POST: roomId travels as a form field in the body, and Retrofit omits a null
     * field.
     */
    @FormUrlEncoded
    @POST("content/room/join")
    suspend fun joinRoom(@Field("roomId") roomId: String?): ResponseEntity<Any>

    /**
     * Counterpart of joinRoom with the same form shape; the untyped payload is not described here.
     */
    @FormUrlEncoded
    @POST("content/room/unJoin")
    suspend fun unjoinRoom(@Field("roomId") roomId: String?): ResponseEntity<Any>

    /**
     * Same form shape as join; unFollow below reverses it.
     */
    @FormUrlEncoded
    @POST("content/room/follow")
    suspend fun followRoom(@Field("roomId") roomId: String?): ResponseEntity<Any>

    @FormUrlEncoded
    @POST("content/room/unFollow")
    suspend fun unfollowRoom(@Field("roomId") roomId: String?): ResponseEntity<Any>

    /**
     * Looks a room up by a Long roomSystemId, while most room calls take roomId as a String.
     */
    @GET("content/room/info")
    suspend fun getRoomInfo(@Query("roomSystemId") roomSystemId: Long?): ResponseEntity<RoomInfo>

    /**
     * Finds a room from a user id instead of a room id.
     */
    @GET("content/room/info/byUserId")
    suspend fun getRoomInfoByUserId(@Query("userId") userId: String?): ResponseEntity<RoomInfo>

    /**
     * Permissions come back as a String-to-Int map, and roomSystemId is a String here though
     * getRoomInfo takes it as a Long.
     */
    @GET("content/room/getAdminPermission")
    suspend fun getAdminPermission(@Query("roomSystemId") roomSystemId: String?): ResponseEntity<HashMap<String, Int>>

    /**
     * A raw okhttp RequestBody is passed through unconverted, so the caller picks its content type
     * and encoding.
     */
    @POST("content/room/create")
    suspend fun createRoom(@Body body: RequestBody): ResponseEntity<RoomInfo>

    /**
     * Also takes a raw RequestBody; the result is a String.
     */
    @POST("content/room/info/modify")
    suspend fun modifyRoomInfo(@Body body: RequestBody): ResponseEntity<String>
    /**
     * The removal target is carried inside RoomForbiddenRequest.
     */
    @POST("content/room/blacklist/remove")
    suspend fun removeFromBlacklist(@Body param: RoomForbiddenRequest): ResponseEntity<Any>
    /**
     * Paged by lastTime; the list type is nullable, so callers must handle a missing list as well
     * as an empty one.
     */
    @GET("content/room/blacklist")
    suspend fun getRoomBlacklist( @Query("roomSystemId") roomSystemId: Long?,  @Query("lastTime") lastTime: Long?): ResponseEntity<List<ForbiddenUserInfo>?>
    /**
     * Mixes query and body: roomId and overTime go in the URL, the string list is the body, and an
     * empty list still sends a request.
     */
    @POST("content/room/removeUser")
    suspend fun removeUserWithOverTime(@Query("roomId") roomId: String?, @Query("overTime") overTime: String?, @Body data: List<String>): ResponseEntity<Any>
    /**
     * Untyped map variant; setMicBlackListRequest posts to the same path with a
     * MicForbiddenRequest, so a change in the fields the server reads affects both.
     */
    @POST("content/room/setMicBlackList")
    suspend fun setMicBlackList(@Body map: Map<String, String>): ResponseEntity<Any>
    /**
     * All three values go in the query, and a null one is dropped; the answer is a
     * BlockedUserInfo.
     */
    @POST("content/room/setAdmin")
    suspend fun setAdmin(@Query("roomId") roomId: String?, @Query("personId") personId: String?, @Query("showId") showId: String?): ResponseEntity<BlockedUserInfo>

    /**
     * Unlike setAdmin, no showId is sent.
     */
    @POST("content/room/unsetAdmin")
    suspend fun unsetAdmin(@Query("roomId") roomId: String?, @Query("personId") personId: String?): ResponseEntity<BlockedUserInfo>

    /**
     * roomId is non-null, while userId and showId may be null and are then left out of the URL.
     */
    @POST("content/room/setGuest")
    suspend fun setGuest(@Query("roomId") roomId: String, @Query("userId") userId: String?, @Query("showId") showId: String?): ResponseEntity<BlockedUserInfo>

    /**
     * Both ids are non-null, so each call sends both query parameters.
     */
    @POST("content/room/unsetGuest")
    suspend fun unsetGuest(@Query("roomId") roomId: String, @Query("userId") userId: String): ResponseEntity<BlockedUserInfo>

    /**
     * Either id may be null, which leaves that parameter out of the request.
     */
    @GET("content/room/userInfo")
    suspend fun getRoomUserInfo(@Query("roomId") roomId: String?, @Query("personId") personId: String?): ResponseEntity<MiniCardUserBean>

    /**
     * Cursor paging by lastId with count given as a string; as with getRoomBlacklist, the list
     * itself may be null.
     */
    @GET("content/room/getMicBlackList")
    suspend fun getMicBlackList(@Query("roomId") roomId: Long?, @Query("lastId") lastId: String?, @Query("count") count: String?): ResponseEntity<List<ForbiddenUserInfo>?>
    /**
     * Boolean? means the success flag inside the response may itself be absent.
     */
    @POST("content/room/downMic")
    suspend fun downMic(@Body data: Map<String, String>): ResponseEntity<Boolean?>

    /**
     * roomSystemId is a non-null Long, so it is always sent.
     */
    @GET("voice/content/room/micTagList")
    suspend fun getMicTagList(@Query("roomSystemId") roomSystemId: Long): ResponseEntity<List<SeatTagModel>>

    /**
     * micIndex is a non-null Int and always sent, so the caller must name a seat; the apply goes
     * out as a GET.
     */
    @GET("content/onMic/apply")
    suspend fun applyForMic(@Query("roomId") roomId: String?, @Query("micIndex") micIndex: Int): ResponseEntity<Any>
    /**
     * Takes only roomId, no micIndex, so the cancel is per room rather than per seat.
     */
    @GET("content/onMic/apply/cancel")
    suspend fun cancelMicApply(@Query("roomId") roomId: String?): ResponseEntity<Any>

    /**
     * userType is a required Int; results arrive as BlockedUserInfo entries.
     */
    @GET("content/onMic/apply/list")
    suspend fun getMicApplyList(@Query("userType") userType: Int, @Query("roomId") roomId: String?): ResponseEntity<List<BlockedUserInfo>>

    /**
     * The decision on an apply is a string map body whose keys the caller sets.
     */
    @POST("content/onMic/apply/process")
    suspend fun processMicApply(@Body data: Map<String, String>): ResponseEntity<Any>
    /**
     * All five values are optional strings, each dropped from the URL when null.
     */
    @GET("content/onMic/micUserList")
    suspend fun getMicUserList(@Query("roomId") roomId: String?, @Query("count") count: String?, @Query("lastId") lastId: String?, @Query("lastScore") lastScore: String?, @Query("type") type: String?): ResponseEntity<MemberParentBean>

    /**
     * No parameters are sent.
     */
    @GET("content/cydeLia/user")
    suspend fun getUserRoomThemes(): ResponseEntity<List<MyCydeLia>>

    /**
     * The item to use is described by UserCydeLiaRequest.
     */
    @POST("content/cydeLia/use")
    suspend fun useCydeLia(@Body body: UserCydeLiaRequest): ResponseEntity<Any>
    /**
     * A GET that changes server state for the room; roomId is a nullable Long.
     */
    @GET("content/roomScreenConfig/clean")
    suspend fun cleanRoomScreenConfig(@Query("roomId") roomId: Long?): ResponseEntity<Any>
    /**
     * The body is a Gson JsonObject, so the caller builds the fields by hand rather than from a
     * typed class.
     */
    @POST("content/roomScreenConfig/modify")
    suspend fun modifyRoomScreenConfig(@Body body: JsonObject): ResponseEntity<Any>
    /**
     * All report values, including isSilent and decibel, go in the URL as strings.
     */
    @GET("content/room/lowDecibelReport")
    suspend fun reportLowDecibel(@Query("roomId") roomId: String?, @Query("isSilent") isSilent: String?, @Query("decibel") decibel: String?): ResponseEntity<Any>
    /**
     * Body is a string array; removeUserWithOverTime instead posts a List with an overTime query
     * to content/room/removeUser.
     */
    @POST("content/roomInner/removeUser")
    suspend fun removeRoomUsers(@Query("roomId") roomId: String?, @Body body: Array<String>): ResponseEntity<Any>
    /**
     * Read side of the scoreboard; switchScoreboard below changes it.
     */
    @GET("content/room/tools/scoreboard/pull")
    suspend fun pullScoreboard(@Query("roomId") roomId: String?): ResponseEntity<ScoreBoardInfo>
    /**
     * Map values may be null; the call answers with a ScoreBoardInfo as well.
     */
    @POST("content/room/tools/scoreboard/switch")
    suspend fun switchScoreboard(@Body data: Map<String, String?>): ResponseEntity<ScoreBoardInfo>

    /**
     * The switch state travels in a string map body.
     */
    @POST("content/player/playSwitch")
    suspend fun playSwitch(@Body data: Map<String, String>): ResponseEntity<Any>

    /**
     * The share calls here each take a string map; this one and payChannelInfo return untyped
     * data, while roomShare returns a Boolean.
     */
    @POST("user/share/info")
    suspend fun getShareInfo(@Body params: Map<String, String>): ResponseEntity<Any>

    @POST("voice/user/share/payChannelInfo")
    suspend fun getPayChannelInfo(@Body body: Map<String, String>): ResponseEntity<Any>

    @POST("voice/user/share/roomShare")
    suspend fun shareRoomVoice(@Body params: Map<String, String>): ResponseEntity<Boolean>

    /**
     * Map values may be null, and how a null is written depends on the converter in use.
     */
    @POST("user/bulletChat/send")
    suspend fun sendBulletChat(@Body params: Map<String, String?>): ResponseEntity<Boolean>

    /**
     * Pay info fetched before buyCydeLia; the caller decides when to show it.
     */
    @GET("content/cydeLia/payInfo")
    suspend fun getRoomPayInfo(): ResponseEntity<CustomRoomPayInfo>

    /**
     * Posts a BuyCydeLiaRequest; the untyped result carries no purchase details in this interface.
     */
    @POST("content/cydeLia/custom")
    suspend fun buyCydeLia(@Body body: BuyCydeLiaRequest): ResponseEntity<Any>



    /**
     * Rocket calls take roomId as a String except getRocketContributors, which takes a Long; a
     * null rocketType is omitted.
     */
    @GET("content/rocket/record")
    suspend fun getRocketRecord(@Query("roomId") roomId: String?, @Query("rocketType") rocketType: Int?): ResponseEntity<RocketRecordData>

    @GET("content/rocket/infoV2")
    suspend fun getRocketInfo(@Query("roomId") roomId: String?, @Query("rocketType") rocketType: Int?): ResponseEntity<RocketInfo>

    @GET("content/rocket/entrance")
    suspend fun getRocketEntrance(@Query("roomId") roomId: String?): ResponseEntity<RocketEntranceData>

    /**
     * Contributors are filtered by rocketLevel, passed as a string, and returned as RewardInfo.
     */
    @GET("content/rocket/contributorList")
    suspend fun getRocketContributors(@Query("roomId") roomId: Long?, @Query("rocketLevel") rocketLevel: String?, @Query("rocketType") rocketType: Int?): ResponseEntity<RewardInfo>

    @GET("content/rocket/taskList")
    suspend fun getRocketTaskList(@Query("roomId") roomId: String?): ResponseEntity<RocketTaskData>

    /**
     * Time options come back as a list of Long values.
     */
    @GET("content/room/pk/getTimeConfig")
     suspend fun getPkTimeConfig(): ResponseEntity<List<Long>>
     
    @GET("content/room/pk/getRuleList")
     suspend fun getPkRuleList(): ResponseEntity<List<PkRule>>
     
    /**
     * createPk, getPkByRoomId and endPk all return a PkInfo.
     */
    @POST("content/room/pk/create")
     suspend fun createPk(@Body body: CreatePk): ResponseEntity<PkInfo>
     
    @GET("content/room/pk/selectByRoomId")
     suspend fun getPkByRoomId(@Query("roomId") roomId: String?): ResponseEntity<PkInfo>
     
    /**
     * Ending takes a string map body rather than a typed request.
     */
    @POST("content/room/pk/end")
     suspend fun endPk(@Body body: Map<String, String>): ResponseEntity<PkInfo>

    // 节目展示状态
    @GET("voice/content/program/show/status")
    suspend fun getProgramShowStatus(@Query("roomId") roomId: Long): ResponseEntity<ProgramState>

    // 获取游戏列表
    @GET("content/room/roomTypeList")
    suspend fun getRoomTypeList(@Query("roomSystemId") roomSystemId: String?): ResponseEntity<GameList>


    // 获取家族邀请列表，lastId 用于分页
    @GET("voice/user/family/invitationList")
    suspend fun getFamilyInvitationList(
        @Query("type") type: String?,
        @Query("lastId") lastId: String?
    ): ResponseEntity<FamilyUserInfoResponse>

    // 按用户ID查询邀请状态
    @POST("voice/user/family/getInviteStatusByUserIds")
    suspend fun getInviteStatusByUserIds(
        @Body body: RoomUserIdsRequest
    ): ResponseEntity<FamilyUserInfoResponse>

    // 获取房间内在线用户排行
    @GET("content/room/topOnline")
    suspend fun getTopOnlineAudience(@Query("roomId") roomId: Long?, @Query("count") count: Int): ResponseEntity<AudienceData>

    // 获取房间会员费配置信息
    @GET("content/room/memberFeeConfig")
    suspend fun getMemberFeeConfig(@Query("roomSystemId") roomSystemId: String?): ResponseEntity<MemberFeeConfig>

    /**
     * 获取新人弹窗信息
     */
    @GET("voice/content/room/newcomerPopUp")
    suspend fun getNewcomerPopUp(): ResponseEntity<NoviceImageLink>
    
    /**
     * 分享房间
     */
    @POST("content/share/roomShare")
    suspend fun shareRoom(@Body param: Map<String, Any?>): ResponseEntity<Boolean>
    
    /**
     * 通过用户ID获取用户信息
     */
    @GET("user/snackUser/getUserInfoById")
    suspend fun getUserInfoById(
        @Query("visitUserId") visitUserId: String?,
        @Query("reffer") refer: String?
    ): ResponseEntity<UserInfo>

    /**
     * 查找我信息
     */
    @GET("user/snackUser/findMe")
    suspend fun findMe(@Query("visitUserId") visitUserId: String?): ResponseEntity<FindMeModel>

    /**
     * 发送心愿
     */
    @POST("user/party/sendWish")
    suspend fun sendPartyWish(@Body body: PartySendWishRequest): ResponseEntity<Int>
    
    /**
     * Takes no parameters and returns both follow lists in one FollowAndFollowedList.
     */
    @GET("user/snackUser/follow/list")
    suspend fun getFollowList(): ResponseEntity<FollowAndFollowedList>

    // 获取商城Tab详情
    @GET("order/mall/tab/details")
    suspend fun getMallTabDetails(
        @Query("tabId") tabId: String
    ): ResponseEntity<List<MallDetails>>

    // 获取支付渠道分享链接
    @GET("order/payChannel/getChannelShareUrl")
    suspend fun getChannelShareUrl(): ResponseEntity<ShareUrlResult>
    
    /** 获取心愿单列表 */
    @GET("content/party/wishList")
    suspend fun getPartyWishList(@Query("roomId") roomId: Long?): ResponseEntity<List<PartyWishItem>>

    /**
     * 上报消息配置
     */
    @POST("content/person/message/config/report")
    suspend fun reportMessageConfig(
        @Body body: ConfigReportRequest
    ): ResponseEntity<Any>
    
    /**
     * 进入房间前校验
     */
    @POST("content/room/enter/check")
    suspend fun checkEnterRoom(@Body param: EnterRoomCheck): ResponseEntity<Any>

    /**
     * 麦位权限校验
     */
    @POST("content/room/micPolicy")
    suspend fun checkMicPolicy(@Body param: MicPermissionCheck): ResponseEntity<Any>

    /**
     * Typed variant of setMicBlackList at the same path.
     */
    @POST("content/room/setMicBlackList")
    suspend fun setMicBlackListRequest(@Body param: MicForbiddenRequest): ResponseEntity<Any>

    /**
     * 校验房间密码
     */
    @POST("content/room/password/check")
    suspend fun checkRoomPassword(@Body param: RoomPswCheck): ResponseEntity<Any>
    
    /**
     * 所有关系对查询
     */
    @POST("relation/zone/allPairs")
    suspend fun getAllRelationPairs(
        @Body request: RelationPairsQueryRequest
    ): ResponseEntity<List<UserRelationItem>>
}
