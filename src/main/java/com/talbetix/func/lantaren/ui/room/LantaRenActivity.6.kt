/*
 * Runs a voice room screen that reacts to voice room callbacks. Seat list changes, seat closes,
 * force mutes, volume updates and text messages become view model updates, chat entries passed to
 * showMsgOnUi, or events sent with ReportBuilder. The fields seatIndex, isEnteringSeat and
 * currentUserId decide whether a seat list update puts the user back on a seat. The same seatIndex
 * later decides whether updateMicMgrIcon shows the apply icon. Each resume restarts the view model
 * timer and refreshes room and invite state.
 */
package com.talbetix.func.lantaren.ui.room

import account.AccountManager
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.func.lantaren.ui.room.adapter.LantaRenSeatAdapter
import com.talbetix.func.lantaren.ui.widget.InputTextMsgDialog
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.data.custommsg.MsgEntity
import com.talbetix.soulu.common.data.custommsg.TTCustomRoomMessage
import com.talbetix.soulu.common.manager.SelectPhotoManager
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.utils.SpUtils
import com.tencent.mars.xlog.Log
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomDef
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomDelegate
import com.tencent.trtcvoiceroom.model.impl.base.TXSeatInfo
import com.tencent.trtcvoiceroom.model.impl.base.TXUserInfo
import reporting.ReportPreparer
import roommsg.RoomMsgFactory
import tb.u5da_2
import video.VideoPipHelper
import voice.FeatureSwitch

/**
 * Reachable by its ARouter path. The class is at once seat click listener, voice room delegate and
 * text send listener, so all three kinds of callbacks reach this one instance.
 */
@Route(path = "/LantaRen/LantaRenActivity")
class LantaRenActivity
    : BaseActivity(),
      LantaRenSeatAdapter.OnItemClickListener,
      TRTCVoiceRoomDelegate,
      InputTextMsgDialog.OnTextSendListener
{
    val clearScreenHelper: u5da_2 = u5da_2()

    val lazyState: u5da_2 = u5da_2()
    val guideBinder: u5da_2 = u5da_2()
    val fromSource: u5da_2 = u5da_2()
    val inviteUserId: u5da_2 = u5da_2()

    val activityCallback: androidx.room.u5d2 = androidx.room.u5d2()

    // Sent as a string as the item id of every report in this class; it stays 0 until assigned.
    var roomId: Long = 0

    // While true, onSeatListChange makes no attempt to resume the user onto a seat.
    var isEnteringSeat = false
    // -1 means the user holds no seat. Only then does onSeatListChange try resumeToSeat, and only
    // then is the mic apply icon visible.
    var seatIndex                     = -1
    var currentUserId: String? = null
    // Set true after the first onSeatListChange, so initMuteAllState runs only for that first seat
    // list.
    var isMuted                                       = false
    lateinit var photoManager: SelectPhotoManager

    var isBottomBarVisible = true

    // When non-empty, every onResume passes it to sendGiftByUrl.
    var roomId3: String? = null
    var typeSelectShown = false
    // Reset to true on each onStart.
    var isFirstGift: Boolean = false

    var shownFragment: Fragment? = null

    var lastActionTime = 0L

    override fun onResume() {
        super.onResume()
        viewBinding.roomContainer.onResume()
        lantaRenViewModel.startTimerTask()
        // Done after the timer starts and before room and invite state are refreshed.
        if (!TextUtils.isEmpty(roomId3)) {
            sendGiftByUrl(roomId3)
        }
        refreshRoomState()
        refreshInvite()
    }


    override fun onStart() {
        super.onStart()
        isFirstGift = true
    }

    //<editor-fold desc="room cb">
    override fun onRecvRoomTextMsg(message: String, userInfo: TRTCVoiceRoomDef.UserInfo) {
        // Turns the text and its sender into a chat entry and shows it.
        RoomMsgFactory.fromTextMsg(message, userInfo).also(::showMsgOnUi)
    }

    override fun onRoomDestroy(roomId: String) {
        Log.i("LantaRenActivity", "onRoomDestroy $roomId")
        getString(com.talbetix.soulu.R.string.trtcvoiceroom_msg_close_room)

        // The report uses the roomId field, not the string parameter, and is sent before the
        // screen finishes.
        ReportPreparer.prepare()
        ReportBuilder()
            .eventName("onRoomDestroy")
            .itemId(this.roomId.toString())
            .send()

        // Calls the base finish directly, so any finish override in this class is not run.
        super.finish()
    }

    override fun onRoomInfoChange(roomInfo: TRTCVoiceRoomDef.RoomInfo) {
        Log.i("LantaRenActivity", "onRoomInfoChange")
    }

    override fun onSeatListChange(seatInfoList: List<TRTCVoiceRoomDef.SeatInfo>) {
        Log.i("LantaRenActivity", "onSeatListChange ${seatInfoList.size}")

        // Copies the list, so the truncated view below refers to this copy rather than to the
        // caller's list.
        var tmp: List<TRTCVoiceRoomDef.SeatInfo> = ArrayList(seatInfoList)

        // At most 16 seats go on. For example, a list of 20 seats passes only indices 0 to 15 to
        // the view model.
        if (seatInfoList.size > 16) {
            tmp = tmp.subList(0, 16)
        }

        lantaRenViewModel.updateSeatEntity(tmp)

        // With no held seat and no entry in progress, each seat whose userId equals currentUserId
        // gets a resumeToSeat call with its index and the account's avatar and nickname.
        if (seatIndex == -1 && !isEnteringSeat) {
            for (index in tmp.indices) {
                val seat = tmp[index]
                if (seat.userId == currentUserId && seatIndex == -1) {
                    val info              = TXUserInfo()
                    info.userId = currentUserId
                    info.avatarURL =  AccountManager.getUserInfo()?.lowQualityImg
                    info.userName = AccountManager.getUserInfo()?.nickName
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
        var c = 0;
        for (seat in tmp)
        {
            if (!TextUtils.isEmpty(seat.userId)) {
                if (seat.userId == AccountManager.getUserInfo()?.userId)
                {
                    c++;
                }
            }
        }

        if (c >= 2) {
            ReportPreparer.prepare()
            ReportBuilder()
                .eventName("FindMultiSeat")
                .itemId(roomId.toString())
                .actionParam(c.toString())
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
            // Builds a system chat entry announcing that the seat was closed or reopened.
            msg.type = 1001
            msg.subType = "onSeatCloseOrOpen"
            val type = lantaRenViewModel.roomInfo.value?.roomType
            // Room types 1, 7, 8 and 9 number seats from one, so index 0 is shown as "1". Other
            // types show the raw index.
            val position = if ((type == 1 || type == 7 || type == 8 || type == 9)) index + 1 else index
            val name = "$position"
            // Picks the banned or unbanned text and formats the position into it.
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
                AccountManager.getUserInfo()?.userId ?: null)
        ) {
            refreshMicButton()
        }
    }

    override fun onSwitchToAnchor() {
        // Only reports the role switch; no view changes happen here.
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
        // The third argument is false for changes the user reports about their own microphone.
        updateMicState(userId, mute, false)
    }

    override fun onUserVideoAvailable(userId: String?, isVideoAvailable: Boolean) {
        VideoPipHelper.onUserVideoAvailable(this, userId, isVideoAvailable)
    }

    override fun onUserVolumeUpdate(
        userVolumes: List<TRTCCloudDef.TRTCVolumeInfo>,
        totalVolume: Int
    ) {
        // Talking status is updated for every volume entry, whether or not seat flow is on.
        for (info in userVolumes) {
            lantaRenViewModel.updateTalkingStatus(info)

            if (lantaRenViewModel.seatFlowEnabled && lantaRenViewModel.seatFlowActive) {

                lantaRenViewModel.run {
                    val seat = getSeatEntity(info.userId)
                    // Volume above 20 counts as talking. A user with no seat entity, or on a seat
                    // at or past seatFlowStartIndex, is bound to a follow seat after
                    // seatFlowDelay. Example: volume 35 on seat 3 with start index 2 posts
                    // bindFollowSeat, while volume 15 does not. Every loud update posts another
                    // delayed call.
                    if (
                        (info.volume > 20) // talking
                        && (seat == null || (seat.index >= seatFlowStartIndex()))
                            ) {

                            handler.postDelayed({ bindFollowSeat(info) }, seatFlowDelay)
                    }
                }
            }
        }
    }
    //</editor-fold>

    fun addCustomRoomMessage(message: TTCustomRoomMessage) {
        // While FeatureSwitch reports 128 as disabled, custom room messages are dropped.
        if (FeatureSwitch.isDisabled(128)) {
            return
        }
        val userSimpleInfo = message.userSimpleInfo
        // Messages without userSimpleInfo are dropped. Tapping the entry opens that sender's info.
        if (userSimpleInfo != null) {
            val entity = MsgEntity.fromCustomRoomMessage(message)
            entity.onClickListener = View.OnClickListener { showUserInfo(userSimpleInfo) }
            lantaRenViewModel.addMessage(entity)
        }
    }

    fun updateMicMgrIcon() {
        // Does nothing until room info is ready. Once it is ready, the red point is always hidden
        // first.
        if (!lantaRenViewModel.isRoomInfoReady) {
            return
        }
        viewBinding.onMicRedPoint.visibility = View.GONE
        val roomInfo = lantaRenViewModel.roomInfo.value
        // Unless takeMicPermission is 3 or room type is 4, every user gets the apply icon, and a
        // tap goes to onFreeMicClick. A null roomInfo also lands here, because both comparisons
        // hold.
        if (roomInfo?.takeMicPermission != 3 && roomInfo?.roomType != 4) {
            viewBinding.ivMicMgr.setImageResource(com.talbetix.soulu.R.drawable.ic_mic_mgr_apply)
            viewBinding.ivMicMgr.visibility = if (seatIndex == -1) View.VISIBLE else View.GONE
            showMicApplyGuide()
            refreshMicApplyCount()
            viewBinding.ivMicMgr.setOnClickListener { onFreeMicClick() }
            return
        }
        // Owners and admins get the manager icon, always visible, and a tap opens the manager
        // dialog.
        if (roomInfo != null && roomInfo.isOwnerOrAdmin()) {
            viewBinding.ivMicMgr.setImageResource(com.talbetix.soulu.R.drawable.ic_mic_mgr)
            viewBinding.ivMicMgr.visibility = View.VISIBLE
            // The manager guide is shown once; afterwards it is only kept while still visible
            run guide@{
                if (viewBinding.ivMicMgr.visibility == View.VISIBLE) {
                    // Once the flag is saved, a guide that is no longer visible is dismissed. A
                    // guide that is still visible goes through the show steps again.
                    if (SpUtils.getInitSp().prefs.getBoolean("room_mic_guide_manager_showed", false)) {
                        val guideView = viewBinding.root.findViewById<View>(viewBinding.stubMicMgrGuide.inflatedId)
                        if (guideView == null || guideView.visibility != View.VISIBLE) {
                            dismissMicMgrGuide()
                            return@guide
                        }
                    }
                    // Making the stub visible inflates it on first use, so the inflatedId lookups
                    // only find it after this line.
                    viewBinding.stubMicMgrGuide.visibility = View.VISIBLE
                    val guideText = viewBinding.root.findViewById<TextView>(com.talbetix.soulu.R.id.tv_mic_mgr_guide)
                    guideText?.text = getString(com.talbetix.soulu.R.string.mic_application_management_bubble)
                    SpUtils.getInitSp().putBoolean("room_mic_guide_manager_showed", true, false)
                    val guideView = viewBinding.root.findViewById<View>(viewBinding.stubMicMgrGuide.inflatedId)
                    guideView?.setOnClickListener { dismissMicMgrGuide() }
                } else {
                    dismissMicMgrGuide()
                }
            }
            viewBinding.ivMicMgr.setOnClickListener { showMicManagerDialog() }
        } else {
            // Other users see the applying icon only when applyingUser matches the account.
            // TextUtils.equals treats two null ids as equal.
            val applyingUserId = lantaRenViewModel.applyingUser.value?.userId
            val isApplying = TextUtils.equals(applyingUserId, AccountManager.getUserInfo()?.userId)
            viewBinding.ivMicMgr.setImageResource(
                if (isApplying) com.talbetix.soulu.R.drawable.ic_mic_mgr_applying
                else com.talbetix.soulu.R.drawable.ic_mic_mgr_apply
            )
            viewBinding.ivMicMgr.visibility = if (seatIndex == -1) View.VISIBLE else View.GONE
            // The apply guide is shown only while the user has no pending application.
            if (!isApplying) {
                showMicApplyGuide()
            }
            refreshMicApplyCount()
            // The click passes the isApplying value computed on this call, so it is updated only
            // when this method runs again.
            viewBinding.ivMicMgr.setOnClickListener { onMicApplyClick(isApplying) }
        }
    }

}
