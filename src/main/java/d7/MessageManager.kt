/*
 * Receives custom business messages from the Tencent IM simple-message listener (one-to-one custom
 * payloads) and from a custom WebSocket IM service. Each JSON payload is parsed into a
 * CustomRoomMessage and routed by its type string to event-bus posts, dialogs, toasts, session
 * refreshes or a logout. One lazily created instance registers itself with both sources in its
 * initializer, so listening begins on the first getInstance call, and this code never removes
 * those listeners. Both entry points funnel into handleCustomRoomMessage, which drops messages
 * older than a remotely configured window and then runs at most one branch of its if/else chain.
 */
package d7

import android.text.TextUtils
import app.BaseApplication
import com.talbetix.soulu.common.data.HeadAvatarImgVO
import com.talbetix.soulu.common.data.NamingInfo
import com.talbetix.soulu.common.data.RocketDialogReward
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.data.custommsg.CustomRoomMessage
import com.talbetix.soulu.common.data.custommsg.GameAwardData
import com.talbetix.soulu.common.data.custommsg.LuckyStarInviteInfo
import com.talbetix.soulu.common.data.custommsg.UserAdAwardNotify
import com.talbetix.soulu.common.data.custommsg.UserTaskNotify
import com.talbetix.soulu.common.data.relation.RelationBindApplyMsg
import com.talbetix.soulu.common.data.relation.RelationBindRefuseMsg
import com.talbetix.soulu.common.data.relation.RelationBindSuccessMsg
import com.talbetix.soulu.common.data.relation.RelationUnbindApplyMsg
import com.talbetix.soulu.common.data.relation.RelationUnbindSuccessMsg
import com.talbetix.soulu.common.event.NamingGiftEvent
import com.talbetix.soulu.common.helper.UserAdAwardNotifyHelper
import com.talbetix.soulu.common.helper.UserTaskNotifyHelper
import com.talbetix.soulu.common.im.ImMessageDedupHelper
import com.talbetix.soulu.common.report.ReportBuilder
import com.tencent.imsdk.common.IMLog
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.imsdk.v2.V2TIMUserInfo
import com.tencent.mars.xlog.Log
import com.tencent.trtcvoiceroom.model.im.CustomImMessageListener
import com.tencent.trtcvoiceroom.model.im.ICustomImWsService
import com.tencent.trtcvoiceroom.model.impl.base.TXUserInfo
import com.tencent.trtcvoiceroom.model.impl.event.InviteResponseEvent
import remoteconfig.RemoteConfig
import app.image.EventBus2 as AppEventBus
import app.image.JsonUtils
import app.custommsg.CommonAppNotifyMsg
import app.custommsg.CustomerService
import app.custommsg.GameLevelInfo
import app.event5.AchievementEvent
import app.event5.ConversationEvent
import app.event5.DiamondChestChangeEvent
import app.event5.EmojiEvent
import app.event5.FamilyIdEvent
import app.event5.GameAwardEvent
import app.event5.LuckyStarInviteEvent
import app.event5.LuckyStarResultEvent
import app.event5.NoticeEvent
import app.event5.PlayMusicEvent
import app.event5.QuestEvent
import app.event5.RedPacketEvent
import app.event5.RelationBindApplyEvent
import app.event5.RelationBindRefuseEvent
import app.event5.RelationBindSuccessEvent
import app.event5.RelationUnbindApplyEvent
import app.event5.RelationUnbindSuccessEvent
import app.event5.ReportEvent
import app.event5.RocketDialogRewardEvent
import app.event5.ScreenEvent
import app.event5.TagCloudEvent
import app.event5.VipLevelEvent
import event.WishlistChangeEvent
import app.common.GameAccessManager
import app.gift.event.GiftEventHolder
import app.gift.event.CalvoFenEvent
import app.helper.CommonAppMsgEvent
import app.helper.CustomerServiceMsgEvent
import org.json.JSONObject
import app.router.ServiceRouter
import app.session.FeatureFlags
import app.session.UserInfoService
import task.UserTaskCenter
import app.util.ExperimentEventHandler
import app.util.LuckyStarManager
import app.util.ToastHelper

/**
 * Acts as both the Tencent listener and the WebSocket listener, so one handler chain serves both
 * transports; the second and third arguments of handleCustomRoomMessage keep the raw payload and
 * sender id that some branches need.
 */
class MessageManager : V2TIMSimpleMsgListener(), CustomImMessageListener {

    /**
     * Tag shared by the xlog, IMLog and conversation-callback logging in this class.
     */
    val TAG = "MessageManager"

    companion object {
        /**
         * Null until the first getInstance call; after that it is never cleared here, so the
         * listeners registered by init stay bound to this one object.
         */
        private var sInstance: MessageManager? = null

        /**
         * Synchronized so two threads cannot both see null and build two instances, which would
         * register every listener twice and dispatch each message twice; after the assignment
         * below it always returns a non-null value despite the nullable type.
         */
        @Synchronized
        fun getInstance(): MessageManager? {
            if (sInstance == null) sInstance = MessageManager()
            return sInstance
        }
    }

    /**
     * Construction has side effects: creating the object attaches it to the Tencent message
     * manager, the WebSocket service and the conversation manager.
     */
    init {
        // 监听腾讯 IM 的消息
        V2TIMManager.getInstance().addSimpleMsgListener(this)
        // 监听自定义 WebSocket IM 的消息
        ServiceRouter.getService(ICustomImWsService::class.java)?.addMessageListener(this)
        // The anonymous conversation listener is not kept in a field, so nothing here can later
        // unregister it.
        V2TIMManager.getConversationManager().addConversationListener(object : V2TIMConversationListener() {
            override fun onConversationChanged(conversationList: List<V2TIMConversation>) {
                super.onConversationChanged(conversationList)
                // Posts one ConversationEvent per changed conversation, in list order; an empty
                // list posts nothing.
                conversationList.forEach { conversation ->
                    Log.d(TAG, "ConversationChangeEvent: ${conversation.showName}")
                    AppEventBus.Holder.instance.post(ConversationEvent(conversation))
                }
            }

            // Only delegates to the base class, so new conversations produce no app event from
            // here.
            override fun onNewConversation(conversationList: List<V2TIMConversation>) {
                super.onNewConversation(conversationList)
            }

            // Only delegates to the base class; unread-count changes are not forwarded from here.
            override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) {
                super.onTotalUnreadMessageCountChanged(totalUnreadCount)
            }
        })
    }

    /**
     * WebSocket entry point: empty payloads are dropped, and a payload that JsonUtils cannot turn
     * into a CustomRoomMessage is silently ignored; the sender id comes from TXUserInfo.userId.
     */
    override fun onCustomImMessage(businessData: String, userInfo: TXUserInfo, groupId: String) {
        if (TextUtils.isEmpty(businessData)) {
            return
        }
        val customMessage = JsonUtils.fromJson(businessData, CustomRoomMessage::class.java)
        customMessage?.let { handleCustomRoomMessage(it, businessData, userInfo.userId) }
    }

    /**
     * Tencent one-to-one custom messages arrive as bytes and are decoded as UTF-8 before the same
     * JSON routing as the WebSocket path.
     */
    override fun onRecvC2CCustomMessage(msgID: String, sender: V2TIMUserInfo, customData: ByteArray) {
        super.onRecvC2CCustomMessage(msgID, sender, customData)
        val content = customData.toString(Charsets.UTF_8)
        if (!TextUtils.isEmpty(content)) {
            try {
                // Only the cusMsgId field is read here, for duplicate suppression; a payload that
                // is not a JSON object throws, is caught, and still falls through to the full
                // parse below without a dedup check.
                val json = JSONObject(content)
                val cusMsgId = json.optString("cusMsgId", "")
                // Messages without cusMsgId skip deduplication entirely; with one,
                // ImMessageDedupHelper decides under the source label "TX_MESSAGE_MANAGER" and a
                // false answer ends handling.
                if (cusMsgId.isNotEmpty()) {
                    val shouldDispatch = ImMessageDedupHelper.shouldDispatch(cusMsgId, "TX_MESSAGE_MANAGER")
                    if (!shouldDispatch) {
                        return
                    }
                }
            } catch (e: Exception) {
                // ignore malformed / unknown payload
            }
            // The raw string is passed on alongside the parsed message so branches can re-parse it
            // into their own type-specific classes.
            val customMessage = JsonUtils.fromJson(content, CustomRoomMessage::class.java)
            customMessage?.let { handleCustomRoomMessage(it, content, sender.userID) }
        }
    }

    /**
     * Plain text messages get no app-level handling here beyond the base class.
     */
    override fun onRecvC2CTextMessage(msgID: String, sender: V2TIMUserInfo, text: String) {
        super.onRecvC2CTextMessage(msgID, sender, text)
    }

    /**
     * Group custom payloads are not routed through handleCustomRoomMessage; only the base class
     * sees them.
     */
    override fun onRecvGroupCustomMessage(
        msgID: String,
        groupID: String,
        sender: V2TIMGroupMemberInfo,
        customData: ByteArray
    ) {
        super.onRecvGroupCustomMessage(msgID, groupID, sender, customData)
    }

    /**
     * Group text messages likewise only reach the base class.
     */
    override fun onRecvGroupTextMessage(
        msgID: String,
        groupID: String,
        sender: V2TIMGroupMemberInfo,
        text: String
    ) {
        super.onRecvGroupTextMessage(msgID, groupID, sender, text)
    }

    /**
     * 处理自定义业务消息，按 msg.getType() 分发
     */
    fun handleCustomRoomMessage(
        msg: CustomRoomMessage,
        s: String,
        senderId: String?
    ) {
        // The config value is in minutes and converted to milliseconds, e.g. 5 gives 5 * 60 * 1000
        // = 300000; a value of zero or below disables the age check.
        val validMills = RemoteConfig.getInstance().getLong("custom_msg_valid_min") * 60 * 1000

        // Messages with a missing or zero timestamp are never treated as expired, whatever the
        // window.
        if (validMills > 0 && (msg.timeStamp ?: 0L) > 0) {
            // The server time is multiplied by 1000 so it compares with the millisecond message
            // timestamp; e.g. now 1000400000 ms and timeStamp 1000000000 ms differ by 400000,
            // which exceeds 300000, so the message is logged and dropped.
            val now = V2TIMManager.getInstance().serverTime * 1000
            if (now - (msg.timeStamp ?: 0L) > validMills) {
                IMLog.d(TAG, "custom msg limited, msg=$s, validMills=$validMills")
                return
            }
        }
        // Builds sender and recipient UserInfo objects from the simple-info fields; only the first
        // recipient is used, and a missing list yields a recipient whose fields are all null.
        if ("USER_SEND_GIFT" == msg.getType()) {
            val event = CalvoFenEvent(0)
            event.from = UserInfo().apply {
                userId = msg.userSimpleInfo?.userId
                nickName = msg.userSimpleInfo?.nickName
                headAvatarImgVO = HeadAvatarImgVO.fromImgUrl(msg.userSimpleInfo?.headAvatar)
            }
            // Priority falls back to -1 and the count to 0 when giftInfo is absent.
            event.priority = msg.giftInfo?.weight ?: -1
            event.sendType = msg.sendType
            val toUserSimpleInfo = UserInfo().apply {
                userId = msg.toUserSimpleInfo?.getOrNull(0)?.userId
                nickName = msg.toUserSimpleInfo?.getOrNull(0)?.nickName
                headAvatarImgVO = HeadAvatarImgVO.fromImgUrl(msg.toUserSimpleInfo?.getOrNull(0)?.headAvatar)
            }
            event.to = toUserSimpleInfo
            event.comboId = msg.comboId
            event.comboNumber = msg.comboNumber
            event.giftInfo = msg.giftInfo
            event.number = event.giftInfo?.giftNum ?: 0
            event.giftPosition = msg.giftPosition
            event.roomId = msg.roomId
            event.businessSource = msg.businessSource
            AppEventBus.Holder.instance.post(GiftEventHolder(event))
        } else if ("USER_TASK_FINISH_NOTIFY" == msg.getType()) {
            // Triggers a task list fetch, then re-parses the whole payload as UserTaskNotify; the
            // dialog is shown only if that parse succeeds.
            UserTaskCenter.getTaskList()
            val notify = JsonUtils.fromJson(s, UserTaskNotify::class.java)
            if (notify != null) {
                UserTaskNotifyHelper.showDialogIm(notify)
            }
        } else if ("USER_AD_AWARD_NOTIFY" == msg.getType()) {
            val notify = JsonUtils.fromJson(s, UserAdAwardNotify::class.java)
            if (notify != null) {
                UserAdAwardNotifyHelper.showDialog(notify)
            }
        } else if ("COMMON_NOTIFY" == msg.getType()) {
            val commonAppNotifyMsg = JsonUtils.fromJson(s, CommonAppNotifyMsg::class.java)
            if (commonAppNotifyMsg != null) {
                AppEventBus.Holder.instance.post(CommonAppMsgEvent(commonAppNotifyMsg))
            }
        } else if ("TOAST_MSG" == msg.getType()) {
            ToastHelper.showText(msg.getContent())
        } else if ("CUSTOMER_SERVICE" == msg.getType()) {
            val customerService = JsonUtils.fromJson<CustomerService>(s, CustomerService::class.java)
            if (customerService != null) {
                AppEventBus.Holder.instance.post(CustomerServiceMsgEvent(customerService))
            }
        } else if ("COIN_BANK_CHANGE_NOTIFY" == msg.getType()) {
            AppEventBus.Holder.instance.post(ReportEvent())
        } else if ("GIFT_NAMING_CHANGE_MSG" == msg.getType()) {
            // A parse failure is swallowed, but a null result from fromJson is still wrapped and
            // posted.
            try {
                val namingInfo = JsonUtils.fromJson(s, NamingInfo::class.java)
                AppEventBus.Holder.instance.post(NamingGiftEvent(namingInfo))
            } catch (_: Exception) {
            }
        } else if ("USER_BAN_PLATFORM" == msg.getType()) {  //踢出用户
            // Acts only when a user is logged in and the message names that same user id; the
            // report is sent before logout so it goes out while the session still exists.
            if (UserInfoService.getUserInfo() != null && msg.userSimpleInfo != null) {
                if (TextUtils.equals(UserInfoService.getUserInfo()!!.userId, msg.userSimpleInfo!!.userId)) {
                    ReportBuilder()
                        .eventName("USER_BAN_PLATFORM")
                        .send()
                    Log.i("LoginInterceptor", "USER_BAN_PLATFORM")
                    UserInfoService.logout()
                }
            }
        } else if ("STOP_VOICE" == msg.getType()) {
            // Unlike the ban branch, this compares against msg.userId; on a match it reports with
            // the room id as text, or null if absent, and posts TagCloudEvent.
            if (UserInfoService.getUserInfo() != null) {
                if (TextUtils.equals(UserInfoService.getUserInfo()!!.userId, msg.userId)) {
                    ExperimentEventHandler.newReport("STOP_VOICE")
                        .extra(msg.roomId?.toString())
                        .send()
                    AppEventBus.Holder.instance.post(TagCloudEvent())
                }
            }
        } else if ("MUTE_VOICE" == msg.getType()) {     //禁言
            // Same current-user check as above, reporting under its own event name and posting
            // AchievementEvent.
            if (UserInfoService.getUserInfo() != null) {
                if (TextUtils.equals(UserInfoService.getUserInfo()!!.userId, msg.userId)) {
                    ExperimentEventHandler.newReport("MUTE_VOICE")
                        .extra(msg.roomId?.toString())
                        .send()
                    AppEventBus.Holder.instance.post(AchievementEvent())
                }
            }
        } else if ("NEWBIE_TASK_PLATFORM" == msg.getType()) {   //新手任务进度
            // These branches carry no payload and only post a fresh event for listeners to react
            // to.
            AppEventBus.Holder.instance.post(QuestEvent())
        } else if ("SAIL_STATE_CHANGE" == msg.getType()) {
            AppEventBus.Holder.instance.post(ScreenEvent())
        } else if ("PAYOUT_STATUS_CHANGE" == msg.getType()) {   //提现状态改变
            AppEventBus.Holder.instance.post(PlayMusicEvent(true))
        } else if ("FOLLOWING_REFRESH_MSG" == msg.getType()) {   //关注列表刷新
            AppEventBus.Holder.instance.post(RedPacketEvent())
        } else if ("ACCEPT_OFFLINE_CALL" == msg.getType()) {   //接受离线Call
            // The sender id is whatever the entry point supplied, TXUserInfo.userId or the Tencent
            // sender's userID; accept and refuse differ only in the boolean flag.
            AppEventBus.Holder.instance.post(InviteResponseEvent(msg.intiveId, senderId, true))
        } else if ("REFUSE_OFFLINE_CALL" == msg.getType()) {   //拒绝离线Call
            AppEventBus.Holder.instance.post(InviteResponseEvent(msg.intiveId, senderId, false))
        } else if ("CHAR_ROCKET_USER_EVENT" == msg.getType()) {
            // A failed parse returns from the whole method, which here has the same effect as
            // skipping the branch.
            val rocketDialogReward = JsonUtils.fromJson(s, RocketDialogReward::class.java) ?: return
            AppEventBus.Holder.instance.post(RocketDialogRewardEvent(rocketDialogReward))
        } else if ("removeUser" == msg.getType()) {
            // The message's content string is used directly as the family id; nothing is posted
            // when it is null.
            msg.content?.let { familyId ->
                AppEventBus.Holder.instance.post(FamilyIdEvent(familyId))
            }
        } else if ("USER_VIP_LEVEL_UP" == msg.getType()) {
            // Posts only when vipLevelInfo is present.
            msg.vipLevelInfo?.let { vipLevel ->
                AppEventBus.Holder.instance.post(VipLevelEvent(vipLevel))
            }
        } else if ("GAME_AWARD_NOTIFY" == msg.getType()) {
            // The parsed award data is posted even when it is null.
            val gameAwardData = JsonUtils.fromJson(s, GameAwardData::class.java)
            AppEventBus.Holder.instance.post(GameAwardEvent(gameAwardData))
        } else if ("GAME_PRIZE_DRAW_NOTIFY" == msg.getType()) {
            AppEventBus.Holder.instance.post(NoticeEvent())
        } else if ("GAME_LEVEL_CHANGE" == msg.getType()) {
            val gameLevelInfo = JsonUtils.fromJson(s, GameLevelInfo::class.java)
            // newLevel is passed through as is, including null when parsing fails or the field is
            // absent.
            GameAccessManager.updateUserGameLevel(gameLevelInfo?.newLevel)
        } else if ("USER_PRIVILEGE_UP_CHANGE" == msg.getType()) {  //权限有更新
            // Feature flags are refreshed before user info.
            Log.i(TAG, "receive USER_PRIVILEGE_UP_CHANGE")
            FeatureFlags.refresh()
            //更新用户信息
            UserInfoService.refresh()
        } else if ("USER_CARD_COIN_NOTIFY" == msg.getType()) {  //获取周卡月卡提示
            // Missing counts default to 0, and nothing is dispatched unless coinCount is positive;
            // e.g. coinCount 30 and productType 2 build a deep link carrying num=30 and
            // productType=2 through the UI bus.
            val coinCount = msg.coinCount ?: 0
            val productType = msg.productType ?: 0
            if (coinCount > 0) {
                BaseApplication.AppHolder.fetchUIBus().dispatch(
                    null, "soulu://soulu/weekMonthCardReceive?num=$coinCount&productType=$productType"
                )
            }
        } else if ("WISHLIST_CHANGE_MSG" == msg.getType()) {
            //心愿单状态改变
            AppEventBus.Holder.instance
                .post(
                    WishlistChangeEvent(
                        msg.sendNum,
                        msg.status,
                        msg.totalNum,
                        msg.userId,
                        msg.giftUrl
                    )
                )
        } else if ("IM_DIAMOND_CHEST_CHANGE_NOTIFY" == msg.getType()) {
            // 钻石宝箱状态变更
            AppEventBus.Holder.instance.post(
                DiamondChestChangeEvent(
                    msg.userId,
                    msg.totalDiamond,
                    msg.addDiamond,
                    msg.latestDiamond,
                    msg.status
                )
            )
        } else if ("SEND_FREEBET_ROOM_ENTER" == msg.getType()) {
            // The room id is stored in LuckyStarManager before the event is posted, so listeners
            // handling the event see the updated room.
            val freeBetInfo = JsonUtils.fromJson(s, LuckyStarInviteInfo::class.java) ?: return
            Log.i(TAG, "[lucky]Star,onRecvC2CTextMessage: FreeBetInfo=$freeBetInfo")
            LuckyStarManager.updateRoomId(freeBetInfo.roomId, freeBetInfo.roomShowId)
            AppEventBus.Holder.instance.post(LuckyStarInviteEvent(freeBetInfo))
        } else if ("SEND_LUCKYSTAR_ROOM_ENTER" == msg.getType()) {
            // Same payload class and ordering as the previous branch, but a different event type
            // is posted.
            val luckyStarInfo = JsonUtils.fromJson(s, LuckyStarInviteInfo::class.java) ?: return
            LuckyStarManager.updateRoomId(luckyStarInfo.roomId, luckyStarInfo.roomShowId)
            Log.i(TAG, "[lucky]Star,onRecvC2CTextMessage: luckyStarInfo=$luckyStarInfo")
            AppEventBus.Holder.instance.post(LuckyStarResultEvent(luckyStarInfo))
        } else if ("USER_RELATION_BIND_APPLY" == msg.getType()) {
            // Each relation type parses its own message class and posts only when parsing
            // succeeds.
            JsonUtils.fromJson(s, RelationBindApplyMsg::class.java)?.let {
                AppEventBus.Holder.instance.post(RelationBindApplyEvent(it))
            }
        } else if ("USER_RELATION_BIND_SUCCESS" == msg.getType()) {
            JsonUtils.fromJson(s, RelationBindSuccessMsg::class.java)?.let {
                AppEventBus.Holder.instance.post(RelationBindSuccessEvent(it))
            }
        } else if ("USER_RELATION_BIND_APPLY_REFUSE" == msg.getType()) {
            JsonUtils.fromJson(s, RelationBindRefuseMsg::class.java)?.let {
                AppEventBus.Holder.instance.post(RelationBindRefuseEvent(it))
            }
        } else if ("USER_RELATION_UNBIND_APPLY_MUTUAL" == msg.getType()) {
            JsonUtils.fromJson(s, RelationUnbindApplyMsg::class.java)?.let {
                AppEventBus.Holder.instance.post(RelationUnbindApplyEvent(it))
            }
        } else if ("USER_RELATION_UNBIND_SUCCESS" == msg.getType()) {
            JsonUtils.fromJson(s, RelationUnbindSuccessMsg::class.java)?.let {
                AppEventBus.Holder.instance.post(RelationUnbindSuccessEvent(it))
            }
        } else if ("RELATION_ZONE_LEVEL_CHANGE" == msg.getType()) {
            // Types not matched by any branch fall through with no action and no log.
            AppEventBus.Holder.instance.post(EmojiEvent())
        }
    }
}
