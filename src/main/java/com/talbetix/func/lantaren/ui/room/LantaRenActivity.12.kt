/*
 * Hosts a voice-room screen and, through its companion object, decides how any caller gets into a
 * room. Entry goes from joinRoom to enterRoom to startLantaRenActivity. Each step refuses entry
 * during a call, and the last step drops repeat requests and finishes open instances showing
 * another room before it builds the intent. Instance methods keep the layout in step with room
 * state. They move and size the message-list container as the keyboard rises or falls, switch the
 * pendant layout by game room type, and redraw the mic button. pendingResult carries state between
 * keyboard calls, and lastEnterTime is shared by every entry attempt.
 */
package com.talbetix.func.lantaren.ui.room

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelLazy
import chat.ChatMsgHandler
import cleanup.RoomCleanupTask
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.ui.room.adapter.LantaRenSeatAdapter
import com.talbetix.func.lantaren.ui.widget.InputTextMsgDialog
import com.talbetix.soulu.R
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.manager.SelectPhotoManager
import com.talbetix.soulu.common.notify.TalkTalkNotification
import com.talbetix.soulu.common.service.CallService
import com.talbetix.soulu.common.task.MemoryTask
import com.tencent.mars.xlog.Log
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoom
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomDelegate
import disposable.DisposableHolder
import keyboard.KeyboardHelper
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import locator.ServiceLocator
import app.room.util.LowDecibelReportHelper
import app.util4.ToastUtil
import util.ThreadExecutor
import util.dp
import kotlin.math.abs

/**
 * Registers this screen with ARouter under this path, so it can be opened by route string as well
 * as by the explicit intent built below.
 */
@Route(path = "/LantaRen/LantaRenActivity")
class LantaRenActivity : BaseActivity(), LantaRenSeatAdapter.Callback,
    TRTCVoiceRoomDelegate, InputTextMsgDialog.Callback {

    /**
     * Compared with the userId given to updateMicState; only a match redraws the local mic button.
     */
    var currentUserId: String? = null
    /**
     * Read by startLantaRenActivity on each open instance to decide which instances to finish.
     */
    var roomId = 0L
    var selectPhotoManager: SelectPhotoManager? = null
    var stateFlag = false
    var keyboardHelper: KeyboardHelper? = null
    var extraInfo: String? = null
    /**
     * The last (isUp, offsetsHeight) pair applied by updateChatViewOffset, kept so a repeated
     * identical keyboard-up event can be skipped.
     */
    var pendingResult: Pair<Boolean, Int>? = null
    var timeMark = 0L
    /**
     * Builds LantaRenViewModel from this activity's own store and default factory, so the view
     * model lives as long as the activity's ViewModelStore.
     */
    val viewModelLazy = ViewModelLazy(
        LantaRenViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )
    var stateCode = 0
    val chatMsgHandler = ChatMsgHandler()
    val disposableHolder = DisposableHolder()

    /**
     * Moves rankingContainer into chatTempView when isUp is true and back into containerMsgList
     * otherwise, then sizes it so that while raised it fills the band between the bottom of
     * groupRanking and offsetsHeight.
     */
    fun updateChatViewOffset(offsetsHeight: Int, isUp: Boolean) {
        // Only a repeated raise at the same height is skipped; a lowering call always runs again,
        // even when it repeats.
        if (isUp && pendingResult != null && pendingResult!!.first && offsetsHeight == pendingResult!!.second) {
            Log.d(
                "InputTextMsgDialog",
                "updateChaView same item,return,offsetsHeightTemp=$offsetsHeight"
            )
            return
        }
        // Recorded before any view work, so the next call compares against this request.
        pendingResult = Pair(isUp, offsetsHeight)
        Log.d("InputTextMsgDialog", "updateChaView isUp:$isUp  offsetsHeitht:$offsetsHeight")
        if (isUp) {
            // indexOfChild returns -1 for a non-child; the container is detached from its other
            // parent first because a View can have only one parent, and addView would throw
            // otherwise.
            if (viewBinding.chatTempView.indexOfChild(rankingContainer) == -1) {
                if (viewBinding.containerMsgList.indexOfChild(rankingContainer) != -1) {
                    viewBinding.containerMsgList.removeView(rankingContainer)
                }
                viewBinding.chatTempView.addView(rankingContainer)
            }
            viewBinding.chatTempView.visibility = View.VISIBLE
            viewBinding.containerMsgList.visibility = View.GONE
        } else {
            if (viewBinding.containerMsgList.indexOfChild(rankingContainer) == -1) {
                if (viewBinding.chatTempView.indexOfChild(rankingContainer) != -1) {
                    viewBinding.chatTempView.removeView(rankingContainer)
                }
                viewBinding.containerMsgList.addView(rankingContainer)
            }
            viewBinding.chatTempView.visibility = View.GONE
            viewBinding.containerMsgList.visibility = View.VISIBLE
        }

        // Full size with bottom gravity; used unchanged when the keyboard is down.
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
            Gravity.BOTTOM
        )
        if (isUp) {
            var seatListY = 0
            try {
                val intArray = IntArray(2)
                // intArray[1] is the on-screen Y of the top of groupRanking; a failure leaves
                // seatListY at 0.
                viewBinding.groupRanking.getLocationOnScreen(intArray)
                seatListY = intArray[1]
            } catch (e: Exception) {
                // ignore
            }
            var seatListY2 = seatListY + viewBinding.groupRanking.height
            // When the computed bottom is below 1, as when groupRanking is not yet laid out (Y 0,
            // height 0), 127.dp is used instead.
            if (seatListY2 < 1) {
                seatListY2 = 127.dp
            }
            // offsetsHeight is treated as a vertical position: with groupRanking bottom at 400,
            // offsetsHeight 1200 and a root height of 2000, the container gets height 800 and
            // bottomMargin 800.
            layoutParams.height = offsetsHeight - seatListY2
            layoutParams.bottomMargin = viewBinding.rootContainer.height - offsetsHeight
        }
        rankingContainer.layoutParams = layoutParams
    }

    /**
     * Lays out the message list by room kind. Game rooms switch between a tall list with a dim
     * mask and a short list with no mask; all other rooms hide the toggle button and always show
     * the pendant.
     */
    fun updatePendantLayout() {
        val roomInfo = lantaRenViewModel.roomInfoLiveData.value

        // Hide the pendant when the game room's type differs from the view model's current room type
        if (roomInfo != null && roomInfo.isRoomGameType &&
            roomInfo.roomType != lantaRenViewModel.currentRoomType
        ) {
            viewBinding.containerPendant.visibility = View.GONE
        }
        // Read after the possible hide above, so a hidden pendant leads to the compact layout.
        val isShow = viewBinding.containerPendant.visibility == View.VISIBLE
        val roomType = roomInfo?.isRoomGameType

        // roomType is nullable; a null roomInfo takes the non-game branch.
        if (roomType == true) {
            if (isShow) {
                viewBinding.containerMsgList.layoutParams =
                    (viewBinding.containerMsgList.layoutParams as ConstraintLayout.LayoutParams).apply {
                        // A height of 0 with both ends constrained lets the list stretch between
                        // the seat list and the enter-room message row.
                        height = 0.dp
                        bottomToTop = R.id.ll_enter_room_msg
                        topToBottom = R.id.container_seat_list
                    }
                // Half-transparent black mask while the pendant is expanded.
                viewBinding.maskView.setBackgroundColor(Color.parseColor("#80000000"))
                Log.i(
                    "updateChatView",
                    "isShow:$isShow,height:${viewBinding.containerMsgList.height}"
                )
            } else {
                viewBinding.containerMsgList.layoutParams =
                    (viewBinding.containerMsgList.layoutParams as ConstraintLayout.LayoutParams).apply {
                        // Fixed height, with the top constraint cleared so only the bottom anchor
                        // positions it.
                        height = 56.dp + rankingTopOffset
                        bottomToTop = R.id.ll_enter_room_msg
                        topToBottom = ConstraintSet.UNSET
                    }
                viewBinding.maskView.setBackgroundColor(Color.TRANSPARENT)
                Log.i(
                    "updateChatView",
                    "isShow:$isShow,height:${viewBinding.containerMsgList.height}"
                )
            }
            // The button shows pendant_down while the pendant is visible and pendant_up while it
            // is hidden.
            viewBinding.containerPendantButton.setImageResource(if (isShow) R.drawable.pendant_down else R.drawable.pendant_up)
            viewBinding.containerPendantButton.visibility = View.VISIBLE
        } else {
            viewBinding.containerPendantButton.visibility = View.GONE
            viewBinding.containerMsgList.layoutParams =
                (viewBinding.containerMsgList.layoutParams as ConstraintLayout.LayoutParams).apply {
                    height = 0.dp
                    bottomToTop = R.id.ll_enter_room_msg
                    // For non-game rooms the list spans from the ludo container down to the
                    // enter-room row.
                    topToBottom = R.id.container_ludo
                }
            viewBinding.containerPendant.visibility = View.VISIBLE
            viewBinding.maskView.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * Always false, so this screen never asks for a pop message for any notification.
     */
    override fun needShowPopMsg(notification: TalkTalkNotification?): Boolean {
        return false
    }

    /**
     * These invitation and anchor callbacks take no action here.
     */
    override fun onReceiveNewInvitation(id: String, inviter: String, cmd: String, content: String) {
    }

    override fun onInviteeAccepted(id: String, invitee: String) {}
    override fun onInviteeRejected(id: String, invitee: String) {}
    override fun onInvitationCancelled(id: String, invitee: String) {}
    override fun onTRTCAnchorEnter(userId: String?) {}
    override fun onTRTCAnchorExit(userId: String?) {}

    /**
     * Passes every user's mute change to the view model, but redraws the mic button only for the
     * local user.
     */
    fun updateMicState(userId: String?, isMute: Boolean, force: Boolean) {
        // A null userId is ignored entirely, including the view model update.
        if (userId == null) return
        lantaRenViewModel.updateUserMute(userId, isMute, force)
        if (userId == currentUserId) {
            // Force mute wins: the red icon shows whenever trtcRoom.isForceMute is set, whatever
            // isMute says.
            viewBinding.micButton.setImageResource(
                if (trtcRoom.isForceMute) R.drawable.trtcvoiceroom_button_mic_red
                else R.drawable.trtcvoiceroom_button_mic
            )
            // Selected only when the user is neither self-muted nor force-muted.
            viewBinding.micButton.isSelected = !isMute && !trtcRoom.isForceMute
            LowDecibelReportHelper.setLocalMute(isMute)
        }
    }

    companion object {
        /**
         * Uptime of the last accepted entry, shared by every caller in the process and used to
         * drop repeated requests.
         */
        var lastEnterTime = 0L

        /**
         * Needs both a context and roomSystemId; it always asks to quit the current room and
         * passes no source.
         */
        fun joinRoom(context: Context?, roomInfo: RoomInfo?) {
            if (context == null || roomInfo?.roomSystemId == null) {
                return
            }
            enterRoom(context, roomInfo.roomSystemId!!, roomInfo, null, true)
        }

        fun enterRoom(
            context: Context,
            roomId: Long?,
            info: RoomInfo?,
            from: String?,
            quitCurRoom: Boolean,
            inviteUserId: String? = null,
            inviteType: String? = null,
            trtcLantaRenRedPkgId: String? = null,
            shareUserId: String? = null,
            inviteInfo: String? = null
        ) {
            // Entry is refused while a call is in progress; the same check is repeated in
            // startLantaRenActivity for direct callers.
            val callService = ServiceLocator.get(CallService::class.java)
            if (callService != null && callService.isInChatting) {
                val toast = context.getString(R.string.toast_enter_room_in_call)
                ToastUtil.show(toast)
                return
            }
            // An explicit roomId wins over info.roomSystemId; when both are null the entry is
            // abandoned.
            val enterRoomId = roomId ?: (info?.roomSystemId ?: return)
            val currentRoomId =
                TRTCVoiceRoom.sharedInstance(context).currentRoomId

            // The same room already open in a live activity is just brought forward, with its info
            // passed along.
            if (enterRoomId == currentRoomId && ActivityLifecycleManager.hasActivity("LantaRenActivity")) {
                startLantaRenActivity(
                    context,
                    enterRoomId,
                    info,
                    inviteUserId,
                    from,
                    trtcLantaRenRedPkgId,
                    shareUserId,
                    inviteInfo
                )
                return
            }

            // Without quitting, the activity starts at once with the given info.
            if (!quitCurRoom) {
                startLantaRenActivity(
                    context,
                    enterRoomId,
                    info,
                    inviteUserId,
                    from,
                    trtcLantaRenRedPkgId,
                    shareUserId,
                    inviteInfo
                )
                return
            }

            // The quitting path starts the activity from a new MainScope coroutine and passes null
            // info, so room_info arrives empty.
            MainScope().launch {
                startLantaRenActivity(
                    context,
                    enterRoomId,
                    null,
                    inviteUserId,
                    from,
                    trtcLantaRenRedPkgId,
                    shareUserId,
                    inviteInfo
                )
            }
        }

        /**
         * The final gate for every entry path: call check, one-second debounce, closing instances
         * of other rooms, then the intent.
         */
        fun startLantaRenActivity(
            context: Context,
            roomId: Long,
            info: RoomInfo?,
            inviteUserId: String?,
            from: String?,
            trtcLantaRenRedPkgId: String?,
            shareUserId: String?,
            inviteInfo: String?
        ) {
            val callService = ServiceLocator.get(CallService::class.java)
            if (callService != null && callService.isInChatting) {
                val toast = context.getString(R.string.toast_enter_room_in_call)
                ToastUtil.show(toast)
                return
            }
            val now = SystemClock.uptimeMillis()
            // uptimeMillis is monotonic, so for example entries at 5000 and 5600 ms drop the
            // second; lastEnterTime stays 5000, and a request at 6100 passes.
            if (abs(now - lastEnterTime) < 1000) {
                return
            }
            // Updated only for accepted entries, so dropped requests do not extend the window.
            lastEnterTime = now
            MemoryTask().onEnterRoom()
            // Finish any open voice room that shows a different room
            for (reference in ActivityLifecycleManager.getActivityList()) {
                val activity = reference.get()
                if (activity is LantaRenActivity && activity.roomId != roomId) {
                    // A separate RoomCleanupTask is queued for each instance finished.
                    ThreadExecutor.Holder.instance.execute(RoomCleanupTask())
                    activity.finish()
                }
            }
            val intent = Intent(context, LantaRenActivity::class.java)
            if (context !is Activity) {
                // Starting an activity from a non-Activity context without NEW_TASK throws on
                // Android.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            if (roomId == TRTCVoiceRoom.sharedInstance(context).currentRoomId
                && ActivityLifecycleManager.hasActivity("LantaRenActivity")
            ) {
                // When the target room is already live in an existing instance, REORDER_TO_FRONT
                // brings that instance forward.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            }
            // The room id is sent as a String, so the receiver must parse it back to Long.
            intent.putExtra("room_id", roomId.toString())
            intent.putExtra("room_info", info)
            intent.putExtra("audio_quality", 2)
            intent.putExtra("from", from)
            intent.putExtra("invite_user_id", inviteUserId)
            intent.putExtra("LANTAREN_RED_PKG_ID", trtcLantaRenRedPkgId)
            intent.putExtra("share_user_id", shareUserId)
            intent.putExtra("invite_info", inviteInfo)
            context.startActivity(intent)
        }
    }
}
