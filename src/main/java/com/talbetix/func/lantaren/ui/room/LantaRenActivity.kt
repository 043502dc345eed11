package com.talbetix.func.lantaren.ui.room

import active.ActiveHelper
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import barrage.BarrageHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.ui.room.adapter.LantaRenSeatAdapter
import com.talbetix.func.lantaren.ui.room.fragment.LiveSeatListFragment
import com.talbetix.func.lantaren.ui.room.fragment.LudoSeatListFragment
import com.talbetix.func.lantaren.ui.room.fragment.SeatListFragment
import com.talbetix.func.lantaren.ui.room.viewmodel.GiftViewModel
import com.talbetix.func.lantaren.ui.room.viewmodel.ValriLorCtlViewModel
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenCommonViewModel
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenMusicViewModel
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.func.lantaren.ui.widget.InputTextMsgDialog
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.data.GameInfo
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.data.custommsg.HonorPopupInfo
import com.talbetix.soulu.common.data.custommsg.LuckyStarInviteInfo
import com.talbetix.soulu.common.data.custommsg.MsgEntity
import com.talbetix.soulu.common.service.CalvoFenDialogService
import com.talbetix.soulu.common.utils.SpUtils
import com.tencent.mars.xlog.Log
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomDelegate
import dispose.DisposableHolder
import follow.RoomFollowTipManager
import java.util.Locale
import keyboard.KeyboardHelper
import kotlinx.coroutines.launch
import router.RouterHelper
import task.CleanupTask
import tools.ImageLoader
import tools.TaskExecutor
import util.RoomIdStore
import util.ScreenUtils
import util.TaskDispatcher

@Route(path = "/LantaRen/LantaRenActivity")
open class LantaRenActivity :
    BaseActivity(),
    LantaRenSeatAdapter.OnSeatClickListener,
    TRTCVoiceRoomDelegate,
    InputTextMsgDialog.OnTextSendListener {

    @JvmField
    var giftAnimHelper: Runnable? = null

    @Autowired
    @JvmField
    var roomId: Long = 0L

    @Autowired
    @JvmField
    var roomId2: String? = null

    @Autowired
    @JvmField
    var audioQuality: Int = 5

    @JvmField
    var isEnteringSeat = false

    @JvmField
    var hasCustomDialog = false

    @JvmField
    var isInitialized = false

    @JvmField
    var keyboardHelper: KeyboardHelper? = null

    @Autowired
    @JvmField
    var roomId3: String? = null

    @JvmField
    var followTipShown = false

    @JvmField
    var hasShownGuide = false

    @JvmField
    var luckyStarInviteInfo: LuckyStarInviteInfo? = null

    @JvmField
    var seatIndex = 0

    @JvmField
    var isEnterAnimating = false

    @JvmField
    var announcementSent = false

    @JvmField
    var isGiftClearMode = false

    @JvmField
    var currentFragment: Fragment? = null

    @JvmField
    var isBottomBarVisible = false

    @JvmField
    var gameInfo: GameInfo? = null

    val lantaRenViewModel: LantaRenViewModel by viewModels()
    val roomMusicViewModel: LantaRenMusicViewModel by viewModels()
    val commonViewModel: LantaRenCommonViewModel by viewModels()
    val valriLorCtlViewModel: ValriLorCtlViewModel by viewModels()
    val giftViewModel: GiftViewModel by viewModels()

    val sourcePackage1 by string(AppKeys.KEY_SOURCE_PACKAGE)
    val sourcePackage2 by string(AppKeys.KEY_SOURCE_PACKAGE2)
    val inviteUserId by string()
    val sourcePackage3 by string(AppKeys.KEY_SOURCE_PACKAGE3)
    val sysUserId by longExtra(AppKeys.KEY_SYS_USER_ID)

    @JvmField
    val selfUserInfo: UserInfo = UserInfo()

    @JvmField
    val active3Helper: ActiveHelper = ActiveHelper()

    @JvmField
    val barrageHelper = BarrageHelper(this)

    @JvmField
    val honorPopupQueue = ArrayDeque<HonorPopupInfo>()

    val R_guide by stateFlow<String?>(marker = "R_guide")

    @JvmField
    var lastMicIndex = 0

    @JvmField
    val disposableHolder = DisposableHolder()

    companion object {

        /** 根据房间信息刷新顶部信息、主题、麦位列表以及游戏相关视图。 */
        @JvmStatic
        fun updateRoomInfo(activity: LantaRenActivity, roomInfo: RoomInfo?) {
            // A null room info returns before anything changes, so all views and guard flags keep
            // their previous state.
            if (roomInfo == null) return
            with(activity) {
                // 1. 房间基本信息
                RoomIdStore.save(
                    roomId.toString(),
                    roomInfo.roomId
                )
                roomId2 = roomInfo.roomId
                ImageLoader.loadImage(
                    this,
                    roomInfo.roomCover,
                    viewBinding.ivRoomCover,
                    R.drawable.ic_default,
                    R.drawable.ic_default
                )
                viewBinding.tvRoomName.text = roomInfo.roomName
                // Locale.US keeps the "ID:" text formatting the same whatever the device locale
                // is.
                viewBinding.tvRoomId.text = String.format(Locale.US, "ID:%s", roomInfo.roomId)

                // 关注按钮
                viewBinding.ivRoomFollow.visibility = if (roomInfo.isOwner()) View.GONE else View.VISIBLE
                viewBinding.ivRoomFollow.setImageResource(
                    if (roomInfo.isFollow) R.drawable.ic_room_followed
                    else R.drawable.ic_room_follow
                )
                // The listener is set again on every call and reads the roomInfo passed in this
                // call, so follow and unfollow always act on the latest room state.
                viewBinding.ivRoomFollow.setOnClickListener {
                    if (roomInfo.isFollow) {
                        lantaRenViewModel.unfollowRoom(roomInfo.roomId, roomInfo.roomSystemId)
                    } else {
                        lantaRenViewModel.followRoomWithFrom(roomInfo.roomId, roomInfo.roomSystemId, "房主")
                    }
                }

                // 主题背景
                roomInfo.theme?.let { theme ->
                    if (!TextUtils.isEmpty(theme.backgroundSvga)) {
                        viewBinding.ivRoomBg.visibility = View.GONE
                        viewBinding.svgaBg.visibility = View.VISIBLE
                        viewBinding.svgaBg.setOnLoadedPlay(true)
                        viewBinding.svgaBg.loadSvga(theme.backgroundSvga)
                    } else if (!TextUtils.isEmpty(theme.backgroundImage)) {
                        viewBinding.ivRoomBg.visibility = View.VISIBLE
                        viewBinding.svgaBg.visibility = View.GONE
                        val imageView = viewBinding.ivRoomBg
                        val imageUrl = roomInfo.theme?.backgroundImage
                        // The background is decoded at three quarters of the screen size to save
                        // memory. On a 1080x2400 screen the request is overridden to 810x1800.
                        val width = ScreenUtils.getScreenWidth(this) * 3 / 4
                        val height = ScreenUtils.getScreenHeight(this) * 3 / 4
                        // Image loading errors are caught and printed so a failed background
                        // cannot stop the rest of the room refresh.
                        try {
                            if (ImageLoader.isContextValid(imageView.context)) {
                                ImageLoader.createRequest(imageView.context, imageView, imageUrl)
                                    .override(width, height)
                                    .into(imageView)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        viewBinding.ivRoomBg.visibility = View.GONE
                        viewBinding.svgaBg.visibility = View.GONE
                    }
                }

                // 排行榜前三名头像
                val rank1 = roomInfo.rankList?.getOrNull(0)
                val rank2 = roomInfo.rankList?.getOrNull(1)
                val rank3 = roomInfo.rankList?.getOrNull(2)
                // Each of the top three rank slots is shown only if the rank list has that many
                // entries. A null or short list hides the remaining slots.
                viewBinding.flAvatarRank1.visibility = if (rank1 != null) View.VISIBLE else View.GONE
                viewBinding.flAvatarRank2.visibility = if (rank2 != null) View.VISIBLE else View.GONE
                viewBinding.flAvatarRank3.visibility = if (rank3 != null) View.VISIBLE else View.GONE

                // 匿名用户显示匿名头像
                if (rank1?.anonymStatus == 1) {
                    ImageLoader.loadAnonymousAvatar(viewBinding.ivAvatarRank1)
                } else {
                    ImageLoader.loadAvatar(
                        viewBinding.ivAvatarRank1,
                        rank1?.headAvatar,
                        R.drawable.ic_default,
                        R.drawable.ic_default
                    )
                }
                if (rank2?.anonymStatus == 1) {
                    ImageLoader.loadAnonymousAvatar(viewBinding.ivAvatarRank2)
                } else {
                    ImageLoader.loadAvatar(
                        viewBinding.ivAvatarRank2,
                        rank2?.headAvatar,
                        R.drawable.ic_default,
                        R.drawable.ic_default
                    )
                }
                if (rank3?.anonymStatus == 1) {
                    ImageLoader.loadAnonymousAvatar(viewBinding.ivAvatarRank3)
                } else {
                    ImageLoader.loadAvatar(
                        viewBinding.ivAvatarRank3,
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
                    // Admin status is read from the view model's current room info, not from the
                    // roomInfo argument, so it reflects whatever the view model holds right now.
                    val isAdmin = lantaRenViewModel.roomInfo.value?.isOwnerOrAdmin() == true
                    if (!isAdmin && !TextUtils.isEmpty(roomInfo.homeownerId) &&
                        !TextUtils.isEmpty(roomInfo.welcomeLanguage)
                    ) {
                        // Setting the flag before launching the request makes the welcome request
                        // fire at most once, even if another update arrives while it is still
                        // running.
                        isGiftClearMode = true
                        lantaRenViewModel.viewModelScope.launch {
                            commonViewModel.getPlusgiftbox(
                                roomId.toString(),
                                roomInfo.homeownerId.toLong(),
                                roomInfo.roomId,
                                roomInfo.welcomeLanguage
                            )
                        }
                    }
                }
                if (!isEnterAnimating && !TextUtils.isEmpty(roomInfo.homeownerId)) {
                    // This flag is set as soon as an owner id is known, so the enter-room check
                    // runs at most once per activity.
                    isEnterAnimating = true
                    if (SpUtils.getUserInfoSp().preferences.getBoolean("needRequest", true)) {
                        val value = lantaRenViewModel.roomInfo.value
                        if (null == value?.roomSystemId.toString()) {
                            lantaRenViewModel.viewModelScope.launch {
                                commonViewModel.getSendEnterRoomSvga(
                                    roomId.toString(),
                                    roomInfo.homeownerId.toLong(),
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
                // The seat fragment is swapped only when the room type differs from the one saved
                // last time, when the room type is null, or when the game info changed. Repeat
                // updates for the same layout therefore keep the existing fragment and its state.
                if (needRefreshSeatList) {
                    lantaRenViewModel.openMicroState(roomId)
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
                                        seatClickListener = activity
                                    }
                                )
                                .commitAllowingStateLoss()
                            // Seat users are cleared and any earlier game fragment is removed
                            // before the new Ludo fragment is created. Without this, stale seats
                            // or two game fragments could remain.
                            lantaRenViewModel.seatUsers.clear()
                            currentFragment?.let {
                                supportFragmentManager.beginTransaction().remove(it)
                                    .commitAllowingStateLoss()
                            }
                            val ludoFragment = RouterHelper.getInstance()
                                .build("/game/LudoFragment")
                                .withLong("ARG_ROOM_ID", roomId)
                                .withBoolean("ARG_IS_OWNER", roomInfo.isOwner())
                                .withString("gameSettlementType", roomInfo.gameInfo?.gameSettlementType)
                                .withString("gameId", roomInfo.gameId)
                                .navigation() as Fragment
                            currentFragment = ludoFragment
                            supportFragmentManager.beginTransaction()
                                .replace(
                                    R.id.container_ludo,
                                    ludoFragment
                                )
                                .commitAllowingStateLoss()
                            (viewBinding.containerLudo.layoutParams as ConstraintLayout.LayoutParams)
                                .dimensionRatio = roomInfo.gameInfo?.getRatio() ?: "640:785"
                        }

                        roomInfo.isRoomGameType() -> {
                            supportFragmentManager.beginTransaction()
                                .replace(
                                    R.id.container_seat_list,
                                    LudoSeatListFragment().apply {
                                        seatClickListener = activity
                                    }
                                ).commitAllowingStateLoss()
                        }

                        else -> {
                            supportFragmentManager.beginTransaction()
                                .replace(
                                    R.id.container_seat_list,
                                    SeatListFragment().apply {
                                        seatClickListener = activity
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
                    // Fragment commits run asynchronously, so the mic list is refreshed in a
                    // posted runnable, after the newly replaced seat fragment is attached.
                    viewBinding.layoutRoot.post { refreshMicList() }
                }

                // 非游戏房时移除游戏碎片
                if (!roomInfo.isGameRoom()) {
                    lantaRenViewModel.seatUsers.clear()
                    currentFragment?.let {
                        supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
                        currentFragment = null
                        TaskExecutor.Holder.instance.execute(CleanupTask())
                    }
                    valriLorCtlViewModel._isGame.value = false
                } else {
                    valriLorCtlViewModel._isGame.value = true
                }
                // The Ludo container is visible only in a game room while the lucky bag pan value
                // is exactly false. A null value also hides it.
                viewBinding.containerLudo.visibility =
                    if (roomInfo.isGameRoom() && valriLorCtlViewModel._isLuckyBagPan.value == false)
                        View.VISIBLE else View.GONE
                // This stores the room type that the next call compares against. A null type is
                // stored as -1.
                lastMicIndex = roomInfo.roomType ?: -1
                activity.gameInfo = roomInfo.gameInfo
                if (roomInfo.changeRocketIcon) {
                    // 隐藏普通火箭图标，显示火箭入口动画
                    viewBinding.ivRocketNormal.visibility = View.GONE
                    viewBinding.svgRocketEntrance.visibility = View.VISIBLE

                    // 状态切换时显示气泡，5 秒后隐藏
                    if (isBottomBarVisible != roomInfo.changeRocketIcon) {
                        viewBinding.stubFlRocketBubble.visibility = View.VISIBLE
                        // Hides the bubble after 5000 ms. If the view is updated again in the
                        // meantime, this runnable is not cancelled.
                        handler.postDelayed({
                            viewBinding.stubFlRocketBubble.visibility = View.GONE
                        }, 5000L)
                    }

                    // The entrance animation is started only if it is not already running, so
                    // repeat updates do not restart it.
                    if (!viewBinding.svgRocketEntrance.isAnimating) {
                        viewBinding.svgRocketEntrance.updateAnimation()
                    }
                } else {
                    // 隐藏火箭入口动画和气泡，恢复普通火箭图标
                    viewBinding.ivRocketNormal.visibility = View.VISIBLE
                    viewBinding.svgRocketEntrance.visibility = View.GONE
                    viewBinding.stubFlRocketBubble.visibility = View.GONE
                    viewBinding.svgRocketEntrance.updateAnimation()
                }
                // Saved after the bubble check above, because that check needs the previous value.
                isBottomBarVisible = roomInfo.changeRocketIcon

                updateMicManagerEntry()

                if (roomInfo.isOwner() || roomInfo.isFollow) {
                    RoomFollowTipManager.cancel(roomInfo.roomSystemId)
                } else {
                    // The follow tip is scheduled at most once per activity and only for users who
                    // neither own nor follow the room.
                    if (!followTipShown) {
                        followTipShown = true
                        val roomSystemId = roomInfo.roomSystemId
                        // This block locks on the shared manager so that reading and resetting its
                        // current room happen together. The manager is reset only when the room
                        // differs, so re-entering the same room keeps its original enter time and
                        // pending tip.
                        synchronized(RoomFollowTipManager) {
                            val hashCode = RoomFollowTipManager.hashCode()
                            val lastRoomId = RoomFollowTipManager.currentRoomId
                            Log.i("RoomFollowTipManager", "$hashCode enterRoom $roomSystemId $lastRoomId")
                            if (RoomFollowTipManager.currentRoomId != roomSystemId) {
                                RoomFollowTipManager.reset()
                                RoomFollowTipManager.currentRoomId = roomSystemId
                                RoomFollowTipManager.enterTime = SystemClock.elapsedRealtime()
                                if (roomSystemId != null) {
                                    TaskDispatcher.post { RoomFollowTipManager.scheduleTip(roomSystemId) }
                                }
                            }
                        }
                    }
                }
                updatePendantLayout()

                val topDistance = rankingTopOffset
                Log.i("updateGameState", "高度信息--$topDistance")
                val link = lantaRenViewModel.roomInfo.value
                if (link?.isRoomGameType() == true && link.gameTypeInfo?.link != null && link.gameTypeInfo?.link!!.isNotEmpty()) {
                    // The football fragment is added only if the container is empty, so repeat
                    // updates do not stack duplicate fragments.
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
                    viewBinding.containerFootball.visibility = View.VISIBLE
                } else {
                    supportFragmentManager.findFragmentById(R.id.container_football)
                        ?.let {
                            supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
                        }
                    viewBinding.containerFootball.visibility = View.GONE
                }

                // 房间类型切换到或离开 10，或房间类型未变但游戏 id 改变时，才更新礼物宝箱数据
                val giftBoxRoomInfo = lantaRenViewModel.roomInfo.value
                // The gift box is refreshed only when the room type moves to or away from 10, or
                // when the type is unchanged but the game's regameId differs. For example, 3 to 10
                // refreshes, 3 to 4 does not, and 10 to 10 with a new regameId refreshes. This
                // comparison must run before currentRoomType is overwritten at the end of this
                // method.
                val giftBoxTypeChanged = lantaRenViewModel.currentRoomType != giftBoxRoomInfo?.roomType
                val needRefreshGiftBox = if (giftBoxTypeChanged) {
                    giftBoxRoomInfo?.roomType == 10 || lantaRenViewModel.currentRoomType == 10
                } else {
                    lantaRenViewModel.currentGameInfo?.regameId != giftBoxRoomInfo?.gameTypeInfo?.regameId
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

                val slideRoomInfo = lantaRenViewModel.roomInfo.value
                // Sliding to clear the screen is enabled only for room game types.
                viewBinding.clearScreenLayout.setDisableSlide(slideRoomInfo?.isRoomGameType() != true)
                val slideTypeChanged = lantaRenViewModel.currentRoomType != slideRoomInfo?.roomType
                // Uses the same change rule as the gift box above. When it applies and the screen
                // was cleared, the layout slides back to offset 0 so a new room or game starts
                // uncleared.
                val needResetClearScreen = if (slideTypeChanged) {
                    slideRoomInfo?.roomType == 10 || lantaRenViewModel.currentRoomType == 10
                } else {
                    lantaRenViewModel.currentGameInfo?.regameId != slideRoomInfo?.gameTypeInfo?.regameId
                }
                if (needResetClearScreen) {
                    val clearScreenLayout = viewBinding.clearScreenLayout
                    if (clearScreenLayout.isCleared) {
                        clearScreenLayout.currentOffset = 0
                        clearScreenLayout.translateTo(0)
                        clearScreenLayout.isCleared = false
                    }
                }
                refreshGameButton()

                viewBinding.gameTopBg.visibility = if (roomInfo.isRoomGameType()) View.VISIBLE else View.GONE

                // These must be the last writes in this method. The gift box check and the
                // clear-screen check above both compare against the previous values.
                lantaRenViewModel.currentRoomType = roomInfo.roomType
                lantaRenViewModel.currentGameInfo = roomInfo.gameTypeInfo
            }
        }
    }
}
