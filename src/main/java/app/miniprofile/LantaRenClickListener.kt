/*
 * Serves several room screens from one View.OnClickListener. which chooses the branch, and target
 * is cast to that branch's type, so which and target must match or the cast throws
 * ClassCastException. Value 0 opens the unfollow confirmation dialog, 1 the add-guest dialog, and
 * 2 posts EmptyEventTwo only when the tip view is showing. Value 3 plays the next track and
 * reports it, 4 opens the message filter and closes the effect panel, and 5 switches the message
 * list back to tab 0. Any other value reloads the seats at most once per view model.
 */
package app.miniprofile

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.viewModelScope
import app.callbacks.GenderDismissListener
import app.callbacks.GenderShowListener
import app.event4.EmptyEventTwo
import app.seats.initRoomSeats
import app.util.EventDispatcher
import app.util.ResourceHelper
import app.util.StringCryptoUtil
import com.talbetix.func.lantaren.ui.popwidget.ItemProfileFragment
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.room.fragment.BaseSeatListFragment
import com.talbetix.func.lantaren.ui.room.fragment.MessageFilterFragment
import com.talbetix.func.lantaren.ui.room.fragment.MusicPlayerFragment
import com.talbetix.func.lantaren.ui.room.fragment.RoomEffectFragment
import com.talbetix.func.lantaren.ui.room.fragment.RoomMsgFragment
import com.talbetix.func.lantaren.ui.room.fragment.SeatListFragment
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.soulu.R
import com.talbetix.soulu.common.dialog.CommonDialog
import com.talbetix.soulu.common.report.ReportBuilder
import kotlinx.coroutines.launch
import app.image.EventBus2

// Shared click handler: "which" selects the action, "target" is the screen it acts on
class LantaRenClickListener(val target: Any, val which: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val obj = this.target
        when (this.which) {
            0 -> {
                val itemProfileFragment = obj as ItemProfileFragment
                val itemProfileViewModel = itemProfileFragment.itemProfileViewModel
                val value = itemProfileFragment.roomInfoViewModel.mRoomInfo
                // roomId is null when no room info has loaded; it is passed to the confirm
                // listener as it is.
                val roomId = value?.roomSystemId
                val context = itemProfileFragment.requireContext()
                val eventTag = itemProfileFragment.lantaRenViewModel.eventTag
                val builder = CommonDialog.Builder(context)
                builder.setTitle(ResourceHelper.getStr(R.string.pop_unfollow))
                builder.setCancelable(true)
                builder.setMessage(ResourceHelper.getStr(R.string.pop_unfollow_tips))
                builder.setButtonOrientation(LinearLayout.HORIZONTAL)
                builder.setNegativeButton(ResourceHelper.getStr(R.string.cancel), DismissClickListener())
                // The unfollow itself happens in UnfollowConfirmListener; this branch only shows
                // the dialog and logs the click.
                builder.setPositiveButton(ResourceHelper.getStr(R.string.confirm), UnfollowConfirmListener(roomId, itemProfileViewModel, eventTag))
                builder.setOnDismissListener(GenderDismissListener(1))
                builder.setOnShowListener(GenderShowListener(1))
                builder.show()
                // The click is logged as soon as the dialog is shown, before the user confirms or
                // cancels.
                StringCryptoUtil.logReport("room_follow_click", itemProfileFragment.logRoomId, eventTag, null, null, "unfollow", null, null, null, 2008, null, null)
                return
            }
            1 -> {
                (obj as MiniUserCardBottomSheetDialogFragment).showAddGuestDialog()
                return
            }
            2 -> {
                val lantaRenActivity = obj as LantaRenActivity
                // When the tip view is not visible, the click does nothing.
                if (lantaRenActivity.viewBinding.tipView.visibility == View.VISIBLE) {
                    EventBus2.Holder.instance.post(EmptyEventTwo())
                    return
                }
                return
            }
            3 -> {
                val musicPlayerFragment = obj as MusicPlayerFragment
                // The next track is requested before the report is sent.
                musicPlayerFragment.viewModel.playNext()
                ReportBuilder().eventName("next").refer(musicPlayerFragment.playerTag).send()
                return
            }
            4 -> {
                val roomEffectFragment = obj as RoomEffectFragment
                roomEffectFragment.trackEffectEvent("message_filter", null)
                // A failure to show the filter dialog is swallowed, and the effect panel is still
                // dismissed.
                try {
                    val messageFilterFragment = MessageFilterFragment()
                    val bundle = Bundle()
                    // The title argument is explicitly set to null.
                    bundle.putString("title", null)
                    messageFilterFragment.arguments = bundle
                    messageFilterFragment.show(roomEffectFragment.requireActivity().supportFragmentManager, "MessageFilterFragment")
                } catch (unused: Exception) {
                }
                roomEffectFragment.dismissAllowingStateLoss()
                return
            }
            5 -> {
                val roomMsgFragment = obj as RoomMsgFragment
                // Already on tab 0 means nothing is refreshed.
                if (roomMsgFragment.currentTab != 0) {
                    roomMsgFragment.currentTab = 0
                    roomMsgFragment.updateTabs()
                    roomMsgFragment.showAllMessages()
                    return
                }
                return
            }
            else -> {
                val seatListFragment: BaseSeatListFragment = obj as SeatListFragment
                // Clicks that come too close together are dropped here.
                if (EventDispatcher.isClickTooFast()) {
                    return
                }
                val viewModel: LantaRenViewModel = seatListFragment.lantaRenViewModel
                // isDestroyed serves as a one-time guard here. It is set before launching, so
                // later clicks do not start a second initRoomSeats, and nothing in this branch
                // clears it.
                if (viewModel.isDestroyed) {
                    return
                }
                viewModel.isDestroyed = true
                viewModel.viewModelScope.launch { initRoomSeats(viewModel) }
                return
            }
        }
    }
}
