/*
 * Holds the state of one voice room screen as LiveData the screen observes: room info, PK,
 * scoreboard, seats and chat messages. Server requests run in viewModelScope or the caller's
 * lifecycleScope and post their answers, while custom room messages enter through
 * handleCustomRoomMessage, which patches state in place or fetches it again and appends chat
 * entries through addImMessage. The 30 seat entities built in init are mutated in place by every
 * seat method and republished as the same list. Stored timestamps make older scoreboard, PK score
 * and top-N pushes drop out, and MainHandler clears seat emoji after a delay until onCleared drops
 * its pending messages.
 */
package com.talbetix.func.lantaren.ui.room.viewmodel

import com.talbetix.soulu.user.ui.setting.RoomUserTypeHelper
import app.redpacket.api.RedPacketApi
import app.lantaren.delegate.RoomNoticeDelegate
import com.talbetix.func.lantaren.data.CydeLia
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.talbetix.func.lantaren.ui.room.follow.JoinRoomState
import com.talbetix.func.lantaren.ui.room.follow.LocalRoomInfo
import app.BaseApplication
import com.talbetix.framework.livedata.BusMutableLiveData
import com.talbetix.func.lantaren.data.GameTypeInfo
import com.talbetix.func.lantaren.data.ProgramState
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.ui.setting.viewmoel.EditRoomViewModel
import com.talbetix.func.lantaren.viewmodel.MsgRVHelperViewModel
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.data.PkInfo
import com.talbetix.soulu.common.data.ScoreBoardInfo
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.data.custommsg.MsgEntity
import com.talbetix.soulu.common.data.custommsg.TTCustomRoomMessage
import com.talbetix.soulu.common.service.ZipEmojiPreLoadService
import com.talbetix.soulu.common.viewmodel.lantaren.LantaRenSeatEntity
import com.tencent.mars.xlog.Log
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoom
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomCallback
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomDef
import app.config.DeviceInfoHolder
import app.manager.CommonFaceManager
import app.event4.EmptyEventNine
import app.event4.LongIdEvent
import app.room.util.MessageFilterManager
import app.room.util.MessageFilterReportCoroutine
import kotlinx.coroutines.launch
import view.MiniCardReporter
import model.StringTriple
import app.network2.ApiProvider
import app.network2.TtRetrofitUtils
import app.network2.UserApi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import app.config.RemoteConfig
import router.Router
import rxutil.RoomUserInfo
import app.session.PrivilegeType
import app.session.UserInfoService
import app.lantaren.coroutine.followRoom
import app.lantaren.coroutine.refreshAdminPermission
import app.lantaren.coroutine.refreshPkInfo
import app.lantaren.coroutine.SeatUserListCallback
import app.util.StringCryptoUtil
import util.TaskScheduler
import app.util.ToastHelper
import app.image.EventBus2
import app.image.JsonUtils
import app.lantaren.RoomApi
import java.io.File
import java.net.URLEncoder
import java.util.Timer
import java.util.TimerTask
import com.tencent.trtc.TRTCCloudDef
import com.talbetix.func.lantaren.data.MicPermissionCheck

class LantaRenViewModel : EditRoomViewModel() {
    /**
     * Cap for messageList: addImMessage and addMsgToList cut the oldest entries once the list
     * grows past this size.
     */
    private val maxMessageCount = 500

    /** Where the user came into the room from ("from" of the room screen), sent with its reports. */
    var refer: String? = null

    /** Where the user came into the room from (the room screen sets it to [refer]). */
    var from: String? = null

    /** The room's state: 0 open, 1 closed (the room screen then leaves it). */
    val roomStatusLiveData = MutableLiveData<Int?>(0)

    /** The other room of a running PK (its system id); null without a PK between rooms. */
    val pkRoomIdLiveData = MutableLiveData<Long?>(null)

    /** The MVP user of the running PK, null without a PK. */
    val pkUserBean: LiveData<UserInfo?> by lazy { pkInfoLiveData.map { it?.roomUserPkMvpVO } }

    /** The page of the activity strip where a lucky packet waits to be opened; -1 when none waits. */
    val lordeNiaWaitIndex = MutableLiveData<Int>(-1)

    /** The image of a medal the user just received, shown once; null when none. */
    val receiveMedalLiveData = MutableLiveData<String?>(null)

    /** The gift id of a lucky star the user just sent in this room; null when none. */
    val sendLuckyStarSuccess = MutableLiveData<String?>(null)

    /** The room's theme (its CydeLia), once loaded. */
    val cydeLiaLiveData = MutableLiveData<CydeLia?>(null)

    /** How many lucky packets of the room the user has not opened yet. */
    val giftPackageNumLiveData = MutableLiveData<Int>(0)

    /** The room may let talking users follow onto its flow seats (remote config "seat_flow_enable"). */
    val seatFlowEnabled = RemoteConfig.getInstance().getBoolean("seat_flow_enable")

    /** The room shows its flow seats now. */
    var seatFlowActive = false

    /** How long a user has to talk before being bound to a flow seat (remote config "seat_flow_delay", ms). */
    val seatFlowDelay = RemoteConfig.getInstance().getLong("seat_flow_delay")

    /** The user bound to the flow seat, the last one who talked off the main seats. */
    val followSeatUserLiveData = MutableLiveData<String?>(null)

    /** Binds the user of [info], still talking, to the flow seat. */
    fun bindFollowSeat(info: TRTCCloudDef.TRTCVolumeInfo) {
        // Only volumes above 20 rebind the seat; quieter reports leave the previously bound user
        // in place, so the value is the last user heard above that level.
        if (info.volume > 20) followSeatUserLiveData.value = info.userId
    }

    /** Makes [userId] a guest of the room ([set]), or takes the guest role away. */
    fun userGuest(set: Boolean, userId: String) {
        // Null when no room is loaded yet; the id is still passed on as null rather than stopping
        // here.
        val roomId = roomInfoLiveData.value?.roomSystemId?.toString()
        // Both branches pass an empty callback, so the outcome of the request is not reflected in
        // any LiveData here.
        if (set) RoomUserTypeHelper.setGuest(roomId, userId) { } else RoomUserTypeHelper.unsetGuest(roomId, userId) { }
    }

    /** Makes [userId] an admin of the room ([set]), or takes the admin role away. */
    fun userAdmin(set: Boolean, userId: String) {
        val roomId = roomInfoLiveData.value?.roomSystemId?.toString()
        if (set) RoomUserTypeHelper.setAdmin(roomId, userId) { } else RoomUserTypeHelper.unsetAdmin(roomId, userId) { }
    }

    /** The signed-in user takes the owner's seat (seat 0). */
    fun toOwnSeat() {
        // Uses the shared TRTCVoiceRoom instance and a null callback, so nothing here learns
        // whether taking seat 0 succeeded.
        TRTCVoiceRoom.sharedInstance(BaseApplication.context).enterSeat(0, selfUserId, null)
    }

    /** The signed-in user moves to seat [index]: from the seat held, or onto it when holding none. */
    fun switchSeat(index: Int) {
        val room = TRTCVoiceRoom.sharedInstance(BaseApplication.context)
        // This local shadows the from property; it is the index of the seat the user holds now, or
        // null when the user sits nowhere or selfUserId is not set.
        val from = selfUserId?.let { findSeatByUserId(it) }?.index
        // With no current seat the user enters [index] directly; otherwise the voice room moves
        // them, so one user never holds two seats through this call.
        if (from == null) room.enterSeat(index, selfUserId, null) else room.switchSeat(from, index, null)
    }

    /** Loads the theme of room [roomId] into [cydeLiaLiveData]. */
    fun loadCydeLia(roomId: String) {
        viewModelScope.launch {
            val response = try {
                // A room id that is not a number becomes null through toLongOrNull and is still
                // sent to the request.
                TtRetrofitUtils.create(RoomApi::class.java).getRoomInfo(roomId.toLongOrNull())
            } catch (e: Exception) {
                // A failed request is swallowed, leaving cydeLiaLiveData with its previous theme.
                null
            }
            // Only a successful answer writes the value; a successful answer without a body writes
            // null.
            if (response != null && response.isSuccess) cydeLiaLiveData.value = response.body?.theme
        }
    }

    /** Asks, a while after entering room [roomId], that the users on its mics be told of it (a room notice). */
    @Suppress("UNUSED_PARAMETER")
    fun loadRoomNotice(roomId: String) {
        // A new RoomNoticeDelegate is built on each call with this view model; the room id
        // argument is not used.
        RoomNoticeDelegate(this).onEnterLantaRenPage()
    }

    /** Counts the lucky packets of room [roomId] the user has not opened into [giftPackageNumLiveData]. */
    fun refreshGiftPackageNum(roomId: Long) {
        viewModelScope.launch {
            val response = try {
                // The second argument is passed as null; the answer's list size is the count.
                TtRetrofitUtils.create(RedPacketApi::class.java).getUnClickRedPackageList(roomId.toString(), null)
            } catch (e: Exception) {
                null
            }
            // A successful answer with no list counts as 0; a failed one leaves the previous
            // count.
            if (response != null && response.isSuccess) giftPackageNumLiveData.value = response.body?.size ?: 0
        }
    }

    /** The room type the room screen last laid out for; compared with each new room info. */
    var currentRoomType: Int? = null

    /**
     * Starts at -1; every change re-emits roomSystemIdLiveData through the source added in init.
     */
    val selectedSeatLiveData = MutableLiveData<Int?>(-1)

    /**
     * Central room state: many handlers mutate the held RoomInfo in place and post the same object
     * again so observers run.
     */
    @JvmField val roomInfoLiveData = MutableLiveData<RoomInfo?>(null)

    /** Whether the room's game asked to be hidden (the game page's gameHide). */
    @JvmField val gameHideLiveData = MutableLiveData<Boolean>()

    /** The room owner's user id; null until the room is loaded. */
    val anchorUserId: Long? get() = roomInfoLiveData.value?.homeownerId?.toLongOrNull()

    /** Whether a room is shown here (its info is loaded); a game screen may be shown outside one. */
    val inRoom: Boolean get() = roomInfoLiveData.value != null
    /** The current user's role in the room ("host", "admin" or "user"), following the room info. */
    val roomRoleLiveData: LiveData<String> by lazy { roomInfoLiveData.map { it?.getRole() ?: "user" } }
    /**
     * Posted from outside this class; nothing here writes it after its null start.
     */
    val userIndexLiveData = MutableLiveData<HashMap<String, Int>?>(null)

    /**
     * Replaced whole by PK results and created-PK pushes, and patched in place by ROOM_PK_SCORE
     * pushes.
     */
    val pkInfoLiveData = MutableLiveData<PkInfo?>(null)
    /**
     * Written by refreshScoreBoardInfo, switchScoreBoard and ROOM_SCOREBOARD pushes;
     * lastScoreBoardTime guards against older data.
     */
    val scoreBoardLiveData = MutableLiveData<ScoreBoardInfo?>(null)
    /**
     * Updated together with topNLiveData by ROOM_TOPN_CHANGE pushes.
     */
    val onlineNumLiveData = MutableLiveData<Long?>(0L)
    /**
     * Holds triples of user id, avatar and nickname in that order (first, second, third), rebuilt
     * by each newer ROOM_TOPN_CHANGE push.
     */
    val topNLiveData = MutableLiveData<MutableList<StringTriple?>?>(ArrayList())
    val programStateBus = BusMutableLiveData<ProgramState>()
    /** What the room asks its seat lists to do. */
    val uiEvent = BusMutableLiveData<com.talbetix.func.lantaren.ui.room.fragment.RoomAllEvent>()

    /**
     * The one list every seat method edits; its entries keep their identity and index for the
     * whole life of the view model.
     */
    val seatList = mutableListOf<LantaRenSeatEntity>()
    /**
     * Holds the same list object as seatList, so posting seatList republishes the in-place edits
     * rather than a copy.
     */
    @JvmField val seatListLiveData = MutableLiveData<MutableList<LantaRenSeatEntity>?>(seatList)
    val tempSeatList = ArrayList<RoomUserInfo>()

    /**
     * Profiles by user id that updateSeatEntity copies onto a seat when its occupant is known
     * here.
     */
    val userCache: HashMap<String, RoomUserInfo> = HashMap<String, RoomUserInfo>()

    /**
     * Backing list of messageListLiveData; edited in place and posted again after each change.
     */
    val messageList = ArrayList<MsgEntity>()
    val messageListLiveData = MutableLiveData<MutableList<MsgEntity>>(messageList)

    var isAudioEnabled = true
    val isMicOpenLiveData = MutableLiveData(true)
    var isAllowSpeak = true
    val isAllowSpeakLiveData =
        MutableLiveData(true)
    val blockedUserLiveData =
        MutableLiveData<BlockedUserInfo?>(null)

    /**
     * Mirrors the room id of roomInfoLiveData, and emits again on seat selection or signed-in user
     * changes.
     */
    val roomSystemIdLiveData = MediatorLiveData<Long?>()

    init {
        // A null room info maps to a null id.
        roomSystemIdLiveData.addSource(roomInfoLiveData) { roomInfo: RoomInfo? ->
            roomSystemIdLiveData.setValue(
                if (roomInfo == null) null else roomInfo.roomSystemId
            )
        }
        // Sets the held value again unchanged, only so observers of the room id run again when the
        // selected seat changes.
        roomSystemIdLiveData.addSource<Int?>(
            selectedSeatLiveData,
            Observer { seat: Int? ->
                roomSystemIdLiveData.setValue(
                    roomSystemIdLiveData.getValue()
                )
            }
        )
        // Likewise re-emits the current room id whenever the signed-in user info changes.
        roomSystemIdLiveData.addSource<UserInfo?>(
            UserInfoService.userInfoLiveData,
            Observer { user: UserInfo? ->
                roomSystemIdLiveData.setValue(
                    roomSystemIdLiveData.getValue()
                )
            }
        )

        //添加30个空麦位
        for (i in 0..29) {
            // 30 seats (indices 0 to 29) cover the largest count getSeatCountByRoomType returns
            // (30 for room type 12), so seat indices up to that count exist.
            val seat = LantaRenSeatEntity()
            seat.index = i
            seatList.add(seat)
        }
        Log.i("[HttpPerformanceEvent]", "init")
        // postValue rather than setValue, so the first value reaches observers on the main thread
        // later.
        seatListLiveData.postValue(seatList)
        viewModelScope.launch {
            // Only when the face drawable cache holds nothing is the emoji preload service looked
            // up by its router path and started.
            if (CommonFaceManager.getDrawableCache().size() <= 0) {
                (Router.getInstance().build("/app/ZipEmojiPreLoadServiceImpl")
                    .navigation() as ZipEmojiPreLoadService)
                    .preLoadZipEmoji()
            }
        }
    }

    /**
     * Set by the first successful refreshOnlyRoomInfo, so its one-time steps run once per view
     * model.
     */
    var hasRefreshedRoom = false
    /**
     * Time of the last refreshRoomInfo call; checkInterval compares against it.
     */
    private var lastRefreshTime: Long = 0

    @JvmField var eventTag: String? = null
    var isReady: Boolean? = null
    var selfUserId: String? = null
    var lastRoomType: Int? = null

    /**
     * 获取当前房间的座位数量
     */
    fun getSeatCountByRoomType(): Int {

        // Room type maps to a seat count; for example type 8 gives 16 seats and type 12 gives 30,
        // while a missing room or an unknown type gives 10.
        return when (roomInfoLiveData.value?.roomType) {
            1, 4 -> 10
            2, 3 -> 9
            5, 6, 10 -> 8
            7 -> 12
            8, 9 -> 16
            11 -> 20
            13 -> 21
            14 -> 22
            12 -> 30
            else -> 10
        }
    }

    var gameTypeInfo: GameTypeInfo? = null

    var isSwitching = false

    /** Set by the PK area's click before it reloads the seats; later clicks then do nothing. */
    var isDestroyed = false

    var pkStartTime = 0L
    private var scoreBoardStartTime = 0L

    /**
     * Ticked once a second by startTimerTask's timer; starts at the time the view model is built.
     */
    val currentTimeLiveData = MutableLiveData<Long?>(System.currentTimeMillis())
    /**
     * Lazy, so the main-thread handler is only built on the first emoji use or in onCleared.
     */
    private val mainHandler by lazy { MainHandler(this) }

    fun muteAllRemoteAudio(mute: Boolean, forcible: Boolean) {
        // Walks every seat, but only taken seats held by another user are changed.
        for (seat in seatList) {
            if (seat.isUsed && !TextUtils.isEmpty(seat.userId) && !TextUtils.equals(
                    seat.userId,
                    selfUserId
                )
            ) {
                // A forcible call that unmutes leaves such seats as they are, so only forcible
                // mutes, or non-forcible calls either way, change them.
                if (forcible && !mute) {
                    continue
                }
                // The seat flag and the voice room's userMuteMap are set together so both agree
                // for this user.
                seat.isUserMute = mute
                TRTCVoiceRoom.sharedInstance(BaseApplication.context)
                    .userMuteMap
                    .put(seat.userId, mute)
            }
        }
        Log.i("[HttpPerformanceEvent]", "muteAllRemoteAudio")
        // Posted once after the loop so observers see all seats changed in one update.
        seatListLiveData.postValue(seatList)
    }

    /**
     * 根据用户id查找他所在的麦位
     *
     * @param userId 用户id
     */
    fun findSeatByUserId(userId: String): LantaRenSeatEntity? {
        var userationSeat: LantaRenSeatEntity? = null
        // Linear scan in seat order; the first seat holding the user wins, and null means the user
        // sits nowhere.
        for (seat in seatList) {
            if (userId == seat.userId) {
                userationSeat = seat
                break
            }
        }
        return userationSeat
    }

    /**
     * 强制闭麦，闭麦前先查询对方的特权
     */
    fun forceMuteUser(userId: String?, mute: Boolean, callback: TRTCVoiceRoomCallback.ActionCallback?) {
        // A null user id does nothing and the callback is never called.
        if (userId != null) {
            // Muting first asks the server about the target's privilege; unmuting skips this check
            // and goes straight to the voice room.
            if (mute) {
                viewModelScope.launch {
                    try {
                        val response = ApiProvider.createService(UserApi::class.java)
                            .getUserPrivilege(PrivilegeType.PRIVILEGE_51.value, userId)
                        // A successful privilege answer means the user holds the privilege, so the
                        // mute is refused with a toast.
                        if (response.isSuccess) {
                            ToastHelper.showToast(
                                BaseApplication.context.getString(R.string.cannot_close_mic)
                            )
                        } else if (122002 == response.code) {
                            TRTCVoiceRoom.sharedInstance(BaseApplication.context)
                                ?.forceMuteUser(userId, mute, callback)
                        } else {
                            ToastHelper.showError(response.message)
                        }
                    } catch (e: Exception) {
                        // Network or parse failures are only printed; the callback is not called
                        // in that case.
                        e.printStackTrace()
                    }
                }
                // Stops here so the unconditional unmute call below does not run for a mute.
                return
            }
            TRTCVoiceRoom.sharedInstance(BaseApplication.context)
                ?.forceMuteUser(userId, mute, callback)
        }
    }

    @JvmField val pendingCleanList = ArrayList<String?>()

    /**
     * Remote config read once when the view model is built; later config changes do not reach it.
     */
    val isCleanGhostEnabled = RemoteConfig.getInstance().getBoolean("clean_ghost_enable")
    private val cleanGhostDelay = RemoteConfig.getInstance().getLong("clean_ghost_delay")

    fun fetchSeatUserInfo(userId: Long?) {
        // A null user id does nothing; otherwise followRoom runs in viewModelScope with this view
        // model.
        if (userId != null) {
            viewModelScope.launch {
                followRoom(userId, this@LantaRenViewModel)
            }
        }
    }

    /**
     * 刷新房间信息
     *
     * @param roomSystemId 房间id
     */
    fun refreshRoomInfo(
        roomSystemId: Long?,
        checkInterval: Boolean = false,
        doOnSuccess: ((RoomInfo) -> Unit)? = null
    ) {
        // With checkInterval, a call within 3000 ms of the last one is dropped; for example calls
        // at 1000 and 3500 ms differ by 2500, so the second does nothing.
        if (checkInterval && System.currentTimeMillis() - lastRefreshTime <= 3000) {
            return
        }
        // Recorded before any request starts, so a burst of calls is throttled even while the
        // first is still running.
        lastRefreshTime = System.currentTimeMillis()
        // Room info, PK info and scoreboard are requested separately, so their answers can arrive
        // in any order.
        refreshOnlyRoomInfo(roomSystemId, doOnSuccess)
        // PK info is only asked for with a known room id; the scoreboard method checks the id
        // itself.
        if (roomSystemId != null) {
            viewModelScope.launch {
                refreshPkInfo(roomSystemId)
            }
        }
        refreshScoreBoardInfo(roomSystemId)
    }

    /**
     * Prepares to join room [roomSystemId]: its info is taken as [fetchRoomInfoState] says (the
     * held info of the same room, or asked for), and the answer is posted once for [owner].
     */
    fun enterRoom(
        roomSystemId: Long,
        fetchRoomInfoState: LocalRoomInfo.FetchRoomInfoState,
        owner: LifecycleOwner
    ): LiveData<JoinRoomState> {
        // A fresh LiveData per call; the caller observes it for this one answer.
        val result = MutableLiveData<JoinRoomState>()
        // Held info counts only when it is for the same room id.
        val held = roomInfoLiveData.value?.takeIf { it.roomSystemId == roomSystemId }
        // With INCREMENT and held info for this room the result is set at once, before the
        // LiveData is returned, with no request.
        if (held != null && fetchRoomInfoState == LocalRoomInfo.FetchRoomInfoState.INCREMENT) {
            result.value = JoinRoomState.PrePareSuccess(held, held.isOwnerOrAdmin())
            return result
        }
        // Runs in the owner's lifecycleScope, so the request is cancelled if the owner is
        // destroyed first and then nothing is posted.
        owner.lifecycleScope.launch {
            val info = try {
                TtRetrofitUtils.create(RoomApi::class.java).getRoomInfo(roomSystemId).body
            } catch (e: Exception) {
                null
            }
            // Both a failed request and an answer without a body end as Failure.
            result.value = if (info != null) JoinRoomState.PrePareSuccess(info, info.isOwnerOrAdmin()) else JoinRoomState.Failure
        }
        return result
    }

    /**
     * 只刷新房间信息
     *
     * @param roomSystemId 房间id
     */
    fun refreshOnlyRoomInfo(roomSystemId: Long?, doOnSuccess: ((RoomInfo) -> Unit)?) {
        if (roomSystemId != null) {
            viewModelScope.launch {
                try {
                    val response = TtRetrofitUtils.create(RoomApi::class.java)
                        .getRoomInfo(roomSystemId)

                    // The body is used even when the answer is not marked successful; the success
                    // flag only gates the one-time steps below.
                    if (response.body != null) {
                        // A change of room type from a known earlier type posts LongIdEvent with
                        // the room id; the first load, with no earlier type, posts nothing.
                        if (response.body?.roomType != roomInfoLiveData.value?.roomType) {
                            if (roomInfoLiveData.value?.roomType != null) {
                                EventBus2.Holder.instance.post(LongIdEvent(response.body!!.roomSystemId))
                            }
                        }
                        // The callback runs before postValue, so inside it roomInfoLiveData still
                        // holds the previous info.
                        doOnSuccess?.invoke(response.body!!)
                        roomInfoLiveData.postValue(response.body!!)
                    }

                    // Runs once per view model: EmptyEventNine is posted and the message filter
                    // settings are sent 1500 ms later.
                    if (response.isSuccess && !hasRefreshedRoom) {
                        hasRefreshedRoom = true
                        EventBus2.Holder.instance.post(EmptyEventNine())
                        TaskScheduler.postDelayed({
                            postMessageViewPoint(true)
                        }, 1500)
                    }
                    // The daily filter hint check runs after every refresh attempt that got an
                    // answer, successful or not.
                    TaskScheduler.post { updateViewPoint() }
                } catch (e: Exception) {
                    // Any failure, including a missing answer, is logged and leaves the held room
                    // info unchanged.
                    android.util.Log.e("LantaRenViewModel", e.toString())
                    e.printStackTrace()
                }
            }
        }
    }

    var lastScoreBoardTime = 0L

    /**
     * 主动拉取房间积分榜信息
     */
    fun refreshScoreBoardInfo(roomSystemId: Long?) {
        if (roomSystemId != null) {
            viewModelScope.launch {
                try {
                    val response = TtRetrofitUtils.create(RoomApi::class.java)
                        .pullScoreboard(roomSystemId.toString())

                    // A failed answer changes nothing, keeping the held scoreboard and its times.
                    if (!response.isSuccess) return@launch

                    val newInfo = response.body
                    // A missing body counts as switched off: both times reset to 0 and the posted
                    // value may be null.
                    if (!(newInfo?.scoreboardSwitch ?: false)) {
                        scoreBoardStartTime = 0L
                        lastScoreBoardTime = 0L
                        scoreBoardLiveData.postValue(newInfo)
                    } else {
                        // 避免旧数据覆盖
                        if ((newInfo?.systemTimeStamp ?: 0L) >= lastScoreBoardTime) {
                            // scoreBoardStartTime becomes the local time the open board was seen;
                            // updateScoreBoard's callers are not touched here.
                            scoreBoardStartTime = if (newInfo?.scoreboardSwitch == true) System.currentTimeMillis() else 0L
                            lastScoreBoardTime = newInfo?.systemTimeStamp ?: 0L
                            scoreBoardLiveData.postValue(newInfo)
                        }
                    }
                } catch (e: Exception) {
                    android.util.Log.e("LantaRenViewModel", e.toString())
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Sends the user's room message filter settings to the server once the room has loaded
     * ([firstLoad] is true on the first successful room refresh).
     */
    fun postMessageViewPoint(firstLoad: Boolean) {
        // Calls with false do nothing; only the first-load call starts the report.
        if (!firstLoad) return
        viewModelScope.launch { MessageFilterReportCoroutine() }
    }

    /** Shows, at most once a day, the hint that some room messages are being filtered. */
    fun updateViewPoint() {
        MessageFilterManager.showDailyFilterToast()
    }

    var lastMsgTime = 0L

    companion object {
        @kotlin.jvm.JvmField
        var timeMark = 0L
    }

    var lastTopNTime = 0L

    fun buildMultipartBody(map: HashMap<String, Any?>): MultipartBody {
        val builder: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // Parts follow the HashMap's key order, which is not the insertion order.
        for (join in map.keys) {
            val `object` = map[join]
            // A file becomes a file part named with its URL-encoded file name and a
            // multipart/form-data body.
            if (`object` is File) {
                val requestBody: RequestBody =
                    RequestBody.create(
                        "multipart/form-data".toMediaTypeOrNull(),
                        `object`
                    )
                //通过java.net.URLEncoder.encode方法
                builder.addFormDataPart(
                    join,
                    URLEncoder.encode(`object`.name),
                    requestBody
                )
            } else if (`object` is String) {
                // A string becomes a part with no file name and a text/plain body.
                builder.addFormDataPart(
                    join,
                    null,
                    RequestBody.create("text/plain".toMediaTypeOrNull(), `object` as String)
                )
            } else if (`object` is Int || `object` is Long) {
                // Int and Long values become plain form fields of their decimal text.
                builder.addFormDataPart(join, `object`.toString())
            } else {
                if (`object` == null) {
                    // A null value is still sent, as an empty field, so the key stays present.
                    builder.addFormDataPart(join, "")
                } else {
                    // Any other object is sent as its JSON text.
                    builder.addFormDataPart(join, JsonUtils.toJson(`object`))
                }
            }
        }
        return builder.build()
    }

    /**
     * 根据收到的自定义消息更新房间信息
     */
    fun handleCustomRoomMessage(cmd: String, customRoomMessage: TTCustomRoomMessage, userInfo: TRTCVoiceRoomDef.UserInfo) {
        val msgRoomId = customRoomMessage.roomId
        val currentRoomId = roomInfoLiveData.value?.roomSystemId
        // Only a message naming another room is dropped; one with no room id is handled as
        // belonging to this room.
        if( msgRoomId != null
            && msgRoomId != currentRoomId) { // 不是当前房间的消息，不处理
            return
        } 
        when (cmd) {
            "ROOM_PK_SCORE" -> {
                // Score pushes older than or equal to the last one taken are dropped; for example
                // after 200, a push stamped 150 or 200 changes nothing.
                if (customRoomMessage.timeStamp != null && customRoomMessage.timeStamp!! > lastPkScoreTime) {
                    lastPkScoreTime = customRoomMessage.timeStamp!!
                    var pkInfo = pkInfoLiveData.value
                    // A missing score keeps the held one, and with no held one it becomes 0; the
                    // PK info is edited in place, and with none held, null is posted.
                    pkInfo?.blueScore = customRoomMessage.blueScore ?: pkInfo?.blueScore ?: 0L
                    pkInfo?.redScore = customRoomMessage.redScore ?: pkInfo?.redScore ?: 0L
                    pkInfo?.roomUserPkMvpVO = customRoomMessage.roomUserPkMvpVO
                    pkInfo?.roomUserPkCharmVO = customRoomMessage.roomUserPkCharmVO
                    pkInfoLiveData.postValue(pkInfo)
                }
            }

            "ROOM_PK_RESULT" -> {
                // The result object from the push is marked with status 1 before it replaces the
                // PK info.
                customRoomMessage.pkResult?.pkStatus = 1
                pkInfoLiveData.postValue(customRoomMessage.pkResult)
                roomInfoLiveData.postValue(roomInfoLiveData.value?.apply {
                    // The room type from the push is applied locally; a push without one keeps the
                    // held type.
                    roomType = customRoomMessage.roomType?.toInt() ?: roomType
                })
                // For room types 5, 6 and 10 the room info is fetched again from the server as
                // well.
                when (customRoomMessage.roomType) {
                    5, 6, 10 -> {
                        refreshOnlyRoomInfo(roomInfoLiveData.value?.roomSystemId, null)
                    }
                }
            }

            "CREATE_ROOM_PK_SUCCESS" -> {
                ToastHelper.showStringResToast(R.string.toast_room_owner_create_pk)
                // The new PK object is marked with status 0, and the PK start time is the push
                // time, or the local time when the push has none.
                customRoomMessage.pkResult?.pkStatus = 0
                pkStartTime = customRoomMessage.timeStamp ?: System.currentTimeMillis()
                pkInfoLiveData.postValue(customRoomMessage.pkResult)
                roomInfoLiveData.postValue(roomInfoLiveData.value?.apply {
                    // The held room info's type becomes 3 locally without a fetch; with no held
                    // info, null is posted.
                    roomType = 3
                })
            }

            "ROOM_USER_JOIN" -> {

                addImMessage(
                    MsgEntity().apply {
                        // Built as a type 1001 entry with subtype user_join_room; a missing
                        // nickname leaves an empty name in the text.
                        type = 1001
                        subType = "user_join_room"
                        content = BaseApplication.context
                            .getString(R.string.xxx_joined_room, customRoomMessage.userSimpleInfo?.nickName ?: "")
                    }
                )
            }

            "ROOM_CONTRIBUTION_CHANGE" -> {
                //更新富豪榜
                val roomInfo = roomInfoLiveData.value
                // Only the fields present in the push overwrite the held info; missing ones keep
                // their values.
                if (roomInfo != null) {
                    //富豪榜收益
                    if (customRoomMessage.contribution != null) {
                        roomInfo.income = customRoomMessage.contribution!!.toLong()
                    }
                    //rankList
                    if (customRoomMessage.rankList != null) {
                        roomInfo.rankList = customRoomMessage.rankList
                    }
                    //收益信息
                    if (customRoomMessage.dayTotalCoins != null) {
                        roomInfo.dayTotalCoins = customRoomMessage.dayTotalCoins!!.toDouble()
                    }
                    if (customRoomMessage.weekTotalCoins != null) {
                        roomInfo.weekTotalCoins = customRoomMessage.weekTotalCoins!!.toDouble()
                    }
                    if (customRoomMessage.timeStamp != null) {
                        roomInfo.rankChangeTimeStamp = customRoomMessage.timeStamp!!.toLong()
                    }
                }
                // Posted even when no room info is held, in which case null is posted.
                roomInfoLiveData.postValue(roomInfo)
                // Returns at once; the other branches also end the method, so this changes nothing
                // after it.
                return
            }

            "ROOM_MEMBER_REMOVE" -> {
                // A member removal is not applied locally; the room info is fetched again.
                refreshOnlyRoomInfo(roomInfoLiveData.value?.roomSystemId, null)
            }

            "ROOM_INFO_CHANGED" -> {
                // Goes through refreshRoomInfo without checkInterval, so room info, PK info and
                // scoreboard are all fetched again.
                refreshRoomInfo(roomInfoLiveData.value?.roomSystemId)
            }

            //更新最高守护榜
            "ROOM_TOPN_CHANGE" -> {
                // Older or equal pushes are dropped, as with PK scores, using lastTopNTime.
                if (customRoomMessage.timeStamp != null && customRoomMessage.timeStamp!! > lastTopNTime) {
                    lastTopNTime = customRoomMessage.timeStamp!!
                    val topN = ArrayList<StringTriple?>()

                    // A push with no list posts an empty list rather than keeping the old one.
                    if (customRoomMessage.topN != null) {
                        for (ttTopnVO in customRoomMessage.topN!!) {
                            val stringTriple = StringTriple()
                            stringTriple.second = ttTopnVO.headAvatar
                            stringTriple.first = ttTopnVO.userId.toString()
                            stringTriple.third = ttTopnVO.nickName
                            topN.add(stringTriple)
                        }
                    }


                    topNLiveData.postValue(topN)
                    // The online count is posted with the same push, even when it is null.
                    onlineNumLiveData.postValue(customRoomMessage.onlineNum)
                }
            }

            "ROOM_HUDONG_PIC" -> {
                addImMessage(MsgEntity.createMsgFromCustomMsg(customRoomMessage))
            }

            "ROOM_SYSTEM_MSG" -> {
                // Empty system text adds nothing; otherwise a type 1001 entry with subtype
                // room_system_msg is added.
                if(!TextUtils.isEmpty(customRoomMessage.msgStr)){
                    val msg = MsgEntity().apply {
                        type = 1001
                        subType = "room_system_msg"
                        content = customRoomMessage.msgStr
                    }
                    addImMessage(msg)
                }
            }

            "EMOJI_MSG" -> {
                addImMessage(MsgEntity.createMsgFromCustomMsg(customRoomMessage))
            }
            "ROOM_MSG_TEXT_WITH_AT" -> {
                // Only messages marked visible reach the chat list.
                if (customRoomMessage.isVisible) {
                    addImMessage(MsgEntity.createMsgFromCustomMsg(customRoomMessage))
                }
            }

            "ROOM_HUDONG_LUCKY_NUMBER" -> {
                addImMessage(MsgEntity.createMsgFromCustomMsg(customRoomMessage))
            }

            "ROOM_HUDONG_ROSHAMBO" -> {
                addImMessage(MsgEntity.createMsgFromCustomMsg(customRoomMessage))
            }

            "ROOM_HUDONG_DICE" -> {
                addImMessage(MsgEntity.createMsgFromCustomMsg(customRoomMessage))
            }

            "CHAT_ROCKET_CHANGE_ICON" -> {
                roomInfoLiveData.postValue(roomInfoLiveData.value?.apply {
                    // Anything but an explicit true turns the flag off; the info is also fetched
                    // again right after.
                    changeRocketIcon = customRoomMessage.changeIcon == true
                })
                refreshOnlyRoomInfo(roomInfoLiveData.value?.roomSystemId, null)
            }
            "ROOM_REBATE_GIFT_MSG" -> {
                addImMessage(MsgEntity.createMsgFromCustomMsg(customRoomMessage))
            }
            "ROOM_GUIDE_GIFT_MSG" -> {
                addImMessage(MsgEntity.createMsgFromCustomMsg(customRoomMessage))
            }
            
            "ROOM_USER_SET_ADMIN" -> {
                // 获取被设置为房管的用户 ID
                val adminUserId = customRoomMessage.userSimpleInfo?.userId
                
                // 检查是否是当前用户被设置为房管
                if (adminUserId == selfUserId) {
                    // Only the current user's own promotion changes state, through
                    // isAdministrator(true) on the held room info.
                    roomInfoLiveData.value?.apply {
                        isAdministrator(true)
                        // Inside apply, roomSystemId is the held room's id, so the toast only
                        // shows when the push names this room.
                        if(customRoomMessage.roomId == roomSystemId) {
                            ToastHelper.showStringResToast(R.string.Identity_Manage_23)
                        }
                    }
                    // 更新房间信息
                    roomInfoLiveData.postValue(roomInfoLiveData.value)
                    // The held info was edited in place and posted again, and the admin permission
                    // is then fetched for the room.
                    this.refreshRoomInfoById()
                }
            }

            "ROOM_USER_SET_GUEST" -> {
                // 获取被设置为来宾的用户 ID
                val userSimpleInfo = customRoomMessage.userSimpleInfo
                // 检查是否是当前用户被设置为来宾
                if (userSimpleInfo?.userId == selfUserId) {
                    // Guest changes only show a toast for the current user in this room; no local
                    // state is changed.
                    roomInfoLiveData.value?.apply {
                        if(customRoomMessage.roomId == roomSystemId) {
                            ToastHelper.showStringResToast(R.string.Identity_Manage_25)
                        }
                    }
                }
            }

            "ROOM_USER_UNSET_ADMIN" -> {
                // 获取被取消房管的用户 ID
                val adminUserId = customRoomMessage.userSimpleInfo?.userId
                
                // 检查是否是当前用户被取消房管
                if (adminUserId == selfUserId) {
                    // The mirror of the admin case: isAdministrator(false), a toast for this room,
                    // then the same repost and permission fetch.
                    roomInfoLiveData.value?.apply {
                        isAdministrator(false)
                        if(customRoomMessage.roomId == roomSystemId) {
                            ToastHelper.showStringResToast(R.string.Identity_Manage_24)
                        }
                    }
                    // 更新房间信息
                    roomInfoLiveData.postValue(roomInfoLiveData.value)
                    this.refreshRoomInfoById()
                }
            }

            "ROOM_USER_UNSET_GUEST" -> {
                // 获取被取消来宾的用户 ID
                val userSimpleInfo = customRoomMessage.userSimpleInfo
                // 检查是否是当前用户被取消来宾
                if (userSimpleInfo?.userId == selfUserId) {
                    // As with becoming a guest, only a toast is shown.
                    roomInfoLiveData.value?.apply {
                        if(customRoomMessage.roomId == roomSystemId) {
                            ToastHelper.showStringResToast(R.string.Identity_Manage_26)
                        }
                    }
                }
            }

            "ROOM_SCOREBOARD" -> {
                // Only pushes newer than lastScoreBoardTime are taken; equal times are dropped
                // here, unlike in refreshScoreBoardInfo.
                if (customRoomMessage.timeStamp != null && customRoomMessage.timeStamp!! > lastScoreBoardTime) {
                    // An open board stores the push time and a closed one stores 0; for example a
                    // closing push at 500 sets the time to 0, so any later push passes the check
                    // above.
                    val _stTime = if (customRoomMessage.scoreboardSwitch == true) customRoomMessage.timeStamp!! else 0L
                    lastScoreBoardTime = _stTime
                    // 1. 父对象（可能为 null）
                    val parentInfo = scoreBoardLiveData.value

                    // 2. 本次初始化或复用的对象
                    val newInfo: ScoreBoardInfo? = if (parentInfo == null) {
                        // With no held scoreboard a new one is built, including the push time as
                        // its system time.
                        ScoreBoardInfo().apply {
                            scoreboardSwitch = customRoomMessage.scoreboardSwitch
                            startTimeStamp = customRoomMessage.startTimeStamp
                            endTimeStamp = customRoomMessage.endTimeStamp
                            scoreboards = customRoomMessage.scoreboards
                            systemTimeStamp = customRoomMessage.timeStamp
                        }
                    } else {
                        // A held scoreboard is edited in place, and its system time is kept unless
                        // the board opens below.
                        parentInfo.apply {
                            scoreboardSwitch = customRoomMessage.scoreboardSwitch
                            startTimeStamp = customRoomMessage.startTimeStamp
                            endTimeStamp = customRoomMessage.endTimeStamp
                            scoreboards = customRoomMessage.scoreboards
                        }
                    }
                    // The first open seen (start time still 0) records the local start time and
                    // stamps the push time onto the board.
                    if (customRoomMessage.scoreboardSwitch==true && scoreBoardStartTime <= 0) {
                        scoreBoardStartTime = System.currentTimeMillis()
                        newInfo?.systemTimeStamp = customRoomMessage.timeStamp
                    }
                    scoreBoardLiveData.postValue(newInfo)
                }
            }

        }
    }

    var isSwitchingScoreBoard = false

    /**
     * With no room loaded nothing is requested; otherwise the admin permission is fetched for the
     * held room id.
     */
    fun refreshRoomInfoById() {
        val roomId = roomInfoLiveData.value?.roomSystemId?.toString()
        roomId?.let { roomIdStr ->
            viewModelScope.launch {
                refreshAdminPermission(roomIdStr)
            }
        }
    }

    fun addImMessage(entity: MsgEntity) {
        val emojiInfo = entity.emojiInfo
        var filtered = false
        if (emojiInfo != null) {
            // Type 1009 emoji without a sender are dropped entirely, reaching neither seats nor
            // chat.
            if (emojiInfo.type == "1009" && TextUtils.isEmpty(entity.userId)) {
                return
            }
            // 默认表情不在麦位上展示
            if (emojiInfo.type != "0" && !TextUtils.isEmpty(emojiInfo.dynamicUrl)) {
                for (seat in seatList) {
                    if (seat.userId == entity.userId) {
                        // True when the seat already shows this same URL.
                        val animChanged =
                            seat.emojiSvga == emojiInfo.dynamicUrl
                        seat.emojiSvga = emojiInfo.dynamicUrl
                        Log.i("[HttpPerformanceEvent]", "addImMsg")
                        seatListLiveData.postValue(seatList)
                        // When the URL differs, any pending clear for this user is dropped; the
                        // same what value, the user id's hash, is used by clearEmojiDelayed.
                        if (!animChanged) {
                            mainHandler.removeMessages(seat.userId.hashCode())
                        }
                        // A seat emoji stays out of the chat list; with no seat for the sender,
                        // the message falls through to the chat checks.
                        filtered = true
                    }
                }
            }
        }
        // The message filter decides first; hidden messages change nothing here.
        if (!filtered && (MessageFilterManager.shouldShowMessage(entity))) {
            // Any screenSpeech other than 0, including a missing room info or config, lets the
            // message into the list.
            val bottomNotice = roomInfoLiveData.value?.roomScreenConfigVO?.screenSpeech != 0
            if (bottomNotice) {
                // While the list is scrolled away from the bottom each new message adds to the
                // unread count; at the bottom, or with no helper, the count resets to 0.
                if (msgHelperViewModel?.isAtBottom?.value == false) {
                    unreadCount++
                } else {
                    unreadCount = 0
                }


                // Trimming happens before the append, cutting the oldest entries down to
                // maxMessageCount before the new one is added.
                if (messageList.size > maxMessageCount) {
                    val maxMessages: Int = maxMessageCount
                    while (messageList.size > maxMessages) {
                        messageList.removeAt(0)
                    }
                }
                messageList.add(entity)
                messageListLiveData.postValue(messageList)
            }
        }
    }

    /** Replays cached messages of the same room (re-entry from the floating window) into the list. */
    fun addMsgToList(list: List<MsgEntity>) {
        // All cached messages are appended first, then the oldest are cut until the list holds at
        // most maxMessageCount.
        messageList.addAll(list)
        while (messageList.size > maxMessageCount) {
            messageList.removeAt(0)
        }
        messageListLiveData.postValue(messageList)
    }

    /**
     * The message list helper; addImMessage reads its isAtBottom value to keep unreadCount.
     */
    var msgHelperViewModel: MsgRVHelperViewModel? = null

    /** Set once the user has asked to see every message of the room. */
    var isEnterRoom = false

    /**
     * Kept by addImMessage: raised while scrolled up, reset to 0 when at the bottom.
     */
    var unreadCount = 0
    /** A message list refresh is pending for the message fragment's next post. */
    @JvmField
    var needsRefresh = false
    /** Scroll attempts of the message list since the last reset. */
    @JvmField
    var retryCount = 0

    override fun onCleared() {
        super.onCleared()
        // Cancelled and cleared so the timer's tasks stop with the view model.
        cleanTimer?.cancel()
        cleanTimer = null
        // Drops pending emoji clears and delayed tasks so no handler message runs on a cleared
        // view model.
        mainHandler.removeCallbacksAndMessages(null)
        delayHandler.removeCallbacksAndMessages(null)
    }

    var cleanTimer: Timer? = null

    /**
     * Newest ROOM_PK_SCORE push time taken; starts at 0.
     */
    private var lastPkScoreTime = 0L

    /**
     * 更新积分板
     */
    fun updateScoreBoard(scoreBoardInfo: ScoreBoardInfo?) {
        // The board counts as open only with info present and its switch set to true.
        val isOpen = scoreBoardInfo != null && scoreBoardInfo.scoreboardSwitch == true
        var maxCheckPoisition = -1
        for (seat in seatList) {
            // A seat shows the board only while it is open and the held room supports a
            // scoreboard.
            seat.scoreboardSwitch = isOpen && roomInfoLiveData.value?.isSupportScoreBoard() == true
            if (isOpen) {
                val newScore = scoreBoardInfo?.getScore(seat.userId)
                val currentScore = seat.score ?: 0L
                // Scores only go up: for example a seat at 5 given 3 keeps 5, and a missing score
                // keeps the held one.
                if (newScore != null && newScore > currentScore) {
                    seat.score = newScore
                } else {
                    Log.d("[HttpPerformanceEvent]", "updateScoreBoard fail,newScore=$newScore,currentScore=$currentScore")
                }
                // Only the first seat in list order holding a top score is marked; later seats
                // with the same score are not.
                if (scoreBoardInfo?.isMaxScore(seat.score) == true && maxCheckPoisition == -1) {
                    maxCheckPoisition = seat.index ?: -1
                    seat.isScoreMax = true
                } else {
                    seat.isScoreMax = false
                }
            } else {
                // A closed board resets every seat's score to 0, so the next opening starts fresh.
                seat.score = 0L
            }
        }
        Log.i("[HttpPerformanceEvent]", "updateScoreBoard")
        seatListLiveData.postValue(seatList)
    }

    var isSwitchingScoreBoard2 = false

    fun switchScoreBoard(
        countDown: Long?,
        callback: ((Boolean) -> Unit)?
    ) {
        // A switch already in flight makes later calls return without a request or callback.
        if (isSwitchingScoreBoard2) {
            return
        }
        isSwitchingScoreBoard2 = true
        // Reported as "off" when no countdown is given and "on" with its value otherwise.
        StringCryptoUtil.logReport(
            "room_score_effect",
            roomInfoLiveData.value?.roomSystemId?.toString(),
            eventTag,
            null,
            null,
            if (countDown == null) "off" else "on",
            countDown?.toString() ?: "null"
        )
        viewModelScope.launch {
            val response = try {
                TtRetrofitUtils.create(RoomApi::class.java)
                    .switchScoreboard(
                        mapOf(
                            "roomId" to roomInfoLiveData.value?.roomSystemId?.toString(),
                            "scoreboardSwitch" to (if (scoreBoardLiveData.value?.scoreboardSwitch == true) "0" else "1"),
                            "countDown" to countDown?.toString()
                        )
                    )
            } catch (e: Exception) {
                null
            }

            // The callback gets true only for a successful answer; exceptions and failures give
            // false and an error toast.
            if (response?.isSuccess == true) {
                callback?.invoke(true)
                val newInfo = response.body
                scoreBoardStartTime = if (newInfo?.scoreboardSwitch==true) System.currentTimeMillis() else 0L
                scoreBoardLiveData.postValue(newInfo)

                MiniCardReporter.report(roomInfoLiveData.value?.roomSystemId)
            } else {
                callback?.invoke(false)
                ToastHelper.showError(response?.message)
            }
            // Cleared on both paths so the next switch can run.
            isSwitchingScoreBoard2 = false
        }
    }

    var ghostUserIds: HashSet<String> = HashSet()

    /** Clears every seat's PK team; the next PK info observed gives the teams again. */
    fun resetPkTeam() {
        // Only the entity fields change; nothing is posted here.
        for (seat in seatList) seat.pkTeam = null
    }

    fun assignPkTeam(seat: LantaRenSeatEntity, roomInfo: PkInfo?) {
        // In a PK, seats of the leading pair go to team 1 and of the trailing pair to team 2, as
        // DeviceInfoHolder decides.
        if(roomInfo !== null && roomInfo.isPkRoom() && DeviceInfoHolder.isLeadingPair(seat.index)){
            seat.pkTeam = 1;
        }
        else if(roomInfo !== null && roomInfo.isPkRoom() && DeviceInfoHolder.isTrailingPair(seat.index)){
            seat.pkTeam = 2;
        }
        else {
            // Other seats in a PK get team 0, and with no PK every seat's team becomes null.
            seat.pkTeam = if(roomInfo != null && roomInfo.isPkRoom()) 0 else null
        }
    }

    /**
     * Runs on the main looper, so seat edits from its messages happen on the main thread.
     */
    class MainHandler(private val viewModel: LantaRenViewModel) : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            try {
                // The message carries the seat entity; a message with anything else throws and is
                // ignored by the catch below.
                val entity = msg.obj as LantaRenSeatEntity
                val seatIndex = entity.index
                for (seat in viewModel.seatList) {
                    // Matched by seat index, so the emoji is cleared from that seat even if its
                    // occupant changed meanwhile.
                    if (seat.index == seatIndex) {
                        seat.emojiSvga = null
                    }
                }
                Log.i("[HttpPerformanceEvent]", "clearEntityEmoji")
                viewModel.seatListLiveData.postValue(viewModel.seatList)
            } catch (ignored: Exception) {

            }
        }
    }

    /**
     * Lazy main-thread handler for delayed tasks; onCleared drops its pending ones.
     */
    val delayHandler by lazy { Handler(Looper.getMainLooper()) }

    var isMuted = false
    @JvmField val userNameMap: HashMap<String, String> = HashMap()
    fun clearEmojiDelayed(seatEntity: LantaRenSeatEntity, delay: Long) {

        // A delay over 10000 ms or not above 0 becomes 2500 ms; for example 0 gives 2500, 3000
        // stays 3000.
        val validDelay = if(delay > 10000 || delay <= 0) 2500L else delay
        // Messages are keyed by the user id's hash (0 without a user), so a new clear replaces the
        // user's pending one.
        val what = seatEntity.userId?.hashCode() ?: 0
        mainHandler.removeMessages(what)
        val message = Message()
        message.what = what
        message.obj = seatEntity
        // 200 ms are added, so 3000 fires after 3200 ms and an invalid delay after 2700 ms.
        mainHandler.sendMessageDelayed(message, validDelay + 200)
    }

    fun updateMuteStatus(userId: String?, isMuted: Boolean, isForcible: Boolean) {
        // A null user changes nothing and posts nothing.
        if (userId == null) {
            return
        }
        val seatEntity = findSeatByUserId(userId)
        // 判断是否为当前用户的静音，总开关和远程静音处理
        val isSelf = TextUtils.equals(userId, selfUserId)
        if (seatEntity != null) {
            // For the current user any mute is their own mic state.
            if (isSelf) {
                seatEntity.isUserMute = isMuted
            } else {
                // For others a forcible mute sets the user flag and a plain one the seat flag, so
                // both kinds can be shown apart.
                if (isForcible) {
                    seatEntity.isUserMute = isMuted
                } else {
                    seatEntity.isSeatMute = isMuted
                }
            }
            // A user not on a seat posts nothing.
            Log.i("[HttpPerformanceEvent]", "updateMuteStatus")
            seatListLiveData.postValue(seatList)
        }
    }

    var isForeground = false
    /** Whether the user is a customer-service account (customerCheck); null until checked. */
    var isScreenOn: Boolean? = null
    var isJoined = false
    var isClosed = false
    var isPaused = false

    fun getRole(): String {
        val roomInfo = roomInfoLiveData.value
        // An empty string without a room, unlike roomRoleLiveData, which falls back to "user".
        return if (roomInfo != null) roomInfo.getRole() else ""
    }


    fun isSeatAvailable(position: Int?): Boolean {
        // A seat counts only within the room type's seat count and the list size, and only when it
        // is neither taken nor closed; for example with 9 seats, index 9 is refused even though
        // the list holds 30.
        val size = getSeatCountByRoomType()
        return position != null && position >= 0 && position < size &&
                position < (seatListLiveData.getValue()?.size ?: 0) &&
                (seatListLiveData.getValue()?.get(position)?.isUsed == false)
                && !seatListLiveData.getValue()!!.get(position).isClose
    }

    /**
     * Copies the voice room's seats into [seatList]: status 1 is a taken seat, 2 a closed one; the
     * occupant's profile comes from [userCache] when known.
     */
    fun updateSeatEntity(list: List<TRTCVoiceRoomDef.SeatInfo>) {
        // Seat infos are matched to entities by position; infos beyond the 30 entities are
        // skipped.
        list.forEachIndexed { index, seat ->
            val entity = seatList.getOrNull(index) ?: return@forEachIndexed
            val userId = seat.userId
            if (seat.status == TRTCVoiceRoomDef.SEAT_STATUS_USED && !userId.isNullOrEmpty()) {
                // A new occupant first clears the previous one's profile so no old avatar or name
                // stays on the seat.
                if (entity.userId != userId) entity.clearUserInfo()
                entity.userId = userId
                entity.isUsed = true
                // Without a cached profile only the id and taken flag are set; the profile request
                // below fills the rest.
                userCache[userId]?.let {
                    entity.userName = it.userName
                    entity.userAvatar = it.userAvatar
                    entity.effectUrl = it.effectURL
                    entity.levelUrl = it.levelUrl
                    entity.aristocratUrl = it.aristocratUrl
                }
            } else {
                // Any seat not taken by a non-empty user id is emptied, whatever its other status.
                entity.clearUserInfo()
            }
            // Closed, mute, force-mute and hidden flags are copied from the voice room on every
            // seat.
            entity.isClose = seat.status == TRTCVoiceRoomDef.SEAT_STATUS_CLOSE
            entity.isSeatMute = seat.mute
            entity.isForceMute = seat.forceMute
            entity.hideInfo = seat.hideInfo
        }
        seatListLiveData.postValue(seatList)
        // The seated users' profiles fill the seats in (SeatUserListCallback).
        val seated = list.mapNotNull { seat -> seat.userId?.takeIf { it.isNotEmpty() } }
        // The callback gets the request time and the seat infos, and is asked with the ids of the
        // seated users only.
        TRTCVoiceRoom.sharedInstance(BaseApplication.context)
            .getUserInfoList(seated, SeatUserListCallback(this, System.currentTimeMillis(), list))
    }

    /** Applies the voice room's mute-all state to the seats once the seats are first known. */
    fun initMuteAllState() {
        // Non-forcible, so the shared mute-all flag is applied both ways to every other seated
        // user.
        muteAllRemoteAudio(TRTCVoiceRoom.sharedInstance(BaseApplication.context).muteAll, false)
    }

    /** Marks the seat of the user of [info] as talking while their volume is above 20. */
    fun updateTalkingStatus(info: TRTCCloudDef.TRTCVolumeInfo) {
        // Users without an id or without a seat are ignored.
        val seat = findSeatByUserId(info.userId ?: return) ?: return
        val talking = info.volume > 20
        // Posting only on a change keeps volume reports from republishing the seats when nothing
        // changed.
        if (seat.isTalk != talking) {
            seat.isTalk = talking
            seatListLiveData.postValue(seatList)
        }
    }

    /** Ticks [currentTimeLiveData] every second while the room screen is in front. */
    var roomTimer: Timer? = null

    fun startTimerTask() {
        // Any earlier timer is cancelled first, so repeated starts keep a single ticking timer.
        roomTimer?.cancel()
        roomTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    // Timer threads are not the main thread, so the time is posted rather than
                    // set.
                    currentTimeLiveData.postValue(System.currentTimeMillis())
                }
            }, 0L, 1000L)
        }
    }

    /**
     * Keeps [userId] out of the room for the time picked in the kick dialog ([checkedId] is the
     * picked radio button: 5 minutes, 30 minutes, 3 hours, anything else for good).
     */
    fun kickUser(userId: String?, checkedId: Int) {
        val targetId = userId ?: return
        // The picked button gives the minutes sent to the server, -1 for any other button.
        val minutes = when (checkedId) {
            R.id.radio1 -> 5
            R.id.radio2 -> 30
            R.id.radio3 -> 180
            else -> -1
        }
        val roomId = roomInfoLiveData.value?.roomSystemId?.toString()
        viewModelScope.launch {
            val res = try {
                TtRetrofitUtils.createService(RoomApi::class.java)
                    .removeUserWithOverTime(roomId, minutes.toString(), arrayListOf(targetId))
            } catch (e: Exception) {
                null
            }
            when {
                res?.isSuccess == true -> ToastHelper.showStringResToast(R.string.pop_kick_out_toast)
                // A failure with a server message shows that message; otherwise a generic failure
                // toast is shown.
                !res?.message.isNullOrEmpty() -> ToastHelper.showText(res?.message)
                else -> ToastHelper.showStringResToast(R.string.operation_failed)
            }
        }
    }

    /** Joins the room as a member (an invitation accepted); the room info is fetched again after. */
    fun joinRoomMember(roomSystemId: Long) {
        viewModelScope.launch {
            try {
                val response = TtRetrofitUtils.create(RoomApi::class.java).joinRoom(roomSystemId.toString())
                if (response.isSuccess) {
                    // Only a successful join refetches the room info; a failure shows the server's
                    // message and exceptions are only printed.
                    refreshOnlyRoomInfo(roomSystemId, null)
                } else {
                    ToastHelper.showError(response.message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The server holds another seat state for the user (answer 180015 to taking seat [index]): the
     * user's seat is released on the server, then [then] runs.
     */
    fun syncSeatState(roomSystemId: Long, index: Int, then: () -> Unit) {
        viewModelScope.launch {
            try {
                TtRetrofitUtils.createService(RoomApi::class.java)
                    .checkMicPolicy(MicPermissionCheck(roomSystemId, "RELEASE", index, null))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Runs after the release request whether it succeeded or threw.
            then()
        }
    }

    /** The first seat that isSeatAvailable accepts, or -1 when none is free. */
    fun findEmptySeat(): Int {
        // Scans every entity, but isSeatAvailable also caps the index by the room type's seat
        // count; for example in a 9-seat room with seats 0 and 1 taken, the answer is 2.
        val count = seatListLiveData.getValue()?.size ?: 0
        for (position in 0 until count) {
            if (isSeatAvailable(position)) return position
        }
        return -1
    }
}
