/*
 * Declares the user-side HTTP endpoints as a Retrofit interface. They cover profile and home-page
 * data, relations and invitations, families, rooms (guests, admins, members), badges, honors, the
 * photo wall, charge settings, real-person certification, the blacklist and account deletion.
 * Every method is a suspend function returning a ResponseEntity around the decoded body, so
 * callers run it inside a coroutine and read the outcome from that wrapper. Most reads are GETs
 * with @Query values. Writes are POSTs that carry either a @Body (maps, request models or a raw
 * RequestBody) or, for room guest and admin changes, only query values. Paths are relative and
 * resolve against the base URL of the Retrofit instance that creates the service.
 */
package app.photo.api

import app.data.FamilyEnterModel
import app.user.model.GiftWallModel
import app.user.model.DeleteAccountRequestParam
import app.user.model.FamilyUserListResponse
import app.user.model.GiftSeriesModel
import app.user.model.MeTaskList
import app.user.model.ModifySignParam
import app.user.model.PriceConfig
import app.user.model.RequestUpdatePhoto
import app.user.model.RoomRecentRequest
import app.user.model.UserProfileModel
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.data.FindMeModel
import com.talbetix.soulu.common.data.HobbyGroup
import com.talbetix.soulu.common.data.MemberParentBean
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.data.UserBadgeInfo
import com.talbetix.soulu.common.data.UserBadgeList
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.user.model.AnswerItem
import com.talbetix.soulu.user.model.CertResultModel
import com.talbetix.soulu.user.model.CertificationStatusModel
import com.talbetix.soulu.user.model.GiftItem
import com.talbetix.soulu.user.model.HonorDetailModel
import com.talbetix.soulu.user.model.PhotoModel
import com.talbetix.soulu.user.model.RelationInviteReceivedModel
import com.talbetix.soulu.user.model.RelationListModel
import com.talbetix.soulu.user.model.RelationSentModel
import com.talbetix.soulu.user.model.RelationSentRecommendModel
import com.talbetix.soulu.user.model.UserHonorModel
import com.talbetix.soulu.user.model.UserInformationFeed
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserApi {

    /**
     * 批量获取家族邀请状态
     */
    @POST("voice/user/family/getInviteStatusByUserIds")
    suspend fun getFamilyInviteStatus(@Body request: RoomRecentRequest): ResponseEntity<FamilyUserListResponse>

    /**
     * 获取家族邀请列表
     */
    @GET("voice/user/family/invitationList")
    suspend fun getFamilyInvitationList(
        @retrofit2.http.Query("type") type: String?,
        @retrofit2.http.Query("lastId") lastId: String?
    ): ResponseEntity<FamilyUserListResponse>

    /**家族入口信息**/
    @GET("user/family/getJoinFamilyInfo")
    suspend fun getJoinFamilyInfo(): ResponseEntity<FamilyEnterModel>

    /** The same family entry info, as the user's home page asks for it. */
    @GET("user/family/getJoinFamilyInfo")
    suspend fun getUserFamilyInfo(): ResponseEntity<FamilyEnterModel>

    /**
     * 用户主页用户信息
     */
    @GET("user/snackUser/getUserInfoById")
    suspend fun getUserInfoById(
        @retrofit2.http.Query("visitUserId") visitUserId: String?,
        @retrofit2.http.Query("reffer") reffer: String?
    ): ResponseEntity<UserInfo>

    /**
     * 用户信息
     */
    @GET("user/snackUser/userInfo/feed")
    suspend fun getUserInfoFeed(
        @retrofit2.http.Query("visitUserId") userId: String?
    ): ResponseEntity<List<UserInformationFeed>>

    /**
     * 兴趣相关-全部
     */
    @GET("user/snackUser/tag/all")
    suspend fun getHobbyTags(
        @retrofit2.http.Query("type") type: Int?
    ): ResponseEntity<List<HobbyGroup>>

    /**
     * 用户关注
     */
    @POST("user/snackUser/follow")
    suspend fun followUser(
        @Body map: Map<String, Array<String>>
    ): ResponseEntity<Int>

    /**
     * 用户主页找我
     */
    @GET("user/snackUser/findMe")
    suspend fun getFindMe(
        @retrofit2.http.Query("visitUserId") userId: String?
    ): ResponseEntity<FindMeModel>

    /**
     * 修改用户信息
     */
    @POST("user/snackUser/modifyUserInfo")
    suspend fun modifyUserInfo(
        @Body requestBody: RequestBody
    ): ResponseEntity<String>

    /**
     * 设置房间嘉宾
     */
    @POST("content/room/setGuest")
    suspend fun setRoomGuest(
        @retrofit2.http.Query("roomId") roomId: String,
        @retrofit2.http.Query("userId") userId: String?,
        @retrofit2.http.Query("showId") showId: String?
    ): ResponseEntity<BlockedUserInfo>

    /**
     * 取消设置房间嘉宾
     */
    @POST("content/room/unsetGuest")
    suspend fun unsetRoomGuest(
        @retrofit2.http.Query("roomId") roomId: String,
        @retrofit2.http.Query("userId") userId: String
    ): ResponseEntity<BlockedUserInfo>

    /**
     * 好友列表
     */
    @GET("user/snackUser/friendsList")
    suspend fun getFriendsList(
        @retrofit2.http.Query("userId") userId: String?,
        @retrofit2.http.Query("lastId") lastId: String?
    ): ResponseEntity<List<BlockedUserInfo>>

    @GET("relation/recommend/list")
    suspend fun getRelationRecommendList(@retrofit2.http.Query("showId") showId: String?): ResponseEntity<List<RelationSentRecommendModel>>

    @GET("relation/info/list")
    suspend fun getCpFriendRelationList(
        @retrofit2.http.Query("relationType") relationType: String? = null,
        @retrofit2.http.Query("personId") personId: String? = null
    ): ResponseEntity<List<RelationListModel>>

    /**
     * lastId is sent as a string query value and is dropped when null. The reply is a List of
     * RelationInviteReceivedModel, unlike the sent list below, which takes no arguments.
     */
    @GET("relation/invitation/receive/list")
    suspend fun getReceivedInvitationList(@retrofit2.http.Query("lastId") lastId: String?): ResponseEntity<List<RelationInviteReceivedModel>>

    /**
     * Takes no parameters, so every call sends an identical request for the whole sent list; there
     * is no lastId here, unlike the received list above.
     */
    @GET("relation/invitation/send/list")
    suspend fun getSentInvitationList(): ResponseEntity<List<RelationSentModel>>

    /**
     * Returns one MeTaskList object rather than a List, and the request carries no parameters.
     */
    @GET("user/task/meTask/list")
    suspend fun getMyTaskList(): ResponseEntity<MeTaskList>

    /**
     * 精选推荐
     */
    @GET("user/snackUser/recommendUser")
    suspend fun getRecommendUsers(): ResponseEntity<List<BlockedUserInfo>>

    /**
     * 通用获取关系列表
     */
    @GET("user/snackUser/relationList")
    suspend fun getRelationList(
        @retrofit2.http.Query("type") userId: String?,
        @retrofit2.http.Query("visitUserId") visitUserId: String?,
        @retrofit2.http.Query("lastId") scId: String?,
        @retrofit2.http.Query("sort") sort: String? = null
    ): ResponseEntity<List<BlockedUserInfo>>

    /**
     * The relation list of one type ("friend", "follow", "follower", "intimate") of a user, from
     * lastId on; the same request as getRelationList without a sort.
     */
    @GET("user/snackUser/relationList")
    suspend fun getUserList(
        @Query("type") type: String?,
        @Query("visitUserId") visitUserId: String?,
        @Query("lastId") lastId: String?
    ): ResponseEntity<List<BlockedUserInfo>>

    /**
     * 足迹记录
     */
    @GET("user/mater/history")
    suspend fun getMaterHistory(
        @retrofit2.http.Query("lastId") lastId: String?
    ): ResponseEntity<List<BlockedUserInfo>>

    /**
     * 用户主页用户图片墙
     */
    @GET("user/photoWall/getList")
    suspend fun getPhotoWallList(
        @retrofit2.http.Query("visitUserId") visitUserId: String?
    ): ResponseEntity<List<PhotoModel>>

    /**
     * 修改用户图片墙
     */
    @POST("user/photoWall/save")
    suspend fun savePhotoWall(
        @Body requestBody: RequestUpdatePhoto
    ): ResponseEntity<String>

    /**
     * 删除用户图片墙
     */
    @POST("user/photoWall/delete")
    suspend fun deletePhotos(
        @Body requestBody: Map<String, Long>
    ): ResponseEntity<String>

    /**
     * 获取用户荣誉
     */
    @GET("user/userAssets/honor/giftWall")
    suspend fun getHonorGiftWall(
        @retrofit2.http.Query("visitUserId") visitUserId: String?
    ): ResponseEntity<GiftWallModel>

    /**
     * 获取用户资产信息
     */
    @GET("user/userAssets/getUserAssetsInfo")
    suspend fun getUserAssetsInfo(@Query("visitUserId") visitUserId: String?): ResponseEntity<List<GiftItem>>

    /**
     * 修改个性签名提示语
     */
    @POST("user/snackUser/personalSignature/modify")
    suspend fun modifyQuestion(
        @Body requestBody: ModifySignParam
    ): ResponseEntity<List<AnswerItem>>

    /**
     * 修改心愿开关
     */
    @POST("user/wishList/switch/modify")
    suspend fun modifyWishListSwitch(
        @Body request: Map<String, String>
    ): ResponseEntity<String>

    /**
     * 设置房间管理员
     */
    @POST("content/room/setAdmin")
    suspend fun setRoomAdmin(
        @Query("roomId") roomId: String?,
        @Query("personId") personId: String?,
        @Query("showId") showId: String?
    ): ResponseEntity<BlockedUserInfo>

    /**
     * 取消设置房间管理员
     */
    @POST("content/room/unsetAdmin")
    suspend fun unsetRoomAdmin(
        @Query("roomId") roomId: String?,
        @Query("personId") personId: String?
    ): ResponseEntity<BlockedUserInfo>

    /**
     * 房间用户列表
     */
    @GET("voice/content/room/userList")
    suspend fun getRoomUserList(
        @retrofit2.http.Query("roomId") roomId: String?,
        @retrofit2.http.Query("count") count: String,
        @retrofit2.http.Query("lastId") lastId: String?,
        @retrofit2.http.Query("roomUserType") roomUserType: String
    ): ResponseEntity<MemberParentBean>


    /**
     * 房间用户列表分页
     */
    @GET("voice/content/room/userList")
    suspend fun getRoomUserPage(
        @retrofit2.http.Query("roomId") roomId: String,
        @retrofit2.http.Query("count") count: String,
        @retrofit2.http.Query("lastId") lastId: String?,
        @retrofit2.http.Query("roomUserType") roomUserType: String
    ): ResponseEntity<MemberParentBean>

    /**
     * 移出房间
     */
    @POST("content/room/removeMember")
    suspend fun removeRoomMember(
        @Body map: Map<String, String>
    ): ResponseEntity<Boolean>

    /**
     * 用户荣誉
     */
    @GET("voice/user/snackUser/honor/achieved")
    suspend fun getAchievedHonors(
        @retrofit2.http.Query("visitUserId") vistUserId: String?
    ): ResponseEntity<List<UserHonorModel>>

    /**
     * 用户勋章信息
     */
    @GET("user/badge/info")
    suspend fun getBadgeInfo(): ResponseEntity<UserBadgeInfo>

    /**
     * badgeType is an optional string sent as badgeType and omitted when null. The reply is a List
     * of UserBadgeList, separate from the single UserBadgeInfo that getBadgeInfo returns.
     */
    @GET("user/badge/list")
    suspend fun getBadgeList(
        @retrofit2.http.Query("badgeType") badgeType: String?
    ): ResponseEntity<List<UserBadgeList>>

    /**
     * 装备勋章
     */
    @POST("user/badge/equip")
    suspend fun equipBadge(
        @Body map: Map<String, String>
    ): ResponseEntity<Any>

    /**
     * 荣誉详情加载
     */
    @GET("voice/user/snackUser/honor/achieved/page")
    suspend fun getAchievedHonorPage(
        @retrofit2.http.Query("visitUserId") visitService: String?,
        @retrofit2.http.Query("lastId") lastId: Int?
    ): ResponseEntity<List<HonorDetailModel>>

    /**
     * 加好友权限状态
     */
    @GET("user/addFriend/permissionStatus/get")
    suspend fun getAddFriendPermissionStatus(): ResponseEntity<Int>

    /**
     * 用户VIP等级信息
     */
    @GET("user/userVipLevel/getInfoV2")
    suspend fun getUserVipLevelInfo(@Query("userId") userId: String?): ResponseEntity<UserProfileModel>

    /**
     * 设置/修改拨打电话价格
     */
    @POST("user/chargeSettings/updateCallPrice")
    suspend fun updateCallPrice(@Body params: Map<String, Int>): ResponseEntity<Any>

    /**
     * 打开/关闭拨打电话功能开关
     */
    @POST("user/chargeSettings/updateCallSwitch")
    suspend fun updateCallSwitch(@Body params: Map<String, Int>): ResponseEntity<Any>

    /**
     * 设置/修改视频拨打电话价格
     */
    @POST("user/chargeSettings/updateCallVideoPrice")
    suspend fun updateCallVideoPrice(@Body params: Map<String, Int>): ResponseEntity<Any>

    /**
     * 打开/关闭视频拨打电话功能开关
     */
    @POST("user/chargeSettings/updateCallVideoSwitch")
    suspend fun updateCallVideoSwitch(@Body params: Map<String, Int>): ResponseEntity<Any>

    /**
     * 设置/修改私信价格
     */
    @POST("user/chargeSettings/updateMsgPrice")
    suspend fun updateMsgPrice(@Body params: Map<String, Int>): ResponseEntity<Any>

    /**
     * 获取收费设置
     */
    @GET("user/chargeSettings/info")
    suspend fun getPriceConfig(): ResponseEntity<PriceConfig>


    /**
     * 获取真人认证信息
     */
    @GET("user/snackUser/realCertResult")
    suspend fun getRealCertResult(@Query("bizToken") bizToken: String?): ResponseEntity<CertResultModel>

    /**
     * 获取真人认证账号状态
     */
    @GET("user/snackUser/authenticationInfo")
    suspend fun getAuthenticationInfo(): ResponseEntity<CertificationStatusModel>

    /**
     *  真人认证初始化
     */
    @GET("user/snackUser/realCertInit")
    suspend fun initRealCert(): ResponseEntity<String>

    /**
     * 真人认证结果上报
     */
    @POST("user/snackUser/certReport")
    suspend fun reportCert(): ResponseEntity<Any>

    /**
     * 通过真人认证获取头像
     */
    @GET("user/snackUser/avatarCert")
    suspend fun getAvatarCert(): ResponseEntity<CertResultModel>

    @POST("user/snackUser/channel/recommendUser")
    suspend fun getChannelRecommendUsers(
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): ResponseEntity<List<BlockedUserInfo>>

    /**
     * 拉黑列表
     */
    @GET("user/snackUser/blacklist")
    suspend fun getBlacklist(
        @Query("userId") userId: String?,
        @Query("lastId") lastId: String?
    ): ResponseEntity<List<BlockedUserInfo>>

    /**
     * 注销账号
     */
    @POST("user/snackUser/account/delete")
    suspend fun deleteAccount(@Body body: DeleteAccountRequestParam): ResponseEntity<Any>

    /**
     * visitUserId is sent as a query value and dropped when null. The collect call below posts a
     * string map to the sibling path giftSeries/collect.
     */
    @GET("user/userAssets/giftSeries")
    suspend fun getGiftSeries(@Query("visitUserId") visitUserId: String?): ResponseEntity<List<GiftSeriesModel>>

    /**
     * 领取系列套装
     */
    @POST("user/userAssets/giftSeries/collect")
    suspend fun collectGiftSeries(@Body body: Map<String, String>): ResponseEntity<Any>


}
