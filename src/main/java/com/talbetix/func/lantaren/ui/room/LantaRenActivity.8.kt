/*
 * Handles taps on voice-room seats and reacts to newbie-guide events for a room screen. A seat tap
 * is throttled, blocked until the seat list is initialized, reported twice to StatReporter, and
 * then takes one of two paths. A tap on another user's occupied seat opens that user's mini card.
 * Any other tap derives a set of permission flags that either trigger a take or switch action on
 * SeatMenuHandler directly or open MicMenuSheetDialogFragment. subscribeEvents listens for
 * NewbieActionEvent on the main thread and dispatches on its event string, using the shared user
 * list, the room view model and photoManager.
 */
package com.talbetix.func.lantaren.ui.room

import account.CurrentUserHolder
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelLazy
import bus.RxBus
import util.ClickUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.func.lantaren.ui.room.adapter.LantaRenSeatAdapter
import com.talbetix.func.lantaren.ui.room.fragment.MicMenuSheetDialogFragment
import com.talbetix.func.lantaren.ui.widget.InputTextMsgDialog
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.data.HeadAvatarImgVO
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.data.custommsg.HonorPopupInfo
import com.talbetix.soulu.common.data.custommsg.LuckyStarInviteInfo
import com.talbetix.soulu.common.event.NewbieActionEvent
import com.talbetix.soulu.common.event.SeatListUninitializedEvent
import com.talbetix.soulu.common.manager.SelectPhotoManager
import com.talbetix.soulu.common.utils.SpUtils
import com.talbetix.soulu.common.viewmodel.LantaRenUserListViewModel
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomDelegate
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.random.Random
import newbie.NewbieGuide
import seatmenu.SeatMenuHandler
import view.showMiniUserCard
import util.PermissionRequester
import util.StatReporter
import app.util.ToastUtils
import viewmodellazy.SharedViewModelLazy

@Route(path = "/LantaRen/LantaRenActivity")
open class LantaRenActivity : BaseActivity(), LantaRenSeatAdapter.OnSeatClickListener, TRTCVoiceRoomDelegate,
    InputTextMsgDialog.OnTextSendListener {

    /**
     * Compared with a seat's userId to tell the user's own seat from someone else's.
     */
    var currentUserId: String? = null

    var roomState: Int = 0

    /**
     * Only the value 20 is checked: onSeatClick reads it as "currently on a mic", which decides
     * between take and switch.
     */
    var micStatus: Int = 0

    /**
     * While false, every seat tap only shows a toast, posts SeatListUninitializedEvent and calls
     * handleSeatListUninitialized.
     */
    var isSeatListInitialized: Boolean = false

    /**
     * Passed to every showMiniUserCard call in this class.
     */
    var photoManager: SelectPhotoManager? = null

    var roomId3: String? = null

    var isInputDialogShown: Boolean = false

    var luckyStarInviteInfo: LuckyStarInviteInfo? = null

    var isGameEnabled: Boolean = false

    /**
     * Scoped to this activity's ViewModelStore and read for seatList, roomInfo, micSwitchMap and
     * the seat actions.
     */
    val lantaRenViewModel: LantaRenViewModel by ViewModelLazy(
        LantaRenViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    val active3Helper: Active3Helper by lazy { Active3Helper(this) }

    val currentUser: UserInfo = UserInfo()

    /**
     * In roomType 4 rooms, a value of 0 lets a user who is not owner or admin still use seat 0.
     */
    var seatIndex: Int = 0

    /**
     * Shared view model: seat taps push a UserInfo into its userInfoLiveData, and the newbie
     * events pick random users from its userList.
     */
    val userListViewModel: LantaRenUserListViewModel by SharedViewModelLazy(LantaRenUserListViewModel::class.java)

    val honorPopupQueue = ArrayDeque<HonorPopupInfo>()

    /**
     * A tap on someone else's occupied seat always returns after the profile branch and never
     * reaches the seat menu logic.
     */
    override fun onSeatClick(position: Int, view: View) {
        // Throttled first, so a rapid double tap neither reports stats nor acts twice.
        if (ClickUtils.isFastClick()) return
        if (!isSeatListInitialized) {
            ToastUtils.show(com.talbetix.soulu.R.string.trtcvoiceroom_toast_list_has_not_been_initialized)
            RxBus.instance.post(SeatListUninitializedEvent())
            handleSeatListUninitialized()
            return
        }
        // 获取当前座位的数据
        val lantaRenSeatEntity = lantaRenViewModel.seatList[position]

        // 上报麦位点击事件
        val mRoomId = lantaRenViewModel.roomInfo.value?.roomSystemId.toString()
        // If roomInfo is still null, the nullable toString above produces the text "null" rather
        // than throwing.
        val mItemName = lantaRenViewModel.roomSystemId
        StatReporter.report(
            "home_header_click", mRoomId, mItemName, lantaRenSeatEntity.userId,
            targetPage = "mic_user"
        )
        StatReporter.report(
            "room_mic_click",
            lantaRenViewModel.roomInfo.value?.roomSystemId.toString(),
            lantaRenViewModel.roomId3,
            lantaRenViewModel.roomInfo.value?.takeMicPermission.toString(),
            targetPage = when {
                // Closed is checked before used, so a locked seat that also holds a user is
                // reported as "lock".
                lantaRenSeatEntity.isClose -> "lock"
                lantaRenSeatEntity.isUsed -> "avatar"
                else -> "empty"
            }
        )

        if (lantaRenSeatEntity.isUsed && !TextUtils.equals(currentUserId, lantaRenSeatEntity.userId)) {
            // Seats with hideInfo set ignore the tap silently.
            if (lantaRenSeatEntity.hideInfo) return
            if (lantaRenViewModel.roomInfo.value?.isOwnerOrAdmin() == true) {
                showMiniUserCard(
                    lantaRenSeatEntity.userId, lantaRenSeatEntity.userAvatar, lantaRenSeatEntity.userName,
                    supportFragmentManager, photoManager = photoManager
                )
            } else {
                // postValue delivers asynchronously, and this update happens even when the 1500 ms
                // throttle below suppresses the card.
                userListViewModel.userInfoLiveData.postValue(
                    UserInfo().apply {
                        userId = lantaRenSeatEntity.userId
                        nickName = lantaRenSeatEntity.userName
                        headAvatarImgVO = HeadAvatarImgVO.fromImgUrl(lantaRenSeatEntity.userAvatar)
                    }
                )
                // This second throttle is keyed on the tapped view, separate from the global check
                // at the top.
                if (ClickUtils.isFastClick(view, 1500L)) return
                showMiniUserCard(
                    lantaRenSeatEntity.userId, lantaRenSeatEntity.userAvatar, lantaRenSeatEntity.userName,
                    supportFragmentManager, photoManager = photoManager
                )
            }
            return
        }
        // 公会房(roomType 4)的0号麦位，非房主/管理员受限
        if (lantaRenViewModel.roomInfo.value?.roomType == 4 && position == 0) {
            // Example: in a roomType 4 room, a plain member with seatIndex 3 tapping seat 0
            // returns here, while one with seatIndex 0 continues.
            if (!(lantaRenViewModel.roomInfo.value?.isOwnerOrAdmin() == true || seatIndex == 0)) {
                return
            }
        }
        val fragmentManager = supportFragmentManager
        val micSwitchMap = lantaRenViewModel.micSwitchMap.value
        val isOwner = lantaRenViewModel.roomInfo.value?.isOwner() == true
        val isAdmin = lantaRenViewModel.roomInfo.value?.isAdministrator() == true
        val isOnMic = micStatus == 20
        val selfId = currentUserId
        // 公会房的非0号空麦位直接上麦
        val takeDirectly = lantaRenViewModel.roomInfo.value?.roomType == 4 && !lantaRenSeatEntity.isUsed && position != 0
        val isNotUnionRoom = lantaRenViewModel.roomInfo.value?.roomType != 4
        val menuHandler = SeatMenuHandler(this, position, lantaRenSeatEntity)
        // canTake needs isOnMic false and canSwitch needs it true, and both need an empty,
        // unlocked seat, so at most one of them holds.
        val canTake = !isOnMic && !lantaRenSeatEntity.isUsed && !lantaRenSeatEntity.isClose
        val isSelf = TextUtils.equals(selfId, lantaRenSeatEntity.userId)
        val canSwitch = isOnMic && !lantaRenSeatEntity.isUsed && !lantaRenSeatEntity.isClose &&
            !TextUtils.equals(selfId, lantaRenSeatEntity.userId)
        val canManageEmpty = (isOwner || isAdmin) && !lantaRenSeatEntity.isUsed && !lantaRenSeatEntity.isClose
        val canManageEmptyOutsideUnion = (isOwner || isAdmin) && !lantaRenSeatEntity.isUsed &&
            !lantaRenSeatEntity.isClose && isNotUnionRoom
        val canManageClosed = (isOwner || isAdmin) && lantaRenSeatEntity.isClose
        val micTagEnabled = MicSwitches.isOn(MicSwitches.Switch.RoomMicTag, micSwitchMap)
        // Owners can always edit tags, admins only when the RoomMicTag switch is on, and anyone
        // else only with role 4 in CurrentUserHolder.roleList.
        val canEditTag = if (isOwner || (isAdmin && micTagEnabled)) {
            true
        } else {
            CurrentUserHolder.roleList?.contains(4) == true
        }
        // Removing a tag also requires the seat to have a non-empty tagName.
        val canRemoveTag = canEditTag && !TextUtils.isEmpty(lantaRenSeatEntity.tagName)
        // If none of the flags hold, the tap does nothing.
        if (canTake || isSelf || canSwitch || canManageEmpty || canManageEmptyOutsideUnion || canManageClosed ||
            canEditTag || canRemoveTag
        ) {
            // Example: an owner tapping empty seat 2 in a roomType 4 room takes it at once, even
            // though the owner's manage flags are true.
            if (takeDirectly) {
                menuHandler.onMenuClick(com.talbetix.soulu.R.id.menu_take)
            } else if (canTake && !isSelf && !canSwitch && !canManageEmpty && !canManageEmptyOutsideUnion &&
                !canManageClosed && !canEditTag && !canRemoveTag
            ) {
                menuHandler.onMenuClick(com.talbetix.soulu.R.id.menu_take)
            } else if (!canTake && !isSelf && canSwitch && !canManageEmpty && !canManageEmptyOutsideUnion &&
                !canManageClosed && !canEditTag && !canRemoveTag
            ) {
                menuHandler.onMenuClick(com.talbetix.soulu.R.id.menu_switch)
            } else {
                // Any other mix of flags opens the sheet, and an exception thrown by showNow is
                // swallowed, leaving the tap with no effect.
                try {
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
     * Each call adds a new subscription, so a second call from outside would handle every event
     * twice. The error handler calls this again to replace the failed stream.
     */
    fun subscribeEvents() {
        val disposable = RxBus.instance.toFlowable(NewbieActionEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it.event) {
                    "AUTO_MINI_CARD" -> {
                        // Nothing happens until the user list has loaded.
                        val userList = userListViewModel.userList.value ?: return@subscribe
                        // Works on a copy, so removing the current user does not change the
                        // LiveData's list.
                        val list = ArrayList(userList)
                        // 过滤自己
                        for (index in list.size - 1 downTo 0) {
                            if (list[index].userId == CurrentUserHolder.user?.userId) {
                                list.removeAt(index)
                                break
                            }
                        }
                        // When the current user is alone in the list, no card is shown and the
                        // counter is not touched.
                        if (list.size == 0) return@subscribe
                        val maxIndex = minOf(list.size - 1, 9)
                        // Random.nextInt excludes its upper bound, so with 12 other users maxIndex
                        // is 9 and the index is drawn from 0..9, always within the first entries
                        // of the list.
                        val user = list.getOrNull(Random.nextInt(0, maxIndex + 1)) ?: return@subscribe
                        val uid = user.userId ?: return@subscribe
                        showMiniUserCard(
                            uid, fragmentManager = supportFragmentManager, autoShow = true,
                            photoManager = photoManager
                        )
                        // Increments today's popup count and saves it under POP_TIMES_TODAY, only
                        // after a card has been shown.
                        val popTimes = ++NewbieGuide.popTimesToday
                        SpUtils.getTempInfoSp().put("POP_TIMES_TODAY", popTimes)
                    }

                    "SEND_GIFT" -> {
                        // A missing or non-numeric extraStr falls back to 0.
                        val firstItemType = it.extraStr?.toIntOrNull() ?: 0
                        // Any exception from building or showing the gift dialog is swallowed.
                        try {
                            showGiftDialog(firstItemType = firstItemType).show(supportFragmentManager, "giftList")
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
                        // With no other users, this falls back to the room owner's id, which is
                        // null if roomInfo has not loaded.
                        val uid = if (list.size >= 1) {
                            list.random().userId
                        } else {
                            lantaRenViewModel.roomInfo.value?.homeownerId
                        }
                        showMiniUserCard(uid, fragmentManager = supportFragmentManager, photoManager = photoManager)
                    }

                    "TO_IN_MIC" -> {
                        // A negative result means nothing happens. Otherwise the seat action waits
                        // for microphone permission.
                        var seatPosition = lantaRenViewModel.pickSeat()
                        if (seatPosition >= 0) {
                            // Called before building the microphone permission request.
                            PermissionRequester.prepare()
                            val request = PermissionRequester.permission(*PermissionRequester.MICROPHONE)
                            request.callback(object : PermissionRequester.Callback {
                                override fun onGranted() {
                                    // Seat 0 goes through toOwnSeat and any other seat through
                                    // switchSeat. A denied permission takes no action.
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
                        // extraStr is passed on unchanged and may be null.
                        showInputTextDialog(it.extraStr)
                    }
                }
            }, {
                // 出错后重新订阅
                subscribeEvents()
            })
        // Every subscription is registered through addDisposable, including each one created again
        // by the error handler.
        addDisposable(disposable)
    }

}
