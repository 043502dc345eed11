/*
 * Shows gift and notice effects over a screen. Events come in through the GiftMsgListener
 * callbacks and, outside the "main" refer, through GiftEvent bus events. buildGiftEvent and
 * innerSendGift route each event by its giftPosition values to the top list queue, the lower list
 * queue, the fullscreen video queue or the small effect queue. The shared flags bitmask gates
 * every route, and onComboUpdate clears queues whose bit goes off. A separate path drains
 * endAnimaTasks through tryScheduleEndAnimaQueue into seat fly-in animators, and each finished
 * animator schedules the next task. The queues use viewLifecycleOwner, so they can only be built
 * while the fragment has a view.
 */
package com.talbetix.soulu.calvofen.fragment

import app.session.FeatureFlags
import app.session.UserInfoService
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.doOnEnd
import androidx.core.view.postDelayed
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import coil.ImageLoader
import coil.request.ImageRequest
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.common.base.BaseFragment
import com.talbetix.soulu.common.data.HeadAvatarImgVO
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.data.custommsg.GiftInfo
import com.talbetix.soulu.common.data.custommsg.LuckyGiftMsg
import com.talbetix.soulu.common.data.custommsg.SuperMatchMsg
import com.talbetix.soulu.common.data.custommsg.UserSimpleInfoVO
import com.talbetix.soulu.common.data.custommsg.VipLevelInfo
import app.util.LanguageHelper
import com.talbetix.soulu.common.viewmodel.GiftViewModel
import com.talbetix.soulu.common.viewmodel.LantaRenCommonViewModel
import com.talbetix.soulu.calvofen.api.SendGift
import com.talbetix.soulu.calvofen.data.Gift
import com.talbetix.soulu.calvofen.data.GiftEvent
import com.talbetix.soulu.calvofen.databinding.TtFragmentGiftPlayerBinding
import com.talbetix.soulu.calvofen.widght.GiftQueue
import com.talbetix.soulu.calvofen.widght.VideoGiftView
import remoteconfig.RemoteConfig
import app.util.throttle
import image.loadImage
import app.gift.drop.GiftDropEffectPlayer
import app.gift.drop.SmallGiftEffectQueue
import app.gift.drop.VideoGiftQueue
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGADrawable
import app.gift.animation.DispatchAction
import app.gift.animation.GiftQueueSubmitter
import app.user.handlers.DropEffectCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.custommsg.CommonNotify
import app.custommsg.CommonNotifyMsg
import app.gift.event.GiftMsgListener
import app.gift.event.CalvoFenEvent
import app.image.EventBus2
import util.dp

/**
 * Three arguments are read: "refer" ("main" skips the gift bus, "room" turns on seat snapshots),
 * "paddingTop" for the list's top margin, and "userId".
 */
@Route(path = "/tt_gift_func/GiftPlayerFragment")
class GiftPlayerFragment : BaseFragment(), GiftAdapter.GiftEventListener, GiftMsgListener {

    val commonViewModel by activityViewModels<LantaRenCommonViewModel>()
    val binding by lazy { TtFragmentGiftPlayerBinding.inflate(layoutInflater) }
    val giftViewModel by activityViewModels<GiftViewModel>()
    val topGiftAdapter by lazy { GiftAdapter(this) }
    val giftAdapter by lazy { GiftAdapter(this) }
    /**
     * Lower list queue; the lists it emits go through submitAdapter into giftAdapter. Like every
     * queue here, it is built on first use from viewLifecycleOwner, which throws if there is no
     * view yet.
     */
    val giftQueue by lazy {
        GiftQueue(1002, viewLifecycleOwner, 2) { list, runnable -> submitAdapter(giftAdapter, list, runnable) }
    }
    /**
     * Top list queue feeding topGiftAdapter; its banners are gated by bit 1 of flags, and
     * onComboUpdate clears it when that bit goes off.
     */
    val topGiftQueue by lazy {
        GiftQueue(1001, viewLifecycleOwner, 1) { list, runnable -> submitAdapter(topGiftAdapter, list, runnable) }
    }
    // Both queues are tied to viewLifecycleOwner, so they are made only while the view exists.
    private val videoGiftQueue by lazy {
        VideoGiftQueue(viewLifecycleOwner, app.dispatch.CallbackDispatcher2(this, 8), DispatchAction(this, 0))
    }
    private val smallGiftEffectQueue by lazy {
        SmallGiftEffectQueue(
            viewLifecycleOwner,
            DropEffectCallback(this, 2),
            GiftQueueSubmitter(this),
            app.ui.click.CallbackDispatcher(this, 14),
            app.ui.click.CallbackDispatcher2(this, 14),
            app.vellemex.ViewBindingFactory(this, 21)
        )
    }

    /**
     * One fly-in target: the user it flies to, that seat's on-screen bounds, and the seat index
     * recorded when the gift was sent.
     */
    data class SeatTarget(
        val userId: String,
        val seatRect: Rect,
        val seatIndexAtGiftTime: Int
    )

    /**
     * One queued fly-in job. remainingPlayCount is how many times it still plays, enforceStartGap
     * makes it wait the minimum gap after the previous start, and onComplete runs once after the
     * last play ends or when a play cannot start.
     */
    data class EndAnimaTask(
        val imgUrl: String,
        val seatTargets: List<SeatTarget>,
        val enforceStartGap: Boolean,
        val remainingPlayCount: Int,
        val onComplete: (() -> Unit)?
    )

    companion object {
        /** A player with the arguments the router gives it: where it shows ("main", "room", "group") and for whom. */
        fun newInstance(refer: String?, userId: String?) = GiftPlayerFragment().apply {
            arguments = Bundle().apply {
                putString("refer", refer)
                putString("userId", userId)
            }
        }

        /** 单帧毫秒 */
        private const val END_ANIM_FRAME_MS = 42L
        /** 开始飞向座位 */
        private const val END_ANIM_MOVE_START_MS = 8 * END_ANIM_FRAME_MS
        /** 开始缩小 */
        private const val END_ANIM_SHRINK_START_MS = 16 * END_ANIM_FRAME_MS
        /** 缩小结束 */
        private const val END_ANIM_SHRINK_END_MS = 30 * END_ANIM_FRAME_MS
        /** 飞到座位 */
        private const val END_ANIM_MOVE_END_MS = 38 * END_ANIM_FRAME_MS
        /** 开始渐隐 */
        private const val END_ANIM_FADE_START_MS = 40 * END_ANIM_FRAME_MS
        /** 整段动画时长 */
        private const val END_ANIM_DURATION_MS = 50 * END_ANIM_FRAME_MS
        /** 同时播放的座位飞入动画上限 */
        private const val END_ANIM_MAX_PENDING = 99
        /** 相邻两次起飞的最小间隔（ms） */
        private const val END_ANIM_ENFORCE_MIN_GAP_MS = 8 * END_ANIM_FRAME_MS
        /**
         * Linear mix. Callers clamp t to 0..1, so t = 0 gives from and t = 1 gives to; with from
         * 1, to 0.25 and t 0.5 it gives 0.625.
         */
        fun lerp(from: Float, to: Float, t: Float): Float = from + (to - from) * t
    }

    /**
     * Loads an image off the main thread and returns a plain Bitmap, or null for an empty url, a
     * failed load or a result that is not a BitmapDrawable. Hardware bitmaps are turned off so the
     * result can be drawn by the SVGA and drop-effect code. Any exception gives null, including
     * the one requireContext throws when the fragment is detached.
     */
    suspend fun fetchBitmapByUrl(url: String?): Bitmap? {
        if (url.isNullOrEmpty()) return null
        return withContext(Dispatchers.IO) {
            try {
                val request = ImageRequest.Builder(requireContext())
                    .data(url)
                    .allowHardware(false)
                    .build()
                (ImageLoader(requireContext()).execute(request).drawable as? BitmapDrawable)?.bitmap
            } catch (_: Exception) {
                null
            }
        }
    }

    /** 当前已发出、尚未回调 finishOnce 的 anima 数量 */
    private var activeAnimaCount = 0
    /** 上一次开始 anima 的 currentTimeMillis */
    private var lastEndAnimaStartTime = 0L
    /**
     * FIFO of pending fly-in jobs, read only at the front by tryScheduleEndAnimaQueue. onDestroy
     * runs every pending onComplete before clearing it.
     */
    @JvmField
    val endAnimaTasks = ArrayDeque<EndAnimaTask>()
    /**
     * True while one delayed retry of tryScheduleEndAnimaQueue is posted, so waiting on the start
     * gap never posts a second retry.
     */
    private var scheduleRetryPosted = false
    /**
     * Image views now running or reserved for a fly-in; obtainIdleEndAnimaView skips them, and
     * finishOnce releases them.
     */
    private val activeEndAnimaViews = HashSet<AppCompatImageView>()
    /**
     * Keyed by the target userId. Each entry pairs a running animator with the seat index
     * snapshot, and finishOnce removes the pair and drops the key once its list is empty.
     */
    val animatorsByUrl = HashMap<String, MutableList<Pair<ValueAnimator, Int>>>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending jobs will never play now, so their callers still get their completion before the
        // queue is dropped.
        endAnimaTasks.forEach { it.onComplete?.invoke() }
        endAnimaTasks.clear()
        activeEndAnimaViews.clear()
        // flatten() builds a new list, so the end callbacks that cancel fires can edit
        // animatorsByUrl while this loop runs.
        animatorsByUrl.values.flatten().forEach { it.first.cancel() }
        animatorsByUrl.clear()
        binding.videoGiftView.releasePlayerController()
    }

    override fun onDestroyView() {
        // The drop player holds the view's container, so it is let go with the view; tryEnqueue
        // builds a new one on its next call.
        giftDropEffectPlayer?.release()
        giftDropEffectPlayer = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 初始化全屏礼物播放器
        context?.let { ctx ->
            binding.videoGiftView.initPlayerController(
                ctx,
                this,
                videoGiftQueue.playerAction,
                videoGiftQueue.monitor
            )
            binding.videoGiftView.playerController?.attachView(binding.videoGiftView)
        }
        // The observer does nothing; the seat list is read only through its current value in
        // onMicUserIds and onMicUserSeatIndexMap.
        commonViewModel.seatEntityListLiveData.observe(viewLifecycleOwner, Observer { })

        binding.list.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // With no "paddingTop" argument the margin is 0; onLevelChanged can change it later.
            topMargin = arguments?.getInt("paddingTop", 0) ?: 0
        }
        // Only for non-"main" screens are sends from the bus turned into local events; results are
        // handled on the main thread and a failed stream only prints its trace.
        if (arguments?.getString("refer") != "main") {
            addDisposable(
                EventBus2.Holder.instance.observe(GiftEvent::class.java)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ giftEvent ->
                        // A sent gift names its receivers in sendGift; the event carries no single
                        // receiver and no business id.
                        buildGiftEvent(
                            !giftEvent.sendGift.receiveUser.isNullOrEmpty(),
                            giftEvent.sendGift,
                            null,
                            giftEvent.gift,
                            giftEvent.gift.giftInfo,
                            giftEvent.comboId,
                            giftEvent.comboNumber,
                            giftEvent.sendGift.businessSource,
                            null,
                            giftEvent.fullScreenDrop
                        )
                    }, { throwable ->
                        throwable.printStackTrace()
                    })
            )
        }

        binding.bottomRecycler.apply {
            adapter = topGiftAdapter
            itemAnimator = TopGiftItemAnimator()
        }

        binding.list.apply {
            adapter = giftAdapter
            itemAnimator = GiftItemAnimator()
        }
    }

    override fun sendGift(giftEvent: CalvoFenEvent) {
        // Events sent by the current user are dropped unless businessSource is "7".
        innerSendGift(giftEvent, giftEvent.businessSource != "7")
    }

    override fun onGiftAnimation(giftEvent: CalvoFenEvent) {
        // Type and duration are set on the shared event before any queue takes it.
        giftEvent.type = GiftAdapter.TYPE_ENTER
        giftEvent.animationDuration = 4200
        // The notice banner needs bit 8, showNoticeUrl and a non-empty channel background.
        if (flags and 8 != 0 && giftEvent.showNoticeUrl && !giftEvent.channelBackground.isNullOrEmpty()) {
            giftQueue.enQueue(giftEvent)
        }
        val anima = giftEvent.userCarUrl

        if (flags and 0x10 != 0 && !anima.isNullOrEmpty()) {
            val giftInfo = GiftInfo()
            // The file suffix picks the media slot, case-insensitively: ".mp4" to video, ".svga"
            // to SVGA, anything else to a still image.
            if (anima.endsWith(".mp4", true)) {
                giftInfo.videoUrl = anima
            } else if (anima.endsWith(".svga", true)) {
                giftInfo.svgaUrl = anima
            } else {
                giftInfo.imgUrl = anima
            }
            // While fullscreen effects are muted, only events about the current user are queued,
            // and they keep their own giftInfo rather than the one built from userCarUrl; other
            // events are dropped.
            if (gameFullScreenHidden) {
                if (giftEvent.isAboutMeEvent()) {
                    videoGiftQueue.enQueue(giftEvent)
                }
                return
            }
            videoGiftQueue.enQueue(giftEvent.copy(giftInfo = giftInfo))

        }
    }

    override fun onComboUpdate(flag: Int, allow: Boolean) {
        // Sets or clears the given bits. Starting from all five bits (0x1F), onComboUpdate(4,
        // false) gives 0x1B, and the checks below then clear the video and small effect queues for
        // kind 1.
        flags = if (allow) {
            flags or flag
        } else {
            flags and flag.inv()
        }
        // Every check runs on every call, so any bit already off clears its queues again, not only
        // the bit just changed.
        if (flags and 1 == 0) {
            topGiftQueue.clear()
        }
        if (flags and 2 == 0) {
            giftQueue.clear(1)
        }
        if (flags and 4 == 0) {
            videoGiftQueue.clear(1)
            smallGiftEffectQueue.clear(1)
        }
        if (flags and 8 == 0) {
            giftQueue.clear(2)
        }
        if (flags and 0x10 == 0) {
            videoGiftQueue.clear(2)
            smallGiftEffectQueue.clear(2)
        }
    }

    /**
     * A relation enter effect plays its SVGA with the two partners' avatars put in under their
     * keys, and returns true; [onDuration] gets the play length in ms, or 0 when the SVGA cannot
     * be loaded. Any other event returns false and is left to the gift SVGA path.
     */
    fun playRelationEnterSvgaIfNeeded(giftEvent: CalvoFenEvent, onDuration: (Long) -> Unit): Boolean {
        if (!giftEvent.isRelationEnterEffect) return false
        val view = binding.svgaView
        // The avatars go in before it plays, so the view does not start it on load; the rest runs
        // after the view has taken the loaded item.
        view.onLoadedPlay = false
        view.load(giftEvent.giftInfo?.svgaUrl, { videoItem ->
            view.post {
                // A failed load still reports a length, 0, so the caller is not left waiting.
                if (videoItem == null) {
                    onDuration(0L)
                    return@post
                }
                // Tied to the fragment's lifecycle, so the avatar fetches stop with it.
                lifecycleScope.launch {
                    // A missing avatar is left out rather than failing the effect.
                    val selfBitmap = fetchBitmapByUrl(giftEvent.selfRelationAvatar)
                    val otherBitmap = fetchBitmapByUrl(giftEvent.otherRelationAvatar)
                    // The keys sent with the event win; the defaults are the effect's own image
                    // names.
                    val selfKey = giftEvent.selfRelationAvatarKey ?: "img_9239"
                    val otherKey = giftEvent.otherRelationAvatarKey ?: "img_529"
                    val images = SVGADynamicEntity().apply {
                        selfBitmap?.let { dynamicImages[selfKey] = it }
                        otherBitmap?.let { dynamicImages[otherKey] = it }
                    }
                    view.setImageDrawable(SVGADrawable(videoItem, images))
                    view.startAnimation()
                    // frames / fps in ms; an item without a frame rate counts as 0.
                    val fps = videoItem.getFps()
                    // For example, 120 frames at 30 fps gives 4000 ms.
                    onDuration(if (fps > 0) videoItem.getFrames() * 1000L / fps else 0L)
                }
            }
        })
        return true
    }

    override fun onGiftDismiss(giftEvent: CalvoFenEvent) {
        giftEvent.type = GiftAdapter.TYPE_DISMISS
        // The dismiss banner stays 2000 ms longer than the event's own duration; its type is also
        // set on the original event.
        topGiftQueue.enQueue(giftEvent.copy(animationDuration = giftEvent.animationDuration + 2000))
    }

    override fun onLevelChanged(paddingTop: Int?) {
        // A null paddingTop throws here.
        val margin = paddingTop!!
        binding.list.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = margin
        }
    }

    override fun onItemAction(giftEvent: CalvoFenEvent) {
        // The click action runs through throttle with a 1500 ms window, and only if the event
        // carries one.
        throttle(1500L) {
            giftEvent.clickFunction?.invoke()
        }
    }

    override fun onVipLevel(vipLevelInfo: VipLevelInfo?) {
        // 同一区域才显示
        if (UserInfoService.userInfo?.area != vipLevelInfo?.area) return
        if (flags and 1 != 0 && vipLevelInfo != null) {
            val giftEvent = CalvoFenEvent()
            // The VIP level string stands in as the gift id for this banner.
            giftEvent.giftInfo = GiftInfo(vipLevelInfo.vipLevel.toString())
            giftEvent.type = GiftAdapter.TYPE_VIP_UP
            giftEvent.animationDuration = 13000
            giftEvent.from = UserInfo().apply { userId = vipLevelInfo.userId; nickName = vipLevelInfo.nickName; headAvatarImgVO = HeadAvatarImgVO.fromImgUrl(vipLevelInfo.headAvatar) }
            giftEvent.vipLevel = vipLevelInfo.vipLevel
            giftEvent.vipType = vipLevelInfo.type
            giftEvent.vipBackground = vipLevelInfo.background
            giftEvent.clickFunction = vipLevelInfo.function
            topGiftQueue.enQueue(giftEvent)
        }
    }

    override fun onLuckyGift(luckyGiftMsg: LuckyGiftMsg?) {
        luckyGiftMsg?.let { msg ->
            val giftEvent = CalvoFenEvent()
            giftEvent.type = GiftAdapter.TYPE_LUCKY
            giftEvent.animationDuration = 6200
            giftEvent.luckyGiftMsg = msg
            // Each lucky banner gets a new id from System.nanoTime().
            giftEvent.giftInfo = GiftInfo(System.nanoTime().toString())
            giftEvent.from = UserInfo().apply { nickName = msg.nickName; headAvatarImgVO = HeadAvatarImgVO.fromImgUrl(msg.headAvatar); userId = msg.userId }
            // 顶部礼物
            if (flags and 2 != 0) {
                topGiftQueue.enQueue(giftEvent)
            }
        }
    }

    override fun onSuperMatch(superMatchMsg: SuperMatchMsg) {
        val giftEvent = CalvoFenEvent()
        giftEvent.type = GiftAdapter.TYPE_SUPER_MATCH
        giftEvent.animationDuration = 6200
        giftEvent.superMatchMsg = superMatchMsg
        giftEvent.giftInfo = GiftInfo(System.nanoTime().toString())
        giftEvent.from = UserInfo().apply { nickName = superMatchMsg.nickname; headAvatarImgVO = HeadAvatarImgVO.fromImgUrl(superMatchMsg.headAvatar); userId = superMatchMsg.userId }
        // 顶部礼物
        if (flags and 2 != 0) {
            topGiftQueue.enQueue(giftEvent)
        }
    }

    override fun onRoomUpdate(commonNotifyMsg: CommonNotifyMsg?) {
        // A null message throws here. The text for the app language is used, falling back to the
        // "en" entry when there is none.
        var commonNotify: CommonNotify? = commonNotifyMsg!!.notifyMsg?.get(LanguageHelper.getLang())
        if (commonNotifyMsg.notifyMsg == null || commonNotify == null) {
            commonNotify = commonNotifyMsg.notifyMsg?.get("en")
        }
        // 顶部礼物
        if (flags and 1 != 0 && commonNotify != null) {
            val giftEvent = CalvoFenEvent()
            // giftId 由时间戳与 jumpUrl 拼接而成
            giftEvent.giftInfo = GiftInfo(giftId = System.currentTimeMillis().toString() + commonNotifyMsg.jumpUrl, imgUrl = commonNotify.image2, backgroundUrl = commonNotify.background)
            giftEvent.type = GiftAdapter.TYPE_NOTICE
            giftEvent.headAvatarBackground = commonNotify.headAvatarBackground
            giftEvent.subType = commonNotifyMsg.subType
            giftEvent.animationDuration = 4000
            giftEvent.from = UserInfo().apply { userId = commonNotifyMsg.userId; nickName = commonNotify.content1; headAvatarImgVO = HeadAvatarImgVO.fromImgUrl(commonNotify.image1) }
            giftEvent.to = UserInfo().apply { nickName = commonNotify.content2 }
            // A missing or non-numeric content3 counts as 0.
            giftEvent.number = commonNotify.content3?.toIntOrNull() ?: 0

                // 处理 jumpUrl，对于游戏类型的消息，添加 roomId 和 refer 参数
                val finalJumpUrl = if (commonNotifyMsg.subType == "game") {
                    giftEvent.gameId = commonNotifyMsg.gameId
                    giftEvent.reportRoomId = commonViewModel.roomIdLiveData.value

                    val jumpUrl = commonNotifyMsg.jumpUrl
                    if (!jumpUrl.isNullOrEmpty()) {
                        // 检查 jumpUrl 是否已包含查询参数
                        val hasQueryParam = jumpUrl.contains("?")
                        val separator = if (hasQueryParam) "&" else "?"
                        // 添加 roomId 和 refer 参数
                        "${jumpUrl}${separator}roomId=${commonViewModel.roomIdLiveData.value}&refer=bullet_screen"
                    } else {
                        null
                    }
                } else {
                    commonNotifyMsg.jumpUrl
                }

                giftEvent.jumpUrl = finalJumpUrl

            topGiftQueue.enQueue(giftEvent)
        }
    }

    override fun onMuteChanged(enabled: Boolean) {
        // The flag is read by onGiftAnimation and innerSendGift. Turning it on drops queued
        // effects of other people; turning it off brings nothing back.
        gameFullScreenHidden = enabled
        if (enabled) {
            videoGiftQueue.clearOtherPeople()
            smallGiftEffectQueue.clearOtherPeople()
        }
    }

    fun buildGiftEvent(
        withReceivers: Boolean,
        sendGift: SendGift,
        toUser: UserInfo?,
        gift: Gift,
        giftInfo: com.talbetix.soulu.calvofen.data.GiftInfo?,
        comboId: String?,
        comboNum: Int,
        businessSource: String?,
        businessId: String?,
        fullScreenDrop: Int
    ) {
        // Builds the event for a gift the current user sent. The sender is always the current
        // user, and the priority is Int.MAX_VALUE.
        val selfInfo = UserInfoService.userInfo
        val giftEvent = CalvoFenEvent()
        giftEvent.comboId = comboId
        giftEvent.comboNumber = comboNum
        giftEvent.from = UserInfo().apply { userId = selfInfo?.userId; nickName = selfInfo?.nickName; headAvatarImgVO = selfInfo?.headAvatarImgVO; anonymStatus = if (FeatureFlags.isAnonymousEnabled()) 1 else 0 }
        giftEvent.programId = sendGift.programId
        giftEvent.priority = Int.MAX_VALUE
        giftEvent.sendType = sendGift.sendType
        // Without receivers the event gets no fly-to list, and below it also loses fullscreen
        // position 3.
        if (withReceivers) {
            giftEvent.animaToUserList = sendGift.receiveUser?.map { UserSimpleInfoVO(it.userId) }
        }
        giftEvent.to = toUser
        // The event's own GiftInfo takes id, count and a 3000 ms duration from the send, media and
        // background from the gift's info (type -1 when absent), and currency and effective type
        // from the gift.
        giftEvent.giftInfo = GiftInfo(
            sendGift.giftId,
            sendGift.giftNum,
            3000L,
            imgUrl = giftInfo?.imgUrl,
            svgaUrl = giftInfo?.svgaUrl,
            videoUrl = giftInfo?.videoUrl,
            currency = gift.currency,
            backgroundType = giftInfo?.backgroundType ?: -1,
            backgroundUrl = giftInfo?.backgroundUrl,
            effectiveType = gift.effectiveType
        )
        giftEvent.number = giftEvent.giftInfo?.giftNum ?: 0
        // Positions are copied and edited: one 1 is removed, 3 is added when the remote switch is
        // on, and 3 is removed without receivers. For example, [1, 2] with the switch on becomes
        // [2, 3] with receivers and [2] without. A null list stays null, so nothing is shown.
        giftEvent.giftPosition = giftInfo?.giftPosition?.toMutableList()?.apply {
            if (contains(1)) {
                remove(1)
            }
            // 远程开关：所有礼物都显示全屏
            if (!contains(3) && RemoteConfig.getInstance().getBoolean("all_gift_show_fullscreen")) {
                add(3)
            }
            if (!withReceivers) {
                remove(3)
            }
        }
        // A room id that is not a number becomes null.
        giftEvent.roomId = sendGift.roomId?.toLongOrNull()
        giftEvent.businessSource = businessSource
        giftEvent.businessId = businessId
        giftEvent.fullScreenDrop = fullScreenDrop
        // Self events are not ignored here, since this event is always the current user's own
        // send.
        innerSendGift(giftEvent, false)
    }

    private fun innerSendGift(giftEvent: CalvoFenEvent, ignoreSelf: Boolean) {

        // Only drops the event when the sender id is known and equals the current user's id.
        if (ignoreSelf && giftEvent.from?.userId != null && giftEvent.from?.userId == UserInfoService.userInfo?.userId) {
            return
        }
        // Each listed position is handled in list order; unknown values are skipped, and a null
        // list shows nothing.
        giftEvent.giftPosition?.let { positions ->
            positions.forEach { position ->
                when (position) {
                    1 -> {
                         if (flags and 1 != 0) {
                             giftEvent.type = GiftAdapter.TYPE_TOP_GIFT
                             // Top banners run longer by TopGiftItemAnimator.addDurationMills so
                             // its extra animation time fits in.
                             topGiftQueue.enQueue(giftEvent.copy(animationDuration = giftEvent.animationDuration + TopGiftItemAnimator.addDurationMills))
                         }
                    }

                    2 -> {
                        if (flags and 2 != 0) {
                            giftEvent.type = GiftAdapter.TYPE_GIFT
                            // Queued as a copy with 200 ms added; the type is also set on the
                            // original event.
                            val add = giftEvent.copy(animationDuration = giftEvent.animationDuration + 200)
                            giftQueue.enQueue(add)
                        }
                    }

                    3 -> {
                        if (flags and 4 != 0) {
                            giftEvent.type = GiftAdapter.TYPE_GIFT
                            // The seat snapshot is taken before the mute check, so it exists on
                            // the event whichever way it goes.
                            captureFlyToSeatSnapshotAtGiftTime(giftEvent)
                            if (gameFullScreenHidden) {
                                // 仅允许与己相关事件透出
                                if (giftEvent.isAboutMeEvent()) {
                                    routeFullscreenGift(giftEvent)
                                }
                                // This return leaves innerSendGift, not just this position, so
                                // positions after 3 are not handled while effects are muted.
                                return
                            } else {
                                routeFullscreenGift(giftEvent)
                            }
                        }
                    }
                }
            }
        }
    }

    /** 房间内飞座位图片礼物：记录送礼时刻在麦用户及其座位，已有快照时不覆盖 */
    private fun captureFlyToSeatSnapshotAtGiftTime(giftEvent: CalvoFenEvent) {
        // Only in the "room" screen, only for fly-to-seat image gifts, and never over an event
        // that already holds both snapshots.
        if (arguments?.getString("refer") != "room") return
        if (!giftEvent.isFlyToSeatImageGift()) return
        if (giftEvent.onMicSnapshotAtGiftTime != null && giftEvent.onMicSeatIndexSnapshotAtGiftTime != null) return
        giftEvent.onMicSnapshotAtGiftTime = onMicUserIds
        giftEvent.onMicSeatIndexSnapshotAtGiftTime = onMicUserSeatIndexMap
    }

    /** 当前在麦上的用户 id */
    val onMicUserIds: Set<String>
        get() = commonViewModel.seatEntityListLiveData.value
            ?.asSequence()
            ?.filter { !it.userId.isNullOrEmpty() }
            ?.mapNotNull { it.userId }
            ?.toSet() ?: emptySet()

    /** 当前在麦用户 userId -> seatIndex 的映射 */
    val onMicUserSeatIndexMap: Map<String, Int>
        get() = commonViewModel.seatEntityListLiveData.value
            ?.asSequence()
            ?.filter { !it.userId.isNullOrEmpty() }
            ?.mapNotNull { entity ->
                val uid = entity.userId ?: return@mapNotNull null
                // If one user holds two seats, toMap keeps the later seat index.
                val index = entity.index
                uid to index
            }
            ?.toMap() ?: emptyMap()

    /** 飞座位图片礼物与全屏掉落图片礼物走小特效队列，其余走视频队列 */
    private fun routeFullscreenGift(giftEvent: CalvoFenEvent) {
        // Fly-to-seat images, and image effects marked for full-screen drop (fullScreenDrop == 1),
        // go to the small queue as a copy; every other case goes to the video queue as the same
        // object.
        val shouldEnqueueSmallQueue =
            giftEvent.isFlyToSeatImageGift() || (giftEvent.fullScreenDrop == 1 && giftEvent.isImageEffectGift())
        if (!shouldEnqueueSmallQueue) {
            videoGiftQueue.enQueue(giftEvent)
        } else {
            smallGiftEffectQueue.enQueue(giftEvent.copy())
        }
    }


    fun submitAdapter(adapter: GiftAdapter, list: List<CalvoFenEvent>?, runnable: () -> Unit) {
        // Always runs on the main thread under the fragment's lifecycleScope, even when a queue
        // calls from elsewhere.
        lifecycleScope.launch(Dispatchers.Main) {
            adapter.submitFromGiftQueue(list, runnable)
        }
    }

    /**
     * Bits 1 top banners, 2 list gifts, 4 fullscreen gifts, 8 notices, 0x10 entry effects; all are
     * on at start (0x1F).
     */
    private var flags = 1 or 2 or 4 or 8 or 0x10

    private var giftDropEffectPlayer: GiftDropEffectPlayer? = null

    /** 小礼物掉落特效：取 imgUrl 的图在 container 上播放掉落动画，播完（或取图失败）调用 onComplete */
    fun tryEnqueue(container: ViewGroup, imgUrl: String, onComplete: () -> Unit) {
        // The player is built once with the first container passed in and reused after that, even
        // if a later call passes another container.
        val player = giftDropEffectPlayer
            ?: GiftDropEffectPlayer(viewLifecycleOwner, container, 0, 0).also { giftDropEffectPlayer = it }
        viewLifecycleOwner.lifecycleScope.launch {
            val bitmap = fetchBitmapByUrl(imgUrl)
            // A failed image load still calls onComplete, so the caller's queue can move on.
            if (bitmap == null) onComplete() else player.startPlay(bitmap, onComplete)
        }
    }
    private var gameFullScreenHidden = false

    /** 为每个座位目标起一个飞入动画；无 context 或目标为空时返回 false */
    private fun endAnimaInternal(
        imgUrl: String,
        seatTargets: List<SeatTarget>,
        onComplete: (() -> Unit)?
    ): Boolean {
        // Returns false with no context or no targets, and tryScheduleEndAnimaQueue then undoes
        // its count. Otherwise it starts one animator per target, and onComplete runs once, after
        // the last of them ends.
        val context = context ?: return false
        if (seatTargets.isEmpty()) {
            return false
        }
        // Timeline of 2100 ms at 42 ms per frame: moving runs from 336 to 1596 ms, shrinking from
        // 672 to 1260 ms, and fading from 1680 ms to the end.
        val moveDelayMs = END_ANIM_MOVE_START_MS
        val shrinkStartMs = END_ANIM_SHRINK_START_MS
        val shrinkEndMs = END_ANIM_SHRINK_END_MS
        val moveEndMs = END_ANIM_MOVE_END_MS
        val fadeStartMs = END_ANIM_FADE_START_MS
        val totalMs = END_ANIM_DURATION_MS
        var remainingAnima = seatTargets.size
        var taskCompleted = false
        // Guards onComplete against a second call if the countdown reaches zero more than once.
        fun completeTaskOnce() {
            if (!taskCompleted) {
                taskCompleted = true
                onComplete?.invoke()
            }
        }

        seatTargets.forEach { seatTarget ->
            val userId = seatTarget.userId
            val seatRect = seatTarget.seatRect
            val targetView = obtainIdleEndAnimaView(context)
            // A reused view may still hold the last run's transforms, so they are reset before it
            // is measured and shown.
            targetView.loadImage(imgUrl, 0, 0)
            targetView.translationX = 0f
            targetView.translationY = 0f
            targetView.scaleX = 1f
            targetView.scaleY = 1f
            targetView.alpha = 1f
            // Runs on a later main-loop pass, after a new view has been added, so left, top and
            // width below come from layout rather than being read at once.
            targetView.post {
                var finished = false
                // Runs once per target, on the animator's end (cancel ends it too). It hides and
                // resets the view so obtainIdleEndAnimaView can reuse it, frees one unit of
                // capacity and counts the target down, then tries to start queued jobs.
                fun finishOnce(animator: ValueAnimator) {
                    if (finished) return
                    finished = true
                    targetView.visibility = View.GONE
                    targetView.translationX = 0f
                    targetView.translationY = 0f
                    targetView.scaleX = 1f
                    targetView.scaleY = 1f
                    targetView.alpha = 1f
                    activeEndAnimaViews.remove(targetView)
                    activeAnimaCount = (activeAnimaCount - 1).coerceAtLeast(0)
                    val animators = animatorsByUrl[userId]
                    if (animators != null) {
                        animators.removeAll { it.first == animator }
                        if (animators.isEmpty()) animatorsByUrl.remove(userId)
                    }
                    remainingAnima = (remainingAnima - 1).coerceAtLeast(0)
                    if (remainingAnima <= 0) {
                        completeTaskOnce()
                    }
                    tryScheduleEndAnimaQueue()
                }

                // 以动画容器为参照，计算飞到座位中心所需的位移与缩放
                val parentLocation = IntArray(2)
                binding.endAnima.getLocationOnScreen(parentLocation)
                // Seat center in screen pixels, minus the container's screen origin and the view's
                // own center in the container, gives the translation that puts the view's center
                // on the seat's center.
                val endX = seatRect.exactCenterX() - parentLocation[0] - (targetView.left + targetView.width / 2f)
                val endY = seatRect.exactCenterY() - parentLocation[1] - (targetView.top + targetView.height / 2f)
                // Scales the view down to the seat width: a 75 px seat and a 300 px view give
                // 0.25. A view not yet measured keeps scale 1.
                val endScale = if (targetView.width > 0) seatRect.width().toFloat() / targetView.width else 1f
                val animator = ValueAnimator.ofFloat(0f, totalMs.toFloat())
                animator.duration = totalMs
                animator.interpolator = LinearInterpolator()
                animator.addUpdateListener {
                    val elapsed = it.animatedValue as Float
                    // At 966 ms, moveProgress is (966 − 336) / 1260 = 0.5 and shrinkProgress is
                    // (966 − 672) / 588 = 0.5, so the view is halfway there at a scale of 0.625
                    // when endScale is 0.25.
                    val moveProgress = ((elapsed - moveDelayMs) / (moveEndMs - moveDelayMs)).coerceIn(0f, 1f)
                    targetView.translationX = lerp(0f, endX, moveProgress)
                    targetView.translationY = lerp(0f, endY, moveProgress)
                    val shrinkProgress = ((elapsed - shrinkStartMs) / (shrinkEndMs - shrinkStartMs)).coerceIn(0f, 1f)
                    val scale = lerp(1f, endScale, shrinkProgress)
                    targetView.scaleX = scale
                    targetView.scaleY = scale
                    val fadeProgress = ((elapsed - fadeStartMs) / (totalMs - fadeStartMs)).coerceIn(0f, 1f)
                    targetView.alpha = lerp(1f, 0f, fadeProgress)
                }
                animator.doOnEnd { finishOnce(animator) }
                // Registered before start, so onDestroy can cancel it at any point during the run.
                animatorsByUrl.getOrPut(userId) { mutableListOf() }
                    .add(animator to seatTarget.seatIndexAtGiftTime)
                targetView.visibility = View.VISIBLE
                animator.start()
            }
        }
        return true
    }

    /**
     * Reuses a child of the container that is neither reserved nor visible. If there is none, it
     * adds a new 150 dp view centered by constraints. Either way the view is reserved before it is
     * returned, and views are never removed, so the pool grows to the largest number running at
     * once.
     */
    private fun obtainIdleEndAnimaView(context: Context): AppCompatImageView {
        val group = binding.endAnima
        for (i in 0 until group.childCount) {
            val view = group.getChildAt(i) as? AppCompatImageView ?: continue
            if (view !in activeEndAnimaViews && view.visibility != View.VISIBLE) {
                activeEndAnimaViews.add(view)
                return view
            }
        }
        return AppCompatImageView(context).apply {
            val w = 150.dp
            val h = 150.dp
            layoutParams = ConstraintLayout.LayoutParams(w, h).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }
            group.addView(this)
            activeEndAnimaViews.add(this)
        }
    }

    /**
     * Starts jobs from the front until the queue empties or the front job has to wait. It is
     * called by finishOnce and by its own delayed retry.
     */
    fun tryScheduleEndAnimaQueue() {
        while (endAnimaTasks.isNotEmpty()) {
            val task = endAnimaTasks.first()
            val requiredCount = task.seatTargets.size
            // Waits when the job's targets would push the running total past 99; for example, 95
            // running plus 5 targets makes 100, so nothing starts until some finish.
            if (activeAnimaCount + requiredCount > END_ANIM_MAX_PENDING) {
                return
            }
            if (task.enforceStartGap) {
                val since =
                    System.currentTimeMillis() - lastEndAnimaStartTime
                // A start time of 0 means nothing has started yet, so there is no gap to keep. If
                // the last start was 200 ms ago, one retry is posted for 336 − 200 = 136 ms later.
                if (lastEndAnimaStartTime > 0L && since < END_ANIM_ENFORCE_MIN_GAP_MS) {
                    if (!scheduleRetryPosted) {
                        scheduleRetryPosted = true
                        val wait = END_ANIM_ENFORCE_MIN_GAP_MS - since
                        binding.endAnima.postDelayed(wait) {
                            scheduleRetryPosted = false
                            tryScheduleEndAnimaQueue()
                        }
                    }
                    return
                }
            }
            endAnimaTasks.removeFirst()
            // A job with 3 plays is put back at the front with 2. A job with 1 or 0 plays runs
            // once and is not put back, and only that last run gets onComplete.
            val nextRemaining = (task.remainingPlayCount - 1).coerceAtLeast(0)
            if (nextRemaining > 0) {
                endAnimaTasks.addFirst(
                    task.copy(remainingPlayCount = nextRemaining)
                )
            }
            // Counted before the start so the capacity check sees it; finishOnce takes it back one
            // target at a time.
            activeAnimaCount += requiredCount
            lastEndAnimaStartTime = System.currentTimeMillis()
            val started = endAnimaInternal(
                imgUrl = task.imgUrl,
                seatTargets = task.seatTargets,
                onComplete = if (nextRemaining == 0) task.onComplete else null
            )
            if (!started) {
                // 未能起飞：回退计数并结束整个任务
                activeAnimaCount -= requiredCount
                // Drops the copy put back at the front above, so a job that cannot start ends at
                // once with its onComplete, and the loop goes on to the next job.
                if (nextRemaining > 0 && endAnimaTasks.isNotEmpty()) {
                    endAnimaTasks.removeFirst()
                }
                task.onComplete?.invoke()
            }
        }
    }
}
