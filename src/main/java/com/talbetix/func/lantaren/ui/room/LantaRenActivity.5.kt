/*
 * Receives custom room messages from the voice-room delegate, turns each JSON payload into a room
 * message and acts on it according to its command string. Depending on the command, it changes
 * seats, queues gift, entry, lucky-gift and red-packet effects, shows dialogs or toasts, or
 * refreshes room data. Most branches read and update state through the LantaRen view model, and
 * the effect and barrage helpers draw what the user sees. After the command branch finishes, the
 * message is passed on to the view model's onCustomMessage. Any early return skips that hand-off,
 * including a failed parse, a room-id mismatch or no free seat.
 */
package com.talbetix.func.lantaren.ui.room

import account.AccountManager
import android.support.v4.media.u5d4
import android.text.TextUtils
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import androidx.room.u5d3_2
import app.FwApp
import barrage.BarrageHelper
import base.GsonUtils
import base.RoomEventDispatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.func.lantaren.ui.room.adapter.LantaRenSeatAdapter
import com.talbetix.func.lantaren.ui.widget.InputTextMsgDialog
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.data.HeadAvatarImgVO
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.data.custommsg.GiftInfo
import com.talbetix.soulu.common.data.custommsg.HonorPopupInfo
import com.talbetix.soulu.common.data.custommsg.LuckyGiftMsg
import com.talbetix.soulu.common.data.custommsg.MsgEntity
import com.talbetix.soulu.common.data.custommsg.TTCustomRoomMessage
import com.talbetix.soulu.common.data.custommsg.UserSimpleInfoVO
import com.talbetix.soulu.common.dialog.CommonDialog
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.service.EquipmentPreviewService
import com.tencent.mars.xlog.Log
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomDef
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomDelegate
import app.config.AppConfig
import effect.RoomEffectHelper
import effect.TtGiftEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import notice.EquipmentSuccessInfo
import notice.GamblingGameNotice
import program.ProgramReviewEvent
import program.ProgramScoreEvent
import audiochat.RoomMessageListener
import roomui.RoomPanelHelper
import router.ServiceFinder
import app.util.ToastUtils
import turntable.TurntableComparator
import turntable.TurntableController

/**
 * Registered with ARouter under this path. As a TRTCVoiceRoomDelegate it gets the room custom
 * messages handled below, and it also listens for seat clicks and text sends.
 */
@Route(path = "/LantaRen/LantaRenActivity")
open class LantaRenActivity :
        BaseActivity(),
        LantaRenSeatAdapter.OnSeatClickListener,
        TRTCVoiceRoomDelegate,
        InputTextMsgDialog.OnTextSendListener {

    var roomPanelHelper: RoomPanelHelper? = null
    var currentUserId: String? = null
    /**
     * Room id that messages are compared with in the gift branch. It is also the room used for
     * mic-tag loads, room refreshes, reports and member joins.
     */
    var roomId = 0L
    var enterSource: String? = null
    var isMuted = false
    var isExiting = false
    var isMinimized = false
    // 消息监听器
    var messageListener: RoomMessageListener? = null
    var roomName: String? = null
    var isFirstLoad = false
    var isGuideShown = false
    /**
     * Timestamp of the newest room-type change applied so far. ROOM_TYPE_CHANGED messages with an
     * older or equal timestamp are ignored.
     */
    var lastActionTime = 0L
    val lantaRenViewModelLazy: ViewModelLazy<*>
    val commonViewModelLazy: ViewModelLazy<*>
    val giftViewModelLazy: ViewModelLazy<*>
    val roomMusicViewModelLazy: ViewModelLazy<*>
    val giftListViewModelLazy: ViewModelLazy<*>
    val valriLorCtlViewModelLazy: ViewModelLazy<*>
    val lordeNiaViewModelLazy: ViewModelLazy<*>

    val barrageLazy: Lazy<*>
    val inviteAction: Lazy<*>
    val connectivityManagerLazy: Lazy<*>
    val clearScreenHelper: Lazy<*>
    val msgContainer: Lazy<*>
    val fromSource: Lazy<*>
    val inviteUserId: Lazy<*>
    val guideBinder: Lazy<*>
    val pushPackageName: Lazy<*>
    val currentUser: UserInfo
    /**
     * Shows the full-screen effects here: gifts, entry effects, lucky gifts, equipment, gambling,
     * red-packet and VIP level-up notices.
     */
    val active3Helper: RoomEffectHelper
    /**
     * Takes lucky-gift notices of notifyType 1 and bullet-chat payloads.
     */
    val barrageHelper: BarrageHelper
    /**
     * Holds honor popups in arrival order. Each new entry is appended before showHonorPopup is
     * called.
     */
    val honorPopupQueue: ArrayDeque<HonorPopupInfo>
    val lifecycleHelperLazy: Lazy<*>
    val active3StateLazy: Lazy<*>
    val stateHelperLazy: Lazy<*>
    val receiver: u5d3_2
    var unreadCount = 0
    val chatViewModelLazy: ViewModelLazy<*>
    /**
     * Its queue holder gets incoming turntable info, and showNext presents the next queued item.
     */
    val disposableHolder: TurntableController

    /**
     * Handles one custom message. It parses the payload, drops messages meant for another room,
     * runs the branch for cmd, then forwards the message to the view model. Branches that need
     * their own fields parse the raw message again into a more specific type.
     */
    final override fun onRecvRoomCustomMsg(
            cmd: String,
            message: String,
            userInfo: TRTCVoiceRoomDef.UserInfo
    ) {
        Log.i("LantaRenActivity", "onRecvRoomCustomMsg：$message from:$userInfo")
        // A null parse result ends handling here, so the view model never sees this message.
        val roomMessage = GsonUtils.fromJson(message, TTCustomRoomMessage::class.java) ?: return
        // The sender is always overwritten with the transport's user info, so any sender field in
        // the payload is not used.
        roomMessage.senderUser =
                UserSimpleInfoVO(userInfo.userId, userInfo.userAvatar, userInfo.userName)

        // 房间外生效或通知的消息、以及未设置 roomId 的消息不校验 roomId
        if (roomMessage.effectOutsideRoom != true &&
                        roomMessage.noticeOutsideRoom != true &&
                        roomMessage.roomId != null
        ) {
            // A message that carries a roomId is dropped when the id differs from the loaded
            // room's system id. If room info is not loaded yet, the comparison is against null, so
            // every such message is dropped.
            if (roomMessage.roomId != getLantaRenViewModel().roomInfo.value?.roomSystemId) return
        }
        // Commands not listed fall through to the empty else branch. They still reach
        // onCustomMessage at the end.
        when (cmd) {
            "ROOM_TURNTABLE_INFO" -> {
                val turntableInfoVO = roomMessage.turntableInfoVO
                if (turntableInfoVO != null) {
                    val queue = disposableHolder.queueHolder.queue
                    // The turntable entry joins the controller's queue, and showNext is asked to
                    // present whatever is next.
                    queue.offer(turntableInfoVO)
                    queue.sortedWith(TurntableComparator())
                    disposableHolder.showNext()
                }
            }
            "ROOM_PROGRAM_SHOW_STATUS" -> {
                val showStatus = roomMessage.showStatus
                val actionType = roomMessage.actionType
                val content = roomMessage.content
                // Show status, action type, program count and content are passed on unchanged,
                // including nulls.
                updateProgramMonitor(showStatus, actionType, roomMessage.programCount, content)
            }
            "ROOM_PROGRAM_REVIEW" -> {
                // 审核中
                RoomEventDispatcher.Holder.INSTANCE.post(ProgramReviewEvent())
            }
            "LUCKY_GIFT_FLOATING_SCREEN_NOTIFY" -> {
                // The same JSON is parsed again as LuckyGiftMsg. A null result returns before
                // anything is shown or forwarded.
                val luckyGiftMsg = GsonUtils.fromJson(message, LuckyGiftMsg::class.java) ?: return
                val notifyMsg =
                        luckyGiftMsg.copy(
                                notifyAction = {
                                    try {
                                        // The click action opens the gift dialog on its lucky-gift
                                        // tab. Any exception while showing it is swallowed, so a
                                        // failed dialog does not stop the notice.
                                        showGiftDialog(luckyGiftTab = true)
                                                .show(supportFragmentManager, "giftList1")
                                    } catch (e: Exception) {
                                        // 弹窗失败时忽略
                                    }
                                }
                        )
                val notifyType = luckyGiftMsg.notifyType
                // notifyType 1 sends the notice to the barrage. Every other value goes to the
                // full-screen effect helper.
                if (notifyType == 1) {
                    barrageHelper.add(notifyMsg)
                } else {
                    active3Helper.showLuckyGift(notifyMsg)
                }
            }
            "ROOM_MIC_TAG_UQDATE" -> {
                val model = getLantaRenViewModel()
                // roomId is copied before launch, so the IO coroutine loads tags for the room
                // current when the message arrived.
                val id = roomId
                model.viewModelScope.launch(Dispatchers.IO) { model.loadMicTags(id) }
            }
            "ROOM_RED_PACKAGE" -> {
                val redPackageInfo = roomMessage.redPackageInfo
                if (redPackageInfo != null) {
                    // The red packet is shown through the view model's helper and also through
                    // showCustomRedPackage.
                    val redPackageHelper = getLordeNiaViewModel().redPackageHelper()
                    redPackageHelper.show(redPackageInfo, supportFragmentManager)
                    showCustomRedPackage(redPackageInfo)
                }
            }
            "ROOM_REQUEST_TAKE_MIC" -> {}
            "ROOM_RESPONSE_TAKE_MIC" -> {
                // Only a response addressed to this user is handled. In every case the pending
                // application state is cleared first.
                if (roomMessage.userSimpleInfo?.userId == getLantaRenViewModel().selfUserId()) {
                    getLantaRenViewModel().micApplyState.postValue(null)
                    if (roomMessage.response == true) {
                        ToastUtils.show(getString(R.string.mic_application_accept))
                        // For roomType 4 the requested position is ignored and the first empty
                        // seat is taken. -1 means no seat is free, and the return also skips the
                        // final hand-off.
                        if (getLantaRenViewModel().roomInfo.value?.roomType == 4) {
                            val emptySeat = getLantaRenViewModel().findEmptySeat()
                            if (emptySeat == -1) return
                            takeSeat(emptySeat, true)
                        } else {
                            // Otherwise the requested position is kept when it is available. For
                            // example, if position 3 is taken and findEmptySeat returns 5,
                            // takeSeat(5, true) runs. A result of -1 returns without taking a
                            // seat.
                            val micPosition =
                                    if (getLantaRenViewModel().isSeatAvailable(roomMessage.micPosition)) {
                                        roomMessage.micPosition
                                    } else {
                                        getLantaRenViewModel().findEmptySeat()
                                    }
                            if (micPosition != null && micPosition == -1) return
                            takeSeat(micPosition, true)
                        }
                    } else if (roomMessage.response == false) {
                        ToastUtils.show(getString(R.string.mic_application_denied))
                    }
                }
            }
            "ROOM_INVITE_TAKE_MIC" -> {
                if (roomMessage.userSimpleInfo?.userId == getLantaRenViewModel().selfUserId()) {
                    // The invitation card shows the inviter and the offered mic position.
                    showUserProfile(this, roomMessage.sendUserInfo, roomMessage.micPosition)
                }
            }
            "SEND_EQUIPMENT_SUCCESS" -> {
                // Parsed again as EquipmentSuccessInfo. A null result returns early.
                val equipmentSuccessInfo =
                        GsonUtils.fromJson(message, EquipmentSuccessInfo::class.java) ?: return
                active3Helper.showEquipmentSuccess(equipmentSuccessInfo)
            }
            "GAMBLING_GAMES_NOTIFY" -> {
                val gamblingNotice =
                        GsonUtils.fromJson(message, GamblingGameNotice::class.java) ?: return
                active3Helper.showGamblingNotice(gamblingNotice)
            }
            "USER_PAY_PROBLEM" -> {
                showPayProblemDialog(roomMessage.userSimpleInfo)
            }
            "OUTSIDE_ROOM_RED_PACKAGE" -> {
                // Builds a gift-style event from the red-packet info. The room id goes through
                // toLongOrNull, so a non-numeric id becomes null.
                val event = TtGiftEvent(0)
                val sender = UserInfo()
                sender.nickName = roomMessage.redPackageInfo?.nickName
                sender.headAvatarImgVO =
                        HeadAvatarImgVO.fromImgUrl(roomMessage.redPackageInfo?.avatarUrl)
                event.sendUserInfo = sender
                event.roomId = roomMessage.redPackageInfo?.roomId?.toLongOrNull()
                event.giftInfo = GiftInfo(roomMessage.redPackageInfo?.giftId)
                active3Helper.showRedPackageNotice(event)
            }
            "CHAR_ROCKET_EVENT" -> {
                // The rocket preview runs only for a non-empty URL and only when the preview
                // service is found. Room info is refreshed in every case.
                if (!TextUtils.isEmpty(roomMessage.rocketUrl)) {
                    ServiceFinder.find(EquipmentPreviewService::class.java)
                            ?.preview(-15, roomMessage.rocketUrl, null)
                }
                getLantaRenViewModel().refreshRoomInfo(roomId, null)
            }
            "ROOM_USER_SEND_GIFT" -> {
                // A program score event is posted only for gifts this user sent that carry a
                // program id.
                if (roomMessage.sendUserId == AccountManager.currentUser()?.userId &&
                                !TextUtils.isEmpty(roomMessage.programId)
                ) {
                    RoomEventDispatcher.Holder.INSTANCE.post(
                            ProgramScoreEvent(roomMessage.programId, roomMessage.incrProgramScore)
                    )
                }
                // For send types other than 2, one chat entry is added when the message belongs to
                // this room.
                if (roomMessage.sendType != 2) {
                    if (roomMessage.roomId == roomId) {
                        getLantaRenViewModel().addMessage(MsgEntity.fromMessage(roomMessage))
                    }
                } else {
                    // For send type 2, the message is split into one copy per recipient. For
                    // example, three recipients produce three chat entries, each naming one
                    // recipient.
                    val toUsers = roomMessage.toUserSimpleInfo
                    if (toUsers != null) {
                        for (toUser in toUsers) {
                            val singleMessage =
                                    roomMessage.copy(toUserSimpleInfo = mutableListOf(toUser))
                            if (singleMessage.roomId == roomId) {
                                getLantaRenViewModel()
                                        .addMessage(MsgEntity.fromMessage(singleMessage))
                            }
                        }
                    }
                }
                // The listener gets the original message with its full recipient list, not the
                // per-recipient copies.
                messageListener?.onMessage(roomMessage)
                val sendType = roomMessage.sendType
                // Send types 0 and 1 produce a single effect event. Its receiver is a placeholder
                // built from a string: "everyone on mic" for 1 and "everyone in room" for 0.
                if (sendType == 0 || sendType == 1) {
                    val event = TtGiftEvent(0)
                    val sender = UserInfo()
                    sender.userId = roomMessage.userSimpleInfo?.userId
                    sender.nickName = roomMessage.userSimpleInfo?.nickName
                    sender.headAvatarImgVO =
                            HeadAvatarImgVO.fromImgUrl(roomMessage.userSimpleInfo?.headAvatar)
                    sender.anonymStatus = roomMessage.userSimpleInfo?.anonymStatus ?: 0
                    event.sendUserInfo = sender
                    event.programId = roomMessage.programId
                    // Weight falls back to -1 when the message has no gift info.
                    event.weight = roomMessage.giftInfo?.weight ?: -1
                    event.sendType = roomMessage.sendType
                    event.toUserSimpleInfo = roomMessage.toUserSimpleInfo
                    if (roomMessage.sendType != 0) {
                        val toUserInfo = UserInfo()
                        toUserInfo.userId = getString(R.string.sent_everyone_on_mic)
                        toUserInfo.nickName = getString(R.string.sent_everyone_on_mic)
                        event.toUserInfo = toUserInfo
                    } else {
                        val toUserInfo = UserInfo()
                        toUserInfo.userId = getString(R.string.sent_everyone_in_room)
                        toUserInfo.nickName = getString(R.string.sent_everyone_in_room)
                        event.toUserInfo = toUserInfo
                    }
                    event.businessSource = roomMessage.businessSource
                    event.comboId = roomMessage.comboId
                    event.comboNumber = roomMessage.comboNumber
                    event.giftInfo = roomMessage.giftInfo
                    event.intGiftNum = event.giftInfo?.giftNum ?: 0
                    val giftPosition = roomMessage.giftPosition
                    // Works on a copy of the positions. Position 3 is added when it is missing and
                    // the all_gift_show_fullscreen flag is on. For example, [1] with the flag on
                    // becomes [1, 3]. Null positions stay null.
                    val positions =
                            if (giftPosition != null) {
                                val list = giftPosition.toMutableList()
                                if (!list.contains(3) &&
                                                AppConfig.getInstance()
                                                        .getBoolean("all_gift_show_fullscreen")
                                ) {
                                    list.add(3)
                                }
                                list
                            } else {
                                null
                            }
                    event.giftPosition = positions
                    event.roomId = roomMessage.roomId
                    event.levelBackgroundUrl = roomMessage.levelBackgroundUrl
                    event.levelSendGiftBackGround = roomMessage.levelSendGiftBackGround
                    active3Helper.sendGift(event)
                } else if (sendType == 2) {
                    // Send type 2 produces one effect event per recipient. Only the first event
                    // carries the whole recipient list. Any other send type produces no effect.
                    roomMessage.toUserSimpleInfo?.forEachIndexed { index, toUser ->
                        val event = TtGiftEvent(0)
                        if (index == 0) {
                            event.toUserSimpleInfo = roomMessage.toUserSimpleInfo
                        }
                        val sender = UserInfo()
                        sender.userId = roomMessage.userSimpleInfo?.userId
                        sender.nickName = roomMessage.userSimpleInfo?.nickName
                        sender.headAvatarImgVO =
                                HeadAvatarImgVO.fromImgUrl(roomMessage.userSimpleInfo?.headAvatar)
                        sender.anonymStatus = roomMessage.userSimpleInfo?.anonymStatus ?: 0
                        event.sendUserInfo = sender
                        event.programId = roomMessage.programId
                        event.businessSource = roomMessage.businessSource
                        event.weight = roomMessage.giftInfo?.weight ?: -1
                        event.sendType = roomMessage.sendType
                        val toUserInfo = UserInfo()
                        toUserInfo.userId = toUser.userId
                        toUserInfo.nickName = toUser.nickName
                        toUserInfo.headAvatarImgVO = HeadAvatarImgVO.fromImgUrl(toUser.headAvatar)
                        toUserInfo.anonymStatus = toUser.anonymStatus
                        event.toUserInfo = toUserInfo
                        event.comboId = roomMessage.comboId
                        event.comboNumber = roomMessage.comboNumber
                        event.giftInfo = roomMessage.giftInfo
                        event.intGiftNum = event.giftInfo?.giftNum ?: 0
                        val giftPosition = roomMessage.giftPosition
                        val positions =
                                if (giftPosition != null) {
                                    val list = giftPosition.toMutableList()
                                    if (!list.contains(3) &&
                                                    AppConfig.getInstance()
                                                            .getBoolean("all_gift_show_fullscreen")
                                    ) {
                                        list.add(3)
                                    }
                                    // 只有第一个接收者展示全屏特效
                                    if (index > 0) {
                                        // Position 3 is removed for every recipient after the
                                        // first. For example, recipients A and B with [1] and the
                                        // flag on give A [1, 3] and B [1].
                                        list.remove(3)
                                    }
                                    list
                                } else {
                                    null
                                }
                        event.giftPosition = positions
                        event.roomId = roomMessage.roomId
                        event.levelBackgroundUrl = roomMessage.levelBackgroundUrl
                        event.levelSendGiftBackGround = roomMessage.levelSendGiftBackGround
                        active3Helper.sendGift(event)
                    }
                }
            }
            "Bullet_Chat" -> barrageHelper.add(roomMessage.bulletChatDto)
            "USER_VIP_LEVEL_UP" -> {
                val vipLevelInfo = roomMessage.vipLevelInfo
                // A copy of the level-up info gets a click action that opens the VIP page. Null
                // info is passed on as null.
                active3Helper.showVipLevelUp(
                        vipLevelInfo?.copy(levelUpUserClickFunction = { openVipPage() })
                )
            }
            "ROOM_TYPE_CHANGED" -> {
                val timeStamp = roomMessage.timeStamp
                // A null timestamp is ignored. For example, with lastActionTime 1000, a message
                // stamped 900 does nothing, while one stamped 1200 applies and stores 1200.
                if (timeStamp != null && timeStamp > lastActionTime) {
                    lastActionTime = timeStamp
                    if (roomMessage.micType != null) {
                        val roomInfo = getLantaRenViewModel().roomInfo.value
                        // The current room info is changed in place and posted again so observers
                        // see the new type. If no room info is loaded, null is posted.
                        roomInfo?.roomType = roomMessage.micType
                        getLantaRenViewModel().roomInfo.postValue(roomInfo)
                    }
                }
            }
            "ROOM_USER_OFF_MIC" -> {
                // Only reports the removal when it is this user. No seat change happens here.
                if (roomMessage.userSimpleInfo?.userId == getLantaRenViewModel().selfUserId()) {
                    u5d4.ג("leave_mic")
                            .itemId(roomId.toString())
                            .refer(referPage())
                            .extra("kick")
                            .send()
                }
            }
            "ROOM_SCREEN_CONFIG_MSG" -> {
                val scene = roomMessage.scene
                roomMessage.content
                val roomUserType = roomMessage.roomUserType
                val nickname = roomMessage.nickname
                // Role label: 0 gives the owner text, 1 gives the manager text, and anything else
                // gives an empty string. The empty case leaves a leading space in the toasts.
                val roleName =
                        when (roomUserType) {
                            0 -> getString(R.string.room_owner_trans)
                            1 -> getString(R.string.Identity_Manage_2)
                            else -> ""
                        }
                when (scene) {
                    1 -> {
                        // The list is cleared and the same instance is set on the LiveData again
                        // so observers get the emptied list.
                        getLantaRenViewModel().screenMessages.clear()
                        getLantaRenViewModel().screenMessagesLiveData.value =
                                getLantaRenViewModel().screenMessages
                        ToastUtils.show("$roleName ${getString(R.string.message_set_18, nickname)}")
                    }
                    2 -> {
                        // Scenes 2 and 3 behave the same: refresh room info, then toast the role
                        // and nickname once the refresh calls back.
                        getLantaRenViewModel().refreshRoomInfo(roomId) {
                            ToastUtils.show("$roleName $nickname")
                        }
                    }
                    3 -> {
                        getLantaRenViewModel().refreshRoomInfo(roomId) {
                            ToastUtils.show("$roleName $nickname")
                        }
                    }
                    else -> {
                        // Other scenes refresh room info without any toast.
                        getLantaRenViewModel().refreshRoomInfo(roomId) {}
                    }
                }
            }
            "ROOM_USER_REMOVE" -> {
                if (roomMessage.userSimpleInfo?.userId == getLantaRenViewModel().selfUserId()) {
                    // When this user is removed, they first leave the seat and the removal is
                    // reported. Then a toast shows and the activity finishes.
                    leaveSeat(true, false)
                    ReportBuilder()
                            .eventName("ROOM_USER_REMOVE")
                            .itemId(roomId.toString())
                            .send()
                    // The kicker's nickname falls back to the generic admin text.
                    val nickName =
                            roomMessage.kickerInfo?.nickName
                                    ?: FwApp.context.getString(R.string.pop_admin)
                    // A positive overTime picks the message that includes a duration. For example,
                    // 30 is passed as the string "30".
                    if (roomMessage.overTime > 0) {
                        ToastUtils.show(
                                FwApp.context.getString(
                                        R.string.toast_kick_out_room2,
                                        roomMessage.overTime.toString(),
                                        nickName
                                )
                        )
                    } else {
                        ToastUtils.show(
                                FwApp.context.getString(R.string.toast_kick_out_room, nickName)
                        )
                    }
                    finish()
                }
            }
            "USER_HONOR_POPUP_IM" -> {
                val honorPopupInfo = roomMessage.honorPopupInfo
                if (honorPopupInfo != null) {
                    // The popup is queued before showHonorPopup is called, so a popup already
                    // showing is not replaced.
                    honorPopupQueue.add(honorPopupInfo)
                    showHonorPopup()
                }
            }
            "ROOM_USER_BAN_MIC" -> { // 禁麦
                if (roomMessage.userSimpleInfo?.userId == getLantaRenViewModel().selfUserId()) {
                    u5d4.ג("ROOM_USER_BAN_MIC").itemId(roomId.toString()).send()
                    // A mic ban on this user makes them leave the seat, with the same arguments as
                    // removal.
                    leaveSeat(true, false)
                }
            }
            "ROOM_USER_ENTER" -> {
                // The entry goes into the chat first. Then the entry effect event is built from
                // the same message.
                showCustomRoomMessage(roomMessage)

                // 进房飘屏
                val event = TtGiftEvent(0)
                val sender = UserInfo()
                sender.userId = roomMessage.userSimpleInfo?.userId
                sender.nickName = roomMessage.userSimpleInfo?.nickName
                sender.headAvatarImgVO =
                        HeadAvatarImgVO.fromImgUrl(roomMessage.userSimpleInfo?.headAvatar)
                sender.anonymStatus = roomMessage.userSimpleInfo?.anonymStatus ?: 0
                event.sendUserInfo = sender
                event.effectsUrl = roomMessage.effectsUrl
                event.noticeUrl = roomMessage.noticeUrl
                event.userCarUrl = roomMessage.userCarUrl
                event.showNoticeUrl = roomMessage.showNoticeUrl
                event.levelType = roomMessage.levelType
                event.channelBackground = roomMessage.channelBackground
                event.channelUrl = roomMessage.channelUrl
                event.intGiftNum = event.giftInfo?.giftNum ?: 0
                val deepLinkUrl = roomMessage.userSimpleInfo?.deepLinkUrl
                // The notice URL is replaced by the showDeepLink marker only when the entering
                // user has a deep link and the current account has isShowDeepLink set.
                if (deepLinkUrl != null && deepLinkUrl.isNotEmpty()) {
                    if (AccountManager.currentUser()?.isShowDeepLink == true) {
                        event.noticeUrl = "showDeepLink"
                    }
                }
                // Users with anonymStatus 1 get no click action, so their card cannot be opened
                // from the effect.
                if (roomMessage.userSimpleInfo?.anonymStatus != 1) {
                    event.clickFunction = {
                        showUserCard(UserInfo(userId = roomMessage.userSimpleInfo?.userId))
                    }
                }
                active3Helper.showEnterEffect(event)
            }
            "ROOM_INVITE_JOIN" -> {
                if (roomMessage.userSimpleInfo?.userId == getLantaRenViewModel().selfUserId()) {
                    // Shown only to the invited user. Accepting joins this room as a member, and
                    // cancelling does nothing.
                    val dialog = CommonDialog.Builder(this)
                    dialog.setTitle(R.string.invitation)
                    dialog.setMessage(R.string.invites_join_free)
                    dialog.setNegativeButton(R.string.cancel) {}
                    dialog.setPositiveButton(R.string.accept) {
                        getLantaRenViewModel().joinRoomMember(roomId)
                    }
                    dialog.show()
                }
            }
            else -> {}
        }
        // Reached for every command, known or not, unless a branch returned early.
        getLantaRenViewModel().onCustomMessage(cmd, roomMessage, userInfo)
    }
}
