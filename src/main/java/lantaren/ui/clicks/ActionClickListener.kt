/*
 * Handles clicks according to kind. Kind 0 refreshes a mic list row through its listener, kind 1
 * handles the gift action of a mini user card, and any other value opens the program list dialog
 * for the room activity. target is cast without a check, so it must be of the type its kind
 * expects.
 */
package lantaren.ui.clicks

import android.os.Bundle
import app.util.TimeUtils2
import com.talbetix.func.lantaren.ui.mic.adapter.MicManagerItemViewHolder
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.room.fragment.ProgramListDialogFragment
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.data.HeadAvatarImgVO
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.viewmodel.LantaRenUserListViewModel

class ActionClickListener(
    val target: Any,
    val kind: Int,
) : android.view.View.OnClickListener {
    /**
     * Yields a kind 0 listener that targets the row holder.
     */
    constructor(holder: MicManagerItemViewHolder, info: BlockedUserInfo) : this(holder, 0)

    override fun onClick(v: android.view.View) {
        when (kind) {
            0 -> {
        val holder = target as MicManagerItemViewHolder
        // Rapid repeat taps are dropped before they reach the refresh callback.
        if (TimeUtils2.isClickTooFast()) return
        holder.listener?.onRefresh()
            }
            1 -> {
        val fragment = target as MiniUserCardBottomSheetDialogFragment
        // When the card was opened from the gift popup, it only closes and leaves the selected
        // user untouched.
        if (fragment.extraInfo?.isFromGiftPop == true) {
            fragment.dismiss()
        }else{
            // Otherwise the card's user is copied into a fresh UserInfo and set as the selected
            // user in the user list view model before the gift dialog opens.
            val userInfoLiveData = (fragment.userListViewModel as LantaRenUserListViewModel).getSelectUser()
            val userInfo = UserInfo()
            userInfo.nickName = fragment.userBean?.nickName
            userInfo.userId = fragment.userBean?.userId
            userInfo.headAvatarImgVO =
                HeadAvatarImgVO.fromImgUrl(fragment.userBean?.headAvatar)
            userInfoLiveData.value = userInfo
            // If no room info is loaded, the item id is the text "null", because string templates
            // render null that way.
            ReportBuilder()
                .eventName("gift_click")
                .itemId("${fragment.lantaRenViewModel.roomInfoLiveData.value?.roomSystemId}")
                .refer("MiniCard")
                .extra2("mini_profile")
                .send()
             // Any exception from building or showing the gift dialog is swallowed, so the click
             // ends there.
             try {
                fragment.openGiftListDialog().show(fragment.parentFragmentManager, "gift")
            } catch (e: Exception) {
                //ignore
            }
        }
        // This event is tracked on both branches.
        fragment.trackEvent("room_profile_gift_click", "", "")
            }
            else -> {
        val activity = target as LantaRenActivity
        // No dialog is shown over an activity that is finishing.
        if (activity.isFinishing) return
        val roomInfo = activity.lantaRenViewModel.roomInfoLiveData.value
        // Each room value is turned into a string, so missing room info passes the text "null"
        // instead of leaving an argument out.
        val roomId = "${roomInfo?.roomSystemId}"
        val roomName = "${roomInfo?.roomName}"
        val roomHeadAvatar = "${roomInfo?.homeownerAvatar}"
        val roomHomeownerId = "${roomInfo?.homeownerId}"
        val roomHomeownerName = "${roomInfo?.homeownerName}"

        val programListDialogFragment = ProgramListDialogFragment().apply {
            arguments = Bundle().apply {
                putString("param_room_system_id", roomId)
                putString("param_room_name", roomName)
                putString("param_room_headAvatar", roomHeadAvatar)
                putString("param_room_homeownerId", roomHomeownerId)
                putString("param_room_homeownerName", roomHomeownerName)
            }
        }
        programListDialogFragment.show(activity.supportFragmentManager, "ProgramListDialogFragment")
            }
        }
    }
}
