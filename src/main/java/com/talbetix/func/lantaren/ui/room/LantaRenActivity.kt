/*
 * Runs a voice chat room screen on top of the shared TRTCVoiceRoom instance. onCreate reads the
 * room id and optional room info from the intent, sets up the shared room cache, registers this
 * activity as the voice room's delegate and enters the TRTC room. Room state lives in
 * LantaRenViewModel's LiveData: room info, seats, messages and PK data. The activity observes it
 * to redraw the header, swap the seat list fragment, drive the mic button and fill the entrance
 * carousel. Custom TRTC messages reach onRecvRoomCustomMsg, which routes each one by its cmd to
 * the gift player, the barrage, a dialog or the view model. App-wide bus events are subscribed in
 * onCreate and registerRoomEvents. The companion object holds the entry points (enterRoom,
 * startLantaRenActivity) and updateRoomInfo, which renders each room info onto this activity.
 */
package com.talbetix.func.lantaren.ui.room

import io.reactivex.BackpressureStrategy
import account.CurrentUserHolder
import account.UserSession
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.support.v4.media.u5d4
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.network2.TtRetrofitUtils
import app.BaseApplication
import app.config.AppConfig
import app.config.RemoteConfig
import app.freegift.FreeGiftManager
import app.freegift.TaskGiftManager
import app.image.ImageLoader
import app.image.JsonUtils
import app.image.StatusBarUtils
import app.lantaren.RoomApi
import app.lantaren.callbacks.RoomNetworkCallback
import app.lantaren.callbacks.PkInfoHandler
import app.lantaren.callbacks.EnterTrtcRoomCallback
import app.lantaren.callbacks.RoomLoginEventHandler
import app.lantaren.callbacks.RoomPkForegroundHandler
import app.lantaren.callbacks.RoomSupplier
import app.lantaren.callbacks.RoomSeatCleanupHandler
import app.event4.EmptyEventOne
import app.event5.MentionEvent
import app.event5.StickerEvent
import app.event5.LoginEvent
import app.event5.BannerEvent
import app.event5.CountdownTickEvent
import app.event5.ShopEvent
import app.lantaren.callbacks.GiftListDialogHandler
import app.lantaren.callbacks.RoomSwipeTouchListener
import app.lantaren.callbacks.SetFlagRunnable
import app.lantaren.callbacks.switchSeatCoroutine
import com.talbetix.func.lantaren.ui.pk.viewmodel.PkSeatListViewModel
import app.room.util.LowDecibelReportHelper
import app.util.LanguageHelper
import app.util.LuckyStarManager
import app.util.ToastHelper
import app.config.ChatSwitchLiveData
import app.config.ChatSwitchState
import audiochat.RoomMessageListener
import app.lantaren.click.BarrageViewProvider
import com.blankj.utilcode.util.GsonUtils
import base.RoomEventDispatcher
import app.image.EventBus2
import chat.ChatMsgEvent
import chat.ChatMsgHandler
import clearscreen.SlideDirection
import click.ClickUtil
import util.ClickUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.talbetix.func.lantaren.data.MicPermissionCheck
import com.talbetix.func.lantaren.data.ProgramMonitor
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.databinding.TrtcvoiceroomActivityMainBinding
import com.talbetix.func.lantaren.service.LantaRenService
import com.talbetix.func.lantaren.ui.helper.Active3Helper
import com.talbetix.func.lantaren.ui.helper.RoomLayoutHelper
import com.talbetix.func.lantaren.ui.popwidget.valrilor.view.ValriLorEnterFragment
import com.talbetix.func.lantaren.ui.popwidget.valrilor.view.ValriLorFragment
import com.talbetix.func.lantaren.ui.popwidget.valrilor.viewModel.ValriLorCtlViewModel
import com.talbetix.func.lantaren.ui.room.adapter.LantaRenSeatAdapter
import com.talbetix.func.lantaren.ui.room.follow.RoomFollowTipDialog
import com.talbetix.func.lantaren.ui.room.fragment.AudienceListFragment
import com.talbetix.func.lantaren.ui.room.fragment.ExitRoomDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.FullServiceHonorDialog
import com.talbetix.func.lantaren.ui.room.fragment.GameSeatListFragment
import com.talbetix.func.lantaren.ui.room.fragment.LiveSeatListFragment
import com.talbetix.func.lantaren.ui.room.fragment.LudoSeatListFragment
import com.talbetix.func.lantaren.ui.room.fragment.MicMenuSheetDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.SeatListFragment
import com.talbetix.func.lantaren.ui.room.music.RoomMusicViewModel
import com.talbetix.func.lantaren.ui.room.music.RoomMusicFragment
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.func.lantaren.ui.widget.InputTextMsgDialog
import com.talbetix.func.lantaren.widget.ProgramMonitorView
import com.talbetix.soulu.R
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.base.BaseActivity
import config.Config
import com.talbetix.soulu.common.data.GameInfo
import com.talbetix.soulu.common.data.HeadAvatarImgVO
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.data.custommsg.GiftInfo
import com.talbetix.soulu.common.data.custommsg.HonorPopupInfo
import com.talbetix.soulu.common.data.custommsg.LuckyGiftMsg
import com.talbetix.soulu.common.data.custommsg.LuckyStarInviteInfo
import com.talbetix.soulu.common.data.custommsg.MsgEntity
import com.talbetix.soulu.common.data.custommsg.TTCustomRoomMessage
import com.talbetix.soulu.common.data.custommsg.UserSimpleInfoVO
import com.talbetix.soulu.common.dialog.CommonDialog
import com.talbetix.soulu.common.dialog.RoomInviteV3Dialog
import com.talbetix.soulu.common.emoji.EmojiFragment
import com.talbetix.soulu.common.event.NewbieActionEvent
import com.talbetix.soulu.common.event.SeatListUninitializedEvent
import com.talbetix.soulu.common.manager.SelectPhotoManager
import com.talbetix.soulu.common.notify.TalkTalkNotification
import com.talbetix.soulu.common.packet.viewmodel.LordeNiaViewModel
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.service.CallService
import com.talbetix.soulu.common.service.CalvoFenDialogService
import com.talbetix.soulu.common.service.EquipmentPreviewService
import com.talbetix.soulu.common.service.MatchPoolService
import com.talbetix.soulu.common.service.PreloadService
import com.talbetix.soulu.common.task.MemoryTask
import com.talbetix.soulu.common.utils.ResourceHelper
import com.talbetix.soulu.common.utils.SpUtils
import com.talbetix.soulu.common.viewmodel.GiftViewModel
import com.talbetix.soulu.common.viewmodel.LantaRenCommonViewModel
import com.talbetix.soulu.common.viewmodel.LantaRenUserListViewModel
import com.talbetix.soulu.common.widget.SvgaView
import com.talbetix.soulu.common.widget.active.ActiveFragment
import com.tencent.mars.xlog.Log
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoom
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomCallback
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomDef
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomDelegate
import com.tencent.trtcvoiceroom.model.impl.base.TXSeatInfo
import com.tencent.trtcvoiceroom.model.impl.base.TXUserInfo
import dialog.DialogManager
import dialog.RoomRecV2Dialog
import disposable.DisposableHolder
import app.gift.event.CalvoFenEvent
import events.AccountChangeEvent
import events.RoomActivityCreateEvent
import events.RoomBusEvent
import events.RoomEnteredEvent
import events.RoomLayoutEvent
import events.UserInfoUpdateEvent
import view.UserCardDialog
import app.lantaren.tip.StartupInitializer as RoomFollowTipManager
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Locale
import kotlin.collections.ArrayDeque
import kotlin.math.abs
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.lantaren.gift.AutoPopConfig
import app.valrilor.queue.ErrorReporter
import app.valrilor.ui.ValriLorBindingFactory
import app.privazo.ContextHolder
import app.config.RoomConfig
import app.seat.SeatRelationManager
import com.talbetix.soulu.calvofen.fragment.GiftPlayerFragment
import app.custommsg.CommonNotifyMsg
import com.talbetix.soulu.common.data.PkInfo
import com.talbetix.soulu.common.data.ScoreBoardInfo
import app.lantaren.coroutine.followRoom
import app.lantaren.coroutine.UnFollowRoomContinuation
import app.lantaren.coroutine.loadMicTagList
import app.lantaren.coroutine.refreshMicApplyInfo
import program.ProgramReviewEvent
import program.ProgramScoreEvent
import util.reportEvent
import reporting.ReportPreparer
import roomcache.RoomInfoManager
import roomhelper.LuckyPanHelper
import roomhelper.GameRoomGiftObserver
import roomui.RoomPanelHelper
import tb.u5da_2
import voice.FeatureSwitch
import packet.LuckyPacketData
import app.custommsg.LordeNiaData
import gift.GiftSendHelper
import gift.GiftSender
import video.VideoPipHelper
import app.circle.recommend.FollowResponseHandler
import view.TextMessageFactory
import app.fentatia.RoomMessageHandler
import app.lantaren.callbacks.ClearScreenListener
import app.lantaren.callbacks.ClearScreenClickListener
import app.lantaren.callbacks.GameEventHandler
import app.lantaren.callbacks.GameEventHandler2
import app.event5.VisibilityEvent
import app.event5.RoomReportEvent
import app.lantaren.callbacks.GiftSendHandler
import app.lantaren.callbacks.LuckyStarGuideHandler
import app.lantaren.callbacks.RoomInfoUpdateHandler
import app.lantaren.callbacks.GiftFloatHandler
import app.lantaren.callbacks.LantaRenEventHandler
import app.lantaren.callbacks.LantaRenEventHandler2
import app.lantaren.callbacks.MicUserListHandler
import app.lantaren.callbacks.PendantClickListener
import app.lantaren.callbacks.RoomActionHandler
import app.lantaren.callbacks.RoomHeaderOffsetHandler
import app.lantaren.callbacks.RoomSeatUpdateHandler
import app.lantaren.callbacks.RoomStateUpdater
import app.event4.LongEvent
import app.event4.RoomInfoEvent
import app.event4.RoomInfoState
import app.event5.BroadcastEvent
import app.event5.FreeBetEvent
import app.event5.ShowRocketDialogEvent
import app.valrilor.queue.ValriLorEvent
import app.valrilor.queue.ValriLorEventPayload
import app.valrilor.queue.ValriLorEventTypeC
import com.talbetix.soulu.common.event.LudoJoinEvent
import app.event4.EmptyEventEight
import app.event4.MsgEntityEvent
import app.event4.PkSeatsState
import app.event5.GameAwardEvent
import app.event5.RocketDialogRewardEvent
import com.talbetix.soulu.common.event.LuckStarGiftDialogShowEvent
import router.GiftRouter
import router.RouterHelper
import router.ServiceFinder
import router.Router
import rxutil.DisposableUtils
import task.CleanupTask
import task.RoomMessageClickTask
import task.executor.TaskExecutor
import ui.ActivityUtil
import util.PermissionRequest
import util.PermissionRequester
import util.RoomIdStore
import util.ScreenUtils
import util.StatReporter
import util.ThreadExecutor
import util.dp
import util.showToastRes
import app.image.DensityUtils.dpToPx
import view.UserCardDialog.showMiniUserCard
import app.session.UserInfoService
import com.talbetix.func.lantaren.ui.popwidget.ImPopFragmentBottomSheet
import lantaren.ui.clicks.ActionClickListener

/**
 * Registered under this router path. The screen handles seat clicks from the seat adapter, every
 * TRTCVoiceRoomDelegate callback, text sent from InputTextMsgDialog through OnTextSendListener,
 * and the close of the IM bottom sheet.
 */
@Route(path = "/LantaRen/LantaRenActivity")
open class LantaRenActivity :
    BaseActivity(),
    LantaRenSeatAdapter.OnSeatClickListener,
    TRTCVoiceRoomDelegate,
    InputTextMsgDialog.OnTextSendListener,
    ImPopFragmentBottomSheet.DismissListener {


    @JvmField
    var giftAnimHelper: Runnable? = null

    /** The gift dialog service, looked up once by the IM button's click. */
    var giftService: CalvoFenDialogService? = null

    @Autowired
    @JvmField
    var roomId: Long = 0L

    /**
     * Set by updateRoomInfo to roomInfo.roomId, the id the header shows as "ID:%s", as opposed to
     * the system id held in roomId.
     */
    @Autowired
    @JvmField
    var roomId2: String? = null

    /**
     * Starts at 5 but is replaced in onCreate by the "audio_quality" int extra, which defaults to
     * 2. createIntent and startLantaRenActivity both put 2.
     */
    @Autowired
    @JvmField
    var audioQuality: Int = 5

    /**
     * True while an enterSeat request is outstanding. takeSeat sets it before calling enterSeat
     * and onEnterSeatResult clears it. While it is set, onSeatListChange does not try to resume
     * this user onto a seat, and the checked branch of takeSeat refuses a second request.
     */
    @JvmField
    var isEnteringSeat = false

    @JvmField
    var hasCustomDialog = false

    /**
     * updateRoomInfo shows the room announcement and the owner's welcome words only while this is
     * false.
     */
    @JvmField
    var isInitialized = false


    /**
     * Holds the room info's roomEffect. onResume plays it once through sendGiftByUrl when it is
     * not empty.
     */
    @Autowired
    @JvmField
    var roomId3: String? = null

    /**
     * Set the first time updateRoomInfo tells the follow-tip manager that a room the user does not
     * follow was entered. The manager is told only once per screen.
     */
    @JvmField
    var followTipShown = false

    @JvmField
    var hasShownGuide = false

    /**
     * Decoded in onCreate from the Base64 JSON "invite_info" extra, then handed to
     * LuckyStarManager.onEnterRoom. It is attached to the lucky star success report. onDestroy
     * clears it.
     */
    @JvmField
    var luckyStarInviteInfo: LuckyStarInviteInfo? = null

    /**
     * Index of the seat the current user sits on, or -1 when not seated. onAnchorEnterSeat sets
     * it; onAnchorLeaveSeat and resetAnchorPage reset it. It decides isOnMicEnabled, whether the
     * mic manager icon shows, and whether invite dialogs may open.
     */
    @JvmField
    var seatIndex = -1

    /**
     * Set the first time a room info with an owner id arrives, so the enter-room effect is
     * requested at most once per screen.
     */
    @JvmField
    var isEnterAnimating = false

    /**
     * Makes the room announcement go into the public screen only once, however many room infos
     * arrive.
     */
    @JvmField
    var announcementSent = false

    /**
     * updateRoomInfo sets this before requesting and showing the owner's welcome words, so a later
     * room info cannot show them again.
     */
    @JvmField
    var isGiftClearMode = false

    /**
     * The game fragment placed in container_ludo for game rooms. updateRoomInfo removes it before
     * adding a new one and drops it when the room is no longer a game room.
     */
    @JvmField
    var currentFragment: Fragment? = null

    /**
     * Carries two meanings in turn. In onCreate it records whether the cached RoomMessageHandler
     * room is this room; in that case TRTC data and the message history are kept and no welcome
     * message is added. After each room info it holds the last changeRocketIcon value.
     * updateRoomInfo compares against it so the rocket bubble shows only when that value changes.
     */
    @JvmField
    var isBottomBarVisible = false

    /**
     * The gameInfo of the last rendered room info. updateRoomInfo compares it with the new one to
     * decide whether to rebuild the seat list.
     */
    @JvmField
    var gameInfo: GameInfo? = null

    /**
     * The room's main state holder, scoped to this activity. Every LiveData this screen observes
     * comes from it, and it outlives a configuration change.
     */
    val lantaRenViewModel: LantaRenViewModel by viewModels()
    val roomMusicViewModel: RoomMusicViewModel by viewModels()
    val commonViewModel: LantaRenCommonViewModel by viewModels()
    val valriLorCtlViewModel: ValriLorCtlViewModel by viewModels()
    val giftViewModel: GiftViewModel by viewModels()
    /** The room's user lists; the homeowner is set from each room info (RoomInfoUpdateHandler). */
    val homeownerViewModel: com.talbetix.soulu.common.viewmodel.LantaRenUserListViewModel by viewModels()

    val sourcePackage1 by string(AppKeys.KEY_SOURCE_PACKAGE)
    val sourcePackage2 by string(AppKeys.KEY_SOURCE_PACKAGE2)
    val inviteUserId by string()
    val sourcePackage3 by string(AppKeys.KEY_SOURCE_PACKAGE3)
    val sysUserId by longExtra(AppKeys.KEY_SYS_USER_ID)

    @JvmField
    val selfUserInfo: UserInfo = UserInfo()

    /**
     * Built on the activity strip's binding. onCreate gives it the lucky packet helper and
     * giftTaskHelper before initViewPager, so the pager is created with both entries available.
     */
    val active3Helper: Active3Helper by lazy { Active3Helper(viewBinding.activeLlBinding) }
    val roomLayoutHelper: RoomLayoutHelper by lazy { RoomLayoutHelper(viewBinding) }

    /** The room-task entry of the activity strip, read by Active3Helper.freeGiftHelper. */
    val giftTaskHelper = app.model3.FreeGiftHolder()

    @JvmField
    val barrageViewProvider = BarrageViewProvider()

    /**
     * Honor popups waiting to be shown, oldest first. showNextHonorPopup shows the head only while
     * no honor dialog is up, and showHonorDialog removes the head as it shows it. onDestroy
     * empties the queue.
     */
    @JvmField
    val honorPopupQueue = ArrayDeque<HonorPopupInfo>()

    val R_guide by stateFlow<String?>(marker = "R_guide")

    /**
     * Holds the room type of the last rendered room info, or -1 when that info had none.
     * updateRoomInfo compares the new type with it to decide whether to swap the seat list
     * fragment.
     */
    @JvmField
    var lastMicIndex = 0

    /**
     * onDestroy disposes its disposable unless it is already disposed.
     */
    @JvmField
    val disposableHolder = DisposableHolder<Any>()


    private var valriLorHelper: LuckyPanHelper? = null
    var currentUserId: String? = null
    /**
     * The local mic state: 20 while this user sits on a seat, 21 otherwise. refreshMicButton shows
     * the mic button only at 20, takeSeat refuses to take a second seat at 20, and toggleMicSeat
     * leaves the seat at 20.
     */
    var micState = 0
    private var isEntered = false
    /**
     * Set by exitRoom. onDestroy then skips its own room exit, and onRoomStatusChanged no longer
     * treats a closed status as a room destroy.
     */
    var isExiting = false
    var photoManager: SelectPhotoManager? = null
    @JvmField
    var isMinimized = false
    private var isFirstResume = false
    var fromSource: String? = null
    /** The lucky packet the room was opened for (the intent's red packet id, RoomSupplier kind 1); popped once ready, empty when none. */
    val pushPackageName: String by lazy { RoomSupplier(this, 1).invoke() as String? ?: "" }
    /**
     * The last (raised, offset) pair applied by updateChatViewOffset, kept so a repeated raise to
     * the same height is skipped. It is reset before every input dialog opens, so the dialog's
     * first layout is always applied.
     */
    var pendingResult: Pair<Boolean, Int>? = null
    private var isPaused = false
    private var isLoaded = false
    private var isReleased = false

    val lordeNiaViewModel by viewModels<LordeNiaViewModel>()
    val currentUser: UserInfo = UserInfo()
    /** Failed TRTC room entries retried so far ([EnterTrtcRoomCallback]). */
    @JvmField
    var retryCount: Int = 0
    /** The TRTC room was entered ([EnterTrtcRoomCallback]). */
    @JvmField
    var isTrtcEntered = false
    /** The voice room was entered (joinTrtcRoom's onEnter); until both are, entering is retried. */
    @JvmField
    var isRoomEntered = false

    override fun finish() {
        super.finish()
    }

    override fun getPageName(): String = "RoomInsidePage"

    /**
     * Only the current user's own seat change matters here. The seat index is stored and micState
     * becomes 20, which makes refreshMicButton show the button. The local mute is then applied
     * again from the button. A selected button means the user speaks, so !isSelected is passed as
     * the mute flag. The music state is passed so capture stays open for a music mix.
     */
    override fun onAnchorEnterSeat(index: Int, user: TRTCVoiceRoomDef.UserInfo, success: Boolean) {
        Log.i("LantaRenActivity", "onAnchorEnterSeat userInfo:$user $success")
        if (user.userId == currentUserId) {
            seatIndex = index // 更新座位索引
            lantaRenViewModel.selectedSeatLiveData.postValue(index)
            micState = 20
            refreshMicButton() // 更新麦克风按钮状态
            updateMicMgrIcon()

            // Low-decibel reporting starts with the seat; onAnchorLeaveSeat, resetAnchorPage and
            // onDestroy stop it.
            LowDecibelReportHelper.onMic("${roomId}")

            if (micState == 20) {
                if (viewBinding.btnMic.visibility == View.VISIBLE) {
                    trtcRoom?.muteLocalAudio(
                        !viewBinding.btnMic.isSelected, // 取反，因为这里设置的是是否静音
                        roomMusicViewModel.isPlaying(),
                        null
                    )
                }
            }
        }
    }

    override fun onAnchorLeaveSeat(index: Int, user: TRTCVoiceRoomDef.UserInfo, success: Boolean) {
        Log.i("LantaRenActivity", "onAnchorLeaveSeat userInfo:$user")
        // Seat state is cleared whenever the leaving user is the current user.
        if (user.userId == currentUserId) {
            seatIndex = -1 // 重置座位索引
            lantaRenViewModel.selectedSeatLiveData.postValue(-1)
            micState = 21
            refreshMicButton() // 更新麦克风按钮状态
            updateMicMgrIcon()

            // Stops the low-decibel reporting that onAnchorEnterSeat started for this seat.
            LowDecibelReportHelper.offMic()
        }
    }

    override fun onAudienceEnter(userInfo: TRTCVoiceRoomDef.UserInfo) {
        Log.i("LantaRenActivity", "onAudienceEnter userInfo:$userInfo")
        if (lantaRenViewModel.userCache[userInfo.userId] != null) return
        if (userInfo.userId != currentUserId) {
        }
    }

    override fun onAudienceExit(userInfo: TRTCVoiceRoomDef.UserInfo) {
        Log.i("LantaRenActivity", "onAudienceExit userInfo:$userInfo")
    }

    /**
     * Back does not close the screen directly. It opens ExitRoomDialogFragment, whose
     * FollowResponseHandler callback decides what leaving does. show throws once the activity's
     * state is saved, and that exception is swallowed, so a late back press does nothing.
     */
    override fun onBackPressed() {
        val dialogFragment = ExitRoomDialogFragment()
        dialogFragment.callback = FollowResponseHandler(this, dialogFragment)
        try {
            val supportFragmentManager = supportFragmentManager
            dialogFragment.show(supportFragmentManager, null)
        } catch (e: Exception) {}

    }

    /**
     * 重置麦位
     */
    private fun resetRoomSeats() {
        // Without a TRTC room instance nothing is reset. Otherwise the seat count follows the room
        // type, and the room type is -1 while no room info is loaded.
        val trtcRoom = trtcRoom ?: return
        trtcRoom.resetSeat(lantaRenViewModel.getSeatCountByRoomType(), (lantaRenViewModel.roomInfoLiveData.value?.roomType ?: -1), null)
    }

    private fun updateValriLorVisibility(
        visible: Boolean
    ) {
        // Game-type rooms always hide both turntable views, whatever visible says. Other rooms
        // show or hide them together.
        if (lantaRenViewModel.roomInfoLiveData.value?.isRoomGameType() == true) {
            // 游戏类型房间，隐藏幸运转盘
            viewBinding.valriLorEnter.visibility = View.GONE
            viewBinding.valriLor.visibility = View.GONE
        } else {
            viewBinding.valriLor.visibility = if (visible) View.VISIBLE else View.GONE
            viewBinding.valriLorEnter.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }


    var networkCallback: RoomNetworkCallback? = null
    /** Set while the network is lost; when it comes back the room's state is fetched again. */
    var networkLost = false
    /** Whether this user can be invited onto a seat now: not on one already. */
    val isOnMicEnabled: Boolean get() = seatIndex == -1
    var isMuted = false
    var roomInfoManager: RoomInfoManager? = null
    var createTime = 0L

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The time this screen was created, in wall-clock milliseconds.
        createTime = System.currentTimeMillis()
        Log.i("LantaRenActivity", "onCreate $this")
        lantaRenViewModel.refer = intent.getStringExtra("from")
        // Keeps the screen on for as long as this screen is in the room.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        supportActionBar?.hide()
        setContentView(viewBinding.root)
        // The room is drawn under a transparent status bar. Views that must stay below it are
        // pushed down by the status bar height (setStatusBarView here, and constraintContainer1's
        // top margin further down).
        window.run {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
        }
        StatusBarUtils.setStatusBarView(this, viewBinding.childView7)

        val roomIdStr = intent.getStringExtra("room_id")
        val inviteInfoB64 = intent.getStringExtra("invite_info")
        // The invite info is Base64-encoded JSON. A decoding or parsing failure is logged and
        // leaves luckyStarInviteInfo null, so the room still opens.
        if (inviteInfoB64 != null) {
            try {
                val decoded = String(Base64.decode(inviteInfoB64, Base64.DEFAULT))
                val info = JsonUtils.fromJson(decoded, LuckyStarInviteInfo::class.java)
                if (info != null) {
                    luckyStarInviteInfo = info
                }
            } catch (e: Exception) {
                androidx.appcompat.app.u5d0_2.ו("parseInviteInfo error,", e.message, "LantaRenActivity")
            }
        }

        // A non-numeric "room_id" calls super.finish(), which only schedules the close. The rest
        // of onCreate still runs with roomId unchanged. A missing extra gives 0.
        try {
            roomId = roomIdStr?.toLong() ?: 0L
        } catch (e: Exception) {
            super.finish()
        }
        // A room opened from a task closes the task web view that led here.
        if (lantaRenViewModel.refer == "task") {
            ActivityLifecycleManager.finishTaskWebView()
        }
        roomMusicViewModel.roomId = roomId
        roomMusicViewModel.from = lantaRenViewModel.refer
        lordeNiaViewModel.setRoomId(roomId.toString())
        // The foreground service is started for this room here, and onDestroy stops it.
        LantaRenService.start(this, roomId)
        // Tells the rest of the app that a room screen was created, keyed by this instance's
        // hashCode and the room id.
        EventBus2.Holder.instance.post(RoomActivityCreateEvent(hashCode(), roomId))

        // re-entering the room that is already running keeps the TRTC state and cached messages
        val cachedRoomInfo = RoomMessageHandler.getInstance().roomInfo
        // When the process-wide message handler still holds this room's info, the room is being
        // re-entered. TRTC data is then kept. Otherwise the voice room's local data is reset
        // before entering.
        isBottomBarVisible = cachedRoomInfo != null && roomId == cachedRoomInfo.roomSystemId
        if (!isBottomBarVisible) {
            trtcRoom?.resetData()
        }
        // The saved message history is put back only when the handler's room id also matches. The
        // handler is then pointed at this room, so later histories belong to it.
        if (isBottomBarVisible && roomId == RoomMessageHandler.getInstance().roomId) {
            lantaRenViewModel.addMsgToList(RoomMessageHandler.getInstance().messageHistory)
        }
        RoomMessageHandler.getInstance().roomId = roomId

        val currentUser = UserInfoService.getUserInfo()
        currentUserId = currentUser?.userId
        // Without a signed-in user the screen closes. super.finish() only schedules that, and the
        // rest of onCreate still runs.
        if (currentUserId == null) {
            super.finish()
        }
        audioQuality = intent.getIntExtra("audio_quality", 2)
        // The caller may pass a full RoomInfo. Without one, a bare RoomInfo carrying only the
        // system id is used, so observers have an id before the network result arrives.
        var roomInfo: RoomInfo? = intent.getParcelableExtra("room_info")
        if (roomInfo == null) {
            roomInfo = RoomInfo()
            roomInfo.roomSystemId = roomId
        }
        roomId3 = roomInfo.roomEffect

        // The shared room cache is replaced when there is none or it belongs to another room. The
        // old room's messages are cleared and its subscription disposed. Re-entering the same room
        // keeps the cache and its messages.
        val current = RoomInfoManager.current
        if (current == null || current.roomInfo?.roomSystemId != roomInfo.roomSystemId) {
            RoomInfoManager.current?.msgList?.clear()
            val disposable = RoomInfoManager.current?.disposable
            if (disposable != null && !disposable.isDisposed) {
                disposable.dispose()
            }
            RoomInfoManager.current = RoomInfoManager(roomInfo)
        }
        // current is non-null at this point, because the branch above creates it whenever it is
        // missing or belongs to another room.
        roomInfoManager = RoomInfoManager.current!!

        lantaRenViewModel.pkInfoLiveData.observe(this) { PkInfoHandler(this, 0).invoke(it) }
        // updateRoomInfo renders each room info value. refreshRoomInfoViews, RoomInfoUpdateHandler
        // and RoomSeatUpdateHandler observe the same LiveData too, so each value reaches all of
        // them.
        lantaRenViewModel.roomInfoLiveData.observe(this) { updateRoomInfo(this, it) }
        lantaRenViewModel.messageListLiveData.observe(this) { onNewMsg(it) }
        lantaRenViewModel.from = lantaRenViewModel.refer
        commonViewModel.from = lantaRenViewModel.refer

        lantaRenViewModel.roomInfoLiveData.observe(this) { refreshRoomInfoViews(it) }
        lantaRenViewModel.roomStatusLiveData.observe(this) { onRoomStatusChanged(it) }
        lantaRenViewModel.roomRoleLiveData.observe(this) { onRoomRoleChanged(it) }
        lantaRenViewModel.messageListLiveData.observe(this) { onMsgReceived(it) }
        lantaRenViewModel.scoreBoardLiveData.observe(this) { onScoreBoardChanged(it) }

        // Handlers compare incoming messages against selfUserId, so it is set before any room info
        // or message is posted.
        lantaRenViewModel.selfUserId = currentUserId
        // Posts the intent copy first so views have data before the network result from
        // refreshRoomInfo replaces it.
        lantaRenViewModel.roomInfoLiveData.postValue(roomInfo)
        lantaRenViewModel.refreshRoomInfo(roomId)
        lantaRenViewModel.loadCydeLia(roomId.toString())
        lantaRenViewModel.loadRoomNotice(roomId.toString())
        // When the room enters a PK, the PK seat list is pointed at the other room.
        lantaRenViewModel.pkRoomIdLiveData.observe(this) { onPkRoomIdChanged(it) }
        pkSeatListViewModel.roomId = roomId
        // Whether the room is holding a PK, for the gift panel (RoomPkForegroundHandler kind 0).
        lantaRenViewModel.pkInfoLiveData.observe(this) { RoomPkForegroundHandler(this, 0).invoke(it) }
        lantaRenViewModel.pkUserBean.observe(this) { onPkUserBeanChanged(it) }
        // Registers this activity for the TRTC callbacks in the room-callback region below.
        // onDestroy removes it again.
        trtcRoom?.setDelegate(this)
        roomMusicViewModel.playMusicEvent.observe(this) { onPlayMusicEvent(it) }
        commonViewModel.showMiniCard.observe(this) { GiftFloatHandler(this, 0).invoke(it) }
        TaskGiftManager.openGiftDialog.observe(this) { onOpenGiftDialog(it) }
        lantaRenViewModel.lordeNiaWaitIndex.observe(this) { onLordeNiaWaitIndex(it) }

        // The room-task entry must know its activity and room before active3Helper builds the
        // strip's pager with it.
        giftTaskHelper.activity = this
        giftTaskHelper.roomId = roomId
        active3Helper.lordeNiaHelper = lordeNiaViewModel.lordeNiaHelper
        active3Helper.freeGiftHelper = giftTaskHelper
        active3Helper.initViewPager(lifecycle)
        lantaRenViewModel.receiveMedalLiveData.observe(this) { onReceiveMedal(it) }

        valriLorCtlViewModel.roomId = roomId

        // postValue above delivers later, so this usually reads the previous value or null, which
        // gives false. updateRoomInfo sets _isGame again for every room info.
        valriLorCtlViewModel._isGame.value =
            lantaRenViewModel.roomInfoLiveData.value?.isGameRoom() ?: false

        // The room's lucky packets: the helper shows them in the activity strip and refreshes
        // the unclaimed list, and a packet pushed to open the room pops once.
        lordeNiaViewModel.lordeNiaHelper.run {
            viewModel = lordeNiaViewModel
            lantaRenActivity = this@LantaRenActivity
            active3Helper = this@LantaRenActivity.active3Helper
            roomId = this@LantaRenActivity.roomId.toString()
            refresh()
        }
        lordeNiaViewModel.setRoomId(roomId.toString())
        // Empty when the room was not opened for a lucky packet. Otherwise the packet is popped in
        // a coroutine bound to this screen's lifecycle.
        if (pushPackageName.isNotEmpty()) {
            lifecycleScope.launch {
                app.lordenia.autoPopPkgPush(lordeNiaViewModel.lordeNiaHelper, pushPackageName, supportFragmentManager)
            }
        }

        lantaRenViewModel.sendLuckyStarSuccess.observe(this) { onSendLuckyStarSuccess(it) }

        // Each subscription is handed to addDisposable. Most streams observe on the main thread
        // because their handlers touch views.
        val rxBus = EventBus2.Holder.instance
        val chatObservable = rxBus.observe(ChatMsgEvent::class.java).observeOn(AndroidSchedulers.mainThread())
        val chatDisposable = chatObservable.subscribe({ onChatMsgEvent(it) }, { it.printStackTrace() })
        addDisposable(chatDisposable)
        // This stream has no observeOn, so onRoomBusEvent runs on whatever thread posted the
        // event.
        val busObservable = rxBus.observe(RoomBusEvent::class.java)
        val busDisposable = busObservable.subscribe({ onRoomBusEvent(it) }, { it.printStackTrace() })
        addDisposable(busDisposable)
        // A call accepted while in the room leaves the room (PkInfoHandler's banner kind).
        val bannerObservable = rxBus.observe(BannerEvent::class.java).observeOn(AndroidSchedulers.mainThread())
        val bannerDisposable = bannerObservable.subscribe({ PkInfoHandler(this, 1).invoke(it) }, { it.printStackTrace() })
        addDisposable(bannerDisposable)
        // The shop asks for the gift list (GiftListDialogHandler kind 0); a countdown tick of the
        // room's game goes to handleCountdownTick (kind 1).
        val shopObservable = rxBus.observe(ShopEvent::class.java).observeOn(AndroidSchedulers.mainThread())
        addDisposable(shopObservable.subscribe({ GiftListDialogHandler(this, 0).invoke(it) }, { it.printStackTrace() }))
        val tickObservable = rxBus.observe(CountdownTickEvent::class.java).observeOn(AndroidSchedulers.mainThread())
        addDisposable(tickObservable.subscribe({ GiftListDialogHandler(this, 1).invoke(it) }, { it.printStackTrace() }))
        // The IM log-in (StickerEvent) retries entering the room when it is not entered yet.
        val loginObservable = rxBus.observe(StickerEvent::class.java).observeOn(AndroidSchedulers.mainThread())
        addDisposable(loginObservable.subscribe({ RoomLoginEventHandler(this, 1).invoke(it) }, { it.printStackTrace() }))
        // Back in the foreground (LoginEvent), an entered room reloads its info and seats.
        val foregroundObservable = rxBus.observe(LoginEvent::class.java).observeOn(AndroidSchedulers.mainThread())
        addDisposable(foregroundObservable.subscribe({ RoomPkForegroundHandler(this, 1).invoke(it) }, { it.printStackTrace() }))
        // A ghost clean-up request (EmptyEventOne) and a user card asked for by the room's game
        // (MentionEvent) go to RoomSeatCleanupHandler kinds 0 and 2.
        val ghostObservable = rxBus.observe(EmptyEventOne::class.java).observeOn(AndroidSchedulers.mainThread())
        addDisposable(ghostObservable.subscribe({ RoomSeatCleanupHandler(this, 0).invoke(it) }, { it.printStackTrace() }))
        val mentionObservable = rxBus.observe(MentionEvent::class.java).observeOn(AndroidSchedulers.mainThread())
        addDisposable(mentionObservable.subscribe({ RoomSeatCleanupHandler(this, 2).invoke(it) }, { it.printStackTrace() }))
        // The admin's permissions decide the owner's controls (RoomSeatCleanupHandler kind 1).
        lantaRenViewModel.userIndexLiveData.observe(this) { RoomSeatCleanupHandler(this, 1).invoke(it) }
        // The seats, for the gift panel and the user cards (RoomLoginEventHandler kind 0).
        lantaRenViewModel.seatListLiveData.observe(this) { RoomLoginEventHandler(this, 0).invoke(it) }

        // The barrage view is inflated from this stub on demand.
        barrageViewProvider.stub = viewBinding.viewStub1
        GameRoomGiftObserver.observe(
            this, lantaRenViewModel.roomInfoLiveData, valriLorCtlViewModel._isLuckyBagPan, giftService
        )
        ChatSwitchLiveData.userConfigLiveData.observe(this) { onAppConfigChanged(it) }

        viewBinding.linearContainer4.setOnClickListener(party.RoomViewClickListener(this, 3))
        // The room's own bottom bar is shown at once, without the fade, and the cleared-screen bar
        // is hidden.
        switchBottomBarContainer(0, false)

        // Each container gets its fragment with commitAllowingStateLoss, so a commit after state
        // saving does not throw. The fragment is then simply not restored.
        supportFragmentManager.beginTransaction().replace(
            R.id.container_huodong, ActiveFragment.newInstance("roomOne", roomId.toString())
        ).commitAllowingStateLoss()
        supportFragmentManager.beginTransaction().replace(
            R.id.container_audience_list, AudienceListFragment()
        ).commitAllowingStateLoss()
        supportFragmentManager.beginTransaction().replace(
            R.id.lucky_pan, ValriLorFragment()
        ).commitAllowingStateLoss()
        supportFragmentManager.beginTransaction().replace(
            R.id.lucky_pan_enter, ValriLorEnterFragment()
        ).commitAllowingStateLoss()
        // The room's music panel, shown to the owner and admins while music plays.
        supportFragmentManager.beginTransaction().replace(
            R.id.container_music, RoomMusicFragment()
        ).commitAllowingStateLoss()

        // The bar's buttons are handled by the room's merged click dispatchers, whose kinds cast
        // their target back to this activity (gift page, mic, contribution rank, gift record,
        // room effect, private chat). ll_record_end (the gift record of the cleared screen) is
        // wired above to the same gift record as the record button.
        viewBinding.btnGift.setOnClickListener(app.binding3.ClickDispatcher(this, 10))
        // Both gift buttons, on the normal bar and on the cleared-screen bar, use the same
        // dispatcher kind, so both open the gift page.
        viewBinding.btnGiftClear.setOnClickListener(app.binding3.ClickDispatcher(this, 10))
        // showInputTextDialog opens the input only when the room allows public screen speech.
        viewBinding.linearContainer1.setOnClickListener { showInputTextDialog(this) }
        // The emoji button (btn_hudong) opens the room's emoji sheet (ClickDispatcher2's room emoji kind).
        viewBinding.icon3.setOnClickListener(app.ui.click.ClickDispatcher2(this, 28))
        viewBinding.btnMic.setOnClickListener(audiochat.ViewClickListener(this, 4))
        viewBinding.groupRanking.setOnClickListener(app.lantaren.dialog.ClickHandler(this, 4))
        viewBinding.record.setOnClickListener(party.RoomViewClickListener(this, 3))
        viewBinding.icon1.setOnClickListener(app.ui.click.ClickDispatcher(this, 28))
        viewBinding.icon4.setOnClickListener(guild.dialog.ClickBinder(this, 6))
        // The room's cover opens the room info sheet on its profile page.
        viewBinding.ivRoomCover.setOnClickListener(app.lantaren.callbacks.RoomInfoClickListener(this, 0))
        // The more button (iv_menu) opens the room's settings menu.
        viewBinding.icon9.setOnClickListener(app.lazyinit.SwitchClickListener(this, 10))
        // The entrance carousel (rocket and party play entrances) is swiped by hand and its
        // entrances open their dialogs (app.lantaren.rocket.DialogClickListener kind 1).
        viewBinding.frameContainer12.setOnTouchListener(RoomSwipeTouchListener(this))
        viewBinding.frameContainer15.setOnClickListener(app.lantaren.rocket.DialogClickListener(this, 1))
        viewBinding.frameContainer14.setOnClickListener(app.lantaren.rocket.DialogClickListener(this, 1))
        // Must run once per screen; a second call would subscribe every handler again.
        registerRoomEvents()
        EmojiFragment.lastIndex = 1
        // The voice-room config is fetched again once the room has settled.
        getHandler().postDelayed({ RoomConfig.refreshConfig() }, 5000L)

        // these subscriptions are registered only once per process
        if (!globalSubscribed) {
            // The flag lives in the companion object, so these two subscriptions are made once per
            // process. Their handlers are companion functions and hold no reference to this
            // activity, so they can outlive it.
            globalSubscribed = true
            val userUpdateObservable =
                rxBus.observe(UserInfoUpdateEvent::class.java).observeOn(AndroidSchedulers.mainThread())
            val userUpdateDisposable =
                userUpdateObservable.subscribe({ onUserInfoUpdate(it) }, { it.printStackTrace() })
            globalDisposables.add(userUpdateDisposable)

            val accountObservable =
                rxBus.observe(AccountChangeEvent::class.java).observeOn(AndroidSchedulers.mainThread())
            val accountDisposable =
                accountObservable.subscribe({ onAccountChange(it) }, { it.printStackTrace() })
            globalDisposables.add(accountDisposable)
        }

        // The layout is drawn full screen, so the cleared-screen bar is pushed below the status
        // bar by its height.
        val layoutParams = viewBinding.constraintContainer1.layoutParams as FrameLayout.LayoutParams
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(this)
        viewBinding.constraintContainer1.layoutParams = layoutParams

        viewBinding.ivClearScreen.setOnClickListener(ClearScreenClickListener(this, 0))
        viewBinding.constraintContainer1.setOnClickListener(ClearScreenClickListener(this, 1))
        viewBinding.ivBarrage.setOnClickListener { onBarrageClick() }
        viewBinding.imageCover.setOnClickListener(PendantClickListener(this, 0))

        barrageViewProvider.paused = false
        barrageViewProvider.barrageView?.visibility = View.VISIBLE

        viewBinding.clearScreenLayout.setOnSlideListener(ClearScreenListener(this))
        // Sliding to clear the screen is allowed only in game-type rooms. updateRoomInfo applies
        // the same rule again for each room info.
        viewBinding.clearScreenLayout.setDisableSlide(
            lantaRenViewModel.roomInfoLiveData.value?.isRoomGameType() != true
        )
        // The screen starts not cleared, and the cleared-screen bar stays hidden until the user
        // clears it.
        switchClearScreen(false)
        viewBinding.constraintContainer1.visibility = View.GONE
        // right-to-left layout slides the other way
        viewBinding.clearScreenLayout.setSlideDirection(
            if (TextUtils.equals("ar", LanguageHelper.getLang()))
                SlideDirection.LEFT else SlideDirection.RIGHT
        )
        // The views listed here are the ones the slide moves away when the screen is cleared.
        viewBinding.clearScreenLayout.setOpenViews(viewBinding.constraintContainer3)

        // Only a fresh entry gets the welcome line and, after Config.room_invite_join_family_delay
        // seconds, the family invite. Re-entering a cached room gets neither.
        if (!isBottomBarVisible) {
            val welcomeMsg = MsgEntity().apply {
                type = 1001
                subType = "system_welcome_msg"
                content = getString(R.string.room_welcome_msg)
                textColor = "#C2B4FF"
            }
            showMsgOnUi(welcomeMsg)
            getHandler().postDelayed(
                { showInviteJoinFamilyDialogIfNeed() },
                Config.room_invite_join_family_delay * 1000L
            )
        }
        // The mic button starts selected, which means unmuted. micState 21 keeps it hidden in
        // refreshMicButton until this user takes a seat.
        viewBinding.btnMic.isActivated = true
        viewBinding.btnMic.isSelected = true
        isMuted = false
        micState = 21
        joinTrtcRoom()
        // Two seconds after joining, the room's attributes (the seats) are fetched again.
        getHandler().postDelayed({ trtcRoom.refreshAttributes(roomId.toString()) }, 2000L)
        refreshMicButton()
        TRTCCloud.sharedInstance(applicationContext).setSystemVolumeType(1)

        // Creates the lazy giftPlayerFragment and places it in R.id.gift_player. Custom messages
        // need it there before they can play gift and enter effects.
        supportFragmentManager.beginTransaction()
            .replace(R.id.gift_player, giftPlayerFragment).commitAllowingStateLoss()
        photoManager = SelectPhotoManager(this, null, false)
        networkCallback = RoomNetworkCallback(this)
        // A failure to register the network callback is ignored. Without it the room just does not
        // react to network loss. onDestroy unregisters it.
        try {
            val manager = connectivityManagerLazy.value
            val request = NetworkRequest.Builder().build()
            manager.registerNetworkCallback(request, networkCallback!!)
        } catch (e: Exception) {
            // network change callbacks are optional
        }
        // periodicTask reposts itself, so the room info is refreshed every minute from here on.
        getHandler().postDelayed(periodicTask, 60000L)

        val giftDialogService =
            RouterHelper.getInstance().build("/tt_gift_func/GiftDialogServiceImpl").navigation() as CalvoFenDialogService
        giftDialogService.preload(this, roomId.toString(), 2, commonViewModel)
        // The newbie mini-card pop is tried in every room except the one the remote config names.
        if (roomId != RemoteConfig.getInstance().getLong("auto_pop_newbie_room_id")) {
            newbieRoomPopHelper.tryAutoPop()
        }

        val preloadService = RouterHelper.getInstance().build("/game_func/PreloadServiceImpl").navigation() as PreloadService
        // The preload result may arrive off the main thread, so it is handed to onGamePreloaded
        // through runOnUiThread.
        preloadService.preload(this, object : PreloadService.PreloadCallback {
            override fun onResult(success: Boolean) {
                val activity = this@LantaRenActivity
                activity.runOnUiThread { activity.onGamePreloaded(success) }
            }
        })
        // The delay comes from the remote config key "auto_invite_mic_delay", in milliseconds.
        getHandler().postDelayed(
            androidx.media3.exoplayer.video.u5d6(this, 8),
            RemoteConfig.getInstance().getLong("auto_invite_mic_delay")
        )
        FreeGiftManager.enterRoom(roomId)
        TaskGiftManager.enterRoom(roomId)
        LuckyStarManager.onEnterRoom(luckyStarInviteInfo)

        // A lucky packet claimed or changed elsewhere refreshes the room's packet entry.
        lordeNiaViewModel.refreshFlow.asLiveData().observe(this) { lordeNiaViewModel.lordeNiaHelper.refresh() }
        // The keyboard closing puts the message list back under the seats.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            if (height == 0) updateChatViewOffset(0, false)
        }

        // The welcome text is sent only when the intent carried one and
        // RoomRecV2Dialog.sendWelTips is set. onDestroy clears that static flag.
        val welcomeText = welcomeTips
        if (welcomeText != null && welcomeText.length > 0) {
            if (RoomRecV2Dialog.sendWelTips) {
                lifecycleScope.launch {
                    sendWelcomeTips()
                }
            }
        }

        // The config is fetched now and, through the handler above, again after five seconds.
        RoomConfig.refreshConfig()

        // stop any running match before staying in the room
        (Router.getService(MatchPoolService::class.java) as? MatchPoolService)?.interruptMatch()

        lantaRenViewModel.refreshGiftPackageNum(roomId)

        EventBus2.Holder.instance.post(RoomEnteredEvent())
    }
    /**
     * Lazy, so the system service is looked up once and reused both to register the callback and
     * to unregister it in onDestroy.
     */
    val connectivityManagerLazy = lazy {
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /**
     * True while an honor dialog is up. New honor popups then stay queued until it is dismissed.
     */
    @JvmField
    var isDialogShowing = false

    override fun onDebugLog(message: String) {
        Log.i("LantaRenActivity", "onDebugLog $message")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i("LantaRenActivity", "onDestroy $this")
        // A screen destroyed without going through exitRoom leaves the room here, with an empty
        // callback. Seat relations are reset and a running match is checked.
        if (!isExiting) {
            lantaren.RoomExitHelper.exitRoom2(roomId, { _, _ -> }, false)
            SeatRelationManager.reset()
            (Router.getService(MatchPoolService::class.java) as? MatchPoolService)?.checkMatchInterrupt()
        }
        if (disposableHolder.disposable?.isDisposed != true) {
            disposableHolder.disposable?.let { DisposableUtils.dispose(it) }
        }

        // 程序矩阵view资源释放
        val monitorView = viewBinding.constraintContainer3.findViewById<ProgramMonitorView>(viewBinding.viewStub7.getInflatedId())
        monitorView?.run {
            subscribe?.dispose()
            refresState?.dispose()
            binding.bottomMarqueeText.stop()
            binding.topMarqueeText.stop()
            mProgramGiftEvent?.dispose()
        }

        // 移除弹幕
        // Playback is stopped and both queues are emptied before removeAllViews and the handler
        // purge, so no barrage is queued or shown again on this destroyed activity.
        barrageViewProvider.barrageView?.release()

        // Stops TRTC callbacks from reaching this destroyed screen.
        trtcRoom?.removeDelegate(this)

        networkCallback?.let {
            connectivityManagerLazy.value.unregisterNetworkCallback(it)
        }
        // A non-empty report user id means low-decibel reporting is still running for a seat, so
        // it is stopped.
        if (!TextUtils.isEmpty(LowDecibelReportHelper.reportUserId)) {
            android.util.Log.e("LowDecibelReportHelper", "onLeave")
            LowDecibelReportHelper.offMic()
        }
        stopService(Intent(this, LantaRenService::class.java))
        // These are static or shared flags and queues. Resetting them keeps the next room screen
        // from inheriting this one's welcome tip, honor queue or lucky star invitation.
        RoomRecV2Dialog.sendWelTips = false
        honorPopupQueue.clear()
        isDialogShowing = false
        pendingResult = null
        LuckyStarManager.clear()
        luckyStarInviteInfo = null
    }

    override fun onError(errCode: Int, message: String) {
        Log.e("LantaRenActivity", "onError $errCode $message")
        // Two error codes close the screen after one second; every other error is only logged.
        if (errCode == 10010 || errCode == 10015) {
            Handler().postDelayed({
                finish()
            }, 1000L)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.i("LantaRenActivity", "onNewIntent $this")
    }

    override fun onPause() {
        super.onPause()
        // The flag runnable is posted, not run inline, so it runs after onPause returns. onResume
        // posts the same runnable with true.
        getHandler().post(SetFlagRunnable(this, false))
        viewBinding.svgaImageView.pauseAnimation()
        // The room timer is cancelled while paused. onResume starts it again through
        // startTimerTask.
        lantaRenViewModel.run {
            roomTimer?.cancel()
            roomTimer = null
        }
    }


    var roomPanelHelper: RoomPanelHelper? = null
    @JvmField
    var enterSource: String? = null
    // 消息监听器
    var messageListener: RoomMessageListener? = null
    var roomName: String? = null
    var isFirstLoad = false
    var isGuideShown = false
    var lastActionTime = 0L
    val commonViewModelLazy by viewModels<LantaRenUserListViewModel>()
    val barrageLazy = lazy { TrtcvoiceroomActivityMainBinding.inflate(layoutInflater) }
    val guideBinder: u5da_2 = u5da_2()
    var unreadCount = 0
    final override fun onRecvRoomCustomMsg(
            cmd: String,
            message: String,
            userInfo: TRTCVoiceRoomDef.UserInfo
    ) {
        Log.i("LantaRenActivity", "onRecvRoomCustomMsg：$message from:$userInfo")
        // A message that does not parse as TTCustomRoomMessage is dropped, and the view model
        // never sees it.
        val roomMessage = GsonUtils.fromJson(message, TTCustomRoomMessage::class.java) ?: return
        // The sender is always taken from the TRTC user info, whatever the JSON said.
        roomMessage.senderUser =
                UserSimpleInfoVO(userInfo.userId, userInfo.userAvatar, userInfo.userName)

        // 房间外生效或通知的消息、以及未设置 roomId 的消息不校验 roomId
        if (roomMessage.effectOutsideRoom != true &&
                        roomMessage.noticeOutsideRoom != true &&
                        roomMessage.roomId != null
        ) {
            // A message for another room stops here, before the view model's
            // handleCustomRoomMessage at the end. While room info is still null, every message
            // that names a room is dropped.
            if (roomMessage.roomId != lantaRenViewModel.roomInfoLiveData.value?.roomSystemId) return
        }
        when (cmd) {
            "ROOM_TURNTABLE_INFO" -> {
                val turntableInfoVO = roomMessage.turntableInfoVO
                if (turntableInfoVO != null) {
                    // The turntable queue keeps its messages in time order and shows them one
                    // after another.
                    valriLorQueue.enqueue(turntableInfoVO)
                }
            }
            "ROOM_PROGRAM_SHOW_STATUS" -> {
                val showStatus = roomMessage.showStatus
                val actionType = roomMessage.actionType
                val content = roomMessage.content
                updateProgramMonitor(showStatus, actionType, roomMessage.programCount, content)
            }
            "ROOM_PROGRAM_REVIEW" -> {
                // 审核中
                RoomEventDispatcher.Holder.INSTANCE.post(ProgramReviewEvent())
            }
            "LUCKY_GIFT_FLOATING_SCREEN_NOTIFY" -> {
                // The same JSON is parsed a second time as a LuckyGiftMsg. The copy gets a click
                // that opens the gift dialog on the lucky tab, and a failure to show that dialog
                // is ignored.
                val luckyGiftMsg = GsonUtils.fromJson(message, LuckyGiftMsg::class.java) ?: return
                val notifyMsg =
                        luckyGiftMsg.copy(
                                clickFunc = {
                                    try {
                                        showGiftDialog(this, selectLuckyTab = true)
                                                .show(supportFragmentManager, "giftList1")
                                    } catch (e: Exception) {
                                        // 弹窗失败时忽略
                                    }
                                }
                        )
                val notifyType = luckyGiftMsg.notifyType
                // Notify type 1 goes to the barrage; every other type goes to the gift player.
                if (notifyType == 1) {
                    barrageViewProvider.show(notifyMsg)
                } else {
                    giftPlayerFragment.onLuckyGift(notifyMsg)
                }
            }
            "ROOM_MIC_TAG_UQDATE" -> {
                val model = lantaRenViewModel
                val id = roomId
                // The mic tags are reloaded in the view model's scope on the IO dispatcher.
                model.viewModelScope.launch(Dispatchers.IO) { model.loadMicTagList(id) }
            }
            "ROOM_RED_PACKAGE" -> {
                val redPackageInfo = roomMessage.redPackageInfo
                // A red packet goes both to the packet helper and into the public screen as its
                // sender's entry.
                if (redPackageInfo != null) {
                    lordeNiaViewModel.lordeNiaHelper.onReceiveLordeNiaMsg(redPackageInfo, supportFragmentManager)
                    showCustomRedPackage(redPackageInfo)
                }
            }
            "ROOM_REQUEST_TAKE_MIC" -> {}
            "ROOM_RESPONSE_TAKE_MIC" -> {
                // Only the answer to this user's own mic application matters. The pending
                // application is cleared whatever the answer.
                if (roomMessage.userSimpleInfo?.userId == lantaRenViewModel.selfUserId) {
                    lantaRenViewModel.blockedUserLiveData.postValue(null)
                    if (roomMessage.response == true) {
                        ToastHelper.show(getString(R.string.mic_application_accept))
                        // Accepted in a room of type 4: the first empty seat is taken. If there is
                        // none, the early return also skips handleCustomRoomMessage for this
                        // message. freed=true skips the server's mic policy check.
                        if (lantaRenViewModel.roomInfoLiveData.value?.roomType == 4) {
                            val emptySeat = lantaRenViewModel.findEmptySeat()
                            if (emptySeat == -1) return
                            takeSeat(emptySeat, true)
                        } else {
                            // Other rooms try the offered position first and fall back to the
                            // first empty seat. For example, if seat 3 was offered but is now
                            // taken, findEmptySeat picks another. A null position makes takeSeat
                            // return at once.
                            val micPosition =
                                    if (lantaRenViewModel.isSeatAvailable(roomMessage.micPosition)) {
                                        roomMessage.micPosition
                                    } else {
                                        lantaRenViewModel.findEmptySeat()
                                    }
                            if (micPosition != null && micPosition == -1) return
                            takeSeat(micPosition, true)
                        }
                    } else if (roomMessage.response == false) {
                        ToastHelper.show(getString(R.string.mic_application_denied))
                    }
                }
            }
            "ROOM_INVITE_TAKE_MIC" -> {
                if (roomMessage.userSimpleInfo?.userId == lantaRenViewModel.selfUserId) {
                    showInviteOnMicDialog(roomMessage.sendUserInfo, roomMessage.micPosition)
                }
            }
            "SEND_EQUIPMENT_SUCCESS" -> {
                val equipmentSuccessInfo =
                        GsonUtils.fromJson(message, CommonNotifyMsg::class.java) ?: return
                giftPlayerFragment.onRoomUpdate(equipmentSuccessInfo)
            }
            "GAMBLING_GAMES_NOTIFY" -> {
                val gamblingNotice =
                        GsonUtils.fromJson(message, CommonNotifyMsg::class.java) ?: return
                giftPlayerFragment.onRoomUpdate(gamblingNotice)
            }
            "USER_PAY_PROBLEM" -> {
                showPayProblemDialog(roomMessage.userSimpleInfo)
            }
            "OUTSIDE_ROOM_RED_PACKAGE" -> {
                // A red packet sent outside the room is played as a gift event. Its red id is used
                // as the gift, and the room id is parsed from text, so a non-numeric id gives
                // null.
                val event = CalvoFenEvent().apply { type = 0 }
                val sender = UserInfo()
                sender.nickName = roomMessage.redPackageInfo?.userName
                sender.headAvatarImgVO =
                        HeadAvatarImgVO.fromImgUrl(roomMessage.redPackageInfo?.headerAvatar)
                event.from = sender
                event.roomId = roomMessage.redPackageInfo?.roomId?.toLongOrNull()
                event.giftInfo = GiftInfo(roomMessage.redPackageInfo?.redId)
                giftPlayerFragment.sendGift(event)
            }
            "CHAR_ROCKET_EVENT" -> {
                if (!TextUtils.isEmpty(roomMessage.rocketUrl)) {
                    ServiceFinder.find(EquipmentPreviewService::class.java)
                            ?.preview(-15, roomMessage.rocketUrl, null)
                }
                // After a rocket event the room info is refreshed whether or not a rocket url was
                // previewed.
                lantaRenViewModel.refreshRoomInfo(roomId)
            }
            "ROOM_USER_SEND_GIFT" -> {
                // The sender's own gift to a program adds its score to the program display.
                if (roomMessage.sendUserId == UserInfoService.getUserInfo()?.userId &&
                                !TextUtils.isEmpty(roomMessage.programId)
                ) {
                    RoomEventDispatcher.Holder.INSTANCE.post(
                            ProgramScoreEvent(roomMessage.programId, roomMessage.incrProgramScore)
                    )
                }
                // Send types other than 2 put one public message, only for this room. Type 2 makes
                // one message per receiver, from a JSON round-trip copy with a single receiver, so
                // the copies do not share the receiver list.
                if (roomMessage.sendType != 2) {
                    if (roomMessage.roomId == roomId) {
                        lantaRenViewModel.addImMessage(MsgEntity.createMsgFromCustomMsg(roomMessage))
                    }
                } else {
                    val toUsers = roomMessage.toUserSimpleInfo
                    if (toUsers != null) {
                        for (toUser in toUsers) {
                            val singleMessage =
                                    GsonUtils.fromJson(GsonUtils.toJson(roomMessage), TTCustomRoomMessage::class.java)
                            singleMessage.toUserSimpleInfo = mutableListOf(toUser)
                            if (singleMessage.roomId == roomId) {
                                lantaRenViewModel
                                        .addImMessage(MsgEntity.createMsgFromCustomMsg(singleMessage))
                            }
                        }
                    }
                }
                messageListener?.onCustomMessage(roomMessage)
                val sendType = roomMessage.sendType
                // Type 0 labels the receiver as everyone in the room and type 1 as everyone on the
                // mic; both play a single effect.
                if (sendType == 0 || sendType == 1) {
                    val event = CalvoFenEvent().apply { type = 0 }
                    val sender = UserInfo()
                    sender.userId = roomMessage.userSimpleInfo?.userId
                    sender.nickName = roomMessage.userSimpleInfo?.nickName
                    sender.headAvatarImgVO =
                            HeadAvatarImgVO.fromImgUrl(roomMessage.userSimpleInfo?.headAvatar)
                    sender.anonymStatus = roomMessage.userSimpleInfo?.anonymStatus ?: 0
                    event.from = sender
                    event.programId = roomMessage.programId
                    event.priority = roomMessage.giftInfo?.weight ?: -1
                    event.sendType = roomMessage.sendType
                    event.animaToUserList = roomMessage.toUserSimpleInfo
                    if (roomMessage.sendType != 0) {
                        val toUserInfo = UserInfo()
                        toUserInfo.userId = getString(R.string.sent_everyone_on_mic)
                        toUserInfo.nickName = getString(R.string.sent_everyone_on_mic)
                        event.to = toUserInfo
                    } else {
                        val toUserInfo = UserInfo()
                        toUserInfo.userId = getString(R.string.sent_everyone_in_room)
                        toUserInfo.nickName = getString(R.string.sent_everyone_in_room)
                        event.to = toUserInfo
                    }
                    event.businessSource = roomMessage.businessSource
                    event.comboId = roomMessage.comboId
                    event.comboNumber = roomMessage.comboNumber
                    event.giftInfo = roomMessage.giftInfo
                    event.number = event.giftInfo?.giftNum ?: 0
                    val giftPosition = roomMessage.giftPosition
                    val positions =
                            if (giftPosition != null) {
                                val list = giftPosition.toMutableList()
                                // Position 3 is added when the remote config asks for every gift
                                // to show full screen. A list that already has it is left as is.
                                if (!list.contains(3) &&
                                                remoteconfig.RemoteConfig.getInstance()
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
                    giftPlayerFragment.sendGift(event)
                } else if (sendType == 2) {
                    // Type 2 plays one effect per receiver. Only the first keeps the receiver list
                    // and position 3. For example, three receivers with positions [1] and the
                    // config on give [1,3], [1] and [1].
                    roomMessage.toUserSimpleInfo?.forEachIndexed { index, toUser ->
                        val event = CalvoFenEvent().apply { type = 0 }
                        if (index == 0) {
                            event.animaToUserList = roomMessage.toUserSimpleInfo
                        }
                        val sender = UserInfo()
                        sender.userId = roomMessage.userSimpleInfo?.userId
                        sender.nickName = roomMessage.userSimpleInfo?.nickName
                        sender.headAvatarImgVO =
                                HeadAvatarImgVO.fromImgUrl(roomMessage.userSimpleInfo?.headAvatar)
                        sender.anonymStatus = roomMessage.userSimpleInfo?.anonymStatus ?: 0
                        event.from = sender
                        event.programId = roomMessage.programId
                        event.businessSource = roomMessage.businessSource
                        event.priority = roomMessage.giftInfo?.weight ?: -1
                        event.sendType = roomMessage.sendType
                        val toUserInfo = UserInfo()
                        toUserInfo.userId = toUser.userId
                        toUserInfo.nickName = toUser.nickName
                        toUserInfo.headAvatarImgVO = HeadAvatarImgVO.fromImgUrl(toUser.headAvatar)
                        toUserInfo.anonymStatus = toUser.anonymStatus
                        event.to = toUserInfo
                        event.comboId = roomMessage.comboId
                        event.comboNumber = roomMessage.comboNumber
                        event.giftInfo = roomMessage.giftInfo
                        event.number = event.giftInfo?.giftNum ?: 0
                        val giftPosition = roomMessage.giftPosition
                        val positions =
                                if (giftPosition != null) {
                                    val list = giftPosition.toMutableList()
                                    if (!list.contains(3) &&
                                                    remoteconfig.RemoteConfig.getInstance()
                                                            .getBoolean("all_gift_show_fullscreen")
                                    ) {
                                        list.add(3)
                                    }
                                    // 只有第一个接收者展示全屏特效
                                    if (index > 0) {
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
                        giftPlayerFragment.sendGift(event)
                    }
                }
            }
            "Bullet_Chat" -> barrageViewProvider.show(roomMessage.bulletChatDto)
            "USER_VIP_LEVEL_UP" -> {
                val vipLevelInfo = roomMessage.vipLevelInfo
                giftPlayerFragment.onVipLevel(
                        vipLevelInfo?.copy(function = LantaRenActivity18(vipLevelInfo, this))
                )
            }
            "ROOM_TYPE_CHANGED" -> {
                // Room type changes are ordered by timestamp. For example, after 100 has been
                // applied, a message stamped 90 is ignored. The current RoomInfo is changed in
                // place and the same object is posted again.
                val timeStamp = roomMessage.timeStamp
                if (timeStamp != null && timeStamp > lastActionTime) {
                    lastActionTime = timeStamp
                    if (roomMessage.micType != null) {
                        val roomInfo = lantaRenViewModel.roomInfoLiveData.value
                        roomInfo?.roomType = roomMessage.micType
                        lantaRenViewModel.roomInfoLiveData.postValue(roomInfo)
                    }
                }
            }
            "ROOM_USER_OFF_MIC" -> {
                // Being taken off the mic is only reported here; the seat change itself arrives
                // through onAnchorLeaveSeat.
                if (roomMessage.userSimpleInfo?.userId == lantaRenViewModel.selfUserId) {
                    u5d4.ג("leave_mic")
                            .itemId(roomId.toString())
                            .refer(lantaRenViewModel.refer)
                            .extra("kick")
                            .send()
                }
            }
            "ROOM_SCREEN_CONFIG_MSG" -> {
                val scene = roomMessage.scene
                roomMessage.content
                val roomUserType = roomMessage.roomUserType
                val nickname = roomMessage.nickname
                // Role 0 is labeled the owner and role 1 an admin; any other role gets an empty
                // label.
                val roleName =
                        when (roomUserType) {
                            0 -> getString(R.string.room_owner_trans)
                            1 -> getString(R.string.Identity_Manage_2)
                            else -> ""
                        }
                // Scene 1 clears the public screen at once. Setting messageListLiveData.value
                // directly needs the main thread. Every other scene refreshes the room info and
                // hands its toast to the success callback.
                when (scene) {
                    1 -> {
                        lantaRenViewModel.messageList.clear()
                        lantaRenViewModel.messageListLiveData.value =
                                lantaRenViewModel.messageList
                        ToastHelper.show("$roleName ${getString(R.string.message_set_18, nickname)}")
                    }
                    2 -> {
                        lantaRenViewModel.refreshRoomInfo(roomId, doOnSuccess = LantaRenActivity15(roleName, this, nickname ?: ""))
                    }
                    3 -> {
                        lantaRenViewModel.refreshRoomInfo(roomId, doOnSuccess = LantaRenActivity16(roleName, this, nickname ?: ""))
                    }
                    else -> {
                        lantaRenViewModel.refreshRoomInfo(roomId, doOnSuccess = LantaRenActivity17)
                    }
                }
            }
            "ROOM_USER_REMOVE" -> {
                // A removed user leaves the seat at once, reports the removal, is told who removed
                // them, and then the screen closes. A positive overTime picks the message that
                // includes it; a missing kicker name falls back to the admin label.
                if (roomMessage.userSimpleInfo?.userId == lantaRenViewModel.selfUserId) {
                    leaveSeat(true, false)
                    ReportBuilder()
                            .eventName("ROOM_USER_REMOVE")
                            .itemId(roomId.toString())
                            .send()
                    val nickName =
                            roomMessage.kickerInfo?.nickName
                                    ?: BaseApplication.context.getString(R.string.pop_admin)
                    if (roomMessage.overTime > 0) {
                        ToastHelper.show(
                                BaseApplication.context.getString(
                                        R.string.toast_kick_out_room2,
                                        roomMessage.overTime.toString(),
                                        nickName
                                )
                        )
                    } else {
                        ToastHelper.show(
                                BaseApplication.context.getString(R.string.toast_kick_out_room, nickName)
                        )
                    }
                    finish()
                }
            }
            "USER_HONOR_POPUP_IM" -> {
                val honorPopupInfo = roomMessage.honorPopupInfo
                if (honorPopupInfo != null) {
                    // The popup is queued first, so it waits behind a dialog that is already
                    // showing.
                    honorPopupQueue.add(honorPopupInfo)
                    showNextHonorPopup()
                }
            }
            "ROOM_USER_BAN_MIC" -> { // 禁麦
                // A mic ban on this user is reported and the seat is left at once.
                if (roomMessage.userSimpleInfo?.userId == lantaRenViewModel.selfUserId) {
                    u5d4.ג("ROOM_USER_BAN_MIC").itemId(roomId.toString()).send()
                    leaveSeat(true, false)
                }
            }
            "ROOM_USER_ENTER" -> {
                // Adds the entry to the public screen; the rest builds the floating enter effect.
                addCustomRoomMessage(roomMessage)

                // 进房飘屏
                val event = CalvoFenEvent().apply { type = 0 }
                val sender = UserInfo()
                sender.userId = roomMessage.userSimpleInfo?.userId
                sender.nickName = roomMessage.userSimpleInfo?.nickName
                sender.headAvatarImgVO =
                        HeadAvatarImgVO.fromImgUrl(roomMessage.userSimpleInfo?.headAvatar)
                sender.anonymStatus = roomMessage.userSimpleInfo?.anonymStatus ?: 0
                event.from = sender
                event.effectsUrl = roomMessage.effectsUrl
                event.noticeUrl = roomMessage.noticeUrl
                event.userCarUrl = roomMessage.userCarUrl
                event.showNoticeUrl = roomMessage.showNoticeUrl
                event.levelType = roomMessage.levelType
                event.channelBackground = roomMessage.channelBackground
                event.channelUrl = roomMessage.channelUrl
                event.number = event.giftInfo?.giftNum ?: 0
                val deepLinkUrl = roomMessage.userSimpleInfo?.deepLinkUrl
                // For users the signed-in user may see deep links for, a sender with a deep link
                // replaces the notice url with the "showDeepLink" marker.
                if (deepLinkUrl != null && deepLinkUrl.isNotEmpty()) {
                    if (UserInfoService.getUserInfo()?.isShowDeepLink == true) {
                        event.noticeUrl = "showDeepLink"
                    }
                }
                // Anonymous users' enter effects get no click action.
                if (roomMessage.userSimpleInfo?.anonymStatus != 1) {
                    event.clickFunction = LantaRenActivity20(roomMessage, this)
                }
                giftPlayerFragment.sendGift(event)
            }
            "ROOM_INVITE_JOIN" -> {
                if (roomMessage.userSimpleInfo?.userId == lantaRenViewModel.selfUserId) {
                    val dialog = CommonDialog.Builder(this)
                    dialog.setTitle(R.string.invitation)
                    dialog.setMessage(R.string.invites_join_free)
                    dialog.setNegativeButton(R.string.cancel) {}
                    dialog.setPositiveButton(R.string.accept) {
                        lantaRenViewModel.joinRoomMember(roomId)
                    }
                    dialog.show()
                }
            }
            else -> {}
        }
        // Every cmd that did not return early also reaches the view model.
        lantaRenViewModel.handleCustomRoomMessage(cmd, roomMessage, userInfo)
    }

    val lazyState: u5da_2 = u5da_2()

    val activityCallback: androidx.room.u5d2 = androidx.room.u5d2(action.PendingAction { null }, -1)
    var typeSelectShown = false
    var isFirstGift: Boolean = false

    var shownFragment: Fragment? = null

    override fun onResume() {
        super.onResume()
        // Restarts the room container's animation, which onPause does not stop.
        viewBinding.roomContainer.startAnimation()
        lantaRenViewModel.startTimerTask()
        // sendGiftByUrl plays at most one effect per screen, so coming back to the screen does not
        // replay the room effect.
        if (!TextUtils.isEmpty(roomId3)) {
            sendGiftByUrl(roomId3)
        }
        // checkInterval lets the view model skip a refresh that comes too soon after the last one.
        lantaRenViewModel.refreshRoomInfo(roomId, checkInterval = true)
        showFollowTip()
        getHandler().post(SetFlagRunnable(this, true))
    }

    /** Whether the screen is resumed; the entrance carousel scrolls by itself only then. */
    @JvmField
    var isForeground = false

    /** The entrances shown one at a time in fl_entrance_carousel_content. */
    @JvmField
    val carouselItems = ArrayList<View>()

    /** The index in [carouselItems] of the entrance shown. */
    @JvmField
    var carouselIndex = 0

    @JvmField
    var touchDownX = 0f

    @JvmField
    var touchDownY = 0f

    /** Set once a gesture over the carousel has switched the entrance. */
    @JvmField
    var isSwiping = false

    /** The horizontal distance a move must pass to count as a swipe (ShowGiftListFunction kind 1). */
    @JvmField
    val swipeThreshold: Lazy<Float> = lazy(app.lantaren.callbacks.ShowGiftListFunction(this, 1) as () -> Float)

    /** Shows the next entrance every 5 s while there are several and the screen is resumed. */
    @JvmField
    val carouselScrollRunnable = Runnable {
        // The runnable does not repost itself. refreshLayout calls scheduleCarouselScroll, which
        // keeps the rotation going. With two entrances the index goes 0, 1, 0.
        if (carouselItems.size > 1 && isForeground) {
            carouselIndex = (carouselIndex + 1) % carouselItems.size
            refreshLayout()
        }
    }

    fun scheduleCarouselScroll() {
        // Removing any pending post first keeps at most one scroll scheduled, so a swipe restarts
        // the five-second wait.
        getHandler().removeCallbacks(carouselScrollRunnable)
        if (carouselItems.size > 1 && isForeground) {
            getHandler().postDelayed(carouselScrollRunnable, 5000L)
        }
    }

    /** Shows the entrance at [carouselIndex] and hides the others. */
    fun showCarouselItem() {
        carouselItems.forEachIndexed { index, view ->
            view.visibility = if (index == carouselIndex) View.VISIBLE else View.GONE
        }
    }

    /** The indicator (left, centre, right dots) shows only with several entrances and marks the one shown. */
    fun updateCarouselIndicator() {
        // There are three dots. Each index below the entrance count gets a visible dot, and the
        // one at carouselIndex is selected.
        val dots = listOf(viewBinding.childView4, viewBinding.childView3, viewBinding.childView5)
        viewBinding.linearContainer5.visibility = if (carouselItems.size > 1) View.VISIBLE else View.GONE
        dots.forEachIndexed { index, dot ->
            dot.visibility = if (index < carouselItems.size) View.VISIBLE else View.GONE
            dot.isSelected = index == carouselIndex
        }
    }

    /**
     * Fills the carousel from the room: the rocket entrance always, the party play entrance in
     * party rooms (types 13 and 14); then lays it out again.
     */
    fun updateEntranceCarousel() {
        carouselItems.clear()
        carouselItems.add(viewBinding.frameContainer15)
        if (roomType == 13 || roomType == 14) {
            carouselItems.add(viewBinding.frameContainer14)
        } else {
            viewBinding.frameContainer14.visibility = View.GONE
        }
        // The index is clamped when the party entrance drops out. For example, index 1 with one
        // entrance left goes back to 0.
        if (carouselIndex >= carouselItems.size) carouselIndex = 0
        refreshLayout()
    }

    /** Lays the entrance carousel out again, and scrolls it by itself only in the foreground. */
    fun refreshLayout() {
        showCarouselItem()
        updateCarouselIndicator()
        scheduleCarouselScroll()
    }

    /** A click on an entrance of the carousel opens its dialog. */
    fun onViewClicked(view: View) {
        // Opening the rocket dialog also hides the rocket bubble. The party dialog gets the room
        // id and type as arguments.
        when (view.id) {
            R.id.fl_rocket_entrance -> {
                viewBinding.viewStub5.visibility = View.GONE
                com.talbetix.func.lantaren.rocket.RoomRocketDialogFragment()
                    .show(supportFragmentManager, "RoomRocketDialogFragment")
            }
            R.id.fl_party_play_entrance -> {
                com.talbetix.func.lantaren.party.PartyPlayDialogFragment().apply {
                    arguments = Bundle().apply {
                        putLong("arg_room_id", this@LantaRenActivity.roomId)
                        putInt("arg_room_type", this@LantaRenActivity.roomType)
                    }
                }.show(supportFragmentManager, "PartyPlayDialogFragment")
            }
        }
    }


    override fun onStart() {
        super.onStart()
        // The first gift center opened after the screen starts refreshes the gift bag;
        // onGiftCenterClick clears the flag afterwards.
        isFirstGift = true
    }

    //<editor-fold desc="room cb">
    override fun onRecvRoomTextMsg(message: String, userInfo: TRTCVoiceRoomDef.UserInfo) {
        // Plain text messages become public screen entries through showMsgOnUi, which hops to the
        // main thread.
        TextMessageFactory.create(message, userInfo).also(::showMsgOnUi)
    }

    /**
     * Also called by onRoomStatusChanged when the room info reports the room closed. The user is
     * told, the event is reported and the screen closes.
     */
    override fun onRoomDestroy(roomId: String) {
        Log.i("LantaRenActivity", "onRoomDestroy $roomId")
        ToastHelper.show(getString(com.talbetix.soulu.R.string.trtcvoiceroom_msg_close_room))

        ReportPreparer.prepare()
        ReportBuilder()
            .eventName("onRoomDestroy")
            .itemId(this.roomId.toString())
            .send()

        super.finish()
    }

    override fun onRoomInfoChange(roomInfo: TRTCVoiceRoomDef.RoomInfo) {
        Log.i("LantaRenActivity", "onRoomInfoChange")
    }

    override fun onSeatListChange(seatInfoList: List<TRTCVoiceRoomDef.SeatInfo>) {
        Log.i("LantaRenActivity", "onSeatListChange ${seatInfoList.size}")

        // The list is copied and capped at the first 16 seats before the view model sees it.
        var tmp: List<TRTCVoiceRoomDef.SeatInfo> = ArrayList(seatInfoList)

        if (seatInfoList.size > 16) {
            tmp = tmp.subList(0, 16)
        }

        lantaRenViewModel.updateSeatEntity(tmp)
        // The first seat list unlocks seat clicks; until then onSeatClick only shows a toast and
        // asks for the attributes again.
        isSeatListInitialized = true

        // If TRTC lists this user on a seat that the screen does not know about, the user is
        // resumed onto it. This happens for example when the room is re-entered, and only when no
        // seat entry is running.
        if (seatIndex == -1 && !isEnteringSeat) {
            for (index in tmp.indices) {
                val seat = tmp[index]
                if (seat.userId == currentUserId && seatIndex == -1) {
                    val info              = TXUserInfo()
                    info.userId = currentUserId
                    info.avatarURL =  UserInfoService.getUserInfo()?.lowQualityImg
                    info.userName = UserInfoService.getUserInfo()?.nickName
                    trtcRoom?.resumeToSeat(index, info)
                }
            }
        }

        //初始化房间静音状态
        if (!isMuted) {
            lantaRenViewModel.initMuteAllState()
        }
        isMuted = true

        // check multi seat
        var seatCount = 0;
        for (seat in tmp)
        {
            if (!TextUtils.isEmpty(seat.userId)) {
                if (seat.userId == UserInfoService.getUserInfo()?.userId)
                {
                    seatCount++;
                }
            }
        }

        if (seatCount >= 2) {
            ReportPreparer.prepare()
            ReportBuilder()
                .eventName("FindMultiSeat")
                .itemId(roomId.toString())
                .actionParam(seatCount.toString())
                .send()
            trtcRoom.leaveMultiSeat(null);
        }
    }

    override fun onWarning(code: Int, message: String) {
        Log.w("LantaRenActivity", "onWarning $code $message")
    }

    override fun onSeatMute(index: Int, isMute: Boolean) {
        Log.i("LantaRenActivity", "onSeatMute $index $isMute")
    }

    override fun onSeatClose(index: Int, isClose: Boolean) {
        Log.i("LantaRenActivity", "onSeatClose $index $isClose")
        run {
            val msg = MsgEntity()
            msg.type = 1001
            msg.subType = "onSeatCloseOrOpen"
            val type = lantaRenViewModel.roomInfoLiveData.value?.roomType
            // Room types 1, 7, 8 and 9 number seats from 1 in this message, other types from 0.
            // For example, index 0 in a type 1 room reads "1".
            val position = if ((type == 1 || type == 7 || type == 8 || type == 9)) index + 1 else index
            val name = "$position"
            val content = getString(
                if (isClose) com.talbetix.soulu.R.string.trtcvoiceroom_tv_the_owner_ban_this_position
                else com.talbetix.soulu.R.string.trtcvoiceroom_tv_the_owner_not_ban_this_position,
                name)
            msg.content = content
            showMsgOnUi(msg)
        }
    }

    override fun onSeatForceMute(
        index: Int,
        originalSeatInfo: TXSeatInfo?,
        isMute: Boolean
    ) {
        Log.i("LantaRenActivity", "onSeatForceMute $index $isMute")
        // The current user's seat was force-muted: refresh the mic button
        if (!TextUtils.isEmpty(originalSeatInfo?.user) && TextUtils.equals(
                originalSeatInfo?.user,
                UserInfoService.getUserInfo()?.userId ?: null)
        ) {
            refreshMicButton()
        }
    }

    override fun onSwitchToAnchor() {
        ReportBuilder()
            .eventName("onSwitchToAnchor")
            .itemId(roomId.toString())
            .send()
    }

    override fun onSwitchToAudience() {
        ReportBuilder()
            .eventName("onSwitchToAudience")
            .itemId(roomId.toString())
            .send()
    }

    override fun onUserMicrophoneMute(userId: String, mute: Boolean) {
        Log.i("LantaRenActivity", "onUserMicrophoneMute userId:$userId mute:$mute")
        // force is false, so the view model records a self-reported mute.
        updateMicState(userId, mute, false)
    }

    override fun onUserVideoAvailable(userId: String?, isVideoAvailable: Boolean) {
        VideoPipHelper.onUserVideoAvailable(this, userId, isVideoAvailable)
    }

    override fun onUserVolumeUpdate(
        userVolumes: List<TRTCCloudDef.TRTCVolumeInfo>,
        totalVolume: Int
    ) {
        // Each speaker's volume updates the talking state and feeds the low-decibel report.
        for (info in userVolumes) {
            lantaRenViewModel.updateTalkingStatus(info)
            LowDecibelReportHelper.onDecibelUpdate(info.volume, info.userId)

            if (lantaRenViewModel.seatFlowEnabled && lantaRenViewModel.seatFlowActive) {

                lantaRenViewModel.run {
                    val seat = findSeatByUserId(info.userId)
                    // With the seat flow on, a user louder than 20 who has no seat, or whose seat
                    // lies beyond the room type's seat count, is bound to a follow seat after
                    // seatFlowDelay.
                    if (
                        (info.volume > 20) // talking
                        && (seat == null || (seat.index >= getSeatCountByRoomType()))
                            ) {

                            handler.postDelayed({ bindFollowSeat(info) }, seatFlowDelay)
                    }
                }
            }
        }
    }
    //</editor-fold>

    fun addCustomRoomMessage(message: TTCustomRoomMessage) {
        // Nothing is added while FeatureSwitch reports 128 as disabled.
        if (FeatureSwitch.isDisabled(128)) {
            return
        }
        val userSimpleInfo = message.userSimpleInfo
        // Messages without a sender are dropped; the others open the sender's mini card when
        // clicked.
        if (userSimpleInfo != null) {
            val entity = MsgEntity.createMsgFromCustomMsg(message)
            entity.onClickListener = View.OnClickListener {
                showMiniUserCard(
                    userSimpleInfo.userId ?: "", userSimpleInfo.headAvatar, userSimpleInfo.nickName,
                    supportFragmentManager
                )
            }
            lantaRenViewModel.addImMessage(entity)
        }
    }

    fun updateMicMgrIcon() {
        // Nothing changes until room info is loaded. The on-mic red dot is hidden first in every
        // other case.
        if (lantaRenViewModel.roomInfoLiveData.value == null) {
            return
        }
        viewBinding.childView2.visibility = View.GONE
        val roomInfo = lantaRenViewModel.roomInfoLiveData.value
        // Rooms that let anyone take a mic show the apply icon, only while the user has no seat.
        // Its click is MicClickListener with false.
        if (roomInfo?.takeMicPermission != 3 && roomInfo?.roomType != 4) {
            viewBinding.icon10.setImageResource(com.talbetix.soulu.R.drawable.ic_mic_mgr_apply)
            viewBinding.icon10.visibility = if (seatIndex == -1) View.VISIBLE else View.GONE
            showMicMgrGuide()
            refreshMicApplyCount()
            viewBinding.icon10.setOnClickListener(app.lantaren.callbacks.MicClickListener(this, false))
            return
        }
        // Owners and admins of rooms that manage the mic always see the manager icon, with its own
        // guide bubble and click dispatcher.
        if (roomInfo != null && roomInfo.isOwnerOrAdmin()) {
            viewBinding.icon10.setImageResource(com.talbetix.soulu.R.drawable.ic_mic_mgr)
            viewBinding.icon10.visibility = View.VISIBLE
            // The manager guide is shown once; afterwards it is only kept while still visible
            run guide@{
                if (viewBinding.icon10.visibility == View.VISIBLE) {
                    // After the guide has been shown once, it is kept only while still on screen;
                    // otherwise it is dismissed.
                    if (SpUtils.getInitSp().prefs.getBoolean("room_mic_guide_manager_showed", false)) {
                        val guideView = viewBinding.root.findViewById<View>(viewBinding.viewStub6.inflatedId)
                        if (guideView == null || guideView.visibility != View.VISIBLE) {
                            dismissMicMgrGuide()
                            return@guide
                        }
                    }
                    viewBinding.viewStub6.visibility = View.VISIBLE
                    val guideText = viewBinding.root.findViewById<TextView>(com.talbetix.soulu.R.id.tv_mic_mgr_guide)
                    guideText?.text = getString(com.talbetix.soulu.R.string.mic_application_management_bubble)
                    SpUtils.getInitSp().putBoolean("room_mic_guide_manager_showed", true, false)
                    val guideView = viewBinding.root.findViewById<View>(viewBinding.viewStub6.inflatedId)
                    guideView?.setOnClickListener { dismissMicMgrGuide() }
                } else {
                    dismissMicMgrGuide()
                }
            }
            viewBinding.icon10.setOnClickListener(app.callbacks2.ClickDispatcher(this, 5))
        } else {
            // Others see the applying icon while their own application is pending, and the apply
            // icon otherwise. The guide bubble is shown only when they have not applied.
            val applyingUserId = lantaRenViewModel.blockedUserLiveData.value?.userId
            val isApplying = TextUtils.equals(applyingUserId, UserInfoService.getUserInfo()?.userId)
            viewBinding.icon10.setImageResource(
                if (isApplying) com.talbetix.soulu.R.drawable.ic_mic_mgr_applying
                else com.talbetix.soulu.R.drawable.ic_mic_mgr_apply
            )
            viewBinding.icon10.visibility = if (seatIndex == -1) View.VISIBLE else View.GONE
            if (!isApplying) {
                showMicMgrGuide()
            }
            refreshMicApplyCount()
            viewBinding.icon10.setOnClickListener(app.lantaren.callbacks.MicClickListener(this, true))
        }
    }

    /**
     * Every screen gets the same shared voice room instance, so state set by one room screen is
     * seen by the next.
     */
    val trtcRoom by lazy { TRTCVoiceRoom.sharedInstance(this) }

    /** Music started or stopped: while on the mic, capture stays open for the music mix even when muted. */
    private fun onPlayMusicEvent(isMusicPlaying: Boolean) {
        // Only while the button is shown, that is while on a seat. A selected button means
        // unmuted.
        if (viewBinding.btnMic.visibility == View.VISIBLE) {
            trtcRoom.muteLocalAudio(!viewBinding.btnMic.isSelected, isMusicPlaying, null)
        }
    }

    /**
     * The binding is inflated on first access, and the same instance gives setContentView its root
     * and serves every view lookup here.
     */
    val viewBinding get() = barrageLazy.value

    val userListViewModel get() = commonViewModelLazy

    private val chatViewModel by viewModels<LantaRenCommonViewModel>()

    /**
     * The message list container. updateChatViewOffset moves it between two parents, so it is
     * found once and kept.
     */
    val rankingContainer by lazy { findViewById<FrameLayout>(R.id.msg_container) }

    val viewModel: LantaRenViewModel get() = lantaRenViewModel

    /** Clears the screen (slides the room's views away) or brings it back, animated. */
    fun toggleClearScreen() {
        viewBinding.clearScreenLayout.toggle()
    }

    fun onClearScreenClick() {
        toggleClearScreen()
    }

    /** Puts the screen cleared or restored at once, without animation. */
    fun switchClearScreen(clear: Boolean) {
        viewBinding.clearScreenLayout.switchTo(clear)
    }

    /** Called by [ClearScreenListener] once the screen has been cleared or restored. */
    fun onScreenCleared(isCleared: Boolean) {
        viewBinding.ivClearScreen.isSelected = isCleared
    }

    /** Result of taking seat [index]: the seat request is over, and a failure is shown. */
    fun onEnterSeatResult(index: Int, code: Int, msg: String?) {
        isEnteringSeat = false
        if (code != 0) {
            Log.i("LantaRenActivity", "enterSeat $index failed code=$code msg=$msg")
            ToastHelper.showText(msg)
        }
    }

    private fun showNextHonorPopup() {
        // Returns when the queue is empty or a dialog is up. The head is not removed here;
        // showHonorDialog removes it.
        if (honorPopupQueue.isEmpty() || isDialogShowing) {
            Log.i("LantaRenActivity", "is showing=$isDialogShowing")
            return
        }
        showHonorDialog(honorPopupQueue.first())
    }

    private fun showFollowTip() {
        // Only a resumed screen with loaded room info can show the tip.
        if (!isResume()) return
        val roomInfo = lantaRenViewModel.roomInfoLiveData.value ?: return

        Log.i("RoomFollowTipManager", "${RoomFollowTipManager.hashCode()} onResumeNeedShow roomId=$roomId")
        // A tip queued for a different room is left pending rather than being used here.
        // 消费一次待弹出的关注提示任务，没有则不弹
        RoomFollowTipManager.takePendingTip(roomId) ?: return

        // The pending tip was consumed above even when the user owns or already follows the room,
        // so it is not shown later either.
        if (roomInfo.isOwner() || roomInfo.isFollow) {
            Log.i("LantaRenActivity", "已关注，无需再提示关注")
            return
        }

        RoomFollowTipDialog.show(roomInfo, supportFragmentManager)
    }

    private fun showMicMgrGuide() {

        // A hidden icon takes its guide with it.
        if (viewBinding.icon10.visibility != View.VISIBLE) {
            dismissMicMgrGuide()
            return
        }

        val isGuideShowedOnMic = SpUtils.getInitSp().getBoolean("room_mic_guide_onmic_showed", false)

        // 已展示过且当前不在显示，则收起
        if (isGuideShowedOnMic) {
            val guideView = viewBinding.root.findViewById<View>(viewBinding.viewStub6.inflatedId)
            if (guideView == null || guideView.visibility != View.VISIBLE) {
                dismissMicMgrGuide()
                return
            }
        }

        viewBinding.viewStub6.visibility = View.VISIBLE
        viewBinding.root.findViewById<TextView>(R.id.tv_mic_mgr_guide)?.let {
            it.text = getString(R.string.Take_mic_bubble)
        }
        SpUtils.getInitSp().putBoolean("room_mic_guide_onmic_showed", true, false)


        // Tapping the guide acts as a tap on the mic manager icon and then hides the guide.
        viewBinding.root.findViewById<View>(viewBinding.viewStub6.inflatedId)?.setOnClickListener {
            // 手动触发 mic_mgr 作为 ivMicMgr 点击事件
            viewBinding.icon10.performClick()
            dismissMicMgrGuide()
        }
    }

    private fun showOnMicRedPoint() {
        // The red dot shows only next to a visible icon, when not already showing and not yet
        // marked shown in the preferences.
        if (viewBinding.icon10.visibility != View.VISIBLE) return

        // 正在显示，跳过
        if (viewBinding.childView2.visibility == View.VISIBLE) return
        val isRedpointShowed = SpUtils.getInitSp().getBoolean("room_onmic_redpoint_showed", false)

        if (isRedpointShowed) return

        viewBinding.childView2.visibility = View.VISIBLE
    }

    private fun dismissMicMgrGuide(): Boolean {
        // Returns whether the guide was on screen before it was hidden.
        val wasShowing = isMicMgrGuideShowing()
        viewBinding.viewStub6.visibility = View.GONE
        return wasShowing
    }

    private fun isMicMgrGuideShowing(): Boolean {
        if (viewBinding.viewStub6.visibility != View.VISIBLE) return false
        
        val guideView = viewBinding.root.findViewById<View>(viewBinding.viewStub6.inflatedId)
        return guideView != null && guideView.visibility == View.VISIBLE
    }


    /**
     * 获取房间内排行榜下方的 Y 坐标
     */
    fun getRankingTopOffset(): Int {
        var top = 0
        try {
            val loc = IntArray(2)
            viewBinding.linearContainer3.getLocationOnScreen(loc)
            top = loc[1]
        } catch (e: Exception) {
            // 取不到位置时按 0 计算
        }
        // Adds the group's screen y, its height, the game seat list's height and 6 dp. For
        // example, top 80, height 40, seat list 300 and 18 px for 6 dp give 438.
        val bottom = top + viewBinding.linearContainer3.height + GameSeatListFragment.seatListHeight + dpToPx(6)
        return bottom
    }


    /** The room owner's user id; null until the room is loaded. */
    fun getRoomOwnerId(): String? = lantaRenViewModel.roomInfoLiveData.value?.homeownerId

    fun joinTrtcRoom() {
        // A closing screen does not enter.
        if (this.isFinishing) return
        trtcRoom.setScene(3)
        trtcRoom.setSpeaker(true)

        val u = UserInfoService.getUserInfo()
        // The voice room's profile is set before entering, so other members see this user's name,
        // avatar and effect.
        trtcRoom?.setSelfProfile(
            u?.nickName,
            u?.lowQualityImg,
            u?.effectsUrl,
            null
        )
        // The room id is converted to Int for TRTC. The success lambda marks the voice room
        // entered, and EnterTrtcRoomCallback handles the TRTC side and its retries.
        trtcRoom?.enterRoom(
            roomId.toInt(),
            { _ -> isRoomEntered = true },
            EnterTrtcRoomCallback(this)
        )
    }

    /**
     * Handles a message the user typed in this room. The click is reported as "remind" when the
     * message carries a tag. The text is masked for display, and RoomMessageClickTask runs on the
     * thread executor.
     */
    override fun onCustomMessage(message: TTCustomRoomMessage) {
        var unRemindTag: String? = null
        if (!message.tagList.isNullOrEmpty()) {
            unRemindTag = message.tagList!![0].id
        }
        ReportBuilder().eventName("room_mesag_click").itemId(roomId.toString())
            .refer(lantaRenViewModel.refer).extra(unRemindTag ?: "")
            .extra1(if (TextUtils.isEmpty(unRemindTag)) "normal" else "remind")
            .send()

        val screenConfigVO = viewModel.roomInfoLiveData.value?.roomScreenConfigVO
        val sensitiveWordList = screenConfigVO?.shieldingList
        val content = message.content?.let { text ->
            try {
                // Without a shielding list the text is shown unchanged.
                if (sensitiveWordList.isNullOrEmpty()) {
                    text
                } else {
                    // Words are replaced longest first. With "ab" and "abc", "abcd" becomes "**d"
                    // instead of "**cd".
                    val refWordList = sensitiveWordList.sortedByDescending { it.length }
                    val indexResult = mentionRanges(text, message.tagList)
                    // Without mentions, the whole text is masked at once.
                    if (indexResult.isEmpty()) {
                        // 遍历敏感词匹配替换
                        var tempText = text
                        refWordList.forEach { word -> tempText = tempText.replace(word, "**") }
                        tempText
                    } else {
                        var lastIndex = 0
                        val stringBuilder = StringBuilder()
                        // With mentions, only the text between them is masked and each mention is
                        // copied unchanged. For example, "hi @bob bad" with the word "bad" becomes
                        // "hi @bob **".
                        indexResult.forEachIndexed { index, pair ->
                            // 添加替换后的新内容区间段
                            var sensitiveSection = text.substring(lastIndex, pair.first)
                            // 遍历替换单个区间内的敏感词
                            refWordList.forEach { word -> sensitiveSection = sensitiveSection.replace(word, "**") }
                            stringBuilder.append(sensitiveSection)

                            stringBuilder.append(text.substring(pair.first, pair.second))
                            lastIndex = pair.second

                            // 对最后指定后的文字，重新进行敏感词匹配
                            if (index == indexResult.lastIndex) {
                                var remindSection = text.substring(lastIndex)
                                refWordList.forEach { word -> remindSection = remindSection.replace(word, "**") }
                                stringBuilder.append(remindSection)
                            }
                        }
                        stringBuilder.toString()
                    }
                }
            } catch (e: Exception) {
                // 处理失败时保留原文
                text
            }
        }

        // The message is copied through JSON, so the caller's message keeps its unmasked content.
        val masked = GsonUtils.fromJson(GsonUtils.toJson(message), TTCustomRoomMessage::class.java)
        masked.content = content
        showMsgOnUi(MsgEntity.createMsgFromCustomMsg(masked))
        ThreadExecutor.Holder.instance.execute(RoomMessageClickTask())
    }

    var roomState: Int = 0

    var micStatus: Int = 0

    /**
     * Set by the first onSeatListChange; seat clicks wait for it.
     */
    var isSeatListInitialized: Boolean = false

    var isInputDialogShown: Boolean = false

    var isGameEnabled: Boolean = false

    override fun onSeatClick(position: Int, view: View) {
        // Fast repeated clicks are dropped.
        if (ClickUtils.isFastClick()) return
        if (!isSeatListInitialized) {
            ToastHelper.show(com.talbetix.soulu.R.string.trtcvoiceroom_toast_list_has_not_been_initialized)
            EventBus2.Holder.instance.post(SeatListUninitializedEvent())
            trtcRoom.refreshAttributes(roomId.toString())
            return
        }
        // 获取当前座位的数据
        val lantaRenSeatEntity = lantaRenViewModel.seatList[position]

        // 上报麦位点击事件
        val mRoomId = lantaRenViewModel.roomInfoLiveData.value?.roomSystemId.toString()
        val mItemName = lantaRenViewModel.roomSystemIdLiveData.value
        StatReporter.report(
            "home_header_click", mRoomId, mItemName, lantaRenSeatEntity.userId,
            targetPage = "mic_user"
        )
        StatReporter.report(
            "room_mic_click",
            lantaRenViewModel.roomInfoLiveData.value?.roomSystemId.toString(),
            lantaRenViewModel.refer,
            lantaRenViewModel.roomInfoLiveData.value?.takeMicPermission.toString(),
            targetPage = when {
                lantaRenSeatEntity.isClose -> "lock"
                lantaRenSeatEntity.isUsed -> "avatar"
                else -> "empty"
            }
        )

        // A seat held by someone else opens that user's mini card. Seats with hidden info do
        // nothing. Non-admins also post the user to commonViewModel and are guarded against a
        // second click within 1.5 s.
        if (lantaRenSeatEntity.isUsed && !TextUtils.equals(currentUserId, lantaRenSeatEntity.userId)) {
            if (lantaRenSeatEntity.hideInfo) return
            if (lantaRenViewModel.roomInfoLiveData.value?.isOwnerOrAdmin() == true) {
                showMiniUserCard(
                    lantaRenSeatEntity.userId ?: "", lantaRenSeatEntity.userAvatar, lantaRenSeatEntity.userName,
                    supportFragmentManager
                )
            } else {
                commonViewModel.userInfoLiveData.postValue(
                    UserInfo().apply {
                        userId = lantaRenSeatEntity.userId
                        nickName = lantaRenSeatEntity.userName
                        headAvatarImgVO = HeadAvatarImgVO.fromImgUrl(lantaRenSeatEntity.userAvatar)
                    }
                )
                if (ClickUtil.isFastDoubleClick(view, 1500L)) return
                showMiniUserCard(
                    lantaRenSeatEntity.userId ?: "", lantaRenSeatEntity.userAvatar, lantaRenSeatEntity.userName,
                    supportFragmentManager
                )
            }
            return
        }
        // 公会房(roomType 4)的0号麦位，非房主/管理员受限
        if (lantaRenViewModel.roomInfoLiveData.value?.roomType == 4 && position == 0) {
            if (!(lantaRenViewModel.roomInfoLiveData.value?.isOwnerOrAdmin() == true || seatIndex == 0)) {
                return
            }
        }
        val fragmentManager = supportFragmentManager
        val adminPermissions = lantaRenViewModel.userIndexLiveData.value
        val isOwner = lantaRenViewModel.roomInfoLiveData.value?.isOwner() == true
        val isAdmin = lantaRenViewModel.roomInfoLiveData.value?.isAdministrator() == true
        val isOnMic = micStatus == 20
        val selfId = currentUserId
        // 公会房的非0号空麦位直接上麦
        val takeDirectly = lantaRenViewModel.roomInfoLiveData.value?.roomType == 4 && !lantaRenSeatEntity.isUsed && position != 0
        val isNotUnionRoom = lantaRenViewModel.roomInfoLiveData.value?.roomType != 4
        val menuHandler = SeatMenuHandler(this, position, lantaRenSeatEntity)
        val canTake = !isOnMic && !lantaRenSeatEntity.isUsed && !lantaRenSeatEntity.isClose
        val isSelf = TextUtils.equals(selfId, lantaRenSeatEntity.userId)
        val canSwitch = isOnMic && !lantaRenSeatEntity.isUsed && !lantaRenSeatEntity.isClose &&
            !TextUtils.equals(selfId, lantaRenSeatEntity.userId)
        val canManageEmpty = (isOwner || isAdmin) && !lantaRenSeatEntity.isUsed && !lantaRenSeatEntity.isClose
        val canManageEmptyOutsideUnion = (isOwner || isAdmin) && !lantaRenSeatEntity.isUsed &&
            !lantaRenSeatEntity.isClose && isNotUnionRoom
        val canManageClosed = (isOwner || isAdmin) && lantaRenSeatEntity.isClose
        val micTagEnabled = RoomPermissionChecker.check(RoomPermissionChecker.RoomFeatureType.RoomMicTag, adminPermissions)
        // Owners, admins with the mic tag permission, and users whose role list contains 4 may
        // edit seat tags. Removing a tag also needs the seat to have one.
        val canEditTag = if (isOwner || (isAdmin && micTagEnabled)) {
            true
        } else {
            CurrentUserHolder.roleList?.contains(4) == true
        }
        val canRemoveTag = canEditTag && !TextUtils.isEmpty(lantaRenSeatEntity.tagName)
        if (canTake || isSelf || canSwitch || canManageEmpty || canManageEmptyOutsideUnion || canManageClosed ||
            canEditTag || canRemoveTag
        ) {
            // When exactly one action applies, it runs at once. For example, an audience member
            // off the mic, with no tag rights, clicking an open empty seat has only canTake and
            // takes it. Several actions open the menu.
            if (takeDirectly) {
                menuHandler.onMenuClick("take")
            } else if (canTake && !isSelf && !canSwitch && !canManageEmpty && !canManageEmptyOutsideUnion &&
                !canManageClosed && !canEditTag && !canRemoveTag
            ) {
                menuHandler.onMenuClick("take")
            } else if (!canTake && !isSelf && canSwitch && !canManageEmpty && !canManageEmptyOutsideUnion &&
                !canManageClosed && !canEditTag && !canRemoveTag
            ) {
                menuHandler.onMenuClick("switch")
            } else {
                try {
                    // showNow throws once state is saved; that is swallowed and no menu opens.
                    MicMenuSheetDialogFragment.newInstance(
                        isOnMic, canTake, isSelf, canSwitch, canManageEmpty, canManageEmptyOutsideUnion,
                        canManageClosed, canEditTag, canRemoveTag, menuHandler
                    ).showNow(fragmentManager, "MicMenuDialog")
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Subscribes this activity to the room's event streams. Each subscription is handed to
     * addDisposable, so the activity's disposable bookkeeping owns its lifetime. Calling this
     * twice would subscribe each handler twice, and every event would then be handled twice.
     */
    fun registerRoomEvents() {
        val rxBus = EventBus2.Holder.instance
        // Every stream is built the same way: the event type's stream from the shared bus,
        // buffered, delivered on the main thread, to a handler that holds this activity.
        fun <E : Any> onRoomEvent(type: Class<E>, handler: (E) -> Unit) = addDisposable(
            rxBus.toFlowable(type).observeOn(AndroidSchedulers.mainThread()).subscribe({ handler(it) }, { it.printStackTrace() })
        )
        // A gift asked for from a chat message (a guide opens the gift list, a return gift sends).
        onRoomEvent(MsgEntityEvent::class.java) { GiftSendHandler(this, 0).invoke(it) }
        // The PK's seats (GameEventHandler kind 1).
        onRoomEvent(PkSeatsState::class.java) { GameEventHandler(this, 1).invoke(it) }
        // A change of the room music's play state applies the mic's local mute state again.
        onRoomEvent(EmptyEventEight::class.java) { RoomInfoUpdateHandler(this, 1).invoke(it) }
        // A game's awards (GameEventHandler kind 0).
        onRoomEvent(GameAwardEvent::class.java) { GameEventHandler(this, 0).invoke(it) }
        // The game asked to be hidden or shown (GameEventHandler2 kind 0); a room was reported (kind 1).
        onRoomEvent(VisibilityEvent::class.java) { GameEventHandler2(this, 0).invoke(it) }
        onRoomEvent(RoomReportEvent::class.java) { GameEventHandler2(this, 1).invoke(it) }

        // RoomInfoUpdateHandler is yet another observer of room info, alongside the ones from
        // onCreate.
        lantaRenViewModel.roomInfoLiveData.observe(this) { RoomInfoUpdateHandler(this, 0).invoke(it) }
        // This runs between the LiveData observer and the lucky star stream.
        subscribeEvents()
        onRoomEvent(LuckStarGiftDialogShowEvent::class.java) { LuckyStarGuideHandler(this, 1).invoke(it) }
        // A rocket's reward (LuckyStarGuideHandler kind 2).
        onRoomEvent(RocketDialogRewardEvent::class.java) { LuckyStarGuideHandler(this, 2).invoke(it) }
        // Room info saved elsewhere (the room's settings) and a turntable's result (GiftFloatHandler
        // kinds 1 and 2).
        onRoomEvent(RoomInfoState::class.java) { GiftFloatHandler(this, 1).invoke(it) }
        onRoomEvent(ValriLorEvent::class.java) { GiftFloatHandler(this, 2).invoke(it) }
        // The message box, a room type changed elsewhere and the rocket's dialog (LantaRenEventHandler
        // kinds 0, 2 and 3; kind 1 is subscribeEvents' own body).
        onRoomEvent(BroadcastEvent::class.java) { LantaRenEventHandler(this, 0).invoke(it) }
        onRoomEvent(ValriLorEventPayload::class.java) { LantaRenEventHandler(this, 2).invoke(it) }
        onRoomEvent(ShowRocketDialogEvent::class.java) { LantaRenEventHandler(this, 3).invoke(it) }
        // A free bet invitation (LantaRenEventHandler2 kind 0).
        onRoomEvent(FreeBetEvent::class.java) { LantaRenEventHandler2(this, 0).invoke(it) }
        // Joining or leaving the room reloads it (MicUserListHandler kind 2).
        onRoomEvent(ValriLorEventTypeC::class.java) { MicUserListHandler(this, 2).invoke(it) }
        // The game's players take their seats (RoomSeatUpdateHandler kind 1).
        onRoomEvent(LudoJoinEvent::class.java) { RoomSeatUpdateHandler(this, 1).invoke(it) }
        // The mic applications were handled (RoomHeaderOffsetHandler kind 0), and the room's
        // identity dialog is asked for (RoomActionHandler kind 2).
        onRoomEvent(LongEvent::class.java) { RoomHeaderOffsetHandler(this, 0).invoke(it) }
        onRoomEvent(RoomInfoEvent::class.java) { RoomActionHandler(this, 2).invoke(it) }
        // The seats give the mic users, the program state the program monitor (MicUserListHandler
        // kinds 0 and 1); the top-N the room's users and the online count its audience
        // (RoomStateUpdater kinds 0 and 1); the user's mic application the mic manager icon
        // (RoomHeaderOffsetHandler kind 1); the room's speech settings the message entry
        // (RoomSeatUpdateHandler kind 0).
        lantaRenViewModel.seatListLiveData.observe(this) { MicUserListHandler(this, 0).invoke(it) }
        lantaRenViewModel.programStateBus.observe(this) { MicUserListHandler(this, 1).invoke(it) }
        lantaRenViewModel.topNLiveData.observe(this) { RoomStateUpdater(this, 0).invoke(it) }
        lantaRenViewModel.onlineNumLiveData.observe(this) { RoomStateUpdater(this, 1).invoke(it) }
        lantaRenViewModel.blockedUserLiveData.observe(this) { RoomHeaderOffsetHandler(this, 1).invoke(it) }
        lantaRenViewModel.roomInfoLiveData.observe(this) { RoomSeatUpdateHandler(this, 0).invoke(it) }
    }

    fun subscribeEvents() {
        // The stream is buffered and observed on the main thread. If it fails, the error handler
        // subscribes again, so newbie actions keep arriving.
        val disposable = EventBus2.Holder.instance.observe(NewbieActionEvent::class.java).toFlowable(BackpressureStrategy.BUFFER)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it.event) {
                    "AUTO_MINI_CARD" -> {
                        // Nothing happens while the user list is not loaded.
                        val userList = userListViewModel.userList.value ?: return@subscribe
                        val list = ArrayList(userList)
                        // 过滤自己
                        for (index in list.size - 1 downTo 0) {
                            if (list[index].userId == CurrentUserHolder.user?.userId) {
                                list.removeAt(index)
                                break
                            }
                        }
                        if (list.size == 0) return@subscribe
                        val maxIndex = minOf(list.size - 1, 9)
                        // Random.nextInt excludes its upper bound, so with 12 other users maxIndex
                        // is 9 and the index is drawn from 0..9, always within the first entries
                        // of the list.
                        val user = list.getOrNull(Random.nextInt(0, maxIndex + 1)) ?: return@subscribe
                        val uid = user.userId ?: return@subscribe
                        showMiniUserCard(
                            uid, fragmentManager = supportFragmentManager, autoPop = true
                        )
                        // Each automatic mini card counts toward today's pop total.
                        AutoPopConfig.PopTimesWriter.setPopTimesToday(AutoPopConfig.popTimesToday + 1)
                    }

                    "SEND_GIFT" -> {
                        // extraStr names the gift dialog's first tab; text that is not a number
                        // gives 0.
                        val firstItemType = it.extraStr?.toIntOrNull() ?: 0
                        try {
                            showGiftDialog(this, index = firstItemType).show(supportFragmentManager, "giftList")
                        } catch (e: Exception) {
                        }
                    }

                    "TO_FOLLOW" -> {
                        val userList = userListViewModel.userList.value ?: return@subscribe
                        val list = ArrayList(userList)
                        // 过滤自己
                        if (list.size > 0) {
                            for (index in list.size - 1 downTo 0) {
                                val id = list.getOrNull(index)?.userId
                                if (id == CurrentUserHolder.user?.userId) {
                                    list.removeAt(index)
                                    break
                                }
                            }
                        }
                        // A random other user is picked; with nobody else, the owner's card opens.
                        val uid = if (list.size >= 1) {
                            list.random().userId
                        } else {
                            lantaRenViewModel.roomInfoLiveData.value?.homeownerId
                        }
                        showMiniUserCard(uid ?: "", fragmentManager = supportFragmentManager)
                    }

                    "TO_IN_MIC" -> {
                        var seatPosition = lantaRenViewModel.findEmptySeat()
                        if (seatPosition >= 0) {
                            PermissionRequester.prepare()
                            val request = PermissionRequester.permission(*PermissionRequester.MICROPHONE)
                            request.callback(object : PermissionRequester.Callback {
                                override fun onGranted() {
                                    // Seat 0 goes through toOwnSeat; every other position picked
                                    // by findEmptySeat is taken via switchSeat. A negative position
                                    // means no seat was found and nothing is requested.
                                    if (seatPosition == 0) {
                                        lantaRenViewModel.toOwnSeat()
                                    } else {
                                        lantaRenViewModel.switchSeat(seatPosition)
                                    }
                                }

                                override fun onDenied() {
                                }
                            })
                            request.request()
                        }
                    }

                    "SEND_MESSAGE" -> {
                        // The input opens pre-filled with the action's text, if the room allows
                        // speech.
                        showInputTextDialog(this, it.extraStr ?: "")
                    }
                }
            }, {
                // 出错后重新订阅
                subscribeEvents()
            })
        addDisposable(disposable)
    }

    val active3Helper2 by lazy { Active3Helper(viewBinding.activeLlBinding) }

    @JvmField
    var fromShare: Boolean = false

    @JvmField
    var openBtmGift: Boolean = false

    /** The same binding as [viewBinding], the one the screen shows. */
    val binding: TrtcvoiceroomActivityMainBinding get() = viewBinding

    /** Opens the room's emoji sheet; the emoji picked there is sent to this room. */
    fun showEmojiPanel() {
        val fragment = com.talbetix.func.lantaren.ui.room.fragment.EmojiDialogFragment()
        fragment.arguments = Bundle().apply { putString("ARG_PARAM_ID", roomId.toString()) }
        showDialogSafely(fragment, "EmojiDialogFragment")
    }
    /**
     * Set by the first sendGiftByUrl call. The room effect in onResume and a received medal share
     * it, so only the first of them plays.
     */
    private var isAudienceShown = false
    private var enterPlayed = false
    private var levelChecked = false
    private var pendingSeatIndex = -1
    private val giftSendHelper = GiftSendHelper(this)
    private val hideRunnable = Runnable { }
    private val delayedTask = Runnable { }

    // Reports the mic release in the background while leaving the seat right away.
    fun leaveSeat(leaveNow: Boolean, reset: Boolean) {
        // The mic release is reported to the server's mic policy in the background. Failures are
        // ignored and do not hold up leaving.
        lifecycleScope.launch {
            try {
                val svc = TtRetrofitUtils.createService(RoomApi::class.java)
                val check = MicPermissionCheck(
                    viewModel.roomInfoLiveData.value?.roomSystemId,
                    "RELEASE",
                    seatIndex,
                    null
                )
                svc.checkMicPolicy(check)
            } catch (e: Exception) {
            }
        }

        trtcRoom?.leaveSeat(object : TRTCVoiceRoomCallback.ActionCallback {
            override fun onCallback(code: Int, msg: String?) {
                runOnUiThread {
                    // The leave is reported and told first (LeaveMicCallback).
                    app.lantaren.callbacks.LeaveMicCallback(this@LantaRenActivity, leaveNow, reset).onCallback(code, msg)
                    // With leaveNow the page goes back to the audience state only when leaving
                    // succeeded. With reset it goes back whatever the result. For example,
                    // leaveNow with code 2 and no reset keeps the page.
                    if (leaveNow && code == 0) {
                        resetAnchorPage()
                    } else if (reset) {
                        resetAnchorPage()
                    }
                }
            }
        })
    }

    // Plays the effect at the given url once; the file extension picks video or svga.
    fun sendGiftByUrl(url: String?) {
        if (isAudienceShown) return
        // The flag is set before the url is checked, so the first call uses up the one play even
        // when its url is empty.
        isAudienceShown = true
        
        if (!TextUtils.isEmpty(url)) {
            val sender = GiftSender(0).apply {
                setTargetIds(listOf(3))
                setGiftInfo(GiftInfo().apply {
                    // The extension check ignores case. Other extensions leave both urls empty,
                    // and nothing is sent.
                    if (url?.endsWith("mp4", true) == true) videoUrl = url
                    else if (url?.endsWith("svga", true) == true) svgaUrl = url
                })
            }

            val info = sender.build()
            if (!(info?.videoUrl.isNullOrEmpty() && info?.svgaUrl.isNullOrEmpty())) {
                 giftSendHelper.sendGift(sender)
            }
        }
    }

    fun refreshMicButton() {
        // Off a seat the button is simply hidden.
        if (micState != 20) {
             binding.btnMic.visibility = View.GONE
             return
        }

        val wasShown = binding.btnMic.visibility == View.VISIBLE
        binding.btnMic.visibility = View.VISIBLE
        binding.btnMic.isActivated = true

        // A force-muted user sees the red icon and cannot unmute.
        val iconRes = if (trtcRoom.isForceMute)
            R.drawable.trtcvoiceroom_button_mic_red
        else
            R.drawable.trtcvoiceroom_button_mic

        // The tag remembers the last icon. A toast shows only when the icon changes on a button
        // that was already shown with an icon, not on the first show after taking a seat.
        if (binding.btnMic.tag != iconRes) {
            val toastRes = if (trtcRoom.isForceMute)
                R.string.you_are_muted_by_xxx
            else
                R.string.you_are_unmuted_by_xxx
            if (binding.btnMic.tag != null && wasShown) {
                showToastRes(toastRes)
            }
        }

        binding.btnMic.setImageResource(iconRes)
        binding.btnMic.tag = iconRes
        // Selected means speaking: not muted locally and not force-muted.
        binding.btnMic.isSelected = !trtcRoom.muteLocal && !trtcRoom.isForceMute
        LowDecibelReportHelper.setLocalMute(trtcRoom.muteLocal)
    }

    fun scheduleHide() {
        // Each call restarts the 3 s timer, so only the latest call's timer is left pending.
        handler.removeCallbacks(hideRunnable)
        handler.postDelayed(hideRunnable, 3000L)
    }

    fun sendLordeNiaMsg(msg: LuckyPacketData) {
        // The original packet data goes in extra, so the message entry can get back to it.
        viewModel.addImMessage(
            MsgEntity(
                effectsUrl = msg.headwear,
                userAvatar = msg.iconUrl,
                type = MsgEntity.TYPE_RED_PACKET,
                content = msg.content,
                familyTag = msg.customTagConfig,
                id = msg.msgId,
                subType = msg.type.toString(),
                colorName = msg.lightTextConfig
            ).apply {
                auth = msg.auth
                maskType = msg.maskType
                msgIcon = msg.msgIcon
                replaceInfo = msg.replaceInfo
                prefix = msg.prefix
                customTag = msg.customTag
                extra = msg
                deeplink = msg.deepLinkUrl
                roleTag = msg.identityTagName
            }
        )
    }

    fun refreshOwnerControls() {
        val room = viewModel.roomInfoLiveData.value
        // Owners always see the owner button; admins see it only with the Setting permission.
        binding.btnOwner.visibility = if (room?.isOwner() == true || (room?.isAdministrator() == true && RoomPermissionChecker.check(RoomPermissionChecker.RoomFeatureType.Setting, viewModel.userIndexLiveData.value))) View.VISIBLE else View.GONE
    }

    fun onQuitClick() {
        // Fast clicks are dropped; the quit button then behaves like back and opens the exit
        // dialog.
        if (ClickUtil.isFastClick()) return
        reportEvent("room_quite_click", roomId.toString(), viewModel.refer)
        onBackPressed()
    }

    /**
     * Leaves the room at once ([closed]: the room is gone for this user) and marks the screen as
     * exiting, so onDestroy does not leave it again; [finish] also closes the screen.
     */
    fun exitRoom(closed: Boolean, finish: Boolean) {
        isExiting = true
        lantaren.RoomExitHelper.exitRoom2(roomId, null, closed)
        SeatRelationManager.reset()
        (Router.getService(MatchPoolService::class.java) as? MatchPoolService)?.checkMatchInterrupt()
        if (finish) finish()
    }

    // Shows the program monitor next to the ranking group while a program is running.
    fun updateProgramMonitor(type: Int, status: Int, seatIndex: Int, gameId: String?) {
        val container = binding.programContainer
        val params = container.layoutParams as ConstraintLayout.LayoutParams
        
        // Type 3 shows a count string and type 2 the game id; any other type gives no monitor.
        val model = when (type) {
             3 -> ProgramMonitor(
                 ResourceHelper.getStr(R.string.program_list_19) ?: "",
                 ResourceHelper.getStr(R.string.program_list_20, seatIndex),
                 type
             )
             2 -> ProgramMonitor(
                 ResourceHelper.getStr(R.string.program_list_18) ?: "",
                 gameId ?: "",
                 type
             )
             else -> null
        }
        
        // A monitor is shown only when the status is 1. It is then placed after the ranking group;
        // otherwise the placeholder fills the row up to the parent's end.
        if (model != null && status == 1) {
            binding.programPlaceholder.visibility = View.GONE
            binding.viewStub7.visibility = View.VISIBLE
            val v = binding.root.findViewById<ProgramMonitorView>(binding.viewStub7.inflatedId)
            v?.updateMonitor(model)
            // A tap opens the room's program list.
            v?.setOnClickListener(ActionClickListener(this, 2))
            params.endToEnd = ConstraintLayout.LayoutParams.UNSET
            params.startToEnd = R.id.group_ranking
            binding.programContainer.layoutParams = params
        } else {
             binding.programPlaceholder.visibility = View.VISIBLE
             binding.viewStub7.visibility = View.GONE
             params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
             params.startToEnd = ConstraintLayout.LayoutParams.UNSET
             binding.programContainer.layoutParams = params
        }
    }

    fun onGiftCenterClick(v: View) {
        // Clicks within 1.5 s of the last are dropped. Only the first open after onStart refreshes
        // the bag.
        if (ClickUtil.isFastDoubleClick(v, 1500)) return
        reportEvent("room_gift_center_click", roomId.toString(), viewModel.refer)
        try {
            showGiftDialog(this, refer = "room_corner", refreshBag = isFirstGift)
                .show(supportFragmentManager, "giftList")
        } catch (e: Exception) { }
        isFirstGift = false
    }

    /** Gift buttons of the bottom bar (app.binding3.ClickDispatcher kind 10). */
    fun openGiftPage() {
        try {
            showGiftDialog(this).show(supportFragmentManager, "giftList")
        } catch (e: Exception) { }
    }

    /** True while a seat entry or the exit is in progress; mic clicks are dropped meanwhile. */
    fun isRoomBusy(): Boolean = isEnteringSeat || isExiting

    /** Mic button (audiochat.ViewClickListener kind 4): a selected button mutes, else unmutes. */
    fun onMicClick() {
        // A force-muted user cannot toggle. A selected button mutes, and updateMicState then
        // updates the view model and the button.
        if (trtcRoom.isForceMute) return
        val mute = viewBinding.btnMic.isSelected
        trtcRoom.muteLocalAudio(mute, roomMusicViewModel.isPlaying(), null)
        updateMicState(currentUserId, mute, false)
    }

    /** Free take-mic (app.lantaren.callbacks.MicClickListener): leaves the seat when on it, else takes the first empty one. */
    fun toggleMicSeat() {
        if (micState == 20) {
            leaveSeat(true, false)
            return
        }
        val emptySeat = lantaRenViewModel.findEmptySeat()
        if (emptySeat == -1) return
        takeSeat(emptySeat)
    }

    /** A claimed task gift (TaskGiftManager.openGiftDialog) opens the gift dialog with the bag refreshed. */
    private fun onOpenGiftDialog(task: app.data.TaskGift?) {
        try {
            showGiftDialog(this, refreshBag = true).show(supportFragmentManager, "giftList")
        } catch (e: Exception) { }
    }

    fun refreshGameButton() {
        try {
            if (ActivityUtil.isAlive(this)) {
                // The game button needs the games to be preloaded and the room not to be a
                // game-type room. Errors while updating it are ignored.
                val isGame = isGameEnabled && viewModel.roomInfoLiveData.value?.isRoomGameType() != true
                binding.stubBtnGame.visibility = if (isGame) View.VISIBLE else View.GONE
                if (isGame) {
                     val v = binding.root.findViewById<View>(binding.stubBtnGame.inflatedId)
                     v?.setOnClickListener(app.click3.ClickHandler(this, 10))
                }
            }
        } catch (e: Exception) { }
    }

    // Stops the other gift button and starts the gift box animation on the chosen one.
    fun playGiftAnimation(isClear: Boolean) {
        // Only one of the two gift buttons animates at a time. The box is decoded from assets only
        // when that button is not already playing.
        if (isClear) {
             binding.btnGift.stopAnimation()
             val view = binding.btnGiftClear
             if (!view.isAnimating) {
                  view.parser.decodeFromAssets("gift_box.svga", GiftBoxCallback(view))
             }
        } else {
             binding.btnGiftClear.stopAnimation()
             val view = binding.btnGift
             if (!view.isAnimating) {
                  view.parser.decodeFromAssets("gift_box.svga", GiftBoxCallback(view))
             }
        }
    }

    /**
     * Decoding is asynchronous, so the result is applied only while the view is still attached. It
     * plays once and is cleared when done; decoding errors are ignored.
     */
    private class GiftBoxCallback(val view: SvgaView) : SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
             if (view.isAttachedToWindow) {
                 view.visibility = View.VISIBLE
                 view.setImageDrawable(SVGADrawable(videoItem))
                 view.loops = 1
                 view.fillMode = SVGAImageView.FillMode.Clear
                 view.startAnimation()
             }
        }
        override fun onError() {}
    }

    /**
     * TRTC callbacks may arrive off the main thread. runOnUiThread runs at once when already on
     * it.
     */
    fun showMsgOnUi(m: MsgEntity) = runOnUiThread { lantaRenViewModel.addImMessage(m) }
    var giftCount = 0

    /** Whether a reply from the message list opens the input in barrage mode. */
    var isBarrageEnabled = false

    /** The barrage button: opens the input dialog in barrage mode. */
    fun onBarrageClick() {
        // The last argument opens the input in barrage mode. pendingResult is cleared so the
        // dialog's first layout is applied.
        pendingResult = null
        val dialog = InputTextMsgDialog.newInstance(roomId.toString(), lantaRenViewModel.refer, null, null, true)
        dialog.listener = this
        dialog.showDialog(supportFragmentManager, "")
    }

    val barrageFun by lazy { BarrageFunction(this) }
    val inviteManager: InviteOnMicManager? by lazy { InviteOnMicManager(this) }
    val connectivityManager: NetworkConnectivityManager? by lazy {
        NetworkConnectivityManager(this)
    }

    var lastSeatIndex = -1

    fun showInviteOnMicDialog(
        userInfo: UserSimpleInfoVO?,
        seatIndex: Int?,
        isPassive: Boolean = false,
    ) {
        // 若自己已在麦位或无可用/空座位则不弹
        if (this.seatIndex != -1) return
        // Counts free seats: not used, not closed, inside the room type's seat count, and not seat
        // 0 of a type 4 room.
        val seatFullOrFew = lantaRenViewModel.seatListLiveData.value
            ?.count { item ->
                !item.isUsed && !item.isClose &&
                    item.index < lantaRenViewModel.getSeatCountByRoomType() &&
                    !(lantaRenViewModel.roomInfoLiveData.value?.roomType == 4 && item.index == 0)
            }
            ?.let { it > 2 } ?: false

        // Automatic invites need more than two free seats. For example, 3 free seats let it show
        // and 2 stop it. Invites by a user only need one empty seat.
        if (!seatFullOrFew && isPassive) return
        // Declared var because accepting reassigns it: by the time the user accepts, the seat
        // picked here may have been taken.
        var canSeat = lantaRenViewModel.findEmptySeat()
        if (canSeat == -1) return
        if (isFinishing || isDestroyed) return
        // The dialog reports the answer; accepting takes the seat of the invite.
        val inviteCallback = InviteCallback(this, isPassive) {
            canSeat = if (lantaRenViewModel.isSeatAvailable(seatIndex)) {
                seatIndex ?: -1
            } else {
                lantaRenViewModel.findEmptySeat()
            }
            if (canSeat != -1) {
                PermissionRequest.prepare()
                PermissionRequest
                    .create(*PermissionRequest.PERMISSIONS)
                    .apply {
                        callback(object : PermissionUtils.SimpleCallback {
                            override fun onGranted() {
                                takeSeat(canSeat)
                            }

                            override fun onDenied() {
                                ToastHelper.show(R.string.trtcvoiceroom_tips_open_audio)
                            }
                        })
                        request()
                    }
            } else {
                ToastHelper.show(R.string.no_available_mic)
            }
        }
        RoomInviteV3Dialog.show(supportFragmentManager, userInfo, inviteCallback)
        try {
            ReportBuilder().eventName("invite_onmic_show")
                .itemId(roomId.toString())
                .refer(lantaRenViewModel.refer)
                .extra(if (isPassive) "auto" else "active")
                .send()
        } catch (_: Exception) {
        }
    }

    /** 检查被邀请用户是否禁麦，再决定是否弹版本V3邀请弹窗 */
    fun checkUserMicPermission(userInfo: UserSimpleInfoVO?) {
        // Reads the cached mute flag synchronously; an unmuted user gets an active invite.
        if (isFinishing || userInfo == null) return
        val vm = lantaRenViewModel
        val listener = { muted: Boolean ->
            if (!muted) showInviteOnMicDialog(userInfo, null, false)
        }
        // 通过缓存判断是否禁麦，若未获取到则异步拉取
        listener(vm.isMuted)
    }

    fun onSeatClick() {
        // 主麦模式下主麦位为空时，仅房主/管理员可操作上麦
        if (lantaRenViewModel.roomInfoLiveData.value?.roomType == 4 &&
            lantaRenViewModel.roomInfoLiveData.value?.isOwnerOrAdmin() != true
        ) {
            val firstSeat =
                lantaRenViewModel.seatListLiveData.value
                    ?.let { seats -> seats.firstOrNull() }
            if (TextUtils.isEmpty(firstSeat?.userId)) {
                ToastHelper.show(R.string.toast_main_seat_no_person)
                return
            }
        }

        PermissionRequest.prepare()
        PermissionRequest
            .create(*PermissionRequest.PERMISSIONS)
            .apply {
                callback(object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        // The seat is looked up only after the mic permission is granted, so it
                        // reflects the seats at that moment.
                        val seatIndex = lantaRenViewModel.findEmptySeat()
                        if (seatIndex == -1) {
                            ToastHelper.showText(getString(R.string.No_available_mic_toast))
                            return
                        }
                        takeSeat(seatIndex)
                    }

                    override fun onDenied() {
                        ToastHelper.show(R.string.trtcvoiceroom_tips_open_audio)
                    }
                })
                request()
            }
    }

    fun takeSeat(seatIndex: Int?, freed: Boolean = false) {
        val index
            = seatIndex ?: return
        // 20: already an anchor
        if (micState == 20) {
            // When freed is true the repeat is silent; otherwise the user is told they are on a
            // seat already.
            if (!freed) {
                ToastHelper.show(getString(R.string.trtcvoiceroom_toast_you_are_already_an_anchor))
            }
            return
        }
        // freed comes from an accepted application or invite and skips the server check.
        // onMicTaken and onEnterSeatResult learn the result through the callback.
        if (freed) {
            isEnteringSeat = true
            scheduleHide()
            // The take-mic result (u5f1_2 kind 3) reports it and clears isEnteringSeat.
            trtcRoom?.enterSeat(index, UserSession.instance.userId(),
                androidx.media3.exoplayer.analytics.u5f1_2(3, this, index))
        } else {
            lifecycleScope.launch {
                try {
                    val response =
                        TtRetrofitUtils.createService(RoomApi::class.java)
                            .checkMicPolicy(MicPermissionCheck(lantaRenViewModel.roomInfoLiveData.value?.roomSystemId, "OCCUPY",
                                index, null))
                    // Code 1 lets the user take the seat. 180013 asks the user to join the room,
                    // with its member fee. 180015 syncs the seat state and tries again, which runs
                    // the check once more. Any other code shows the server's message.
                    if (response.code == 1) {
                        scheduleHide()
                        if (isEnteringSeat) return@launch
                        isEnteringSeat = true
                        trtcRoom?.enterSeat(
                            index,
                            UserSession.instance.userId(),
                            androidx.media3.exoplayer.analytics.u5f1_2(3, this@LantaRenActivity, index)
                        )
                    } else if (response.code == 180013) {
                        UserCardDialog.showJoinRoomDialog(
                            roomId,
                            this@LantaRenActivity,
                            lantaRenViewModel.roomInfoLiveData.value?.memberFee
                        ) { }
                    } else if (response.code == 180015) {
                        lantaRenViewModel
                            .syncSeatState(lantaRenViewModel.roomInfoLiveData.value?.roomSystemId ?: return@launch, index
                            ) { takeSeat(index) }
                    } else {
                        ToastHelper.showMessage(response.message)
                    }
                } catch (_: Exception) { }
            }
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    fun showHonorDialog(popupInfo: HonorPopupInfo) {
        // Only a resumed, live screen shows it, and the popup then stays queued. The head of the
        // queue is removed as the dialog is shown.
        if (isDestroyed || isFinishing || !isResume) return
        val dialog =
            FullServiceHonorDialog.newInstance(popupInfo)
        // The listener clears isDialogShowing when the dialog is dismissed, which lets the next
        // queued popup be shown.
        dialog.dismissListener = app.lantaren.callbacks.RoomDialogDismissListener(this)
        dialog.dialog?.setCanceledOnTouchOutside(true)
        if (honorPopupQueue.isNotEmpty()) {
            honorPopupQueue.removeFirst()
        }
        isDialogShowing = true
        Log.i("LantaRenActivity", "show honor dialog")
        DialogManager.show(this, dialog, "honor")
    }
    var selectPhotoManager: SelectPhotoManager? = null
    var stateFlag = false
    var layoutChangePending = false

    /** The room's type changed while the room is shown (a room info update or a type change event). */
    var isRoomTypeChanged = false

    /** The user asked to join the room's game and waits for a seat: a LudoJoinEvent naming him seats him. */
    var isJoinPending = false

    /** Lets the bottom bar's barrage button take clicks, or not, as the room's speech settings allow. */
    fun setMicControlsEnabled(enabled: Boolean) {
        viewBinding.ivBarrage.isClickable = enabled
    }
    /** The room's first-time guide (mic guide steps), made on first use. */
    @Suppress("UNCHECKED_CAST")
    val privaZo: Lazy<ContextHolder> = lazy(ValriLorBindingFactory(this, 1) as () -> ContextHolder)
    var extraInfo: String? = null
    var timeMark = 0L
    val viewModelLazy = ViewModelLazy(
        LantaRenViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )
    var stateCode = 0
    val chatMsgHandler = ChatMsgHandler()

    override fun updateChatViewOffset(offsetsHeight: Int, isUp: Boolean) {
        // Lowering is always applied. A raise to the same height as the last raise is skipped.
        if (isUp && pendingResult != null && pendingResult!!.first && offsetsHeight == pendingResult!!.second) {
            Log.d(
                "InputTextMsgDialog",
                "updateChaView same item,return,offsetsHeightTemp=$offsetsHeight"
            )
            return
        }
        pendingResult = Pair(isUp, offsetsHeight)
        Log.d("InputTextMsgDialog", "updateChaView isUp:$isUp  offsetsHeitht:$offsetsHeight")
        if (isUp) {
            // The list is moved to frameContainer1 when raised and back to frameContainer6
            // otherwise, and only one of the two is visible.
            if (viewBinding.frameContainer1.indexOfChild(rankingContainer) == -1) {
                if (viewBinding.frameContainer6.indexOfChild(rankingContainer) != -1) {
                    viewBinding.frameContainer6.removeView(rankingContainer)
                }
                viewBinding.frameContainer1.addView(rankingContainer)
            }
            viewBinding.frameContainer1.visibility = View.VISIBLE
            viewBinding.frameContainer6.visibility = View.GONE
        } else {
            if (viewBinding.frameContainer6.indexOfChild(rankingContainer) == -1) {
                if (viewBinding.frameContainer1.indexOfChild(rankingContainer) != -1) {
                    viewBinding.frameContainer1.removeView(rankingContainer)
                }
                viewBinding.frameContainer6.addView(rankingContainer)
            }
            viewBinding.frameContainer1.visibility = View.GONE
            viewBinding.frameContainer6.visibility = View.VISIBLE
        }
        // The message list fragment re-checks which container holds the list.
        EventBus2.Holder.instance.post(RoomLayoutEvent())

        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
            Gravity.BOTTOM
        )
        // Raised: the list fills the space between the bottom of the seat block and the offset,
        // and its bottom margin is the rest of the root. For example, offset 1200 with the seats
        // ending at 600 on a 2000 px root gives height 600 and margin 800. A seat block that is
        // not laid out yet counts as ending at 127 dp.
        if (isUp) {
            var seatListY = 0
            try {
                val intArray = IntArray(2)
                viewBinding.linearContainer3.getLocationOnScreen(intArray)
                seatListY = intArray[1]
            } catch (e: Exception) {
                // ignore
            }
            var seatListY2 = seatListY + viewBinding.linearContainer3.height
            if (seatListY2 < 1) {
                seatListY2 = 127.dp
            }
            layoutParams.height = offsetsHeight - seatListY2
            layoutParams.bottomMargin = viewBinding.constraintContainer3.height - offsetsHeight
        }
        rankingContainer.layoutParams = layoutParams
    }

    fun updatePendantLayout() {
        val roomInfo = lantaRenViewModel.roomInfoLiveData.value

        // Hide the pendant when the game room's type differs from the view model's current room type
        if (roomInfo != null && roomInfo.isRoomGameType() &&
            roomInfo.roomType != lantaRenViewModel.currentRoomType
        ) {
            viewBinding.constraintContainer2.visibility = View.GONE
        }
        val isShow = viewBinding.constraintContainer2.visibility == View.VISIBLE
        val roomType = roomInfo?.isRoomGameType()

        // Game-type rooms get the pendant. Its state decides whether the message list sits between
        // the seats and the enter message with a dimmed mask, or is sized from the ranking offset.
        if (roomType == true) {
            if (isShow) {
                viewBinding.frameContainer6.layoutParams =
                    (viewBinding.frameContainer6.layoutParams as ConstraintLayout.LayoutParams).apply {
                        height = 0.dp
                        bottomToTop = R.id.ll_enter_room_msg
                        topToBottom = R.id.container_seat_list
                    }
                viewBinding.maskView.setBackgroundColor(Color.parseColor("#80000000"))
                Log.i(
                    "updateChatView",
                    "isShow:$isShow,height:${viewBinding.frameContainer6.height}"
                )
            } else {
                viewBinding.frameContainer6.layoutParams =
                    (viewBinding.frameContainer6.layoutParams as ConstraintLayout.LayoutParams).apply {
                        height = 56.dp + getRankingTopOffset()
                        bottomToTop = R.id.ll_enter_room_msg
                        topToBottom = ConstraintSet.UNSET
                    }
                viewBinding.maskView.setBackgroundColor(Color.TRANSPARENT)
                Log.i(
                    "updateChatView",
                    "isShow:$isShow,height:${viewBinding.frameContainer6.height}"
                )
            }
            viewBinding.imageCover.setImageResource(if (isShow) R.drawable.pendant_down else R.drawable.pendant_up)
            viewBinding.imageCover.visibility = View.VISIBLE
        } else {
            viewBinding.imageCover.visibility = View.GONE
            viewBinding.frameContainer6.layoutParams =
                (viewBinding.frameContainer6.layoutParams as ConstraintLayout.LayoutParams).apply {
                    height = 0.dp
                    bottomToTop = R.id.ll_enter_room_msg
                    topToBottom = R.id.container_ludo
                }
            viewBinding.constraintContainer2.visibility = View.VISIBLE
            viewBinding.maskView.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun needShowPopMsg(notification: TalkTalkNotification?): Boolean {
        // Answers false for every notification, null included.
        return false
    }

    override fun onReceiveNewInvitation(id: String, inviter: String, cmd: String, content: String) {
    }

    override fun onInviteeAccepted(id: String, invitee: String) {}
    override fun onInviteeRejected(id: String, invitee: String) {}
    override fun onInvitationCancelled(id: String, invitee: String) {}
    override fun onTRTCAnchorEnter(userId: String?) {}
    override fun onTRTCAnchorExit(userId: String?) {}

    fun updateMicState(userId: String?, isMute: Boolean, force: Boolean) {
        if (userId == null) return
        // Every user's mute goes to the view model; only the current user's also updates the mic
        // button.
        lantaRenViewModel.updateMuteStatus(userId, isMute, force)
        if (userId == currentUserId) {
            viewBinding.btnMic.setImageResource(
                if (trtcRoom.isForceMute) R.drawable.trtcvoiceroom_button_mic_red
                else R.drawable.trtcvoiceroom_button_mic
            )
            viewBinding.btnMic.isSelected = !isMute && !trtcRoom.isForceMute
            LowDecibelReportHelper.setLocalMute(isMute)
        }
    }

    /** The player of the room's gift effects, enter effects and floating notices (R.id.gift_player). */
    val giftPlayerFragment: GiftPlayerFragment by lazy { GiftPlayerFragment.newInstance("room", currentUserId) }

    /** Shows the room's turntable messages one after another, in time order. */
    val valriLorQueue by lazy { ErrorReporter() }

    /** Text sent to the room on entering ("welcome_tips" of the intent), when the room was opened with one. */
    val welcomeTips: String? by lazy { intent.getStringExtra("welcome_tips") }

    /** Refreshes the room every minute while the screen lives. */
    val periodicTask: Runnable = object : Runnable {
        override fun run() {
            // The task reposts itself after each refresh, so the cycle continues once started.
            lantaRenViewModel.refreshRoomInfo(roomId, checkInterval = true)
            getHandler().postDelayed(this, 60000L)
        }
    }

    /** The PK status last seen by the PK observer ([PkInfoHandler] kind 0); -1 without PK data. */
    var currentPkStatus = -1

    /** The PK rule message was added to the public screen for the running PK. */
    var pkDialogShown = false

    /** The PK seats of the room, told the room they belong to. */
    val pkSeatListViewModel: PkSeatListViewModel by viewModels()

    /** Pops a room user's mini card for a newbie after entering. */
    val newbieRoomPopHelper by lazy { NewbieRoomPopHelper(this) }

    /** A lucky packet sent in the room also shows in the public screen, as its sender's entry. */
    private fun showCustomRedPackage(info: LordeNiaData) {
        showMsgOnUi(
            MsgEntity(
                type = MsgEntity.TYPE_RED_PACKET,
                userId = info.userId,
                userName = info.userName,
                userAvatar = info.headerAvatar,
                redPacketData = info
            )
        )
    }

    /** A user's payment problem is shown to the room's owner and admins. */
    private fun showPayProblemDialog(userInfo: UserSimpleInfoVO?) {
        LantaRenActivity27(userInfo, this).invoke(lantaRenViewModel.roomInfoLiveData.value?.isOwnerOrAdmin() == true)
    }

    /** The room's controls that follow its info: the owner's button and the mic manager. */
    private fun refreshRoomInfoViews(roomInfo: RoomInfo?) {
        if (roomInfo == null) return
        refreshOwnerControls()
        updateMicMgrIcon()
    }

    /** A closed room (status 1) is left as when TRTC destroys it. */
    private fun onRoomStatusChanged(status: Int?) {
        // Status 1 is handled like a TRTC room destroy, unless the user is already exiting.
        if (status == 1 && !isExiting) onRoomDestroy(roomId.toString())
    }

    /** The shared room cache keeps the messages shown, for coming back into the room. */
    private fun onMsgReceived(list: MutableList<MsgEntity>?) {
        val cache = roomInfoManager?.msgList ?: return
        // The cache is replaced with the whole list each time.
        cache.clear()
        if (list != null) cache.addAll(list)
    }

    /** The PK seats follow the other room of a PK. */
    private fun onPkRoomIdChanged(pkRoomId: Long?) {
        pkSeatListViewModel.pkId = pkRoomId
    }

    /** The PK's MVP area shows while the PK has an MVP. */
    private fun onPkUserBeanChanged(user: UserInfo?) {
        // A null MVP leaves the area as it is.
        if (user != null) viewBinding.viewStub3.visibility = View.VISIBLE
    }

    /** A lucky packet waiting to be opened puts its box into the activity strip. */
    private fun onLordeNiaWaitIndex(index: Int?) {
        // Index 2 of the activity strip is selected whenever a packet is waiting.
        if (index != null && index >= 0) active3Helper.selectItem(2)
    }

    /** A medal the user received plays its effect full screen. */
    private fun onReceiveMedal(url: String?) {
        if (!url.isNullOrEmpty()) sendGiftByUrl(url)
    }

    /** A lucky star sent from this room is reported with the invitation that brought the user. */
    private fun onSendLuckyStarSuccess(giftId: String?) {
        if (giftId == null) return
        LuckyStarManager.report("lucky_star_send_success", luckyStarInviteInfo, label = giftId)
    }

    /**
     * Shows one of the bottom bars: [index] 0 the room's bar, 1 the bar of the cleared screen;
     * [animate] fades the shown bar in.
     */
    fun switchBottomBarContainer(index: Int, animate: Boolean) {
        // Index 0 shows the room's bar and anything else the cleared-screen bar. The fade lasts
        // 200 ms.
        val shown = if (index == 0) viewBinding.childView1 else viewBinding.constraintContainer1
        val hidden = if (index == 0) viewBinding.constraintContainer1 else viewBinding.childView1
        hidden.visibility = View.GONE
        shown.visibility = View.VISIBLE
        if (animate) {
            shown.alpha = 0f
            shown.animate().alpha(1f).setDuration(200L).start()
        }
    }

    /**
     * A user in no family is invited, once the room has settled, to join one; accepting opens the
     * page of families to join.
     */
    fun showInviteJoinFamilyDialogIfNeed() {
        if (isFinishing || isDestroyed) return
        val user = UserInfoService.getUserInfo() ?: return
        // Users who already belong to a family get nothing.
        if (!user.familyId.isNullOrEmpty()) return
        val dialog = CommonDialog.Builder(this)
        dialog.setTitle(R.string.invitation)
        dialog.setMessage(R.string.family_me_join_desc)
        dialog.setNegativeButton(R.string.cancel) {}
        dialog.setPositiveButton(R.string.accept) {
            (BaseApplication.AppHolder.fetchUIBus() as app.bus.UIBusServiceImpl)
                .dispatch(null, app.flutter.RoutePaths.RouteKey.FamilyJoinFamily.path)
        }
        dialog.show()
    }

    /** The scoreboard's timer shows while the scoreboard is on. */
    private fun onScoreBoardChanged(info: ScoreBoardInfo?) {
        viewBinding.viewStub4.visibility = if (info?.scoreboardSwitch == true) View.VISIBLE else View.GONE
    }

    /** The room's messages, kept for the floating window and for coming back into the room. */
    private fun onNewMsg(list: MutableList<MsgEntity>?) {
        val history = RoomMessageHandler.getInstance().messageHistory
        history.clear()
        if (list != null) history.addAll(list)
    }

    /** The user's role changed (owner, admin, user): the owner's controls and the mic manager follow. */
    private fun onRoomRoleChanged(role: String?) {
        refreshOwnerControls()
        updateMicMgrIcon()
    }

    /**
     * The IM sheet opened by the IM button closed. The sheet itself posts ToggleEvent(false, 0) for
     * the room's message list; the activity has nothing more to restore.
     */
    override fun onDismiss() {
    }

    /** Unread private messages on the IM button. */
    private fun onChatMsgEvent(event: ChatMsgEvent) {
        unreadCount = event.unreadCount.toInt()
        // More than 99 unread shows "99+". For example, 150 unread shows "99+".
        viewBinding.unreadCountText.visibility = if (unreadCount > 0) View.VISIBLE else View.GONE
        viewBinding.unreadCountText.text = if (unreadCount > 99) "99+" else unreadCount.toString()
    }

    /** Something changed this room elsewhere: its info is fetched again. */
    private fun onRoomBusEvent(event: RoomBusEvent) {
        // An event naming no room counts for every room, so it refreshes this one too.
        if (event.roomId == null || event.roomId == roomId) {
            lantaRenViewModel.refreshRoomInfo(roomId)
        }
    }

    /** The user's config came (again): the game entry follows it. */
    private fun onAppConfigChanged(config: ChatSwitchState?) {
        refreshGameButton()
    }

    /** The games are ready (or not): the game button shows only when they are. */
    private fun onGamePreloaded(success: Boolean) {
        isGameEnabled = success
        refreshGameButton()
    }

    /** The server may recommend this user for a mic; then the invite dialog opens. */
    /** Sends [welcomeTips] to the room as the user's first chat message, and shows it. */
    private fun sendWelcomeTips() {
        // The raw text is sent to the room, then shown locally through onCustomMessage, which
        // masks only the displayed copy.
        val text = welcomeTips ?: return
        val message = TTCustomRoomMessage()
        message.type = "ROOM_MSG_TEXT_WITH_AT"
        message.content = text
        message.roomId = roomId
        message.timeStamp = System.currentTimeMillis()
        message.isVisible = true
        // the sender, whom the room's message list names
        val user = UserInfoService.getUserInfo()
        message.userId = user?.userId
        message.userSimpleInfo = UserSimpleInfoVO.createFromUserInfo(user)
        trtcRoom.sendRoomCustomMsg(JsonUtils.toJson(message), null)
        onCustomMessage(message)
    }

    /** How many users ask for a mic: the apply state of the current user is fetched again. */
    private fun refreshMicApplyCount() {
        // Runs in the view model's scope, so it does not end when this screen does.
        lantaRenViewModel.viewModelScope.launch { lantaRenViewModel.refreshMicApplyInfo(roomId.toString()) }
    }

    /** Back to the audience's page after leaving the seat. */
    private fun resetAnchorPage() {
        // Does what onAnchorLeaveSeat does, for a leave confirmed through leaveSeat.
        seatIndex = -1
        lantaRenViewModel.selectedSeatLiveData.postValue(-1)
        micState = 21
        refreshMicButton()
        updateMicMgrIcon()
        LowDecibelReportHelper.offMic()
    }

    /**
     * The spans of [text] that mention a user ("@" and the nickname of each mention tag), in
     * order, as [start, end) pairs; sensitive words are not masked inside them.
     */
    private fun mentionRanges(text: String, tags: List<seat.SeatInfo>?): List<Pair<Int, Int>> {
        val ranges = ArrayList<Pair<Int, Int>>()
        var from = 0
        // Each mention is searched after the end of the previous match, so tags must be in text
        // order. For example, "@ann hi @bob" with ann then bob gives (0,4) and (8,12). With bob
        // listed first, ann is not found after bob. A tag whose mention is missing is skipped.
        tags?.forEach { tag ->
            val name = tag.nickname ?: return@forEach
            val start = text.indexOf("@$name", from)
            if (start >= 0) {
                ranges.add(Pair(start, start + name.length + 1))
                from = start + name.length + 1
            }
        }
        return ranges
    }

    /** The type of the room shown (0 until its info is loaded). */
    val roomType: Int get() = lantaRenViewModel.roomInfoLiveData.value?.roomType ?: 0

    companion object {

        /** Marks what belongs to the room screen. */
        const val ROOM_FLAG = "LantaRenActivity"

        /** The log tag number of the room screen. */
        const val ROOM_TAG = 1

        /** A room was reported (the report page's confirm, GameEventHandler2 kind 1); the first commit gives no more of it than that call. */
        @JvmStatic
        fun handleRoomReport(activity: LantaRenActivity, event: RoomReportEvent): Any {
            return Unit
        }

        /** The seat this user took last (the take-mic result, u5f1_2 kind 3); -1 before any. */
        @JvmStatic
        var takenMicIndex = -1

        /** The user took seat [index] (the take-mic request succeeded). */
        @JvmStatic
        fun onMicTaken(index: Int?) {
            takenMicIndex = index ?: -1
        }

        /** True once the process-wide user and account subscriptions below are made. */
        private var globalSubscribed = false

        /** Holds the process-wide subscriptions; they outlive every room screen. */
        private val globalDisposables = io.reactivex.disposables.CompositeDisposable()

        /** Keeps the voice room's profile of the signed-in user in step with a changed profile. */
        private fun onUserInfoUpdate(event: UserInfoUpdateEvent) {
            // Uses the application context because no screen may be alive when the profile
            // changes.
            val user = UserInfoService.getUserInfo() ?: return
            TRTCVoiceRoom.sharedInstance(BaseApplication.context)
                .setSelfProfile(user.nickName, user.lowQualityImg, user.effectsUrl, null)
        }

        /** Another account signed in (or none): the old one's room is left and its screens closed. */
        private fun onAccountChange(event: AccountChangeEvent) {
            // Leaves the current room, then finishes every room screen still in the activity
            // stack.
            lantaren.RoomExitHelper.leaveCurrentRoom()
            for (reference in ActivityLifecycleManager.getActivityStack()) {
                (reference.get() as? LantaRenActivity)?.finish()
            }
        }

        /** 根据房间信息刷新顶部信息、主题、麦位列表以及游戏相关视图。 */
        @JvmStatic
        fun updateRoomInfo(activity: LantaRenActivity, roomInfo: RoomInfo?) {
            if (roomInfo == null) return
            // Runs for each room info value. Comparisons against lastMicIndex, gameInfo and the
            // view model's currentRoomType see the previous render, because those are updated near
            // the end.
            with(activity) {
                // 1. 房间基本信息
                RoomIdStore.save(
                    roomId.toString(),
                    roomInfo.roomId
                )
                roomId2 = roomInfo.roomId
                ImageLoader.loadUrlWithPlaceholder(
                    viewBinding.ivRoomCover,
                    roomInfo.roomCover,
                    R.drawable.ic_default,
                    R.drawable.ic_default
                )
                viewBinding.marqueeText2.text = roomInfo.roomName
                viewBinding.textView4.text = String.format(Locale.US, "ID:%s", roomInfo.roomId)

                // 关注按钮
                viewBinding.avatarView5.visibility = if (roomInfo.isOwner()) View.GONE else View.VISIBLE
                viewBinding.avatarView5.setImageResource(
                    if (roomInfo.isFollow) R.drawable.ic_room_followed
                    else R.drawable.ic_room_follow
                )
                // The listener is set again on every update, so it always acts on the newest room
                // info's follow state.
                viewBinding.avatarView5.setOnClickListener {
                    val roomSystemId = roomInfo.roomSystemId ?: return@setOnClickListener
                    if (roomInfo.isFollow) {
                        lantaRenViewModel.viewModelScope.launch { UnFollowRoomContinuation(roomSystemId, lantaRenViewModel) }
                    } else {
                        lantaRenViewModel.viewModelScope.launch { followRoom(roomSystemId, lantaRenViewModel) }
                    }
                }

                // 主题背景
                roomInfo.theme?.let { theme ->
                    if (!TextUtils.isEmpty(theme.backgroundSvga)) {
                        viewBinding.icon12.visibility = View.GONE
                        viewBinding.svgaEffect6.visibility = View.VISIBLE
                        viewBinding.svgaEffect6.onLoadedPlay = true
                        viewBinding.svgaEffect6.load(theme.backgroundSvga)
                    } else if (!TextUtils.isEmpty(theme.backgroundImage)) {
                        viewBinding.icon12.visibility = View.VISIBLE
                        viewBinding.svgaEffect6.visibility = View.GONE
                        val imageView = viewBinding.icon12
                        val imageUrl = roomInfo.theme?.backgroundImage
                        // The background image is decoded at three quarters of the screen size to
                        // bound its memory use.
                        val width = ScreenUtils.getScreenWidth(this) * 3 / 4
                        val height = ScreenUtils.getScreenHeight(this) * 3 / 4
                        try {
                            if (ImageLoader.isContextAlive(imageView.context)) {
                                ImageLoader.buildRequest(imageView.context, imageView, imageUrl)
                                    .override(width, height)
                                    .into(imageView)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        viewBinding.icon12.visibility = View.GONE
                        viewBinding.svgaEffect6.visibility = View.GONE
                    }
                }

                // 排行榜前三名头像
                val rank1 = roomInfo.rankList?.getOrNull(0)
                val rank2 = roomInfo.rankList?.getOrNull(1)
                val rank3 = roomInfo.rankList?.getOrNull(2)
                viewBinding.frameContainer9.visibility = if (rank1 != null) View.VISIBLE else View.GONE
                viewBinding.frameContainer10.visibility = if (rank2 != null) View.VISIBLE else View.GONE
                viewBinding.frameContainer11.visibility = if (rank3 != null) View.VISIBLE else View.GONE

                // 匿名用户显示匿名头像
                if (rank1?.anonymStatus == 1) {
                    viewBinding.avatarView2.setImageResource(R.drawable.ic_avatar_hide)
                } else {
                    ImageLoader.loadUrlWithPlaceholder(
                        viewBinding.avatarView2,
                        rank1?.headAvatar,
                        R.drawable.ic_default,
                        R.drawable.ic_default
                    )
                }
                if (rank2?.anonymStatus == 1) {
                    viewBinding.avatarView3.setImageResource(R.drawable.ic_avatar_hide)
                } else {
                    ImageLoader.loadUrlWithPlaceholder(
                        viewBinding.avatarView3,
                        rank2?.headAvatar,
                        R.drawable.ic_default,
                        R.drawable.ic_default
                    )
                }
                if (rank3?.anonymStatus == 1) {
                    viewBinding.avatarView4.setImageResource(R.drawable.ic_avatar_hide)
                } else {
                    ImageLoader.loadUrlWithPlaceholder(
                        viewBinding.avatarView4,
                        rank3?.headAvatar,
                        R.drawable.ic_default,
                        R.drawable.ic_default
                    )
                }
                refreshOwnerControls()

                // 公告消息（仅首次）
                if (!isInitialized && !announcementSent
                    && !TextUtils.isEmpty(roomInfo.announcement)
                ) {
                    announcementSent = true
                    val msg = MsgEntity()
                    msg.type = 1001
                    msg.subType = "announcement"
                    msg.content = roomInfo.announcement
                    msg.textColor = "#C2B4FF"
                    showMsgOnUi(msg)
                }

                // 欢迎语（仅首次）
                if (!isInitialized && !isGiftClearMode) {
                    // Owners and admins do not get the owner's welcome words.
                    val isAdmin = lantaRenViewModel.roomInfoLiveData.value?.isOwnerOrAdmin() == true
                    if (!isAdmin && !TextUtils.isEmpty(roomInfo.homeownerId) &&
                        !TextUtils.isEmpty(roomInfo.welcomeLanguage)
                    ) {
                        // Setting the flag first makes the owner's welcome words show at most once,
                        // even if another update arrives.
                        isGiftClearMode = true
                        lantaRenViewModel.viewModelScope.launch {
                            commonViewModel.getPlusgiftbox(
                                roomId.toString(),
                                roomInfo.homeownerId?.toLongOrNull() ?: 0L,
                                roomInfo.roomId,
                                roomInfo.welcomeLanguage
                            )
                        }
                        showMsgOnUi(MsgEntity().apply {
                            type = 1001
                            subType = "welcome_language"
                            content = roomInfo.welcomeLanguage
                            textColor = "#C2B4FF"
                        })
                    }
                }
                if (!isEnterAnimating && !TextUtils.isEmpty(roomInfo.homeownerId)) {
                    isEnterAnimating = true
                    // The enter effect is requested only while the user preference "needRequest"
                    // is true, which is the default.
                    if (SpUtils.getUserInfoSp().preferences.getBoolean("needRequest", true)) {
                        val value = lantaRenViewModel.roomInfoLiveData.value
                        if (null != value?.roomSystemId) {
                            lantaRenViewModel.viewModelScope.launch {
                                commonViewModel.getSendEnterRoomSvga(
                                    roomId.toString(),
                                    roomInfo.homeownerId?.toLongOrNull() ?: 0L,
                                    roomInfo.roomId
                                )
                            }
                        }
                    }
                }
                val currentRoomType = roomInfo.roomType

                // 座位布局：仅在房间类型或游戏信息发生变化时才切换 Fragment
                val needRefreshSeatList =
                    currentRoomType == null || currentRoomType != lastMicIndex ||
                        roomInfo.gameInfo != activity.gameInfo
                if (needRefreshSeatList) {
                    resetRoomSeats()
                    // The cases are tried in order: type 4 gets the live seat list, game rooms get
                    // the Ludo seat list plus a new game fragment, game-type rooms the Ludo seat
                    // list alone, and the rest the default list.
                    when {
                        roomInfo.roomType == 4 -> {
                            supportFragmentManager.beginTransaction()
                                .replace(
                                    R.id.container_seat_list,
                                    LiveSeatListFragment(this).apply {
                                        arguments = Bundle().apply {
                                            putString("INVITE_USER_ID", inviteUserId)
                                        }
                                    }
                                ).commitAllowingStateLoss()
                        }

                        roomInfo.isGameRoom() -> {
                            supportFragmentManager.beginTransaction()
                                .replace(
                                    R.id.container_seat_list,
                                    LudoSeatListFragment().apply {
                                        lantaRenActivity = activity
                                    }
                                )
                                .commitAllowingStateLoss()
                            lantaRenViewModel.tempSeatList.clear()
                            currentFragment?.let {
                                supportFragmentManager.beginTransaction().remove(it)
                                    .commitAllowingStateLoss()
                            }
                            val ludoFragment = RouterHelper.getInstance()
                                .build("/game/LudoFragment")
                                .withLong("ARG_ROOM_ID", roomId)
                                .withBoolean("ARG_IS_OWNER", roomInfo.isOwner())
                                .withString("gameSettlementType", roomInfo.gameInfo?.gameSettlementType)
                                .withString("gameId", roomInfo.getGameId())
                                .navigation() as Fragment
                            currentFragment = ludoFragment
                            supportFragmentManager.beginTransaction()
                                .replace(
                                    R.id.container_ludo,
                                    ludoFragment
                                )
                                .commitAllowingStateLoss()
                            (viewBinding.frameContainer5.layoutParams as ConstraintLayout.LayoutParams)
                                .dimensionRatio = roomInfo.gameInfo?.getRatio() ?: "640:785"
                        }

                        roomInfo.isRoomGameType() -> {
                            supportFragmentManager.beginTransaction()
                                .replace(
                                    R.id.container_seat_list,
                                    LudoSeatListFragment().apply {
                                        lantaRenActivity = activity
                                    }
                                ).commitAllowingStateLoss()
                        }

                        else -> {
                            supportFragmentManager.beginTransaction()
                                .replace(
                                    R.id.container_seat_list,
                                    SeatListFragment().apply {
                                        lantaRenActivity = activity
                                        arguments = Bundle().apply {
                                            putString(
                                                "INVITE_USER_ID",
                                                inviteUserId
                                            )
                                        }
                                    }
                                )
                                .commitAllowingStateLoss()
                        }
                    }
                    // The attributes are fetched after the next layout pass, so the new seat
                    // fragment is attached when seats arrive.
                    viewBinding.layoutRoot.post { trtcRoom.refreshAttributes(roomId.toString()) }
                }

                // 非游戏房时移除游戏碎片
                if (!roomInfo.isGameRoom()) {
                    lantaRenViewModel.tempSeatList.clear()
                    currentFragment?.let {
                        supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
                        currentFragment = null
                        ThreadExecutor.Holder.instance.execute(CleanupTask())
                    }
                    valriLorCtlViewModel._isGame.value = false
                } else {
                    valriLorCtlViewModel._isGame.value = true
                }
                viewBinding.frameContainer5.visibility =
                    if (roomInfo.isGameRoom() && valriLorCtlViewModel._isLuckyBagPan.value == false)
                        View.VISIBLE else View.GONE
                lastMicIndex = roomInfo.roomType ?: -1
                activity.gameInfo = roomInfo.gameInfo
                if (roomInfo.changeRocketIcon) {
                    // 隐藏普通火箭图标，显示火箭入口动画
                    viewBinding.icon11.visibility = View.GONE
                    viewBinding.svgaEffect5.visibility = View.VISIBLE

                    // 状态切换时显示气泡，5 秒后隐藏
                    if (isBottomBarVisible != roomInfo.changeRocketIcon) {
                        viewBinding.viewStub5.visibility = View.VISIBLE
                        handler.postDelayed({
                            viewBinding.viewStub5.visibility = View.GONE
                        }, 5000L)
                    }

                    if (!viewBinding.svgaEffect5.isAnimating) {
                        viewBinding.svgaEffect5.playLoaded()
                    }
                } else {
                    // 隐藏火箭入口动画和气泡，恢复普通火箭图标
                    viewBinding.icon11.visibility = View.VISIBLE
                    viewBinding.svgaEffect5.visibility = View.GONE
                    viewBinding.viewStub5.visibility = View.GONE
                    viewBinding.svgaEffect5.stopAnimation()
                }
                isBottomBarVisible = roomInfo.changeRocketIcon
                updateEntranceCarousel()

                updateMicMgrIcon()

                // Owned or followed rooms are marked as followed; other rooms start the follow tip
                // countdown once per screen.
                if (roomInfo.isOwner() || roomInfo.isFollow) {
                    RoomFollowTipManager.followRoom(roomInfo.roomSystemId)
                } else {
                    if (!followTipShown) {
                        followTipShown = true
                        val roomSystemId = roomInfo.roomSystemId
                        Log.i("RoomFollowTipManager", "${RoomFollowTipManager.hashCode()} enterRoom $roomSystemId")
                        if (roomSystemId != null) {
                            RoomFollowTipManager.enterRoom(roomSystemId)
                        }
                    }
                }
                updatePendantLayout()

                val topDistance = getRankingTopOffset()
                Log.i("updateGameState", "高度信息--$topDistance")
                val link = lantaRenViewModel.roomInfoLiveData.value
                // The football fragment is added once per container while the game-type room has a
                // link, and removed otherwise.
                if (link?.isRoomGameType() == true && link.gameTypeInfo?.link != null && link.gameTypeInfo?.link!!.isNotEmpty()) {
                    if (supportFragmentManager.findFragmentById(R.id.container_football) == null) {
                        val football = RouterHelper.getInstance()
                            .build("/LantaRen/FootballStarFragment")
                            .withLong("ARG_ROOM_ID", roomId)
                            .withInt("topDistance", topDistance)
                            .withString("link", link.gameTypeInfo?.link)
                            .navigation() as Fragment
                        supportFragmentManager.beginTransaction()
                            .replace(R.id.container_football, football)
                            .commitAllowingStateLoss()
                    }
                    viewBinding.frameContainer3.visibility = View.VISIBLE
                } else {
                    supportFragmentManager.findFragmentById(R.id.container_football)
                        ?.let {
                            supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
                        }
                    viewBinding.frameContainer3.visibility = View.GONE
                }

                // 房间类型切换到或离开 10，或房间类型未变但游戏 id 改变时，才更新礼物宝箱数据
                val giftBoxRoomInfo = lantaRenViewModel.roomInfoLiveData.value
                // A type change refreshes the gift box only when it moves to or from type 10; for
                // example, 3 to 10 refreshes but 3 to 5 does not. With the same type, a changed
                // game id refreshes it.
                val giftBoxTypeChanged = lantaRenViewModel.currentRoomType != giftBoxRoomInfo?.roomType
                val needRefreshGiftBox = if (giftBoxTypeChanged) {
                    giftBoxRoomInfo?.roomType == 10 || lantaRenViewModel.currentRoomType == 10
                } else {
                    lantaRenViewModel.gameTypeInfo?.regameId != giftBoxRoomInfo?.gameTypeInfo?.regameId
                }
                if (needRefreshGiftBox) {
                    Log.i("updateGiftBoxInfo", "-------更新礼物宝箱数据----")
                    val dialog = RouterHelper.getInstance()
                        .build("/tt_gift_func/GiftDialogServiceImpl")
                        .navigation() as CalvoFenDialogService
                    dialog.refresh(this, roomId.toString(), 2, commonViewModel)
                } else {
                    Log.i("updateGiftBoxInfo", "-------如果房间类发生改变或者游戏id发生改变才会更新礼物包厢数据----")
                }

                val slideRoomInfo = lantaRenViewModel.roomInfoLiveData.value
                viewBinding.clearScreenLayout.setDisableSlide(slideRoomInfo?.isRoomGameType() != true)
                val slideTypeChanged = lantaRenViewModel.currentRoomType != slideRoomInfo?.roomType
                // The same rule resets a cleared screen back to normal.
                val needResetClearScreen = if (slideTypeChanged) {
                    slideRoomInfo?.roomType == 10 || lantaRenViewModel.currentRoomType == 10
                } else {
                    lantaRenViewModel.gameTypeInfo?.regameId != slideRoomInfo?.gameTypeInfo?.regameId
                }
                if (needResetClearScreen) {
                    val clearScreenLayout = viewBinding.clearScreenLayout
                    if (clearScreenLayout.cleared) {
                        clearScreenLayout.applyValue(0)
                        clearScreenLayout.cleared = false
                    }
                }
                refreshGameButton()

                viewBinding.icon7.visibility = if (roomInfo.isRoomGameType()) View.VISIBLE else View.GONE

                // Stored last, so the comparisons above used the previous render's values.
                lantaRenViewModel.currentRoomType = roomInfo.roomType
                lantaRenViewModel.gameTypeInfo = roomInfo.gameTypeInfo
            }
        }

        /**
         * A tick of the countdown of the room's game (GiftListDialogHandler kind 1): once it runs
         * out the game entrance is laid out again. Returns whether it ran out.
         */
        @JvmStatic
        fun handleCountdownTick(activity: LantaRenActivity, event: CountdownTickEvent): Boolean {
            // A duration of zero or less counts as run out; for example, 0 relays the game button
            // and returns true.
            val finished = event.duration <= 0L
            if (finished) activity.refreshGameButton()
            return finished
        }

        /**
         * 显示礼物弹窗
         */
        @JvmStatic
        @JvmOverloads
        fun showGiftDialog(
            activity: LantaRenActivity,
            refreshBag: Boolean = false,
            index: Int = 0,
            selectGiftId: Long? = null,
            refreshBagSilent: Boolean = false,
            extra2: String = "",
            selectLuckyGift: Boolean = false,
            selectLuckyTab: Boolean = false,
            refer: String = "chatroom",
        ): BottomSheetDialogFragment {
            // The report always carries the refer "chatroom". The refer argument only goes to the
            // dialog.
            ReportBuilder()
                .eventName("gift_click")
                .itemId(activity.roomId.toString())
                .refer("chatroom")
                .extra2(extra2)
                .send()

            val postcard = GiftRouter.getInstance().create("/tt_gift_func/GiftListDialogFragment")
                .withString("refer", refer)
                .withBoolean("selectLuckyGift", selectLuckyGift)
                .withBoolean("selectLuckyTab", selectLuckyTab)
                .withString("roomId", activity.roomId.toString())
                .withBoolean("showProfile", false)
                .withBoolean("refreshBag", refreshBag)
                .withBoolean("refreshBagSilent", refreshBagSilent)
            // A gift is preselected only when an id is given. The tab index is passed as text.
            if (selectGiftId != null) {
                postcard.withLong("selectGiftId", selectGiftId)
            }
            val dialogFragment = postcard.withString("index", index.toString())
                .navigation() as BottomSheetDialogFragment
            return dialogFragment
        }

        /**
         * 麦位数重置
         */
        @JvmStatic
        fun resetRoomSeats(activity: LantaRenActivity) {
            // Lets code outside this class reach the private seat reset.
            activity.resetRoomSeats()
        }

        /**
         * 是否显示幸运转盘
         */
        @JvmStatic
        fun updateValriLorVisibility(activity: LantaRenActivity, visible: Boolean) {
            // Lets code outside this class reach the private turntable visibility update.
            activity.updateValriLorVisibility(visible)
        }

        @JvmStatic
        @JvmOverloads
        fun showInputTextDialog(activity: LantaRenActivity, msg: String = "", isAtAll: Boolean = false) {
            val roomInfo = activity.lantaRenViewModel.roomInfoLiveData.value
            val roomScreenConfigVO = roomInfo?.roomScreenConfigVO
            val publicScreenMsgConfig = roomScreenConfigVO?.screenSpeech
            // The input dialog opens only when public screen speech is exactly 1; a missing room
            // info or config counts as off.
            if (publicScreenMsgConfig != 1) return
            activity.pendingResult = null
            val inputTextMsgDialog = InputTextMsgDialog.newInstance(
                activity.roomId.toString(),
                activity.lantaRenViewModel.refer,
                null,
                msg,
            )
            // The activity receives the dialog's callbacks through InputTextMsgDialog.OnTextSendListener.
            inputTextMsgDialog.listener = activity
            inputTextMsgDialog.showDialog(activity.supportFragmentManager, "")
        }

        /**
         * The uptime of the last accepted start. Starts within one second of it are dropped; for
         * example, starts at 5000 and 5600 ms keep only the first.
         */
        var lastEnterTime = 0L

        /** The intent that opens the room of [roomInfo]; [isMc] tells whether the user hosts it. */
        @JvmStatic
        fun createIntent(context: Context?, roomInfo: RoomInfo, isMc: Boolean): Intent =
            Intent(context, LantaRenActivity::class.java).apply {
                putExtra("room_id", roomInfo.roomSystemId.toString())
                putExtra("room_info", roomInfo)
                putExtra("audio_quality", 2)
                putExtra("is_mc", isMc)
            }

        fun joinRoom(context: Context?, roomInfo: RoomInfo?) {
            if (context == null || roomInfo?.roomSystemId == null) {
                return
            }
            // Always quits the current room, so the room is opened without the passed info.
            enterRoom(context, roomInfo.roomSystemId!!, roomInfo, null, true)
        }

        fun enterRoom(
            context: Context,
            roomId: Long?,
            info: RoomInfo?,
            from: String?,
            quitCurRoom: Boolean,
            inviteUserId: String? = null,
            inviteType: String? = null,
            trtcLantaRenRedPkgId: String? = null,
            shareUserId: String? = null,
            inviteInfo: String? = null
        ) {
            // Entry is refused while a call is in progress; the same check is repeated in
            // startLantaRenActivity for direct callers.
            val callService = Router.getService(CallService::class.java)
            if (callService != null && callService.isInChatting()) {
                val toast = context.getString(R.string.toast_enter_room_in_call)
                ToastHelper.show(toast)
                return
            }
            // The room id comes from the argument or else from the info; with neither, nothing
            // opens.
            val enterRoomId = roomId ?: (info?.roomSystemId ?: return)
            val currentRoomId =
                TRTCVoiceRoom.sharedInstance(context).currentRoomId

            // The same room already shown in the stack is just brought back, with its extras.
            if (enterRoomId == currentRoomId && ActivityLifecycleManager.findActivityInStack("LantaRenActivity")) {
                startLantaRenActivity(
                    context,
                    enterRoomId,
                    info,
                    inviteUserId,
                    from,
                    trtcLantaRenRedPkgId,
                    shareUserId,
                    inviteInfo
                )
                return
            }

            if (!quitCurRoom) {
                startLantaRenActivity(
                    context,
                    enterRoomId,
                    info,
                    inviteUserId,
                    from,
                    trtcLantaRenRedPkgId,
                    shareUserId,
                    inviteInfo
                )
                return
            }

            // The new room starts from the main scope without the passed info, so the screen loads
            // it fresh.
            MainScope().launch {
                startLantaRenActivity(
                    context,
                    enterRoomId,
                    null,
                    inviteUserId,
                    from,
                    trtcLantaRenRedPkgId,
                    shareUserId,
                    inviteInfo
                )
            }
        }

        fun startLantaRenActivity(
            context: Context,
            roomId: Long,
            info: RoomInfo?,
            inviteUserId: String?,
            from: String?,
            trtcLantaRenRedPkgId: String?,
            shareUserId: String?,
            inviteInfo: String?
        ) {
            val callService = Router.getService(CallService::class.java)
            // The call check is repeated here for callers that skip enterRoom.
            if (callService != null && callService.isInChatting()) {
                val toast = context.getString(R.string.toast_enter_room_in_call)
                ToastHelper.show(toast)
                return
            }
            val now = SystemClock.uptimeMillis()
            if (abs(now - lastEnterTime) < 1000) {
                return
            }
            lastEnterTime = now
            MemoryTask().onEnterRoom()
            // Finish any open voice room that shows a different room
            for (reference in ActivityLifecycleManager.getActivityStack()) {
                val activity = reference.get()
                if (activity is LantaRenActivity && activity.roomId != roomId) {
                    ThreadExecutor.Holder.instance.execute(CleanupTask())
                    activity.finish()
                }
            }
            val intent = Intent(context, LantaRenActivity::class.java)
            // Starting from a non-activity context needs a new task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            if (roomId == TRTCVoiceRoom.sharedInstance(context).currentRoomId
                && ActivityLifecycleManager.findActivityInStack("LantaRenActivity")
            ) {
                // The same room already in the stack is reordered to the front instead of being
                // created again.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            }
            intent.putExtra("room_id", roomId.toString())
            intent.putExtra("room_info", info)
            intent.putExtra("audio_quality", 2)
            intent.putExtra("from", from)
            intent.putExtra("invite_user_id", inviteUserId)
            intent.putExtra("LANTAREN_RED_PKG_ID", trtcLantaRenRedPkgId)
            intent.putExtra("share_user_id", shareUserId)
            intent.putExtra("invite_info", inviteInfo)
            context.startActivity(intent)
        }
    }
}

/**
 * The room's side of a mic invitation ([RoomInviteV3Dialog]): the room it was shown in, whether
 * the invite was automatic ([isAuto]) or an owner's, and what accepting does.
 */
class InviteCallback(
    @JvmField val activity: LantaRenActivity,
    @JvmField val isAuto: Boolean,
    private val onAccept: () -> Unit
) {
    /** The user took the invitation. */
    fun accept() = onAccept()
}

/**
 * Carries out the entry picked in the mic menu of seat [position] (or the entry the room screen
 * picks itself when only one applies); the keys are the menu entries' tags.
 */
class SeatMenuHandler(
    private val activity: LantaRenActivity,
    private val position: Int,
    private val seat: com.talbetix.soulu.common.viewmodel.lantaren.LantaRenSeatEntity
) : MicMenuListener {

    override fun onMenuClick(key: String) {
        val manager = activity.supportFragmentManager
        // Unknown keys do nothing. "take" goes through takeSeat with the server check, and lock or
        // unlock closes or opens the seat on TRTC.
        when (key) {
            "take" -> activity.takeSeat(position)
            "stand" -> activity.leaveSeat(true, false)
            "profile" -> showMiniUserCard(seat.userId ?: "", seat.userAvatar, seat.userName, manager)
            // The move is asked of the server's mic policy first (switchSeatCoroutine).
            "switch" -> activity.lifecycleScope.launch { activity.switchSeatCoroutine(position) }
            "invite" -> com.talbetix.func.lantaren.ui.invite.InviteOnMicDialogFragment().apply {
                val roomId = this@SeatMenuHandler.activity.roomId
                arguments = Bundle().apply {
                    putString("room_id", roomId.toString())
                    putInt("mic_position", position)
                }
            }.show(manager, "inviteUser")
            "lock_mic_seat" -> activity.trtcRoom.closeSeat(position, true, null)
            "unlock_mic_seat" -> activity.trtcRoom.closeSeat(position, false, null)
            "edit_mic_seat" -> com.talbetix.func.lantaren.ui.room.fragment.EditSeatTagDialogFragment().apply {
                val roomId = this@SeatMenuHandler.activity.roomId
                arguments = Bundle().apply {
                    putString("roomSystemId", roomId.toString())
                    putString("index", position.toString())
                }
            }.show(manager, "editSeatTag")
            "delete_mic_seat" -> com.talbetix.func.lantaren.ui.room.fragment.DeleteSeatTagDialogFragment().apply {
                val roomId = this@SeatMenuHandler.activity.roomId
                arguments = Bundle().apply {
                    putString("roomSystemId", roomId.toString())
                    putString("index", position.toString())
                }
            }.show(manager, "deleteSeatTag")
        }
    }
}
