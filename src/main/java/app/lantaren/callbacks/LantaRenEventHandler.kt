/*
 * Dispatches room events by type: 0 shows the IM message pop-up sheet for a BroadcastEvent, 1 runs
 * newbie guidance actions, 2 applies a room type change from a ValriLorEventPayload, and any other
 * type shows the rocket dialog. Each branch casts the untyped argument to its event class, so the
 * type given at construction must match the events delivered. Newbie actions read the user list
 * from userListViewModel and then open mini user cards, ask for a mic seat, or open the input and
 * gift dialogs.
 */
package app.lantaren.callbacks

import android.os.Bundle
import app.event5.BroadcastEvent
import com.talbetix.soulu.common.event.NewbieActionEvent
import app.event5.ShowRocketDialogEvent
import app.valrilor.queue.ValriLorEventPayload
import app.session.UserInfoService
import util.PermissionRequest
import app.lantaren.gift.AutoPopConfig
import com.talbetix.func.lantaren.rocket.RoomRocketDialogFragment
import com.talbetix.func.lantaren.ui.popwidget.ImPopFragmentBottomSheet
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.room.SeatPermissionCallback
import dialog.DialogManager
import kotlin.jvm.internal.Ref
import kotlin.random.Random
import view.UserCardDialog

/**
 * 语音房события: 弹窗/卡片/火箭.
 */
class LantaRenEventHandler(
    private val activity: LantaRenActivity,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(type) {
            0 -> { // BroadcastEvent
                val event = p1 as BroadcastEvent
                // Errors while showing the sheet are printed and not rethrown, so a failed pop-up
                // does not escape the handler.
                try {
                    DialogManager.show(
                        activity,
                        ImPopFragmentBottomSheet("msg_box", activity),
                        "imPop"
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1 -> { // NewbieActionEvent
                val event = p1 as NewbieActionEvent
                // Event names not listed below are ignored.
                when (event.event) {
                "AUTO_MINI_CARD" -> {
                    val users = activity.userListViewModel.userList.value?.toMutableList() ?: return
                    // 去除自己
                    for (i in users.indices.reversed()) {
                        if (users[i].userId == UserInfoService.getUserInfo()?.userId) {
                            users.removeAt(i)
                            break
                        }
                    }
                    if (users.isEmpty()) return
                    // 随机前10个
                    val lastIndex = users.size - 1
                    val randomUser =
                        users.getOrNull(Random.nextInt(0, (if (lastIndex > 9) 9 else lastIndex) + 1))
                    randomUser?.userId?.let {
                        //爆卡片
                        UserCardDialog.showMiniUserCard(
                            it,
                            fragmentManager = activity.supportFragmentManager,
                            autoPop = true
                        )

                        // The counter only grows when a user was picked and the card was shown.
                        AutoPopConfig.popTimesToday += 1
                    }
                }

                "TO_FOLLOW" -> {
                    val users =
                        activity.userListViewModel.userList.value?.toMutableList()
                            ?: return
                    if (users.size > 0) {
                        for (i in users.indices.reversed()) {
                            if (users.getOrNull(i)?.userId == UserInfoService.getUserInfo()?.userId) {
                                users.removeAt(i)
                                break
                            }
                        }
                    }
                    // With no other user left in the list, the card falls back to the room's
                    // homeowner.
                    val userId = if (users.size >= 1) {
                        val user = users.random()
                        user.userId
                    } else {
                        activity.viewModel.roomInfoLiveData.value?.homeownerId
                    }
                    UserCardDialog.showMiniUserCard(
                        userId.orEmpty(),
                        fragmentManager = activity.supportFragmentManager
                    )
                }

                "TO_IN_MIC" -> {
                    // The seat index is held in an IntRef so SeatPermissionCallback receives it as
                    // a holder rather than a plain value.
                    val index = Ref.IntRef()
                    index.element = activity.lantaRenViewModel.findEmptySeat()
                    // A negative index means no free seat was found, and no permission request is
                    // made.
                    if (index.element >= 0) {
                        PermissionRequest.prepare()
                        // The microphone permission is asked for before the seat is taken.
                        PermissionRequest.create(
                            *PermissionRequest.getMicrophone()
                        ).apply {
                            callback(
                                SeatPermissionCallback(
                                    activity,
                                    index
                                )
                            )

                        }.request()
                    }
                }

                "SEND_MESSAGE" -> {
                    LantaRenActivity.showInputTextDialog(activity)
                }

                "SEND_GIFT" -> {
                    // A failure while building or showing the gift dialog is swallowed without
                    // logging.
                    try {
                        LantaRenActivity.showGiftDialog(activity).show(
                            activity.supportFragmentManager,
                            "giftList"
                        )
                    } catch (e: Exception) {
                    }
                }
            }
            }
            2 -> { // ValriLorEventPayload
                val payload = p1 as ValriLorEventPayload
                // Only a payload whose timeStamp equals the room's roomSystemId applies; the room
                // type is changed in place on the current value before the room info is refreshed.
                if (payload.timeStamp == activity.viewModel.roomInfoLiveData.value?.roomSystemId) {
                    activity.viewModel.roomInfoLiveData.value?.roomType =
                        payload.index
                    // The flag is set before the room info is loaded again; the message list reads it.
                    activity.viewModel.needsRefresh = true
                    activity.viewModel.refreshRoomInfo(activity.roomId)
                }
            }
            else -> { // ShowRocketDialogEvent
                val event = p1 as ShowRocketDialogEvent
                // The dialog is only shown while the activity is not finishing; a null rocketType
                // leaves the argument out of the bundle, and errors while showing are ignored.
                if (!activity.isFinishing) {
                    val manager = activity.supportFragmentManager
                    val rocketType = event.rocketType
                    if (manager != null) {
                        try {
                            val fragment = RoomRocketDialogFragment()
                            val bundle = Bundle().apply {
                                rocketType?.let { putInt("rocket_type", it.toInt()) }
                            }
                            fragment.arguments = bundle
                            fragment.show(manager, null)
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }
    }
}
