/*
 * Runs one deferred UI action, chosen by opcode, on a target passed as Any, casting it to the type
 * that opcode expects. Any opcode not listed falls to the last branch. That branch runs a dialog
 * countdown once per second by posting a new instance of this class with opcode 10, which lands in
 * the same branch, until the count reaches zero.
 */
package androidx.media3.exoplayer.video

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.room.ActionRunnable
import app.seat.SeatRelationManager
import app.helper.EventTracker
import app.image.ThreadUtils
import app.util.ToastHelper
import com.talbetix.caipiao.circle.ui.fragments.CircleTabFragment
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.room.LantaRenActivity14
import com.talbetix.func.lantaren.ui.room.fragment.BaseSeatListFragment
import com.talbetix.func.lantaren.ui.room.fragment.FullServiceHonorDialog
import com.talbetix.soulu.R
import com.talbetix.soulu.common.viewmodel.GiftViewModel
import com.talbetix.wallet.fragment.PayChannelDialogFragment
import com.talbetix.wallet.fragment.SelectPayCountryDialogFragment
import com.kingja.loadsir.callback.SuccessCallback
import androidx.activity.u5d0_2
import kotlinx.coroutines.launch

class u5d6(val target: Any, val opcode: Int) : Runnable {
    override fun run() {
        when (opcode) {
            3     -> if ((target as CircleTabFragment).binding.leadingImage.visibility == View.VISIBLE) EventTracker.report("Moment")
            // binding!! throws if the binding is null. The posted u5d0_2 runs after this
            // scrollToPosition call, on a later pass of the list's message queue.
            5     -> { val f = target as PayChannelDialogFragment; f.binding!!.list.post(u5d0_2(f, 6)); f.binding!!.list.scrollToPosition(0) }
            6     -> (target as SelectPayCountryDialogFragment).showCallback(SuccessCallback::class.java)
            7     -> ToastHelper.showText(target as String)
            8     -> {
                val activity = target as LantaRenActivity
                val roomInfo = activity.viewModel.roomInfoLiveData.value
                // The auto mic invite starts only if every check passes: the user is not owner or
                // admin, or room info is null; autoOnMicInvite is 1; the room is not a game room;
                // and isOnMicEnabled is true.
                if (roomInfo == null || !roomInfo.isOwnerOrAdmin()) {
                    val roomInfo2 = activity.viewModel.roomInfoLiveData.value
                    if (roomInfo2 != null && roomInfo2.autoOnMicInvite?.toInt() == 1) {
                        val roomInfo3 = activity.viewModel.roomInfoLiveData.value
                        if ((roomInfo3 == null || !roomInfo3.isGameRoom()) && activity.isOnMicEnabled) {
                            // The coroutine runs in the activity's lifecycleScope, so it is
                            // cancelled when the activity is destroyed.
                            activity.lifecycleScope.launch { activity.LantaRenActivity14() }
                        }
                    }
                }
            }
            9     -> run {
                val fragment = target as BaseSeatListFragment
                (fragment.giftViewModel as GiftViewModel).seatPositionMap.clear()
                fragment.binding.seatRecyclerView.post(ActionRunnable(fragment, 14))
                if (fragment.isFirstLoad) {
                    fragment.seatAdapter?.notifyDataSetChanged()
                    fragment.isFirstLoad = false
                    SeatRelationManager.updateMode(fragment.seatLayoutType)
                }
                // toList passes a copy of the seat list as it is at this moment.
                SeatRelationManager.applySeatList(fragment.seatLayoutType, fragment.lantaRenViewModel.seatList.toList(), false)
                // A null isReady counts as not ready. On a first load that is already ready,
                // updateMode runs twice.
                if (fragment.lantaRenViewModel.isReady == true) {
                    SeatRelationManager.updateMode(fragment.seatLayoutType)
                }
            }
            else  -> run {
                val dialog = target as FullServiceHonorDialog
                // If the dialog is detached or has no context, the chain stops without dismissing.
                if (!dialog.isDetached() && dialog.getContext() != null) {
                    // Example: starting from countdown 2, runs one second apart show 1 and then 0,
                    // and the third run dismisses the dialog.
                    if (dialog.countdown > 0) {
                        dialog.countdown--
                        dialog.binding.descText.setText(String.format(dialog.getString(R.string.auto_close), dialog.countdown.toString()))
                        ThreadUtils.postDelayed(u5d6(dialog, 10), 1000L)
                    } else {
                        dialog.clickAction = "auto_close"
                        dialog.dismissAllowingStateLoss()
                    }
                }
            }
        }
    }
}
