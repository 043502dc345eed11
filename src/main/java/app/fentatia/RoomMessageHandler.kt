/*
 * Keeps one shared listener for voice-room callbacks and turns room traffic into state for the
 * floating window. Custom and text messages pass a room filter. They then feed the chat history,
 * go to the GiftAggregator for the same room, start an effect preview, update seat relations, or
 * leave the room when the current user is kicked. Seat-list and mute callbacks update SeatManager
 * or show a toast. exitRoom clears roomInfo, so later message, seat and history callbacks return
 * early until roomInfo is set again.
 */
package app.fentatia

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.WindowManager
import androidx.media3.common.u5df_2
import androidx.media3.common.CallbackDispatcher2
import app.BaseApplication
import app.image.EventBus2
import app.image.JsonUtils
import app.router.ServiceRouter
import app.seat.SeatRelationManager as SeatManager
import app.session.UserInfoService
import app.util.ExperimentEventHandler
import util.ScreenUtils
import app.util.ToastHelper
import app.lantaren.gift.GiftAggregator
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.fentatia.FentaTiaService
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.custommsg.MsgEntity
import com.talbetix.soulu.common.data.custommsg.TTCustomRoomMessage
import com.talbetix.soulu.common.service.EquipmentPreviewService
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoom
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomDef
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomDelegate
import com.tencent.trtcvoiceroom.model.impl.base.TXSeatInfo
import disposables.CompositeDisposable
import functions.ErrorHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import stream.BufferConfig
import observers.AutoDisposeObserver
import app.event5.BannerEvent
import app.event5.RocketDialogRewardEvent
import view.TextMessageFactory
import lantaren.RoomExitHelper
import java.util.Objects

/**
 * 浮窗 - 房间消息处理器
 * 监听房间消息，维护消息列表，并把礼物消息转交给礼物聚合器
 */
class RoomMessageHandler : TRTCVoiceRoomDelegate {

    // region 成员变量

    @JvmField val context: Context
    var windowManager: WindowManager? = null
    /**
     * Set in init by converting 15 dp and 168 dp to pixels with the application context.
     */
    var smallDpPx: Int
    var largeDpPx: Int
    @JvmField var roomInfo: RoomInfo? = null     // 房间信息
    @JvmField var roomId: Long? = null           // 房间 ID
    var defaultFlag: Boolean? = true   // 初始值 true
    var flag: Boolean? = defaultFlag   // 初始同 defaultFlag
    @JvmField var userRole: Int = 21            // 用户角色：21=观众/20=主播
    /**
     * Filled only through addToHistory, which drops the oldest entries so the list never holds
     * more than 501 messages.
     */
    @JvmField val messageHistory = ArrayList<MsgEntity>()
    /**
     * Holds the two event subscriptions made in init; disposing it stops both.
     */
    var disposables: CompositeDisposable? = null

    // endregion

    companion object {
        @Volatile
        private var instance: RoomMessageHandler? = null

        @JvmStatic
        fun getInstance(): RoomMessageHandler {
            return instance ?: synchronized(RoomMessageHandler::class.java) {
                instance ?: RoomMessageHandler().also { instance = it }
            }
        }
    }

    init {
        // Every context lookup here goes through the application holder, so the handler keeps no
        // reference to an activity.
        context = BaseApplication.AppHolder.fetchContext()
        smallDpPx = ScreenUtils.dp2Pix(BaseApplication.AppHolder.fetchContext(), 15f)
        largeDpPx = ScreenUtils.dp2Pix(BaseApplication.AppHolder.fetchContext(), 168f)

        // 订阅 RocketDialogRewardEvent，在主线程回调
        val rocketFlow = EventBus2.Holder.instance.observe(RocketDialogRewardEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread(), false, BufferConfig.defaultSize)
        // This observer goes into disposables below, so disposing that composite ends delivery of
        // RocketDialogRewardEvent to u5df_2(this, 18).
        val rocketSubscription = AutoDisposeObserver(u5df_2(this, 18), ErrorHandler.ON_ERROR)
        rocketFlow.subscribe(rocketSubscription)

        if (disposables == null) {
            disposables = CompositeDisposable()
        }
        disposables?.add(rocketSubscription)

        // 订阅 BannerEvent，在主线程回调
        val bannerFlow = EventBus2.Holder.instance.observe(BannerEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread(), false, BufferConfig.defaultSize)
        // Same pattern as the rocket subscription: BannerEvent is handled on the main thread by
        // CallbackDispatcher2(this, 21) and tracked in disposables.
        val bannerSubscription = AutoDisposeObserver(CallbackDispatcher2(this, 21), ErrorHandler.ON_ERROR)
        bannerFlow.subscribe(bannerSubscription)

        if (disposables == null) {
            disposables = CompositeDisposable()
        }
        disposables?.add(bannerSubscription)
    }

    // region 退出房间

    /**
     * 停止浮窗服务；当前房间存在且不是 l 时退出当前房间并清空座位，最后移除回调
     */
    fun exitRoom(l: Long) {
        // The float service is stopped on every call, even when there is no room to leave.
        context.stopService(Intent(context, FentaTiaService::class.java))
        roomInfo?.let {
            // Example: roomSystemId 42 with l = 42 keeps the room; l = -1 leaves it, because no
            // room id equals -1.
            if (it.roomSystemId != null && it.roomSystemId != l) {
                RoomExitHelper.exitRoom2(it.roomSystemId!!, null, true)
                // Nulling roomInfo right after leaving makes onRecvRoomCustomMsg, onSeatListChange
                // and addToHistory ignore further traffic for the old room.
                roomInfo = null
                SeatManager.reset()
                TRTCVoiceRoom.sharedInstance(BaseApplication.AppHolder.fetchContext()).removeDelegate(this)
            }
        }
        // 无论上面是否执行，都会再移除一次回调
        TRTCVoiceRoom.sharedInstance(BaseApplication.AppHolder.fetchContext()).removeDelegate(this)
    }
    // endregion

    // region 空实现（接口要求）

    override fun onDebugLog(message: String?) {}
    override fun onError(code: Int, message: String?) {}
    override fun onWarning(code: Int, message: String?) {}

    // Channel Event
    override fun onRoomInfoChange(info: TRTCVoiceRoomDef.RoomInfo?) {}
    override fun onRoomDestroy(destroyedRoomId: String?) {}
    override fun onAnchorEnterSeat(index: Int, user: TRTCVoiceRoomDef.UserInfo?, state: Boolean) {}
    override fun onAnchorLeaveSeat(index: Int, user: TRTCVoiceRoomDef.UserInfo?, state: Boolean) {}
    override fun onSeatMute(index: Int, isMute: Boolean) {}
    override fun onSeatClose(index: Int, isClose: Boolean) {}
    override fun onAudienceEnter(user: TRTCVoiceRoomDef.UserInfo?) {}
    override fun onAudienceExit(user: TRTCVoiceRoomDef.UserInfo?) {}
    override fun onTRTCAnchorEnter(userId: String?) {}
    override fun onTRTCAnchorExit(userId: String?) {}
    override fun onUserMicrophoneMute(userId: String?, muted: Boolean) {}
    override fun onUserVolumeUpdate(volumes: MutableList<TRTCCloudDef.TRTCVolumeInfo>?, totalVolume: Int) {}

    // 连麦
    override fun onReceiveNewInvitation(id: String?, inviter: String?, command: String?, content: String?) {}
    override fun onInviteeAccepted(id: String?, invitee: String?) {}
    override fun onInviteeRejected(id: String?, invitee: String?) {}
    override fun onInvitationCancelled(id: String?, inviter: String?) {}

    // 切换角色（更新 userRole + 上报埋点）
    override fun onSwitchToAnchor() {
        // roomInfo must be set when these role callbacks arrive, because the !! below throws
        // otherwise. The report is sent only when roomSystemId is known.
        userRole = 20  // 主播
        roomInfo!!.roomSystemId?.let {
            ExperimentEventHandler.newReport("onSwitchToAnchor")
                .itemId(it.toString())
                .send()
        }
    }

    override fun onSwitchToAudience() {
        userRole = 21  // 观众
        roomInfo!!.roomSystemId?.let {
            ExperimentEventHandler.newReport("onSwitchToAudience")
                .itemId(it.toString())
                .send()
        }
    }
    // endregion

    // region 1. 房间自定义消息（礼物、聊天、踢人、关系等）
    /**
     * 业务流程：
     * 1. 解析 payload 为 TTCustomRoomMessage
     * 2. 过滤非当前房间且非房间外生效/通知的消息
     * 3. 按 command 分发处理
     */
    override fun onRecvRoomCustomMsg(command: String?, payload: String?, ui: TRTCVoiceRoomDef.UserInfo?) {
        // Unparseable payloads and any message that arrives while no room is set are dropped
        // before the command is checked.
        val ttCustomRoomMessage = JsonUtils.fromJson(payload, TTCustomRoomMessage::class.java) ?: return
        val room: RoomInfo = roomInfo ?: return

        // 既不在房间外生效也不在房间外通知，且房间 ID 不匹配时跳过
        if (
            ttCustomRoomMessage.effectOutsideRoom != true &&
            ttCustomRoomMessage.noticeOutsideRoom != true &&
            ttCustomRoomMessage.roomId != null &&
            Objects.equals(ttCustomRoomMessage.roomId, room.roomSystemId) == false
        ) {
            // A message passes if either outside-room flag is true, it carries no roomId, or its
            // roomId equals the current room. Example: roomId 7 with current room 9 and neither
            // flag set is dropped.
            return
        }

        when (command) {
            "ROOM_USER_SEND_GIFT" -> {
                // 礼物消息 → 交给当前房间的 GiftAggregator 处理
                val currentAggregator = GiftAggregator.current
                // An aggregator is used only when it belongs to the current room. Gift messages
                // that arrive while it belongs to another room, or while none exists, are
                // discarded.
                val aggregator = if (currentAggregator?.roomInfo?.roomSystemId == room.roomSystemId) {
                    GiftAggregator.current
                } else {
                    null
                }
                aggregator?.onGiftMessage(ttCustomRoomMessage)
            }

            "EMOJI_MSG",
            "ROOM_MSG_TEXT_WITH_AT",
            "ROOM_HUDONG_PIC",
            "ROOM_HUDONG_DICE",
            "ROOM_HUDONG_ROSHAMBO",
            "ROOM_HUDONG_LUCKY_NUMBER" -> {
                // 聊天/表情/骰子/猜拳等消息 → 加入消息历史列表
                if (ttCustomRoomMessage.isVisible) {
                    // Messages marked not visible never reach the history; visible ones still have
                    // to pass the room and type checks in addToHistory.
                    addToHistory(MsgEntity.createMsgFromCustomMsg(ttCustomRoomMessage))
                }
            }

            "CHAR_ROCKET_EVENT" -> {
                // 火箭事件 → 预览特效
                if (!TextUtils.isEmpty(ttCustomRoomMessage.newRocketUrl)) {
                    // Preview runs only for a non-empty rocket URL and only when the service
                    // router returns an implementation.
                    ServiceRouter.getService(EquipmentPreviewService::class.java)
                        ?.preview(-15, ttCustomRoomMessage.newRocketUrl, null)
                }
            }

            "ROOM_USER_REMOVE" -> {
                // 用户被踢出房间 → 若是自己则退出房间并提示
                val userSimpleInfo = ttCustomRoomMessage.userSimpleInfo ?: return
                // The kick applies only when the removed user's id matches the logged-in user;
                // kicks of other users change nothing here.
                val currentUser = UserInfoService.getUserInfo()
                if (currentUser != null && TextUtils.equals(userSimpleInfo.userId, currentUser.userId)) {
                    // Leaving the room stops the float service and clears roomInfo, seats and the
                    // room callback before the toast is shown.
                    // exitRoom leaves the current room only when it is not the id passed; -1 names no room.
                    if (room.roomSystemId != null) exitRoom(-1L)
                    // 构造 Toast 文案
                    var kickerName: String? = BaseApplication.AppHolder.fetchContext().getString(R.string.pop_admin)
                    // The kicker shown defaults to the pop_admin string and is replaced only by a
                    // non-empty nickname from kickerInfo.
                    ttCustomRoomMessage.kickerInfo?.let { kicker ->
                        if (!TextUtils.isEmpty(kicker.nickName)) {
                            kickerName = kicker.nickName
                        }
                    }
                    // A positive overTime selects toast_kick_out_room2 with overTime as the first
                    // argument and the kicker as the second. Zero or negative selects the
                    // one-argument toast_kick_out_room.
                    if (ttCustomRoomMessage.overTime > 0) {
                        ToastHelper.showText(
                            BaseApplication.AppHolder.fetchContext().getString(
                                R.string.toast_kick_out_room2,
                                ttCustomRoomMessage.overTime.toString(),
                                kickerName
                            )
                        )
                    } else {
                        ToastHelper.showText(
                            BaseApplication.AppHolder.fetchContext().getString(R.string.toast_kick_out_room, kickerName)
                        )
                    }
                }
            }

            "ROOM_RELATION_USER_INFO" -> {
                // 关系信息 → 更新 SeatManager
                val relationItems = ttCustomRoomMessage.relationItems ?: emptyList()
                relationItems.size
                // A missing relation list is passed as an empty list, so SeatManager always
                // receives a list.
                SeatManager.updateRelations(relationItems)
            }
        }
    }
    // endregion

    // region 2. 房间文字消息（弹幕）
    /**
     * 接收房间文字消息，用 TextMessageFactory.create 构造 MsgEntity 后加入列表
     */
    override fun onRecvRoomTextMsg(text: String?, userInfo: TRTCVoiceRoomDef.UserInfo?) {
        // Text messages skip the room filter used for custom messages; addToHistory still drops
        // them unless roomInfo matches roomId.
        addToHistory(TextMessageFactory.create(text, userInfo))
    }
    // endregion

    // region 3. 座位列表变更（全量重置）
    override fun onSeatListChange(list: MutableList<TRTCVoiceRoomDef.SeatInfo>?) {
        val room: RoomInfo = roomInfo ?: return
        // A missing roomSystemId or roomType becomes 0 before being handed to SeatManager.
        val roomId: Long = room.roomSystemId ?: 0L
        val roomType: Int = room.roomType ?: 0
        UserInfoService.getUserInfo()?.userId
        SeatManager.roomId = roomId
        // The roomId is assigned before the seat list is passed; a null list becomes empty, and
        // the true flag is passed with this full-list change.
        SeatManager.updateSeats(roomType, list ?: emptyList(), true)
    }

    override fun onSeatForceMute(index: Int, info: TXSeatInfo?, isMute: Boolean) {
        // The current user is looked up only when the seat names a non-empty user. A null or empty
        // seat user leads to the early return below.
        val currentUser = if (info != null && !TextUtils.isEmpty(info.user)) {
            UserInfoService.getUserInfo()
        } else {
            null
        }
        if (currentUser == null || !TextUtils.equals(info?.user, currentUser.userId)) {
            return
        }
        // 只有当前用户被强制静音/解除静音时才弹 toast
        ToastHelper.showStringResToast(
            if (isMute) R.string.you_are_muted_by_xxx else R.string.you_are_unmuted_by_xxx
        )
    }
    // endregion

    // region 消息历史管理
    /**
     * 当前房间与 roomId 一致且消息类型不是 1009 时加入历史；
     * 超过 500 条时从头部删除
     */
    fun addToHistory(value: MsgEntity) {
        val currentRoom = roomInfo
        // History is written only while roomInfo exists and its roomSystemId equals the roomId
        // field; Objects.equals also lets two nulls match.
        if (currentRoom != null && java.util.Objects.equals(currentRoom.roomSystemId, roomId)) {
            // Messages of type 1009 are never stored.
            if (value.type != 1009) {
                val currentMessages = messageHistory
                if (currentMessages.size > 500) {
                    // Trimming runs before the add: at 501 entries one is removed, then the new
                    // one is added, so the list settles at 501.
                    while (currentMessages.size > 500) {
                        currentMessages.removeAt(0)
                    }
                }
                currentMessages.add(value)
            }
        }
    }
    // endregion
}
