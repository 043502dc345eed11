/*
 * Runs a voice chat room screen. It reacts to seat callbacks from the TRTC voice room delegate by
 * tracking the current user's seat index and mic state, posting the index to a view model's
 * LiveData and refreshing the mic controls. A back press shows an exit confirmation dialog.
 * Companion helpers let other code open the gift bottom sheet through a router, reset the room's
 * seats, toggle the valriLor views and open the text input dialog. Each helper takes the activity
 * instance and reads its room id, view model state or photo manager.
 */
package com.talbetix.func.lantaren.ui.room

import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.room.adapter.LantaRenSeatAdapter
import com.talbetix.func.lantaren.ui.room.fragment.ExitRoomDialogFragment
import com.talbetix.func.lantaren.ui.widget.InputTextMsgDialog
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.data.custommsg.HonorPopupInfo
import com.talbetix.soulu.common.manager.SelectPhotoManager
import com.talbetix.soulu.common.report.ReportBuilder
import com.tencent.mars.xlog.Log
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomDef
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomDelegate
import app.room.util.LowDecibelReportHelper
import roomhelper.ExitRoomCallback
import roomhelper.LuckyPanHelper
import router.GiftRouter
import tb.LazyValue
import tb.ValuePair
import ub.PopupQueue

@Route(path = "/LantaRen/LantaRenActivity")
class LantaRenActivity : BaseActivity(),
    LantaRenSeatAdapter.Listener,
    TRTCVoiceRoomDelegate,
    InputTextMsgDialog.Listener {

    private var valriLorHelper: LuckyPanHelper? = null
    private var currentUserId: String? = null
    private var roomId: Long = 0
    // 20: 上麦, 21: 下麦
    private var micState: Int = 0
    private var isEntered = false
    private var isExiting = false
    private var photoManager: SelectPhotoManager? = null
    private var isMinimized = false
    private var isFirstResume = false
    private var fromSource: String? = null
    /**
     * Set to null by showInputTextDialog each time before a new input dialog opens.
     */
    private var pendingResult: ValuePair<Boolean, Int>? = null
    private var isPaused = false
    private var isLoaded = false
    private var isReleased = false
    private val valriLorCtlViewModel by viewModels<ValriLorCtlViewModel>()
    private val lordeNiaViewModel by viewModels<LordeNiaViewModel>()
    private val roomStateValue: LazyValue
    private val currentUser: UserInfo?
    private var seatIndex: Int = -1
    private val honorPopupQueue = PopupQueue<HonorPopupInfo>()
    private val seatStateValue: LazyValue
    private var retryCount: Int = 0

    override fun finish() {
        super.finish()
    }

    override fun getPageName(): String = "RoomInsidePage"

    /**
     * Only acts when the seated user is the current user. It records the seat index, sets micState
     * to 20 (on mic), refreshes the mic UI and starts low-decibel reporting with the room id. Seat
     * events for other users are only logged.
     */
    override fun onAnchorEnterSeat(index: Int, user: TRTCVoiceRoomDef.UserInfo, success: Boolean) {
        Log.i("LantaRenActivity", "onAnchorEnterSeat userInfo:$user $success")
        if (user.userId == currentUserId) {
            seatIndex = index // 更新座位索引
            // postValue delivers the index to LiveData observers on the main thread, whichever
            // thread this callback runs on.
            lantaRenViewModel.seatIndexLiveData.postValue(index)
            micState = 20
            refreshMicButton() // 更新麦克风按钮状态
            updateMicManagerEntry()

            LowDecibelReportHelper.onMic("${roomId}")

            if (micState == 20) {
                // Local mute is synced only while the mic button is visible. A selected button
                // means the mic is open, so the flag is inverted: a selected button passes false
                // (not muted), and an unselected one passes true. The second argument passes
                // whether room music is currently playing.
                if (viewBinding.micButton.visibility == View.VISIBLE) {
                    trtcRoom?.muteLocalAudio(
                        !viewBinding.micButton.isSelected, // 取反，因为这里设置的是是否静音
                        roomMusicViewModel.isMusicPlaying(),
                        null
                    )
                }
            }
        }
    }

    /**
     * Mirrors onAnchorEnterSeat: the seat index returns to -1, micState becomes 21 (off mic) and
     * low-decibel reporting stops.
     */
    override fun onAnchorLeaveSeat(index: Int, user: TRTCVoiceRoomDef.UserInfo, success: Boolean) {
        Log.i("LantaRenActivity", "onAnchorLeaveSeat userInfo:$user")
        // Seat state is cleared whenever the leaving user is the current user.
        if (user.userId == currentUserId) {
            seatIndex = -1 // 重置座位索引
            lantaRenViewModel.seatIndexLiveData.postValue(-1)
            micState = 21
            refreshMicButton() // 更新麦克风按钮状态
            updateMicManagerEntry()

            LowDecibelReportHelper.offMic()
        }
    }

    override fun onAudienceEnter(userInfo: TRTCVoiceRoomDef.UserInfo) {
        Log.i("LantaRenActivity", "onAudienceEnter userInfo:$userInfo")
        // Users the view model already knows are ignored, so a repeated enter event for the same
        // userId does nothing further.
        if (lantaRenViewModel.findUser(userInfo.userId) != null) return
        if (userInfo.userId != currentUserId) {
        }
    }

    override fun onAudienceExit(userInfo: TRTCVoiceRoomDef.UserInfo) {
        Log.i("LantaRenActivity", "onAudienceExit userInfo:$userInfo")
    }

    /**
     * super.onBackPressed is never called, so pressing back alone never closes the activity;
     * leaving is handled by the dialog's ExitRoomCallback.
     */
    override fun onBackPressed() {
        val dialogFragment = ExitRoomDialogFragment()
        dialogFragment.onExit = ExitRoomCallback(this, dialogFragment)
        try {
            val supportFragmentManager = supportFragmentManager
            // Any exception thrown while showing the dialog is caught and ignored, in which case
            // the back press has no visible effect.
            dialogFragment.show(supportFragmentManager, null)
        } catch (e: Exception) {}

    }

    /**
     * 重置麦位
     */
    private fun resetRoomSeats() {
        // Does nothing when trtcRoom is null. The room type falls back to -1 when room info has
        // not been loaded yet.
        val trtcRoom = trtcRoom ?: return
        trtcRoom.resetSeat(lantaRenViewModel.getSeatCount(), (lantaRenViewModel.roomInfoLiveData.value?.roomType ?: -1), null)
    }

    private fun updateValriLorVisibility(
        visible: Boolean
    ) {
        // In game-type rooms both valriLor views are hidden whatever visible says. Otherwise both
        // views follow the flag together, e.g. visible=false gives GONE for each.
        if (lantaRenViewModel.roomInfoLiveData.value?.isRoomGameType == true) {
            // 游戏类型房间，隐藏幸运转盘
            viewBinding.valriLorEnter.visibility = View.GONE
            viewBinding.valriLor.visibility = View.GONE
        } else {
            viewBinding.valriLor.visibility = if (visible) View.VISIBLE else View.GONE
            viewBinding.valriLorEnter.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Static entry points, callable from Java through JvmStatic, that act on a passed activity
     * instance and can reach its private members.
     */
    companion object {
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
            // Sends a gift_click report with the room id as item id. The refer reported here is
            // always "chatroom"; the refer parameter is only forwarded to the dialog.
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
            // The selectGiftId key is added only when an id is given, so a null leaves it out of
            // the route arguments.
            if (selectGiftId != null) {
                postcard.withLong("selectGiftId", selectGiftId)
            }
            // index is sent as a string, e.g. 0 becomes "0". The navigation result is cast to
            // BottomSheetDialogFragment and returned without being shown, so the caller must show
            // it.
            val dialogFragment = postcard.withString("index", index.toString())
                .navigation() as BottomSheetDialogFragment
            return dialogFragment
        }

        /**
         * 麦位数重置
         */
        @JvmStatic
        fun resetRoomSeats(activity: LantaRenActivity) {
            activity.resetRoomSeats()
        }

        /**
         * 是否显示幸运转盘
         */
        @JvmStatic
        fun updateValriLorVisibility(activity: LantaRenActivity, visible: Boolean) {
            activity.updateValriLorVisibility(visible)
        }

        @JvmStatic
        @JvmOverloads
        fun showInputTextDialog(activity: LantaRenActivity, msg: String = "", isAtAll: Boolean = false) {
            val roomInfo = activity.lantaRenViewModel.roomInfoLiveData.value
            val roomScreenConfigVO = roomInfo?.roomScreenConfigVO
            val publicScreenMsgConfig = roomScreenConfigVO?.publicScreenMsgConfig
            // The dialog opens only when publicScreenMsgConfig equals 1. Missing room info or
            // config makes the chain null, which also returns early.
            if (publicScreenMsgConfig != 1) return
            activity.pendingResult = null
            val inputTextMsgDialog = InputTextMsgDialog.create(
                activity.roomId.toString(),
                activity.lantaRenViewModel.roomMembers,
                null,
                msg,
                activity.photoManager,
                isAtAll
            )
            // The activity receives the dialog's InputTextMsgDialog.Listener callbacks.
            inputTextMsgDialog.listener = activity
            inputTextMsgDialog.showDialog(activity.supportFragmentManager, "")
        }

    }

}
