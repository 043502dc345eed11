/*
 * Drives the mic-seat side of a voice room screen: inviting the user onto a seat, handling seat
 * taps, occupying a seat through the server and then the TRTC room, and showing honor popups. Both
 * the invite and the tap paths call takeSeat once audio permission is granted, and takeSeat asks
 * MicApi to occupy the seat before it calls enterSeat on the TRTC room. seatIndex, micState and
 * isEnteringSeat are shared state that gate these paths: an invite is skipped while seatIndex is
 * not -1, takeSeat stops when micState is 20, and isEnteringSeat blocks a second enterSeat until
 * the first callback clears it. Honor popups are taken from honorPopupQueue, and honorDialogShown
 * tracks whether one is on screen.
 */
package com.talbetix.func.lantaren.ui.room

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.PermissionUtils
import com.talbetix.func.lantaren.data.MicPermissionCheck
import com.talbetix.func.lantaren.ui.room.adapter.LantaRenSeatAdapter
import com.talbetix.func.lantaren.ui.room.fragment.FullServiceHonorDialog
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.func.lantaren.ui.widget.InputTextMsgDialog
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.data.GameInfo
import com.talbetix.soulu.common.data.custommsg.HonorPopupInfo
import com.talbetix.soulu.common.data.custommsg.UserSimpleInfoVO
import com.talbetix.soulu.common.dialog.RoomInviteV3Dialog
import com.talbetix.soulu.common.manager.SelectPhotoManager
import com.talbetix.soulu.common.report.ReportBuilder
import com.tencent.mars.xlog.Log
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomDelegate
import kotlin.collections.ArrayDeque
import kotlinx.coroutines.launch
import account.UserSession
import api.MicApi
import dialog.DialogManager
import fee.SeatFeeCallback
import service.ServiceLocator
import util.PermissionRequest
import app.util4.ToastUtil

/**
 * Registered with ARouter under this path, so it is opened by route string.
 */
@Route(path = "/LantaRen/LantaRenActivity")
open class LantaRenActivity :
    BaseActivity(),
    LantaRenSeatAdapter.Listener,
    TRTCVoiceRoomDelegate,
    InputTextMsgDialog.Listener {

    var roomId: Long = 0
    val lantaRenViewModel: LantaRenViewModel by viewModels()
    var micState = 0
    /**
     * Set while an enterSeat call is in flight and cleared by its callback; the server path of
     * takeSeat returns early while it is true.
     */
    var isEnteringSeat = false
    val roomMusicViewModel: RoomMusicViewModel by viewModels()
    val giftViewModel: GiftViewModel by viewModels()
    val lordeNiaViewModel: LordeNiaViewModel by viewModels()
    var photoManager: SelectPhotoManager? = null
    var roomId3: String? = null

    var honorDialogShown = false
    var gameInfo: GameInfo? = null
    var giftCount = 0

    val barrageFun by lazy { BarrageFunction(this) }
    val inviteManager: InviteOnMicManager? by lazy { InviteOnMicManager(this) }
    val connectivityManager: NetworkConnectivityManager? by lazy {
        NetworkConnectivityManager(this)
    }
    val clearScreenHelper: ClearScreenHelper? by lazy { ClearScreenHelper(this) }
    /**
     * -1 means the user holds no seat; showInviteOnMicDialog returns at once for any other value.
     */
    var seatIndex = -1
    /**
     * Pending honor popups; showHonorDialog drops the head each time it shows one.
     */
    val honorPopupQueue = ArrayDeque<HonorPopupInfo>()
    var createTime = System.currentTimeMillis()

    var lastSeatIndex = -1
    var lastMicIndex = -1

    fun showInviteOnMicDialog(
        userInfo: UserSimpleInfoVO?,
        seatIndex: Int?,
        isPassive: Boolean = false,
    ) {
        // 若自己已在麦位或无可用/空座位则不弹
        if (this.seatIndex != -1) return
        // Counts seats that are free, open, below maxSeats() and, in roomType 4, not seat 0. The
        // result is true only when more than two remain: three such seats give true, two give
        // false, and a null seat list gives false.
        val seatFullOrFew = lantaRenViewModel.seatList.value
            ?.count { item ->
                !item.isUsed && !item.isClose &&
                    item.index < lantaRenViewModel.maxSeats() &&
                    !(lantaRenViewModel.roomInfo.value?.roomType == 4 && item.index == 0)
            }
            ?.let { it > 2 } ?: false

        // Passive invites are shown only when that count exceeds two; active ones skip this check
        // but still need an empty seat below.
        if (!seatFullOrFew && isPassive) return
        var canSeat = lantaRenViewModel.findEmptySeat()
        // findEmptySeat returns -1 when no seat is free, and then no dialog is shown.
        if (canSeat == -1) return
        // The dialog needs a live FragmentManager, so a finishing or destroyed activity shows
        // nothing.
        if (isFinishing || isDestroyed) return
        val listener = object : RoomInviteV3Dialog.Listener {
            override fun onAccept(roomId: Long) {
                // Every dialog outcome sends invite_onmic_response, with extra set to auto or
                // active from isPassive and extra1 naming the outcome.
                ReportBuilder().eventName("invite_onmic_response")
                    .itemId(this@LantaRenActivity.roomId.toString())
                    .refer(lantaRenViewModel.roomRefer)
                    .extra(if (isPassive) "auto" else "active")
                    .extra1("accept")
                    .actionParam(roomId.toString())
                    .send()
                // The seat is chosen again on accept because seats may change while the dialog is
                // open. The invited seatIndex is used if canUseSeat allows it, otherwise any empty
                // seat; a null seatIndex that passes the check yields -1 and the no-seat toast.
                canSeat = if (lantaRenViewModel.canUseSeat(seatIndex)) {
                    seatIndex ?: -1
                } else {
                    lantaRenViewModel.findEmptySeat()
                }
                if (canSeat != -1) {
                    // prepare() is called before each create/request pair, as in onSeatClick;
                    // takeSeat runs only after the audio permission is granted.
                    PermissionRequest.prepare()
                    PermissionRequest
                        .create(*PermissionRequest.PERMISSIONS)
                        .apply {
                            callback(object : PermissionUtils.SimpleCallback {
                                override fun onGranted() {
                                    takeSeat(canSeat)
                                }

                                override fun onDenied() {
                                    ToastUtil.show(R.string.trtcvoiceroom_tips_open_audio)
                                }
                            })
                            request()
                        }
                } else {
                    ToastUtil.show(R.string.no_available_mic)
                }
            }

            override fun onRefuse(roomId: Long) {
                ReportBuilder().eventName("invite_onmic_response")
                    .itemId(this@LantaRenActivity.roomId.toString())
                    .refer(lantaRenViewModel.roomRefer)
                    .extra(if (isPassive) "auto" else "active")
                    .extra1("refuse")
                    .actionParam(roomId.toString())
                    .send()
            }

            // An auto close has no room id, so actionParam is sent as 0.
            override fun onAutoClose() {
                ReportBuilder().eventName("invite_onmic_response")
                    .itemId(this@LantaRenActivity.roomId.toString())
                    .refer(lantaRenViewModel.roomRefer)
                    .extra(if (isPassive) "auto" else "active")
                    .extra1("auto_close")
                    .actionParam("0")
                    .send()
            }

            override fun onUserReturn(roomId: Long) {
                ReportBuilder().eventName("invite_onmic_response")
                    .itemId(this@LantaRenActivity.roomId.toString())
                    .refer(lantaRenViewModel.roomRefer)
                    .extra(if (isPassive) "auto" else "active")
                    .extra1("user_return")
                    .actionParam(roomId.toString())
                    .send()
            }
        }
        RoomInviteV3Dialog.show(supportFragmentManager, userInfo, listener)
        // The show event is sent after the dialog is shown; any exception from the report is
        // ignored, so it cannot affect the invite.
        try {
            ReportBuilder().eventName("invite_onmic_show")
                .itemId(roomId.toString())
                .refer(lantaRenViewModel.roomRefer)
                .extra(if (isPassive) "auto" else "active")
                .send()
        } catch (_: Exception) {
        }
    }

    /** 检查被邀请用户是否禁麦，再决定是否弹版本V3邀请弹窗 */
    fun checkUserMicPermission(userInfo: UserSimpleInfoVO?) {
        if (isFinishing || userInfo == null) return
        val vm = lantaRenViewModel
        // Only an unmuted user gets the invite, always as an active one with no preset seat.
        val listener = { muted: Boolean ->
            if (!muted) showInviteOnMicDialog(userInfo, null, false)
        }
        // 通过缓存判断是否禁麦，若未获取到则异步拉取
        val muted = vm.isMuted
        if (muted != null) {
            listener(muted)
        } else {
            vm.loadMicMuted(listener)
        }
    }

    fun onSeatClick() {
        // 主麦模式下主麦位为空时，仅房主/管理员可操作上麦
        if (lantaRenViewModel.roomInfo.value?.roomType == 4 &&
            lantaRenViewModel.roomInfo.value?.isOwnerOrAdmin() != true
        ) {
            // The first entry of the seat list is taken as the main seat; a null list or an empty
            // userId counts as empty, and then the tap only shows a toast.
            val firstSeat =
                lantaRenViewModel.seatList.value
                    ?.let { seats -> seats.firstOrNull() }
            if (TextUtils.isEmpty(firstSeat?.userId)) {
                ToastUtil.show(R.string.toast_main_seat_no_person)
                return
            }
        }

        PermissionRequest.prepare()
        PermissionRequest
            .create(*PermissionRequest.PERMISSIONS)
            .apply {
                callback(object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        // The seat is looked up inside the grant callback, not at tap time, so it
                        // reflects the list when permission comes back.
                        val seatIndex = lantaRenViewModel.findEmptySeat()
                        if (seatIndex == -1) {
                            ToastUtil.showText(getString(R.string.No_available_mic_toast))
                            return
                        }
                        takeSeat(seatIndex)
                    }

                    override fun onDenied() {
                        ToastUtil.show(R.string.trtcvoiceroom_tips_open_audio)
                    }
                })
                request()
            }
    }

    fun takeSeat(seatIndex: Int?, freed: Boolean = false) {
        // A null index ends the call at once.
        val index
            = seatIndex ?: return
        // 20: already an anchor
        if (micState == 20) {
            if (!freed) {
                getString(R.string.trtcvoiceroom_toast_you_are_already_an_anchor)
                ToastUtil.dismiss()
            }
            return
        }
        // With freed set, the server occupy request is skipped and the TRTC seat is entered
        // directly, with isEnteringSeat held until the enterSeat callback.
        if (freed) {
            isEnteringSeat = true
            scheduleHide()
            getTrtcRoom()?.enterSeat(index, UserSession.instance.userId()) { _, _ ->
                isEnteringSeat = false
            }
        } else {
            lifecycleScope.launch {
                try {
                    val response =
                        ServiceLocator.get(MicApi::class.java)
                            .takeSeat(MicPermissionCheck(lantaRenViewModel.roomInfo.value?.roomSystemId, "OCCUPY",
                                index, null))
                    // Code 1 means the server accepted; scheduleHide runs, and the TRTC enterSeat
                    // follows unless one is already in flight.
                    if (response.code == 1) {
                        scheduleHide()
                        if (isEnteringSeat) return@launch
                        isEnteringSeat = true
                        getTrtcRoom()?.enterSeat(
                            index,
                            UserSession.instance.userId()
                        ) { _, _ ->
                            isEnteringSeat = false
                        }
                    } else if (response.code == 180013) {
                        // For code 180013 a fee prompt is shown with the room's memberFee, and no
                        // seat is taken here.
                        SeatFeeCallback.show(
                            roomId,
                            this@LantaRenActivity,
                            lantaRenViewModel.roomInfo.value?.memberFee
                        ) { }
                    } else if (response.code == 180015) {
                        // For code 180015 the seat state is synced and takeSeat is called again
                        // for the same index, which repeats the server request; a null
                        // roomSystemId ends the coroutine with no retry.
                        lantaRenViewModel
                            .syncSeatState(lantaRenViewModel.roomInfo.value?.roomSystemId ?: return@launch, index
                            ) { takeSeat(index) }
                    } else {
                        // Any other code shows the server message; exceptions from the request are
                        // dropped without a toast.
                        ToastUtil.showMessage(response.message)
                    }
                } catch (_: Exception) { }
            }
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    fun showHonorDialog(popupInfo: HonorPopupInfo) {
        // isResume comes from BaseActivity; no popup is shown while the activity is paused,
        // finishing or destroyed.
        if (isDestroyed || isFinishing || !isResume) return
        val dialog =
            FullServiceHonorDialog.newInstance(popupInfo)
        // The dialog's listener resets honorDialogShown, so the flag stays true from show until
        // that callback runs.
        dialog.listener = { honorDialogShown = false }
        dialog.dialog?.setCanceledOnTouchOutside(true)
        // The queue head is dropped as this popup is shown; removeFirst throws on an empty
        // ArrayDeque, so the emptiness check comes first.
        if (honorPopupQueue.isNotEmpty()) {
            honorPopupQueue.removeFirst()
        }
        honorDialogShown = true
        Log.i("LantaRenActivity", "show honor dialog")
        // Shown through DialogManager under the tag honor rather than directly on
        // supportFragmentManager.
        DialogManager.show(this, dialog, "honor")
    }
}
