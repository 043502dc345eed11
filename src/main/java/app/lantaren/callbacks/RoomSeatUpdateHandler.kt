/*
 * Decides whether the user may speak in the room, and seats the user after a game join event, with
 * the branch picked by kind. Kind 0 ignores its argument and reads the current room info. A speech
 * limit of 1 with a non-empty group list lets the user speak only if one listed group matches;
 * otherwise the screen speech switch alone decides. Either way the hint text, both clickable views
 * and the mic controls are set together. Other kinds take a LudoJoinEvent and request microphone
 * permission for the seat the view model holds for the user.
 */
package app.lantaren.callbacks

import com.talbetix.soulu.common.event.LudoJoinEvent
import app.session.UserInfoService
import util.PermissionRequest
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.soulu.R
import com.tencent.mars.xlog.Log

/**
 * Callbacks of [LantaRenActivity]; [kind] selects the action to run.
 */
class RoomSeatUpdateHandler(
    private val activity: LantaRenActivity,
    private val kind: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                // Update the speak button from the room's speech settings
                val roomInfo = activity.lantaRenViewModel.roomInfoLiveData.value ?: return Unit
                val screenConfig = roomInfo.roomScreenConfigVO
                val speechLimit = screenConfig?.speechLimit
                val speechLimitList = screenConfig?.speechLimitList

                // A limit of 1 with a null or empty list falls through to the screen speech rule
                // below.
                if (screenConfig != null && speechLimit == 1 && speechLimitList != null && speechLimitList.isNotEmpty()) {
                    // A user may speak if he belongs to any of the listed groups
                    val isAdmin = roomInfo.isOwner() || roomInfo.isAdministrator()
                    // seatIndex -1 means no seat, so any index of 0 or more satisfies group 2.
                    val isMicO = activity.seatIndex > -1
                    val userInfo = UserInfoService.getUserInfo()
                    // A missing user info counts as VIP level 0 and not an aristocrat.
                    val isAristocrat = (userInfo?.vipLevel ?: 0) > 0 || (userInfo?.isAristocrat == true)
                    // Owners and admins count as members for group 4 as well.
                    val isRoomMember = roomInfo.getRoleReal() == "member" || roomInfo.isOwnerOrAdmin()

                    // The checks only ever set canSpeak, never clear it, so their order does not
                    // matter; e.g. a list [2, 4] lets a seated non-member speak through group 2.
                    var canSpeak = false
                    if (speechLimitList.contains(1) && isAdmin) canSpeak = true
                    if (speechLimitList.contains(2) && isMicO) canSpeak = true
                    if (speechLimitList.contains(3) && isAristocrat) canSpeak = true
                    if (speechLimitList.contains(4) && isRoomMember) canSpeak = true

                    if (canSpeak) {
                        activity.binding.marqueeText1.text = activity.getString(R.string.room_msg_default)
                        activity.binding.linearContainer1.isClickable = true
                        activity.binding.icon3.isClickable = true
                        activity.setMicControlsEnabled(true)
                    } else {
                        activity.binding.marqueeText1.text = activity.getString(R.string.message_set_17)
                        activity.binding.linearContainer1.isClickable = false
                        activity.binding.icon3.isClickable = false
                        activity.setMicControlsEnabled(false)
                    }
                } else {
                    // No speech limit in force: only the screen speech switch applies
                    val screenSpeech = screenConfig?.screenSpeech
                    // A null config counts as speech on, and so does any screenSpeech value other
                    // than 0, null included.
                    val isScreenSpeechOff = screenConfig?.let { screenSpeech == 0 } ?: false

                    if (isScreenSpeechOff) {
                        activity.binding.marqueeText1.text = activity.getString(R.string.message_set_14)
                        activity.binding.linearContainer1.isClickable = false
                        activity.binding.icon3.isClickable = false
                        activity.setMicControlsEnabled(false)
                    } else {
                        activity.binding.marqueeText1.text = activity.getString(R.string.room_msg_default)
                        activity.binding.linearContainer1.isClickable = true
                        activity.binding.icon3.isClickable = true
                        activity.setMicControlsEnabled(true)
                    }
                }
                return Unit
            }
            else -> {
                val event = p as LudoJoinEvent
                Log.i("LantaRenActivity", "receive LudoJoinEvent")
                // Only a user who is waiting to join and has no seat yet (-1) is handled; every
                // other event is ignored.
                if (activity.isJoinPending && activity.seatIndex == -1) {
                    val currentSystemId = activity.roomId
                    val targetId = event.roomSystemId
                    // A null roomSystemId in the event never matches the current room.
                    if (targetId != null && currentSystemId == targetId) {
                        val ids = event.userIds
                        if (ids.contains(activity.currentUserId)) {
                            // A null currentUserId is looked up as an empty string; if the view
                            // model has no seat for the user, the event is ignored.
                            val seatIndex = activity.lantaRenViewModel.findSeatByUserId(activity.currentUserId.orEmpty())?.index ?: -1
                            if (seatIndex != -1) {
                                PermissionRequest.prepare()
                                PermissionRequest.create(
                                    *PermissionRequest.getMicrophone()
                                ).apply {
                                    // The callback is set before request() so that the permission
                                    // result reaches SeatPermissionCallback along with the seat
                                    // index that was found.
                                    callback(SeatPermissionCallback(activity, seatIndex))
                                    request()
                                }
                            }
                        }
                    }
                }
                return Unit
            }
        }
    }
}
