/*
 * Opens a voice room from an intent carrying a room id, optional room info, audio quality and a
 * Base64 JSON invite. onCreate first checks whether RoomCacheManager already holds this room; on
 * re-entry it keeps the TRTC data and cached messages, and on a new room it resets them. It then
 * reuses or replaces the process-wide RoomInfoManager.current, wires view-model observers,
 * event-bus subscriptions, fragments and click handlers, and joins the TRTC room. Several
 * follow-up steps are posted to the handler with fixed or remote-config delays, and
 * RoomEnteredEvent is posted only after all of this setup.
 */
package com.talbetix.func.lantaren.ui.room

import account.AccountManager
import android.graphics.Color
import android.net.NetworkRequest
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import appconfig.AppConfigStore
import chat.ChatMsgEvent
import clearscreen.SlideDirection
import util.ClickUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.gms.internal.play_billing.u621_2
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.service.LantaRenService
import com.talbetix.func.lantaren.ui.popwidget.valrilor.view.ValriLorEnterFragment
import com.talbetix.func.lantaren.ui.popwidget.valrilor.view.ValriLorFragment
import com.talbetix.func.lantaren.ui.room.adapter.LantaRenSeatAdapter
import com.talbetix.func.lantaren.ui.room.fragment.AudienceListFragment
import com.talbetix.func.lantaren.ui.widget.InputTextMsgDialog
import com.talbetix.soulu.R
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.data.custommsg.LuckyStarInviteInfo
import com.talbetix.soulu.common.data.custommsg.MsgEntity
import com.talbetix.soulu.common.emoji.EmojiFragment
import app.util.LanguageHelper
import com.talbetix.soulu.common.manager.SelectPhotoManager
import com.talbetix.soulu.common.service.MatchPoolService
import com.talbetix.soulu.common.service.PreloadService
import com.talbetix.soulu.common.service.CalvoFenDialogService
import com.talbetix.soulu.common.widget.active.ActiveFragment
import com.tencent.mars.xlog.Log
import com.tencent.trtc.TRTCCloud
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomDelegate
import config.Config
import dialog.RoomRecV2Dialog
import events.AccountChangeEvent
import events.RoomActivityCreateEvent
import events.RoomBusEvent
import events.RoomEnteredEvent
import events.UserInfoUpdateEvent
import flowext.FlowExt
import kotlinx.coroutines.launch
import app.config.RemoteConfig
import roomcache.RoomInfoManager
import roomglobal.AccountChangeHandler
import roomglobal.RoomGlobalDelayTask
import roomglobal.RoomGlobalManager
import roomglobal.UserInfoUpdateHandler
import roomhelper.GameRoomGiftObserver
import roomstore.RoomCacheManager
import roomui.LuckyPacketShowCallback
import roomui.RecordEndClickHandler
import app.lantaren.callbacks.RoomNetworkCallback
import roomui.RoomSlideListener
import roomui.SoftInputChangedListener
import serviceloader.ServiceProvider
import app.image.JsonUtils
import bus.RxBus
import app.image.StatusBarUtils
import utils.DelayUtils
import app.util.LuckyStarManager
import app.freegift.FreeGiftManager
import app.freegift.TaskGiftManager

/**
 * ARouter registers this activity under this path, so callers can open it by path instead of by
 * class.
 */
@Route(path = "/LantaRen/LantaRenActivity")
open class LantaRenActivity : BaseActivity(), LantaRenSeatAdapter.OnSeatListener,
    TRTCVoiceRoomDelegate, InputTextMsgDialog.OnTextSendListener {

    /**
     * Held as a field so the instance registered with the connectivity manager in onCreate stays
     * reachable.
     */
    var networkCallback: RoomNetworkCallback? = null
    /**
     * Taken from AccountManager.getUserInfo(); onCreate calls finish when it is null.
     */
    var currentUserId: String? = null
    /**
     * Parsed from the "room_id" extra, and 0 when the extra is missing.
     */
    var roomId = 0L
    /**
     * Read from the "audio_quality" extra, defaulting to 2.
     */
    var audioQuality = 0
    /**
     * Set to 21 in onCreate just before joinTrtcRoom.
     */
    var micState = 0
    var isInitialized = false
    var isExiting = false
    /**
     * Starts false, matching the activated and selected mic button set up in onCreate.
     */
    var isMuted = false
    var photoManager: SelectPhotoManager? = null
    var isEnteringSeat = false
    /**
     * Despite the name, onCreate sets this to true when the cached room info already belongs to
     * this roomId. True keeps the TRTC data, restores cached messages and skips the welcome
     * message and the join-family prompt.
     */
    var isBottomBarVisible = false
    /**
     * Points at RoomInfoManager.current after onCreate has reused or replaced it for this room.
     */
    var roomInfoManager: RoomInfoManager? = null
    /**
     * Holds roomInfo.getRoomEffect() from the intent's or the placeholder RoomInfo.
     */
    var roomId3: String? = null
    /**
     * Decoded from the "invite_info" extra and handed to LuckyStarManager.onEnterRoom; it stays
     * null when the extra is absent, parsing fails or parsing yields null.
     */
    var luckyStarInviteInfo: LuckyStarInviteInfo? = null
    var isGiftClearMode = false
    var currentFragment: Fragment? = null
    var seatIndex = 0
    /**
     * Wall-clock milliseconds taken at the start of onCreate.
     */
    var createTime = 0L

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createTime = System.currentTimeMillis()
        Log.i("LantaRenActivity", "onCreate $this")
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        supportActionBar?.hide()
        // The content view must be set before the window and status-bar changes below and before
        // any viewBinding child is touched.
        setContentView(viewBinding.root)
        window.run {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // Layout-fullscreen with a transparent status bar lets content draw under the bar;
            // viewStatusBar and the clearEndLayout top margin later make up for its height.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
        }
        StatusBarUtils.setStatusBarView(this, viewBinding.viewStatusBar)

        val roomIdStr = intent.getStringExtra("room_id")
        val inviteInfoB64 = intent.getStringExtra("invite_info")
        // A bad invite payload is only logged, and the room still opens without invite info.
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

        try {
            // A missing extra gives 0; a non-numeric value throws, and finish is requested.
            roomId = roomIdStr?.toLong() ?: 0L
        } catch (e: Exception) {
            super.finish()
        }
        // The same value is passed as from to several view models; only the value "task" closes
        // the task web view.
        if (roomIdString == "task") {
            ActivityLifecycleManager.finishTaskWebView()
        }
        roomMusicViewModel.roomId = roomId
        roomMusicViewModel.from = roomIdString
        lordeNiaViewModel.setRoomId(roomId.toString())
        LantaRenService.start(this, roomId)
        // Carries this activity's hashCode with the room id, so subscribers can tell room activity
        // instances apart.
        RxBus.Holder.instance.post(RoomActivityCreateEvent(hashCode(), roomId))

        // re-entering the room that is already running keeps the TRTC state and cached messages
        val cachedRoomInfo = RoomCacheManager.getInstance().roomInfo
        // Example: the cache holds roomSystemId 123 and the intent says 123, so this is true and
        // resetData is skipped; an intent for 456 gives false and a reset.
        isBottomBarVisible = cachedRoomInfo != null && roomId == cachedRoomInfo.roomSystemId
        if (!isBottomBarVisible) {
            trtcRoom?.resetData()
        }
        // Cached messages are restored only when the message cache also belongs to this room, not
        // just the room info.
        if (isBottomBarVisible && roomId == RoomCacheManager.getInstance().msgRoomId) {
            lantaRenViewModel.addMsgToList(RoomCacheManager.getInstance().msgEntityList)
        }
        // Runs after both comparisons above, so they see the cache's previous room.
        RoomCacheManager.getInstance().updateRoomId(roomId)

        val currentUser = AccountManager.getUserInfo()
        currentUserId = currentUser?.userId
        if (currentUserId == null) {
            super.finish()
        }
        audioQuality = intent.getIntExtra("audio_quality", 2)
        var roomInfo: RoomInfo? = intent.getParcelableExtra("room_info")
        // Without a parcelled RoomInfo, a placeholder carrying only the room id is used until
        // getRoomInfo returns.
        if (roomInfo == null) {
            roomInfo = RoomInfo()
            roomInfo.roomSystemId = roomId
        }
        roomId3 = roomInfo.getRoomEffect()

        val current = RoomInfoManager.current
        // A new manager is made only when none exists or it belongs to another room. The old one
        // has its message list cleared, and its disposable, if still live, is handed to
        // eb.u5d1_2.ה. For the same room the existing manager and its state are kept.
        if (current == null || current.roomInfo?.roomSystemId != roomInfo.roomSystemId) {
            RoomInfoManager.current?.msgList?.clear()
            val disposable = RoomInfoManager.current?.disposable
            if (disposable != null && !disposable.isDisposed) {
                eb.u5d1_2.ה(disposable)
            }
            RoomInfoManager.current = RoomInfoManager(roomInfo)
        }
        // Non-null here because either the existing manager matched or one was just assigned.
        roomInfoManager = RoomInfoManager.current!!

        lantaRenViewModel.pkLoveLiveData.observe(this) { onPkLoveChanged(it) }
        lantaRenViewModel.roomInfoLiveData.observe(this) { onRoomInfoChanged(it) }
        lantaRenViewModel.msgLiveData.observe(this) { onNewMsg(it) }
        lantaRenViewModel.from = roomIdString
        commonViewModelLazy.setFrom(roomIdString)

        // roomInfoLiveData and msgLiveData each get a second observer here; LiveData calls every
        // registered observer, so both handlers run on each change.
        lantaRenViewModel.roomInfoLiveData.observe(this) { refreshRoomInfoViews(it) }
        lantaRenViewModel.roomStatusLiveData.observe(this) { onRoomStatusChanged(it) }
        lantaRenViewModel.roomRoleLiveData.observe(this) { onRoomRoleChanged(it) }
        lantaRenViewModel.msgLiveData.observe(this) { onMsgReceived(it) }

        lantaRenViewModel.userId = currentUserId
        // The intent's or placeholder info is posted so observers can render before
        // getRoomInfo(roomId) loads the full data.
        lantaRenViewModel.roomInfoLiveData.postValue(roomInfo)
        lantaRenViewModel.getRoomInfo(roomId)
        lantaRenViewModel.loadCydeLia(roomId.toString())
        lantaRenViewModel.loadRoomNotice(roomId.toString())
        lantaRenViewModel.pkRoomIdLiveData.observe(this) { onPkRoomIdChanged(it) }
        pkSeatListViewModel.roomId = roomId
        lantaRenViewModel.pkLoveLiveData?.observe(this) { onPkLoveUpdate(it) }
        lantaRenViewModel.pkUserBean.observe(this) { onPkUserBeanChanged(it) }
        trtcRoom?.setDelegate(this)
        roomMusicViewModel.playMusicEvent.observe(this) { onPlayMusicEvent(it) }
        commonViewModelLazy.showMiniCard.observe(this) { showMiniCard(it) }
        TaskGiftManager.openGiftDialog.observe(this) { onOpenGiftDialog(it) }
        lantaRenViewModel.lordeNiaWaitIndex.observe(this) { onLordeNiaWaitIndex(it) }

        // giftTaskHelper is bound before active3Helper receives it and builds its view pager, so
        // the pager sees bound helpers.
        giftTaskHelper.bind(this, roomId, active3Helper)
        active3Helper.lordeNiaHelper = lordeNiaViewModel.lordeNiaHelper
        active3Helper.giftTaskHelper = giftTaskHelper
        active3Helper.initViewPager(lifecycle)
        lantaRenViewModel.receiveMedalLiveData.observe(this) { onReceiveMedal(it) }

        valriLorCtlViewModel.roomId = roomId
        // While onCreate runs on the main thread, the postValue above has not been applied yet, so
        // this reads any earlier value and falls back to false.
        valriLorCtlViewModel.isGameRoomLiveData.value =
            lantaRenViewModel.roomInfoLiveData.value?.isGameRoom ?: false

        // addDisposable is passed in so the helper's subscriptions are collected with the
        // activity's own; the room id is set before auto-popping the pushed package.
        lordeNiaViewModel.lordeNiaHelper.initLordeNia(
            lordeNiaViewModel, { addDisposable(it) }, roomId.toString(), LuckyPacketShowCallback(this), this
        )
        lordeNiaViewModel.lordeNiaHelper.setRoomId(roomId.toString())
        lordeNiaViewModel.lordeNiaHelper.autoPopPkgPush(pushPackageName, supportFragmentManager)

        lantaRenViewModel.sendLuckyStarSuccess.observe(this) { onSendLuckyStarSuccess(it) }

        val rxBus = RxBus.Holder.instance
        // Chat events are wrapped through this call before subscribing, while room bus events
        // below are subscribed to directly; both disposables go to addDisposable.
        val chatObservable = androidx.browser.browseractions.u5d0_2.ד(
            na.u5d5_2.פ, "bufferSize", rxBus.toObservable(ChatMsgEvent::class.java), oa.u5d0_2.א(), na.u5d5_2.פ
        )
        val chatDisposable = db.u5d2<ChatMsgEvent>({ onChatMsgEvent(it) }, ta.u5d0_2.ה)
        chatObservable.א(chatDisposable)
        addDisposable(chatDisposable)
        val busObservable = rxBus.toObservable(RoomBusEvent::class.java)
        val busDisposable = db.u5d2<RoomBusEvent>({ onRoomBusEvent(it) }, ta.u5d0_2.ה)
        busObservable.א(busDisposable)
        addDisposable(busDisposable)

        barrageHelper.viewStub = viewBinding.flBarrage
        GameRoomGiftObserver.observe(
            this, lantaRenViewModel.roomInfoLiveData, valriLorCtlViewModel.gameIsHideLiveData, giftService
        )
        AppConfigStore.configLiveData.observe(this) { onAppConfigChanged(it) }

        ClickUtils.setOnSingleClick(viewBinding.llRecordEnd, RecordEndClickHandler)
        // The bottom bar starts on container 0.
        switchBottomBarContainer(0, false)

        // commitAllowingStateLoss lets these transactions commit even if state has already been
        // saved, at the cost of possibly losing them on restore.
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

        viewBinding.ivInviteSit.setOnClickListener { onInviteSitClick() }
        viewBinding.ivGift.setOnClickListener { onGiftClick() }
        viewBinding.tvInput.setOnClickListener { onInputClick() }
        viewBinding.llRecordEnd.setOnClickListener { onRecordEndClick() }
        viewBinding.ivShare.setOnClickListener { onShareClick() }
        viewBinding.ivMore.setOnClickListener { onMoreClick() }
        viewBinding.ivSetting.setOnClickListener { onSettingClick() }
        viewBinding.ivPkTeam.setOnClickListener { onPkTeamClick() }
        viewBinding.ivRoomManage.setOnClickListener { onRoomManageClick() }
        viewBinding.ivGiftRank.setOnClickListener { onGiftRankClick() }
        viewBinding.ivGames.setOnClickListener { onGamesClick() }
        viewBinding.ivMic.setOnClickListener { onMicClick() }
        viewBinding.ivMicMini.setOnClickListener { onMicMiniClick() }
        viewBinding.ivApply.setOnClickListener { onApplyClick() }
        viewBinding.ivApplyPk.setOnClickListener { onApplyPkClick() }
        initEventSubscriptions()
        EmojiFragment.lastIndex = 1
        // RoomGlobalDelayTask runs 5000 ms after entry.
        DelayUtils.runDelayed(RoomGlobalManager, 5000L, RoomGlobalDelayTask)

        // these subscriptions are registered only once per process
        if (!u621_2.ד) {
            u621_2.ד = true
            val userUpdateObservable = androidx.browser.browseractions.u5d0_2.ד(
                na.u5d5_2.פ, "bufferSize", rxBus.toObservable(UserInfoUpdateEvent::class.java), oa.u5d0_2.א(),
                na.u5d5_2.פ
            )
            val userUpdateDisposable =
                db.u5d2<UserInfoUpdateEvent>({ UserInfoUpdateHandler.invoke(it) }, ta.u5d0_2.ה)
            userUpdateObservable.א(userUpdateDisposable)
            // The container is created lazily and shared by both process-wide subscriptions.
            if (u621_2.ה == null) {
                u621_2.ה = pa.u5d0_2()
            }
            u621_2.ה!!.ב(userUpdateDisposable)

            val accountObservable = androidx.browser.browseractions.u5d0_2.ד(
                na.u5d5_2.פ, "bufferSize", rxBus.toObservable(AccountChangeEvent::class.java), oa.u5d0_2.א(),
                na.u5d5_2.פ
            )
            val accountDisposable =
                db.u5d2<AccountChangeEvent>({ AccountChangeHandler.invoke(it) }, ta.u5d0_2.ה)
            accountObservable.א(accountDisposable)
            if (u621_2.ה == null) {
                u621_2.ה = pa.u5d0_2()
            }
            u621_2.ה!!.ב(accountDisposable)
        }

        val layoutParams = viewBinding.clearEndLayout.layoutParams as FrameLayout.LayoutParams
        // Because the window draws under the status bar, this pushes the clear-screen end layout
        // below it.
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(this)
        viewBinding.clearEndLayout.layoutParams = layoutParams

        viewBinding.ivSelectGroup.setOnClickListener { onSelectGroupClick() }
        viewBinding.ivClearScreen.setOnClickListener { onClearScreenClick() }
        viewBinding.ivBarrage.setOnClickListener { onBarrageClick() }

        barrageHelper.isHidden = false
        barrageHelper.barrageView?.visibility = View.VISIBLE

        viewBinding.layoutClearScreen.setOnSlideListener(RoomSlideListener(this))
        // Sliding is disabled unless the current room info says isRoomGameType is true; a null
        // value also disables it.
        viewBinding.layoutClearScreen.setDisableSlide(
            lantaRenViewModel.roomInfoLiveData.value?.isRoomGameType != true
        )
        // The room opens with clear-screen off and its end layout hidden.
        switchClearScreen(false)
        viewBinding.clearEndLayout.visibility = View.GONE
        // right-to-left layout slides the other way
        viewBinding.layoutClearScreen.setSlideDirection(
            if (TextUtils.equals("ar", LanguageHelper.getAppLanguage()))
                SlideDirection.LEFT else SlideDirection.RIGHT
        )
        viewBinding.layoutClearScreen.setOpenViews(viewBinding.rootView)

        // First entry only: a local system welcome message of type 1001 is shown, and the
        // join-family prompt is scheduled Config.room_invite_join_family_delay seconds later (10
        // gives 10000 ms).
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
        // The mic button and isMuted start in the unmuted state before the TRTC room is joined.
        viewBinding.ivMic.isActivated = true
        viewBinding.ivMic.isSelected = true
        isMuted = false
        micState = 21
        joinTrtcRoom()
        // The seat list is requested 2000 ms after the join call.
        getHandler().postDelayed({ sendGetSeatListMsg() }, 2000L)
        refreshMicButton()
        TRTCCloud.sharedInstance(applicationContext).setSystemVolumeType(1)

        supportFragmentManager.beginTransaction()
            .replace(R.id.gift_player, giftPlayerFragment).commitAllowingStateLoss()
        photoManager = SelectPhotoManager(this, null)
        networkCallback = RoomNetworkCallback(this)
        try {
            val manager = connectivityManager
            val request = NetworkRequest.Builder().build()
            manager.registerNetworkCallback(request, networkCallback!!)
        } catch (e: Exception) {
            // network change callbacks are optional
        }
        // periodicTask first runs 60000 ms after entry.
        getHandler().postDelayed(periodicTask, 60000L)

        u5df.u5d0_2.ב()
        // The service is looked up by route path and cast; a different registered type would throw
        // ClassCastException here.
        val giftDialogService =
            u5df.u5d0_2.א("/tt_gift_func/GiftDialogServiceImpl").navigation() as CalvoFenDialogService
        giftDialogService.preload(this, roomId.toString(), 2, commonViewModelLazy)
        // The newbie auto-pop is skipped only in the room whose id matches the remote config
        // value.
        if (roomId != RemoteConfig.getInstance().getLong("auto_pop_newbie_room_id")) {
            newbieRoomPopHelper.tryAutoPop()
        }

        u5df.u5d0_2.ב()
        val preloadService = u5df.u5d0_2.א("/game_func/PreloadServiceImpl").navigation() as PreloadService
        preloadService.preload(this, object : PreloadService.Callback {
            override fun onResult(success: Boolean) {
                val activity = this@LantaRenActivity
                // runOnUiThread runs the handler at once on the UI thread, or posts it there from
                // any other thread.
                activity.runOnUiThread { activity.onGamePreloaded(success) }
            }
        })
        // The delay comes from remote config in milliseconds.
        getHandler().postDelayed(
            { checkAutoInviteOnMic() },
            RemoteConfig.getInstance().getLong("auto_invite_mic_delay")
        )
        FreeGiftManager.enterRoom(roomId)
        TaskGiftManager.enterRoom(roomId)
        LuckyStarManager.onEnterRoom(luckyStarInviteInfo)

        // Converting the flow to LiveData ties its collection to this activity's lifecycle.
        FlowExt.toFlow(roomEventFlow).asLiveData().observe(this) { onRoomFlowEvent(it) }
        com.blankj.utilcode.util.u5d1_2.ב(this, SoftInputChangedListener(this))

        val welcomeText = welcomeTips
        if (welcomeText != null && welcomeText.length > 0) {
            if (RoomRecV2Dialog.sendWelTips) {
                // Runs only with non-empty welcomeTips and RoomRecV2Dialog.sendWelTips set;
                // lifecycleScope cancels it when the activity is destroyed.
                lifecycleScope.launch {
                    sendWelcomeTips()
                }
            }
        }

        RoomGlobalManager.refresh()

        // stop any running match before staying in the room
        ServiceProvider.get(MatchPoolService::class.java)?.interruptMatch()

        lantaRenViewModel.refreshGiftPackageNum(roomId)

        // Posted last, so subscribers see a fully set-up room.
        RxBus.Holder.instance.post(RoomEnteredEvent())
    }
}
