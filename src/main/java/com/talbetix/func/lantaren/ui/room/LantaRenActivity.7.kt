/*
 * Runs a voice room screen. It joins the shared TRTC voice room with the current user's profile.
 * It masks words from the room's sensitive-word list in incoming room messages before they are
 * shown. It also drives one-time hints: the mic-manager guide bubble, the on-mic red point, the
 * follow prompt and the honor popups. The view binding and the view models are created lazily and
 * scoped to the activity. The "shown once" flags for the guide and the red point are kept in
 * SpUtils so that they survive restarts.
 */
package com.talbetix.func.lantaren.ui.room

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.gms.internal.play_billing.u621_2
import com.talbetix.func.lantaren.databinding.TrtcvoiceroomActivityMainBinding
import com.talbetix.func.lantaren.ui.helper.Active3Helper
import com.talbetix.func.lantaren.ui.popwidget.valrilor.viewModel.ValriLorCtlViewModel
import com.talbetix.func.lantaren.ui.room.adapter.LantaRenSeatAdapter
import com.talbetix.func.lantaren.ui.room.follow.RoomFollowTipDialog
import com.talbetix.func.lantaren.ui.room.fragment.GameSeatListFragment
import com.talbetix.func.lantaren.ui.room.music.RoomMusicViewModel
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.func.lantaren.ui.widget.InputTextMsgDialog
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.data.custommsg.HonorPopupInfo
import com.talbetix.soulu.common.data.custommsg.MsgEntity
import com.talbetix.soulu.common.data.custommsg.TTCustomRoomMessage
import com.talbetix.soulu.common.manager.SelectPhotoManager
import com.talbetix.soulu.common.packet.viewmodel.LordeNiaViewModel
import com.talbetix.soulu.common.utils.SpUtils
import com.talbetix.soulu.common.viewmodel.LantaRenCommonViewModel
import com.talbetix.soulu.common.viewmodel.LantaRenUserListViewModel
import com.tencent.mars.xlog.Log
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoom
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomDelegate
import follow.RoomFollowTipManager
import report.reportEvent
import task.RoomMessageClickTask
import utils.ThreadPools
import utils.dp2px

@Route(path = "/LantaRen/LantaRenActivity")
class LantaRenActivity : BaseActivity(), LantaRenSeatAdapter.OnItemClickListener, TRTCVoiceRoomDelegate,
    InputTextMsgDialog.OnTextSendListener {

    private var photoManager: SelectPhotoManager? = null
    private var audioQuality: Int = 0

    /**
     * Falls back to an empty string when the launching intent carries no "fromSource" extra.
     */
    private val fromSource by lazy { intent.getStringExtra("fromSource") ?: "" }

    val trtcRoom by lazy { TRTCVoiceRoom.sharedInstance(this) }

    private val lantaRenViewModel by viewModels<LantaRenViewModel>()

    val lordeNiaViewModel by viewModels<LordeNiaViewModel>()

    private var currentUser: UserInfo? = null
    private var roomId: Long = 0L
    private var seatIndex: Int = 0
    private var isInitialized = false
    private var isEnteringSeat = false
    private var isMuted = false

    private var followTipShown = false
    private var honorDialogShown = false
    private val honorPopupQueue = ArrayDeque<HonorPopupInfo>()

    /**
     * Inflation happens on the first read of viewBinding, so nothing in the layout can be touched
     * before that first access.
     */
    private val barrageLazy = lazy { TrtcvoiceroomActivityMainBinding.inflate(layoutInflater) }

    val viewBinding get() = barrageLazy.value

    val userListViewModel get() = commonViewModelLazy

    private val commonViewModelLazy by viewModels<LantaRenUserListViewModel>()

    val commonViewModel get() = chatViewModel

    private val chatViewModel by viewModels<LantaRenCommonViewModel>()

    val roomMusicViewModel by viewModels<RoomMusicViewModel>()

    val valriLorCtlViewModel by viewModels<ValriLorCtlViewModel>()

    val active3Helper by lazy { Active3Helper(this, lordeNiaViewModel, commonViewModel) }

    private var isExiting = false

    private var isBottomBarVisible = false

    var currentFragment: Fragment? = null

    val rankingContainer by lazy { findViewById<FrameLayout>(R.id.msg_container) }

    var currentUserId = ""

    private var roomId3: String? = null

    val viewModel: LantaRenViewModel get() = lantaRenViewModel

    /**
     * Reads the head of the queue with first(), which leaves it in the queue. Nothing happens
     * while the queue is empty or while an honor dialog is flagged as shown.
     */
    private fun showNextHonorPopup() {
        if (honorPopupQueue.isEmpty() || honorDialogShown) {
            Log.i("LantaRenActivity", "is showing=$honorDialogShown")
            return
        }
        showHonorDialog(honorPopupQueue.first())
    }

    /**
     * Works only while the activity is resumed, the room info has loaded, and
     * RoomFollowTipManager's roomId equals this activity's roomId.
     */
    private fun showFollowTip() {
        if (!isResume()) return
        val roomInfo = lantaRenViewModel.roomInfo.value ?: return

        Log.i(
            "RoomFollowTipManager",
            "${RoomFollowTipManager.hashCode()} onResumeNeedShow mTask2minEvent=${RoomFollowTipManager.mTask2minEvent}" +
                " mTask20minEvent=${RoomFollowTipManager.mTask20minEvent}"
        )
        if (RoomFollowTipManager.roomId != roomId) return

        // 消费一次待弹出的关注提示任务，没有则不弹
        if (RoomFollowTipManager.mTask2minEvent != null) {
            // A pending 2-minute event takes precedence. The 20-minute event is consumed only when
            // no 2-minute event is pending, so each call clears at most one event.
            RoomFollowTipManager.mTask2minEvent = null
        } else {
            if (RoomFollowTipManager.mTask20minEvent == null) return
            RoomFollowTipManager.mTask20minEvent = null
        }

        // The event has already been consumed at this point, so an owner or a follower still uses
        // up the pending prompt without seeing a dialog.
        if (roomInfo.isOwner || roomInfo.isFollow) {
            Log.i("LantaRenActivity", "已关注，无需再提示关注")
            return
        }

        RoomFollowTipDialog.show(roomInfo, supportFragmentManager)
    }

    private fun showMicMgrGuide() {

        // The bubble points at the mic button, so it is hidden whenever that button is not
        // visible.
        if (viewBinding.ivMicMgr.visibility != View.VISIBLE) {
            dismissMicMgrGuide()
            return
        }

        val isGuideShowedOnMic = SpUtils.getInitSp().getBoolean("room_mic_guide_onmic_showed", false)

        // 已展示过且当前不在显示，则收起
        if (isGuideShowedOnMic) {
            val guideView = viewBinding.root.findViewById<View>(viewBinding.stubMicMgrGuide.inflatedId)
            if (guideView == null || guideView.visibility != View.VISIBLE) {
                dismissMicMgrGuide()
                return
            }
        }

        // Making a ViewStub visible inflates it the first time. Only after that do the lookups by
        // inflatedId and R.id.tv_mic_mgr_guide find a view.
        viewBinding.stubMicMgrGuide.visibility = View.VISIBLE
        viewBinding.root.findViewById<TextView>(R.id.tv_mic_mgr_guide)?.let {
            it.text = getString(R.string.Take_mic_bubble)
        }
        SpUtils.getInitSp().put("room_mic_guide_onmic_showed", true, false)


        // A tap on the bubble acts like a tap on the mic button and then hides the bubble.
        viewBinding.root.findViewById<View>(viewBinding.stubMicMgrGuide.inflatedId)?.setOnClickListener {
            // 手动触发 mic_mgr 作为 ivMicMgr 点击事件
            onClickView(viewBinding.ivMicMgr)
            dismissMicMgrGuide()
        }
    }

    private fun showOnMicRedPoint() {
        // The red point shows only when the mic button is visible, the point is not already
        // showing, and the persisted flag is unset. This method never sets that flag.
        if (viewBinding.ivMicMgr.visibility != View.VISIBLE) return

        // 正在显示，跳过
        if (viewBinding.onMicRedPoint.visibility == View.VISIBLE) return
        val isRedpointShowed = SpUtils.getInitSp().getBoolean("room_onmic_redpoint_showed", false)

        if (isRedpointShowed) return

        viewBinding.onMicRedPoint.visibility = View.VISIBLE
    }

    /**
     * Returns whether the guide was showing before it was hidden, so a caller can tell if this
     * call dismissed anything.
     */
    private fun dismissMicMgrGuide(): Boolean {
        val wasShowing = isMicMgrGuideShowing()
        viewBinding.stubMicMgrGuide.visibility = View.GONE
        return wasShowing
    }

    private fun isMicMgrGuideShowing(): Boolean {
        // Both the stub's own visibility and the inflated view must be VISIBLE. Before the first
        // inflation the lookup by inflatedId returns null, which gives false.
        if (viewBinding.stubMicMgrGuide.visibility != View.VISIBLE) return false
        
        val guideView = viewBinding.root.findViewById<View>(viewBinding.stubMicMgrGuide.inflatedId)
        return guideView != null && guideView.visibility == View.VISIBLE
    }


    /**
     * 获取房间内排行榜下方的 Y 坐标
     */
    fun getRankingTopOffset(): Int {
        var top = 0
        try {
            val loc = IntArray(2)
            viewBinding.groupRanking.getLocationOnScreen(loc)
            top = loc[1]
        } catch (e: Exception) {
            // 取不到位置时按 0 计算
        }
        // The top of the ranking group on screen is added to its height, the seat list height and
        // a 6dp margin. For example, top 120, height 40, seatListHeight 300 and dp2px(6) = 12 give
        // 472. If reading the location throws, top stays 0.
        val bottom = top + viewBinding.groupRanking.height + GameSeatListFragment.seatListHeight + dp2px(6)
        return bottom
    }


    private fun joinTrtcRoom() {
        // Scene and speaker are set before the profile and before enterRoom. Every profile field
        // is null when currentUser is null, and both callbacks ignore their results.
        if (this.isFinishing) return
        trtcRoom.setScene(3)
        trtcRoom.setSpeaker(true)

        val u = currentUser
        trtcRoom?.setSelfProfile(
            u?.nickName,
            u?.lowQualityImg,
            u?.effectsUrl,
            null
        )
        trtcRoom?.enterRoom(
            roomId.toInt(),
            { _ -> },
            { _, _ -> }
        )
    }

    override fun processRoomMessage(message: TTCustomRoomMessage) {
        var unRemindTag: String? = null
        // Only the first tag is used. A non-empty tag makes the reported type "remind", and no tag
        // makes it "normal".
        if (!message.tagList.isNullOrEmpty()) {
            unRemindTag = message.tagList!![0].tag
        }
        reportEvent(
            "room_mesag_click", roomId.toString(), viewModel.roomReportType(), unRemindTag ?: "",
            type = if (TextUtils.isEmpty(unRemindTag)) "normal" else "remind"
        )

        val screenConfigVO = viewModel.roomInfo.value?.roomScreenConfigVO
        val sensitiveWordList = screenConfigVO?.sensitiveWordList
        val content = message.content?.let { text ->
            try {
                if (sensitiveWordList.isNullOrEmpty()) {
                    text
                } else {
                    // Longer words are replaced first so that a shorter word inside them cannot
                    // break the longer match. With ["ab","abc"] and "abcd" the result is "**d",
                    // but "ab" first would give "**cd".
                    val refWordList = sensitiveWordList.sortedByDescending { it.length }
                    val indexResult = u621_2.א(text)
                    // When the result of u621_2.א is empty, the whole text is masked. Each matched
                    // word becomes "**" whatever its length.
                    if (indexResult.isEmpty()) {
                        // 遍历敏感词匹配替换
                        var tempText = text
                        refWordList.forEach { word -> tempText = tempText.replace(word, "**") }
                        tempText
                    } else {
                        // Each pair is used as a start and end index. Text between spans is
                        // masked, each span is copied unchanged, and the tail after the last span
                        // is masked. With length 10 and pairs (2,4),(6,8), the ranges [0,2), [4,6)
                        // and [8,10) are masked, while [2,4) and [6,8) are kept.
                        var lastIndex = 0
                        val stringBuilder = StringBuilder()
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

        // A copy of the message carries the filtered content, which stays null if the original
        // content was null. It is shown on the UI, and RoomMessageClickTask then runs on the CPU
        // pool.
        showMsgOnUi(MsgEntity.translateToMsgEntity(message.copy(content = content)))
        ThreadPools.CPU.execute(RoomMessageClickTask())
    }

}
