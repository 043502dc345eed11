/*
 * Shows a room's seats: up to two main seats bound directly from include bindings, and the
 * remaining seats in a RecyclerView fed by LantaRenSeatAdapter. Seat data flows from
 * lantaRenViewModel.seatListLiveData into submitSeats, which copies the list, picks a slice by
 * seatLayoutType, binds the main seats through bindSeat and submits the slice; once the adapter
 * commits, the main seats' window rectangles are written to giftViewModel. In onViewCreated the
 * fragment registers its overlay frame, recycler and three anchor views with the shared
 * SeatRelationManager, and in onDestroyView clears them only while it is still the registered
 * owner. seatLayoutType must be set before onViewCreated, because that is when the adapter reads
 * it.
 */
package com.talbetix.func.lantaren.ui.room.fragment

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import com.talbetix.func.lantaren.databinding.FragmentSeatListBinding
import com.talbetix.func.lantaren.databinding.TrtcvoiceroomItemSeatLayoutMainBinding
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.room.adapter.LantaRenSeatAdapter
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseFragment
import com.talbetix.soulu.common.viewmodel.GiftViewModel
import com.talbetix.soulu.common.viewmodel.lantaren.LantaRenSeatEntity
import com.talbetix.soulu.common.widget.EffectsHeaderView
import com.talbetix.soulu.common.widget.LightTextViewV2
import com.talbetix.soulu.common.widget.SvgaView
import com.opensource.svgaplayer.SVGAImageView
import com.talbetix.soulu.common.utils.ResourceHelper
import app.image.ImageLoader
import app.seat.SeatRelationManager
import view.EffectsViewUtils
import version.AppVersionUtils
import java.lang.ref.WeakReference

/**
 * 座位列表 Fragment 基类，按 seatLayoutType 绑定主麦位并向 Adapter 提交麦位列表。
 */
open class BaseSeatListFragment : BaseFragment(), LantaRenSeatAdapter.OnSeatClickListener {

    // -------------------- Common State --------------------
    var lantaRenActivity: LantaRenActivity? = null
    /**
     * Scoped to the activity, so every fragment of the same activity observes the same seat list.
     */
    val lantaRenViewModel: LantaRenViewModel by activityViewModels()

    /**
     * Null until onViewCreated creates it; submitSeats reaches it with a safe call.
     */
    var seatAdapter: LantaRenSeatAdapter? = null
    var isFirstLoad = false

    /** 房间 ID，传给 LantaRenSeatAdapter */
    val roomId: String by lazy {
        // Read once, on first access in onViewCreated, and then cached; a missing extra becomes an
        // empty string rather than null.
        requireActivity().intent.getStringExtra("room_id").orEmpty()
    }

    /** 当前麦位布局类型 */
    var seatLayoutType: Int = 1

    /** 最近一次提交的麦位列表 */
    var seatList: List<LantaRenSeatEntity>? = null

    /** Activity 共享的 GiftViewModel，用于登记麦位在窗口中的坐标 */
    val giftViewModel: GiftViewModel by activityViewModels()

    // -------------------- Binding / Tag --------------------
    val binding: FragmentSeatListBinding by lazy {
        // Inflated on first access and kept for the fragment's lifetime, so onCreateView returns
        // the same root each time it runs.
        FragmentSeatListBinding.inflate(layoutInflater)
    }

    /**
     * Subclasses override this to pass their own tag to the adapter; the base tag is empty.
     */
    open fun getSourceTag(): String = ""

    // -------------------- Seat Clicked --------------------
    final override fun onSeatClick(position: Int, view: View) {
        // 带主麦位的布局中列表不含主麦，需换算成实际麦位号
        val index = when (seatLayoutType) {
            // Example: in layouts 2, 3 and 13 grid position 3 is seat 4, because seat 0 is the
            // main seat; in layout 14 grid position 0 is seat 2, because seats 0 and 1 are the
            // left and right main seats.
            2, 3 -> position + 1
            13 -> position + 1
            14 -> position + 2
            else -> position
        }
        // Nothing happens when lantaRenActivity was never assigned.
        if (index != -1) lantaRenActivity?.onSeatClick(index, view)
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    final override fun onDestroyView() {
        // The overlay frame is the identity token that tells whether SeatRelationManager still
        // refers to this fragment's views.
        val seatLayout = binding.seatFrame4
        // 仅当登记的仍是本 Fragment 的 View 时才清除
        if (SeatRelationManager.overlayLayout?.get() === seatLayout) {
            // The ownership check keeps a fragment destroyed after its replacement from wiping the
            // references the replacement has already registered.
            SeatRelationManager.clearAllEffects()
            SeatRelationManager.primarySeatView = null
            SeatRelationManager.secondarySeatView = null
            SeatRelationManager.tertiarySeatView = null
            SeatRelationManager.overlayLayout = null
            SeatRelationManager.seatRecyclerView = null
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 初始化 LantaRenSeatAdapter
        seatAdapter = LantaRenSeatAdapter(this, getSourceTag(), lantaRenViewModel, roomId).apply {
            // The seat mode is taken from seatLayoutType only here; this class does not push a
            // later change of seatLayoutType to the adapter.
            setSeatMode(seatLayoutType)
        }

        binding.seatRecyclerView.apply {
            // With no item animator, each list update rebinds items in place without change
            // animations.
            itemAnimator = null
            adapter = seatAdapter
        }

        val seatLayout = binding.seatFrame4
        val seatRecycler = binding.seatRecyclerView
        // 登记的是其他 Fragment 的旧 View 时，清除缓存
        val previousFrame = SeatRelationManager.overlayLayout?.get()
        // Effects are cleared only when another, still reachable frame was registered; a collected
        // weak reference returns null and skips this step.
        if (previousFrame != null && previousFrame !== seatLayout) {
            if (SeatRelationManager.activeEffects.isNotEmpty()) {
                SeatRelationManager.clearAllEffects()
            }
        }
        // Weak references keep the shared singleton from holding these views alive after the
        // fragment is gone.
        SeatRelationManager.overlayLayout = WeakReference(seatLayout)
        SeatRelationManager.seatRecyclerView = WeakReference(seatRecycler)
        SeatRelationManager.updateMode(null)

        // 登记主麦、左右主麦的锚点 View
        val micCard = binding.seatBinding2.avatarContainer
        val leftCard = binding.seatBinding1.avatarContainer
        val rightCard = binding.seatBinding3.avatarContainer
        // Primary is the centre seat (seatBinding2), which submitSeats uses as the main seat in
        // layouts 2, 3 and 13; secondary and tertiary are the left and right seats that layout 14
        // binds.
        SeatRelationManager.primarySeatView = WeakReference(micCard)
        SeatRelationManager.secondarySeatView = WeakReference(leftCard)
        SeatRelationManager.tertiarySeatView = WeakReference(rightCard)
        SeatRelationManager.updateMode(null)

        // Tied to viewLifecycleOwner, so updates stop after onDestroyView; null values are ignored
        // and the last bound list stays on screen.
        lantaRenViewModel.seatListLiveData.observe(viewLifecycleOwner) { list ->
            if (list != null) submitSeats(list)
        }
    }

    /** 把带 userId 标签的可见麦位在窗口中的区域登记到 GiftViewModel */
    fun registerSeatLocation(view: View) {
        // Seats hidden by bindSeat are skipped, and their earlier map entry is left in place
        // rather than removed.
        if (!view.isShown) return
        // The tag is the userId that bindSeat stores; it is null on a hidden seat, and an empty or
        // blank id is also skipped.
        val userId = (view.tag as? String)?.takeIf { !it.isBlank() } ?: return
        val location = IntArray(2)
        view.getLocationInWindow(location)
        // Example: a 120x150 view at window point (100, 400) gives Rect(100, 400, 220, 550).
        val rect = Rect(location[0], location[1], view.width + location[0], view.height + location[1])
        // The map is keyed by userId, so a user who moves to another seat overwrites the old
        // rectangle.
        giftViewModel.seatPositionMap[userId] = rect
    }

    // -------------------- Shared bindSeat --------------------

    fun submitSeats(list: List<LantaRenSeatEntity>) {
        // seatList keeps the original list; everything below works on copies.
        seatList = list
        // 向 Adapter 提交副本
        val copies = list.map { it.copy() }
        // Each layout takes at most its own capacity. Example: layout 1 with 12 entries shows the
        // first 10, and with 6 entries shows all 6.
        val subList: List<LantaRenSeatEntity> = when (seatLayoutType) {
            1 -> {
                binding.footerLayout.visibility = View.GONE
                updateMainSeat(false, null)
                if (copies.size >= 10) copies.subList(0, 10) else copies
            }
            7 -> {
                binding.footerLayout.visibility = View.GONE
                updateMainSeat(false, null)
                if (copies.size >= 12) copies.subList(0, 12) else copies
            }
            2, 3 -> {
                // getOrNull lets an empty list bind the main seat as an empty placeholder instead
                // of throwing.
                val mainEntity = copies.getOrNull(0)
                binding.footerLayout.visibility = View.GONE
                updateMainSeat(true, mainEntity)
                // Layouts 2 and 3 show seat 0 as the main seat and seats 1 to 8 in the grid; with
                // fewer than 9 entries every seat after the main seat goes to the adapter.
                if (copies.size >= 9) copies.subList(1, 9) else copies.drop(1)
            }
            13 -> {
                val mainEntity = copies.getOrNull(0)
                binding.footerLayout.visibility = View.GONE
                updateMainSeat(true, mainEntity)
                // The first entry is the main seat, and the grid gets up to 20 of the entries
                // after it; onSeatClick adds 1 back to the grid position.
                copies.drop(1).take(20)
            }
            14 -> {
                // 左右两个主麦 + 列表麦
                updateMainSeat(false, null)
                binding.footerLayout.visibility = View.VISIBLE
                // The centre seat is hidden, and entries 0 and 1 go to the left and right seats.
                // Example: 25 entries put entries 2 to 21 in the grid.
                val mainEntity1 = copies.getOrNull(0)
                val mainEntity2 = copies.getOrNull(1)
                binding.footerLayout.visibility = View.VISIBLE
                // Positions 0 and 1 select the romance frame in bindSeat, and position 1 also
                // mirrors it.
                bindSeat(binding.seatBinding1, true, mainEntity1, 0)
                bindSeat(binding.seatBinding3, true, mainEntity2, 1)
                copies.drop(2).take(20)
            }
            5, 10, 6 -> {
                binding.footerLayout.visibility = View.GONE
                updateMainSeat(false, null)
                if (copies.size >= 8) copies.subList(0, 8) else copies
            }
            8, 9 -> {
                binding.footerLayout.visibility = View.GONE
                updateMainSeat(false, null)
                if (copies.size >= 16) copies.subList(0, 16) else copies
            }
            11 -> {
                binding.footerLayout.visibility = View.GONE
                updateMainSeat(false, null)
                if (copies.size >= 20) copies.subList(0, 20) else copies
            }
            else -> {
                binding.footerLayout.visibility = View.GONE
                updateMainSeat(false, null)
                if (copies.size >= 10) copies.subList(0, 10) else copies
            }
        }
        // The callback runs after the adapter commits the new list, so the rectangles are measured
        // against the updated layout.
        seatAdapter?.submitList(subList) {
            registerSeatLocation(binding.seatBinding2.avatarContainer)
            registerSeatLocation(binding.seatBinding1.avatarContainer)
            registerSeatLocation(binding.seatBinding3.avatarContainer)
        }
    }

    /**
     * The centre seat is always bound as position 0; passing false hides it and clears its tag.
     */
    fun updateMainSeat(isVisible: Boolean, mainEntity: LantaRenSeatEntity?) {
        val binding = this.binding.seatBinding2
        bindSeat(binding, isVisible, mainEntity, 0)
    }

    // -------------------- UI bind --------------------
    fun bindSeat(
        seatBinding: TrtcvoiceroomItemSeatLayoutMainBinding,
        isVisible: Boolean,
        entity: LantaRenSeatEntity?,
        position: Int,
    ) {
        // Frames and the tag label are set before the visibility check, so a hidden seat also
        // stops its frames; the rest runs only for a visible seat.
        val svgEmoji = seatBinding.emojiSvga
        // The birthday frame appears only on the main seat of layout 13, and the romance frame
        // only on the two main seats of layout 14.
        val showBirthdayFrame = isVisible && seatLayoutType == 13 && position == 0
        val showRomanceFrame = isVisible && seatLayoutType == 14 && (position == 0 || position == 1)
        val scoreLayout = seatBinding.seatScore
        val tvTag = seatBinding.seatHeadTag
        val muteIcon = seatBinding.muteIcon
        val avatarContainer = seatBinding.avatarContainer
        val rootLayout = seatBinding.rootLayout
        setHostFrameVisible(seatBinding.birthdayFrameSvga, showBirthdayFrame, false)
        // 右侧主麦的头像框水平镜像
        setHostFrameVisible(seatBinding.romanceFrameSvga, showRomanceFrame, seatLayoutType == 14 && position == 1)
        // Example: an entity with index 4 shows "5", and a null entity at position 1 shows "2".
        val life_seat = (entity?.index ?: position) + 1

        val label = entity?.tagName
        val softenTag = TextUtils.isEmpty(label)
        // The label view is hidden when the tag name is null or empty.
        tvTag.visibility = if (softenTag) View.GONE else View.VISIBLE
        tvTag.setText(label ?: "")

        rootLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
        if (!isVisible) {
            // Clearing the tag keeps registerSeatLocation from recording a userId for a hidden
            // seat.
            avatarContainer.tag = null
            return
        }

        avatarContainer.setOnClickListener {
            // The raw position (0 or 1) goes straight to the activity, without the remapping
            // onSeatClick applies to grid clicks.
            lantaRenActivity?.onSeatClick(position, seatBinding.avatarContainer)
        }
        avatarContainer.tag = entity?.userId

        // 空麦或锁麦时清除表情
        if (entity != null && (entity.isClose || !entity.isUsed)) {
            // This clears the emoji on the bound copy only, so an empty or locked seat never shows
            // a stale emoji.
            entity.emojiSvga = null
        }
        svgEmoji.visibility = when {
            TextUtils.isEmpty(entity?.emojiSvga) -> View.GONE
            else -> View.VISIBLE
        }

        // 记分板：开启 scoreboardSwitch、已上座且非 PK 时显示
        val seatScore = scoreLayout.root
        // Scores show only when scoreboardSwitch is true (a null value counts as off), the seat is
        // occupied and pkTeam is null.
        val showSeatScore = entity?.let { it.scoreboardSwitch == true && it.isUsed && it.pkTeam == null } ?: false
        seatScore.visibility = if (showSeatScore) View.VISIBLE else View.GONE

        val imgHead: EffectsHeaderView? = rootLayout.findViewById(R.id.img_head)
        val tvName: LightTextViewV2? = rootLayout.findViewById(R.id.tv_name)
        val ivTalkBorder: SVGAImageView? = rootLayout.findViewById(R.id.iv_talk_border)
        val ivAvatarDefault: ImageView? = rootLayout.findViewById(R.id.iv_avatar_circle)
        EffectsViewUtils.resetHeaderScale(imgHead)
        EffectsViewUtils.scaleFromReference(imgHead?.circleImageView, ivAvatarDefault, ivTalkBorder)
        // These views are reused across binds, so the default avatar and mute icon are reset to
        // hidden here and each branch below turns on what it needs.
        ivAvatarDefault?.visibility = View.GONE
        muteIcon.visibility = View.GONE

        // The name defaults to the seat number and is replaced only for an occupied seat.
        tvName?.text = life_seat.toString()
        tvName?.setConfig(null)

        // A null entity is drawn as an empty seat with no emoji, and the method returns before the
        // lock and occupancy checks.
        if (entity == null) {
            imgHead?.setEffectsUrl(null)
            imgHead?.circleImageView?.setImageResource(R.drawable.ic_seat_gold)
            ivTalkBorder?.visibility = View.GONE
            SvgaView.loadSvga(0, 12, svgEmoji, null, null, null)
            return
        }

        // A locked seat takes precedence over occupancy, so its user data is not shown.
        if (entity.isClose) {
            imgHead?.circleImageView?.setImageResource(R.drawable.ic_seat_lock)
            ivTalkBorder?.visibility = View.GONE
        } else {
            if (!entity.isUsed) {
                imgHead?.setEffectsUrl(null)
                imgHead?.circleImageView?.setImageResource(R.drawable.ic_seat_gold)
                ivTalkBorder?.visibility = View.GONE
            } else {
                // 隐身：隐藏头像与昵称
                if (entity.hideInfo) {
                    imgHead?.setEffectsUrl(null)
                    ivAvatarDefault?.visibility = View.VISIBLE
                    ImageLoader.loadResourceWithDefaults(
                        context,
                        R.drawable.ic_avatar_hide,
                        imgHead?.circleImageView,
                    )
                    tvName?.text = rootLayout.context.getString(R.string.Anonymity_name)
                    tvName?.setConfig(null)
                } else {
                    // 主麦带 SVGA 头像框时不显示头像特效
                    val hideEffects = (seatLayoutType == 13 && position == 0) ||
                        (seatLayoutType == 14 && (position == 0 || position == 1))
                    // Example: for the right seat in layout 14, the avatar effect is dropped even
                    // if effectUrl is set, and the default avatar circle is shown under the SVGA
                    // frame.
                    imgHead?.setEffectsUrl(if (hideEffects) null else entity.effectUrl)
                    if (hideEffects || TextUtils.isEmpty(entity.effectUrl)) {
                        ivAvatarDefault?.visibility = View.VISIBLE
                    }

                    val url = entity.userAvatar
                    if (!TextUtils.isEmpty(url)) {
                        ImageLoader.loadUrlWithPlaceholder(imgHead?.circleImageView, url, R.drawable.ic_default, R.drawable.ic_default)
                    } else {
                        imgHead?.circleImageView?.setImageResource(R.drawable.ic_default)
                    }
                    val nm = entity.userName
                    if (!TextUtils.isEmpty(nm)) {
                        tvName?.text = nm
                        tvName?.setConfigWithFlag(entity.colorName)
                    } else {
                        tvName?.text = ""
                        tvName?.setConfig(null)
                    }
                }

                // A blocked wave hides the talk border even while isTalk is true.
                val isPTTBlock = AppVersionUtils.isWaveBlocked(entity)
                // The mute icon is shown only for a forced mute; otherwise it keeps the hidden
                // state set earlier.
                if (entity.isForceMute) {
                    muteIcon.setImageResource(R.drawable.ic_seat_mic_off_force)
                    muteIcon.visibility = View.VISIBLE
                }
                if (isPTTBlock) {
                    ivTalkBorder?.visibility = View.GONE
                } else {
                    ivTalkBorder?.visibility = if (entity.isTalk) View.VISIBLE else View.GONE
                }

                // 表情动画
                if (TextUtils.isEmpty(entity.emojiSvga)) {
                    // With no emoji, loadSvga is called with a null URL.
                    SvgaView.loadSvga(0, 12, svgEmoji, null, null, null)
                }
                if (!TextUtils.isEmpty(entity.emojiSvga)) {
                    svgEmoji.onLoadedPlay = true
                    // Loading only when the URL differs from currentUrl keeps repeated list
                    // submissions from restarting the same animation; the completion callback
                    // clears emojiSvga on this copy.
                    if (svgEmoji.currentUrl != entity.emojiSvga) {
                        svgEmoji.showStatic()
                        SvgaView.loadSvga(0, 12, svgEmoji, entity.emojiSvga, null) {
                            entity.emojiSvga = null
                        }
                    }
                    svgEmoji.visibility = View.VISIBLE
                }

                scoreLayout.scoreContainer.setBackgroundResource(R.drawable.bg_score_default)
                val crownView = scoreLayout.scoreMaxIcon
                crownView.visibility = if (entity.isScoreMax) View.VISIBLE else View.GONE
                // A null score is shown as 0.
                scoreLayout.scoreText.text = ResourceHelper.getShowNum(entity.score ?: 0L)
            }

            // 说话波纹可见时播放，否则停止
            if (ivTalkBorder != null && ivTalkBorder.visibility == View.VISIBLE) {
                // The border is visible only on an occupied, unlocked seat that is talking with no
                // wave block, so the wave plays only then.
                EffectsViewUtils.playWave(ivTalkBorder, entity.waveUrl)
            } else {
                ivTalkBorder?.ח()
            }
        }
    }

    /**
     * Both frames are toggled through this helper on every bind.
     */
    companion object {
        /** 显示或隐藏主麦的 SVGA 头像框，mirror 为 true 时水平翻转 */
        @JvmStatic
        fun setHostFrameVisible(view: SvgaView, visible: Boolean, mirror: Boolean) {
            // The mirror is applied before the visibility branch, so a hidden frame is left
            // unmirrored or mirrored as requested. Example: the right seat in layout 14 gets
            // scaleX -1.
            view.scaleX = if (mirror) -1.0f else 1.0f
            if (visible) {
                view.visibility = View.VISIBLE
                // A frame that is already animating is not restarted, so repeated binds of the
                // same seat do not reset it.
                if (!view.isAnimating) {
                    view.startAnimation()
                }
                return
            }
            // The frame is switched to its static state before being hidden.
            view.showStatic()
            view.visibility = View.GONE
        }
    }

}
