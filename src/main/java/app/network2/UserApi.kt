/*
 * Declares the HTTP endpoints for user, chat, call, room, relation and config requests as one
 * Retrofit service interface, from which Retrofit builds the implementation at runtime. Each
 * method maps one request: path and verb come from the annotation, @Query values go into the URL,
 * and @Body objects go through the registered converter. Most methods are suspend functions. A few
 * return an RxJava 2 Observable or a Retrofit Call, and these send nothing until they are
 * subscribed or executed. The interface holds no state and its methods can be called in any order;
 * related reads and writes share return types, not code.
 */
package app.network2

import com.google.gson.JsonObject
import com.talbetix.soulu.common.data.ABTestInfo
import com.talbetix.soulu.common.data.AccostInfo
import com.talbetix.soulu.common.data.AccostParamData
import com.talbetix.soulu.common.data.AccostRecommendItem
import com.talbetix.soulu.common.data.AccostTextItem
import com.talbetix.soulu.common.data.AiChatTip
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.data.CallCheck
import com.talbetix.soulu.common.data.CoinBoxInfo
import com.talbetix.soulu.common.data.CoinListState
import com.talbetix.soulu.common.data.CreateCallRes
import com.talbetix.soulu.common.data.CustomChatConfig
import com.talbetix.soulu.common.data.CustomChatText
import com.talbetix.soulu.common.data.CustomChatTextData
import com.talbetix.soulu.common.data.CustomChatVoice
import com.talbetix.soulu.common.data.CustomChatVoiceData
import com.talbetix.soulu.common.data.DeepChatBox
import com.talbetix.soulu.common.data.EmojiFallingConfigInfo
import com.talbetix.soulu.common.data.EmojiInfoList
import com.talbetix.soulu.common.data.EquipmentAction
import com.talbetix.soulu.common.data.EquipmentCheckRes
import com.talbetix.soulu.common.data.FreePopupInfo
import com.talbetix.soulu.common.data.GameLuckBean
import com.talbetix.soulu.common.data.HTDeviceFinger
import com.talbetix.soulu.common.data.HonorComingInfo
import com.talbetix.soulu.common.data.IMCallVerify
import com.talbetix.soulu.common.data.IMDiamondRuleInfo
import com.talbetix.soulu.common.data.IMUserInfo
import com.talbetix.soulu.common.data.IntimacyInfo
import com.talbetix.soulu.common.data.MatchEnterCheckRes
import com.talbetix.soulu.common.data.MemberParentBean
import com.talbetix.soulu.common.data.MiniCardInfoData
import com.talbetix.soulu.common.data.MiniDataCard
import com.talbetix.soulu.common.data.PartyInfoData
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.data.SearchUserParentBean
import com.talbetix.soulu.common.data.TaskModel
import com.talbetix.soulu.common.data.TstTokenInfo
import com.talbetix.soulu.common.data.UserAccount
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.data.UserListParam
import com.talbetix.soulu.common.data.UserPrivilege
import com.talbetix.soulu.common.data.WelcomeBackPopupInfo
import com.talbetix.soulu.common.data.custommsg.UserSimpleInfoVO
import com.talbetix.soulu.common.data.relation.RelationBindApplySendReq
import com.talbetix.soulu.common.data.relation.RelationBindApplySendResp
import com.talbetix.soulu.common.data.relation.RelationBindSuccessMsg
import com.talbetix.soulu.common.lanriria.LanriRiaData
import com.talbetix.soulu.common.tencent.UserSig
import com.talbetix.soulu.common.widget.active.bean.BannerBean
import app.config.ChatSwitchState
import app.data.AccessGameData
import app.data.C2CInPartyData
import app.data.CallingPageInfo
import app.data.FlagAndDay
import app.data.FamilyUser
import app.data.FreeGiftCount
import app.data.GuildInfo
import app.data.ImStatus
import app.data.ModifyGiftStatus
import app.data.RegistrationMilestonePopupApiData
import app.data.SailRedPointModel
import app.data.TaskGift
import app.data.ToHueTag
import app.data.Translate
import app.data.TranslateLimit
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Observable as Observable2

/**
 * Every method wraps its payload in ResponseEntity. Paths with a leading slash resolve from the
 * host root and drop any path in the base URL, while the others append to it. On a non-2xx status,
 * suspend methods throw, and an absent body on a non-null return type also throws.
 */
interface UserApi {

    /**
     * The result is a list of lists of banners, so callers must index twice. When position or
     * roomId is null, Retrofit leaves that query parameter out instead of sending an empty value.
     */
    @GET("content/index/activity")
    suspend fun getActivityBanners(
        @Query("position") position: String?,
        @Query("roomId") roomId: String?
    ): ResponseEntity<List<List<BannerBean>>>

    /**
     * 查询用户信息
     * @param visitUserId 目标用户id
     * @param reffer 来源
     */
    @GET("user/snackUser/getUserInfoById")
    suspend fun getUserInfo(
        @Query("visitUserId") visitUserId: String?,
        @Query("reffer") reffer: String? = "other"
    ): ResponseEntity<UserInfo>

    /** The current user's own info; an empty [visitUserId] names the signed-in user. */
    @GET("user/snackUser/getUserInfoById")
    suspend fun fetchUserInfo(
        @Query("visitUserId") visitUserId: String?
    ): ResponseEntity<UserInfo>

    /**
     * 搜索用户
     */
    @GET("content/index/search")
    suspend fun searchContent(
        @Query("str") keyword: String?,
        @Query("pageNum") pageNum: String?,
        @Query("type") type: String?,
    ): ResponseEntity<SearchUserParentBean>

    /**
     * 获取自己的公会信息
     */
    @GET("user/guild/info")
    suspend fun getGuildInfo(): ResponseEntity<GuildInfo>


    /**
     * 获取配置信息
     */
    @GET("user/config/info")
    suspend fun getConfigInfo(): ResponseEntity<ChatSwitchState>

    /**
     * 搜索用户
     */
    @GET("content/index/searchUser")
    suspend fun searchUser(
        @Query("inputString") inputString: String
    ): ResponseEntity<BlockedUserInfo>

    /**
     * 修改用户信息
     */
    @POST("user/snackUser/modifyUserInfo")
    suspend fun modifyUserInfo(@Body body: RequestBody): ResponseEntity<String>

    /**
     * 获取用户特权
     */
    @GET("user/privilege/getUserPrivilegeOne")
    suspend fun getUserPrivilege(
        @Query("privilegeType") privilegeType: Int?,
        @Query("toUserId") toUserId: String?,
    ): ResponseEntity<Any>


    /**
     * Sends the status change as a map, which the converter serialises into the request body; the
     * Boolean result reports the outcome.
     */
    @POST("user/snackUser/userStatusModify")
    suspend fun updateUserStatus(
        @Body body: Map<String, String>
    ): ResponseEntity<Boolean>

    /**
     * 获取引导墙数据
     */
    @GET("user/task/lanriRia")
    suspend fun lanriRia(): ResponseEntity<LanriRiaData>

    /**
     * 全局检测触发
     */
    @GET("user/snackUser/watchTrigger")
    suspend fun watchTrigger(): ResponseEntity<Any>

    /**
     * 开始音视频通话之前的一些检验
     */
    @POST("user/im/callVideo/check")
    suspend fun checkVideoCall(
        @Body body: Map<String, String>
    ): ResponseEntity<CallCheck>

    /**
     * An absolute path, so the request goes to /api/relation/bind/applySend on the host and
     * ignores the base URL's path. The typed request and response classes define the JSON shape.
     */
    @POST("/api/relation/bind/applySend")
    suspend fun applyRelationBind(
        @Body body: RelationBindApplySendReq
    ): ResponseEntity<RelationBindApplySendResp>

    /**
     * 开始自动匹配
     */
    @POST("user/match/enter/auto")
    suspend fun enterAutoMatch(
        @Query("autoMatch") autoMatch: Boolean
    ): ResponseEntity<Any>

    /**
     * 音色列表
     */
    @GET("user/customize/queryVoiceList")
    suspend fun getVoiceList(): ResponseEntity<CustomChatVoiceData>

    /**
     * 获取STS临时令牌
     */
    @GET("content/oss/stsToken")
    suspend fun getStsToken(
        @Query("logType") logType: String
    ): ResponseEntity<TstTokenInfo>

    /**
     * 开启通知奖励
     */
    @GET("user/task/turnOn/notice/reward")
    suspend fun turnOnNoticeReward(): ResponseEntity<Any>


    /**
     * 绑定邀请码
     */
    @POST("voice/user/invitation_code/activate")
    suspend fun activateInvitationCode(
        @Body body: Map<String, String>
    ): ResponseEntity<Any>

    /**
     * 发送语音消息
     */
    @POST("message/chat/sendVoiceMessage")
    suspend fun sendVoiceMessage(
        @Body body: Map<String, String>
    ): ResponseEntity<Any>

    /**
     * Takes a map with Long values, unlike most string-keyed bodies here, so the ids must be
     * passed as numbers, not strings.
     */
    @POST("/api/relation/bind/applyRefuse")
    suspend fun refuseRelationBind(
        @Body body: Map<String, Long>
    ): ResponseEntity<Any>

    /**
     * Uses the same Long-valued map body as refuseRelationBind. Its RelationBindSuccessMsg result
     * is the same type that getRelationBindOfflineList returns as a list.
     */
    @POST("/api/relation/bind/applyAgree")
    suspend fun agreeRelationBind(
        @Body body: Map<String, Long>
    ): ResponseEntity<RelationBindSuccessMsg>

    /**
     * The read side of updateImStatus: a GET on the companion path that returns the current chat
     * status settings as ImStatus.
     */
    @GET("user/snackUser/chatStatusModifyInfo")
    suspend fun getImStatus(): ResponseEntity<ImStatus>

    /**
     * Sets one chat status setting: "type" names it, "value" is its new state. The body is true
     * when the change was made; code 121111 asks for VIP.
     */
    @POST("user/snackUser/chatStatusModify")
    suspend fun updateImStatus(@Body body: Map<String, String>): ResponseEntity<Boolean>

    /**
     * 装备操作
     */
    @POST("user/userEquipment/equipmentAction")
    suspend fun performEquipmentAction(
        @Body body: EquipmentAction
    ): ResponseEntity<Boolean>

    /**
     * 是否有 AI 对话权限
     */
    @GET("message/ai/chat/auth")
    suspend fun checkAiChatAuth(): ResponseEntity<Boolean>

    /**
     * 批量上传房间图片
     */
    @POST("content/room/image/batchUpload")
    fun uploadRoomImages(
        @Body body: RequestBody
    ): Call<ResponseEntity<List<String>>>


    @POST("user/match/enter/auto/info")
    suspend fun checkAutoMatchInfo(): ResponseEntity<Boolean>

    /**
     * 获取欢迎回来弹窗
     */
    @GET("/api/user/welcomeBack/popup")
    suspend fun getWelcomeBackPopup(): ResponseEntity<WelcomeBackPopupInfo>

    /**
     * Takes personId as a query string, the same key that getMiniDynamicInfo, getIntimacy and
     * getCallingPageInfo use; a null personId is omitted from the URL.
     */
    @GET("user/im/getMiniCardInfo")
    suspend fun getMiniCardInfo(
        @Query("personId") personId: String?,
    ): ResponseEntity<MiniDataCard>

    /**
     * 领取钻石宝箱
     */
    @POST("message/chatChest/diamond/reward")
    suspend fun claimDiamondReward(
        @Body body: Map<String, String>
    ): ResponseEntity<Boolean>

    /**
     * 匹配入口检查
     */
    @GET("user/match/enter/check")
    suspend fun checkMatchEnter(): ResponseEntity<MatchEnterCheckRes>

    /**
     * Needs no parameters, so the user the account belongs to can only come from what the client
     * attaches to every request.
     */
    @GET("user/userAccount/getAccountInfo")
    suspend fun getAccountInfo(): ResponseEntity<UserAccount>

    /**
     * 前后台切换上报
     * 进入/退回前台
     */
    @POST("content/client/foreBackgroundNotice")
    suspend fun sendForeBackgroundNotice(
        @Body body: Map<String, String>
    ): ResponseEntity<Any>

    /**
     * 查询用户自定义搭讪列表
     */
    @GET("/api/user/accost/custom/list")
    suspend fun getAccostCustomList(): ResponseEntity<List<AccostTextItem>>

    /**
     * 获取私信宝箱信息
     */
    @GET("message/chatChest/info")
    suspend fun getChatChestInfo(
        @Query("userId") userId: String?,
    ): ResponseEntity<DeepChatBox>


    /**
     * Shares its endpoint with getApolloConfigs, but returns a cold Observable of a raw
     * JsonObject. Nothing is sent until subscription, and callers must read the keys themselves.
     * Retrofit can only build this method when an RxJava 2 call adapter is registered.
     */
    @Headers("Content-Type: application/json")
    @POST("message/snackMessage/getApolloConfigByList")
    fun getApolloConfigJson(@Body body: Array<String>): Observable2<ResponseEntity<JsonObject>>

    /**
     * The suspend form of the same Apollo config request, typed as a string-to-string map. Values
     * that are not strings must fit that type or conversion fails. The body array lists the keys
     * to fetch.
     */
    @Headers("Content-Type: application/json")
    @POST("message/snackMessage/getApolloConfigByList")
    suspend fun getApolloConfigs(@Body body: Array<String>): ResponseEntity<Map<String, String>>

    /**
     * Returns the in-app coin product list as CoinListState items with no parameters.
     */
    @GET("order/product/coin/inApp/list")
    suspend fun getCoinProductList(): ResponseEntity<List<CoinListState>>

    /**
     * 获取跳转链接
     */
    @GET("content/index/list/link")
    suspend fun getLinkList(
        @Query("id") id: String,
        @Query("roomId") roomId: String?,
        @Query("refer") refer: String?,
        @Query("gameIdInList") gameIdInList: String?,
    ): ResponseEntity<String>


    /**
     * 获取语音 banner
     */
    @GET("voice/content/index/banner")
    suspend fun getVoiceBanner(
        @Query("position") position: String
    ): ResponseEntity<List<BannerBean>>

    /**
     * 加入黑名单
     */
    @POST("user/snackUser/blacklist/add")
    fun addToBlacklist(
        @Body body: Map<String, String>
    ): Observable2<ResponseEntity<Any>>

    /**
     * Fetches FreePopupInfo with no parameters; the caller decides from the result whether to show
     * anything.
     */
    @GET("user/snackUser/freePopup")
    suspend fun getFreePopup(): ResponseEntity<FreePopupInfo>

    /**
     * 获取家族所有成员
     */
    @GET("user/family/allMembers")
    suspend fun getFamilyMembers(
        @Query("familyId") familyId: String?,
        @Query("type") type: Int?,
    ): ResponseEntity<List<FamilyUser>>

    /**
     * A no-argument Boolean check; the body must be present, or the suspend call throws.
     */
    @GET("user/customer/check")
    suspend fun checkCustomer(): ResponseEntity<Boolean>

    /**
     * 任务：注册任务新手类任务完成
     */
    @GET("user/task/register/finish")
    suspend fun finishRegisterTask(): ResponseEntity<Any>

    /**
     * 根据用户行为判断是否需要引导弹窗
     */
    @GET("content/client/praiseRemind")
    suspend fun getPraiseRemind(
        @Query("postLikeNum") postLikeNum: Int?,
        @Query("postCommentNum") postCommentNum: Int?,
        @Query("openAppNum") openAppNum: Int?,
    ): ResponseEntity<Boolean>


    /**
     * 拒绝解除绑定
     */
    @POST("/api/relation/unbind/refuse")
    suspend fun refuseRelationUnbind(@Body body: Map<String, Long?>): ResponseEntity<Any>

    /**
     * Unlike the bind endpoints, this body map allows null Long values, so a missing id passes
     * through to the converter rather than failing at the call site.
     */
    @POST("/api/relation/unbind/agree")
    suspend fun agreeRelationUnbind(
        @Body body: Map<String, Long?>
    ): ResponseEntity<Any>

    /**
     * Sent as POST with no body, so Retrofit attaches an empty request body even though the call
     * only reads a Boolean.
     */
    @POST("user/hue/isHuePopups")
    suspend fun isHuePopups(): ResponseEntity<Boolean>

    /**
     * The feedback fields travel as a string map; the body is typed Any, so callers get no typed
     * payload back.
     */
    @POST("user/starFeedback/insert")
    suspend fun insertStarFeedback(@Body body: Map<String, String>): ResponseEntity<Any>

    /**
     * Sends the typed AccostParamData as the request body and returns AccostInfo describing the
     * result of the send.
     */
    @POST("user/accost/sends")
    suspend fun sendAccost(
        @Body data: AccostParamData
    ): ResponseEntity<AccostInfo>


    /**
     * 获取免费消息剩余次数
     */
    @GET("user/superstar/getFreeMessageNum")
    suspend fun getFreeMessageNum(): ResponseEntity<Long>

    /**
     * Writes a list of UserPrivilege objects; getUserPrivilegeSite reads the same type back, so
     * both sides share one shape.
     */
    @POST("user/privilege/sitePrivilege")
    suspend fun sitePrivilege(
        @Body data: List<UserPrivilege>
    ): ResponseEntity<Any>


    /**
     * Creates a call at user/im/callVideo, a different path from checkVideoCall's callVideo/check.
     * It returns CreateCallRes, like startCall and dialMatch.
     */
    @POST("user/im/callVideo")
    suspend fun createCall(
        @Body body: Map<String, String>
    ): ResponseEntity<CreateCallRes>


    /**
     * 获取即将到来的荣誉
     */
    @GET("/api/voice/user/snackUser/honor/coming")
    suspend fun getHonorComing(): ResponseEntity<List<HonorComingInfo>>

    /**
     * 检查是否可以邀请上麦
     */
    @GET("content/room/inviteOnMic/check")
    suspend fun checkInviteOnMic(
        @Query("roomId") roomId: Long?,
        @Query("inviteUserId") inviteUserId: String?,
        @Query("micPosition") micPosition: Int?,
    ): ResponseEntity<Boolean>

    /**
     * 获取房间详情（可包括弹幕）
     */
    @GET("content/party/info")
    suspend fun getPartyInfo(
        @Query("roomId") roomId: Long?,
        @Query("needBullets") needBullets: Boolean?,
    ): ResponseEntity<PartyInfoData>


    /**
     * 增加自定义话题文案
     */
    @POST("user/customize/addTopic")
    suspend fun addTopic(
        @Body body: Map<String, String>
    ): ResponseEntity<CustomChatText>

    /**
     * 领取 Heart Hour 游戏奖励
     */
    @POST("content/hearthour/receive/game/award")
    suspend fun receiveGameAward(
        @Body body: Map<String, String>
    ): ResponseEntity<GameLuckBean>

    /**
     * The plain listing of free gifts; getFreeGiftInfo returns the same List<TaskGift> but takes a
     * ModifyGiftStatus body.
     */
    @GET("user/free/gift/list")
    suspend fun getFreeGiftList(): ResponseEntity<List<TaskGift>>

    /**
     * The switch value travels as a GET query parameter, not a body. A null intimateSwitch leaves
     * the parameter out entirely.
     */
    @GET("user/userIntimate/switch/modify")
    suspend fun modifyIntimateSwitch(
        @Query("intimateSwitch") intimateSwitch: String?
    ): ResponseEntity<Any>

    /**
     * Suspend form of the translate request; doTranslateAsync calls the same path but returns an
     * Observable.
     */
    @POST("message/live/translate/do-translate")
    suspend fun doTranslate(
        @Body body: Map<String, String>
    ): ResponseEntity<Translate>

    /**
     * Takes a string map like createCall and startCall and returns the same CreateCallRes type, so
     * callers can handle the result the same way.
     */
    @POST("user/match/dial")
    suspend fun dialMatch(
        @Body body: Map<String, String>
    ): ResponseEntity<CreateCallRes>

    /**
     * Returns the falling-emoji configuration as a list, with no parameters.
     */
    @GET("content/emoji/getEmojiFallingConfig")
    suspend fun getEmojiFallingConfig(): ResponseEntity<List<EmojiFallingConfigInfo>>

    /**
     * 查询搭讪推荐列表
     */
    @GET("/api/user/accost/custom/addition/recommend")
    suspend fun getAccostRecommendItems(): ResponseEntity<List<AccostRecommendItem>>

    /**
     * 与AI对话
     */
    @POST("message/ai/chat")
    suspend fun sendAiChat(
        @Body body: Map<String, String>
    ): ResponseEntity<AiChatTip>

    /**
     * 开启/关闭直播翻译自动翻译开关
     */
    @POST("message/live/translate/update-auto-switch")
    suspend fun updateAutoSwitch(
        @Body body: Map<String, String>
    ): ResponseEntity<Any>

    /**
     * Reads the translation limits as TranslateLimit; it pairs with doTranslate and
     * updateAutoSwitch under message/live/translate.
     */
    @GET("message/live/translate/limit")
    suspend fun getTranslateLimit(): ResponseEntity<TranslateLimit>

    /**
     * 获取 AB 测试分组
     */
    @GET("user/ab-test/group")
    suspend fun abTestGroup(): ResponseEntity<List<ABTestInfo>>

    /**
     * An absolute path, resolved from the host root, that returns the milestone popup data for the
     * loyal-user reward.
     */
    @GET("/api/content/loyalUser/reward")
    suspend fun getLoyalUserReward(): ResponseEntity<RegistrationMilestonePopupApiData>

    /**
     * Returns the novice task list as a single TaskModel, not a list type.
     */
    @GET("user/task/novice/list")
    suspend fun getNoviceTaskList(): ResponseEntity<TaskModel>

    /**
     * 根据用户ID获取金币宝箱奖励详情
     */
    @GET("message/chatChest/coin/rewardDetail")
    suspend fun getCoinRewardDetail(
        @Query("userId") userId: String?,
    ): ResponseEntity<CoinBoxInfo>

    /**
     * A POST with no parameters and an empty body; its Any result carries no typed data.
     */
    @POST("user/leadLine/notice")
    suspend fun noticeLeadLine(): ResponseEntity<Any>

    /**
     * 删除自定义语音
     */
    @POST("user/customize/deleteVoice")
    suspend fun deleteVoice(@Body body: Map<String, String>): ResponseEntity<Any>

    /**
     * 删除自定义搭讪
     */
    @POST("/api/user/accost/custom/delete")
    suspend fun deleteAccostCustom(
        @Body body: List<Long>
    ): ResponseEntity<Boolean>

    /**
     * Returns FlagAndDay for the long-time chat status popup with no parameters.
     */
    @GET("user/snackUser/chatStatusLongTimePopUp")
    suspend fun chatStatusLongTimePopUp(): ResponseEntity<FlagAndDay>

    /**
     * Sends the guild invitation fields as a string map; the Any result is untyped.
     */
    @POST("user/guild/invitationSubmit")
    suspend fun submitGuildInvitation(@Body body: Map<String, String>): ResponseEntity<Any>

    /**
     * Same personId query as getMiniCardInfo, but under content/im, and it returns
     * MiniCardInfoData instead of MiniDataCard.
     */
    @GET("content/im/getMiniDynamicInfo")
    suspend fun getMiniDynamicInfo(
        @Query("personId") personId: String?,
    ): ResponseEntity<MiniCardInfoData>

    /**
     * POST with no parameters or body; the server must know which user's prompt to clear from the
     * request itself.
     */
    @POST("user/im/clearUnReadMissCallPrompt")
    suspend fun clearMissCallPrompt(): ResponseEntity<Any>

    /**
     * Returns IntimacyInfo for the given personId; a null id sends no query parameter.
     */
    @GET("user/im/getIntimacy")
    suspend fun getIntimacy(
        @Query("personId") personId: String?,
    ): ResponseEntity<IntimacyInfo>

    /**
     * The result is typed Any, so callers can act only on the ResponseEntity wrapper, not on a
     * typed payload.
     */
    @GET("user/family/group/check")
    suspend fun checkFamilyGroup(
        @Query("familyId") familyId: String?
    ): ResponseEntity<Any>


    /**
     * Same translate path and body as doTranslate, wrapped in a cold Observable. Each subscription
     * sends a new request, and it needs an RxJava 2 call adapter.
     */
    @POST("message/live/translate/do-translate")
    fun doTranslateAsync(@Body body: Map<String, String>): Observable2<ResponseEntity<Translate>>

    /**
     * Fetches effect and chat bubble data for userId as IMUserInfo.
     */
    @GET("user/snackUser/effectAndChatBubble")
    suspend fun getEffectAndBubble(
        @Query("userId") userId: String?
    ): ResponseEntity<IMUserInfo>

    /**
     * Queries the passive hue tag for toUserId and returns ToHueTag.
     */
    @GET("user/hue/queryUserPassiveHueTag")
    suspend fun queryPassiveHueTag(
        @Query("toUserId") toUserId: String?
    ): ResponseEntity<ToHueTag>

    /**
     * Posts to user/im/call, separate from createCall's user/im/callVideo; both return
     * CreateCallRes.
     */
    @POST("user/im/call")
    suspend fun startCall(
        @Body body: Map<String, String>
    ): ResponseEntity<CreateCallRes>

    /**
     * Returns CustomChatConfig for the customize section, whose voice and topic lists come from
     * their own endpoints.
     */
    @GET("user/customize/basicInfo")
    suspend fun getCustomChatConfig(): ResponseEntity<CustomChatConfig>

    /**
     * The body is a raw array of Long ids, and the result lists one FreeGiftCount per gift the
     * server reports.
     */
    @POST("order/freeGift/add/quantity")
    suspend fun addFreeGiftQuantity(
        @Body body: Array<Long>
    ): ResponseEntity<List<FreeGiftCount>>

    /**
     * An absolute path returning a list of RelationBindSuccessMsg, the type agreeRelationBind
     * returns for a single agreement.
     */
    @GET("/api/relation/bind/applyAgreeNoticeOfflineList")
    suspend fun getRelationBindOfflineList(): ResponseEntity<List<RelationBindSuccessMsg>>

    /**
     * Batch form of getUserInfo: the ids travel in a UserListParam body and the result is a list
     * of UserInfo.
     */
    @POST("user/snackUser/batch/getUserInfos")
    suspend fun getUserInfos(@Body param: UserListParam): ResponseEntity<List<UserInfo>>

    /**
     * Returns AccessGameData for the game level auth check with no parameters.
     */
    @GET("game/games/level/auth")
    suspend fun getGameLevelAuth(): ResponseEntity<AccessGameData>

    /**
     * Posts a string map and returns IMCallVerify, a separate type from the CreateCallRes of the
     * call-creating methods.
     */
    @POST("user/im/verifyCall")
    suspend fun verifyCall(@Body param: Map<String, String>): ResponseEntity<IMCallVerify>

    /**
     * Single-upload suspend form that returns one String. uploadRoomImages instead returns a Call
     * for a list and must be executed or enqueued, and each Call can run only once.
     */
    @POST("content/room/image/upload")
    suspend fun uploadRoomImage(@Body body: RequestBody): ResponseEntity<String>

    /**
     * Lists hot topics as CustomChatTextData; addTopic returns one CustomChatText and deleteTopic
     * removes one.
     */
    @GET("user/customize/queryHotTopicList")
    suspend fun getHotTopicList(): ResponseEntity<CustomChatTextData>

    /**
     * Takes a prebuilt RequestBody, so the caller sets the media type and content; the String
     * result comes back in ResponseEntity.
     */
    @POST("content/room/image/uploadByPrefix/tencentLog")
    suspend fun uploadTencentLog(@Body body: RequestBody): ResponseEntity<String>

    /**
     * 获取 UserSig
     */
    @GET("content/tencent/getUserSig")
    fun getUserSig(@Query("type") type: String?): Observable2<ResponseEntity<UserSig>>

    /**
     * A no-argument Boolean config check under user/appConfig.
     */
    @GET("user/appConfig/showLantaRen")
    suspend fun showLantaRen(): ResponseEntity<Boolean>

    /**
     * An absolute path, so it ignores the base URL's path; it returns C2CInPartyData for
     * chatUserId.
     */
    @GET("/api/user/snackUser/chatInParty")
    suspend fun getChatInParty(
        @Query("chatUserId") chatUserId: String?
    ): ResponseEntity<C2CInPartyData>

    /**
     * Another body-less POST returning a Boolean; Retrofit sends an empty body.
     */
    @POST("user/match/show/match")
    suspend fun checkShowMatch(): ResponseEntity<Boolean>

    /**
     * A cold Observable: the check runs once per subscription, and the method needs an RxJava 2
     * call adapter.
     */
    @GET("user/snackUser/checkIsShowVideo")
    fun checkShowVideo(): Observable2<ResponseEntity<Boolean>>

    /**
     * Pre-checks one equipment id before use; performEquipmentAction is the separate call that
     * carries out the action.
     */
    @GET("user/userEquipment/use/preCheck")
    suspend fun checkEquipmentUse(
        @Query("equipmentId") equipmentId: String?
    ): ResponseEntity<EquipmentCheckRes>

    /**
     * An absolute path that submits a string map; it shares the accost/custom/addition prefix with
     * getAccostRecommendItems.
     */
    @POST("/api/user/accost/custom/addition/submit")
    suspend fun submitAccostAddition(@Body param: Map<String, String>): ResponseEntity<Any>


    /**
     * Returns SailRedPointModel with no parameters.
     */
    @GET("user/snackUser/sail/event")
    suspend fun getSailEvent(): ResponseEntity<SailRedPointModel>

    /**
     * Returns the reply-speed rules as a list of IMDiamondRuleInfo.
     */
    @GET("message/diamondIncome/replySpeed")
    suspend fun getReplySpeedRules(): ResponseEntity<List<IMDiamondRuleInfo>>

    /**
     * Sends the token as a query parameter; a null token is omitted, not sent empty.
     */
    @GET("user/userDevice/queryDeviceFingerId")
    suspend fun queryDeviceFingerId(
        @Query("token") token: String?,
    ): ResponseEntity<HTDeviceFinger>

    /**
     * 增加语音
     */
    @POST("user/customize/addVoice")
    suspend fun addCustomVoice(@Body body: Map<String, String>): ResponseEntity<CustomChatVoice>

    /**
     * Despite the POST, it returns the same List<TaskGift> as getFreeGiftList, filtered or shaped
     * by the ModifyGiftStatus body.
     */
    @POST("user/free/gift/info")
    suspend fun getFreeGiftInfo(
        @Body body: ModifyGiftStatus
    ): ResponseEntity<List<TaskGift>>

    /**
     * 获取 IM 路由
     */
    @GET("/api/infra-im/im/route")
    fun getImRoute(): Observable2<ResponseEntity<String>>

    /**
     * Both ids are optional query parameters; whichever is null is left out of the URL.
     */
    @GET("user/im/getCallingPageInfo")
    suspend fun getCallingPageInfo(
        @Query("personId") personId: String?,
        @Query("callId") callId: String?
    ): ResponseEntity<CallingPageInfo>

    /**
     * All five parameters are nullable strings, including count, so numbers must be formatted by
     * the caller. Null ones are dropped from the query.
     */
    @GET("content/room/members")
    suspend fun getRoomMembers(
        @Query("roomId") roomId: String?,
        @Query("type") type: String?,
        @Query("count") count: String?,
        @Query("lastId") lastId: String?,
        @Query("lastScore") lastScore: String?,
    ): ResponseEntity<MemberParentBean>

    /**
     * Returns a list of EmojiInfoList for the given type string.
     */
    @GET("content/emoji/getEmojiByType")
    suspend fun getEmojiByType(
        @Query("type") type: String?
    ): ResponseEntity<List<EmojiInfoList>>

    /**
     * The read side of sitePrivilege, returning the same List<UserPrivilege> shape.
     */
    @GET("user/privilege/getUserPrivilegeSite")
    suspend fun getUserPrivilegeSite(): ResponseEntity<List<UserPrivilege>>

    /**
     * Returns a single UserSimpleInfoVO, not a list, for the room given by roomId.
     */
    @GET("content/room/recommendUserInvitationMic")
    suspend fun getRecommendUserForMic(
        @Query("roomId")roomId: String?
    ): ResponseEntity<UserSimpleInfoVO>

    /**
     * Removes a topic named in the string map; it pairs with addTopic and getHotTopicList.
     */
    @POST("user/customize/deleteTopic")
    suspend fun deleteTopic(@Body body: Map<String, String>): ResponseEntity<Any>
}
