/*
 * One click listener whose kind picks the action on target: open the match rules screen, accept a
 * match, answer an incoming call after a permission request, dismiss a dialog, or open the mic
 * manager dialog. The match, call and mic branches first check TimeUtils.isFastClick() to drop
 * rapid repeat taps. Each branch casts target to its own type, so kind and target must be created
 * as a matching pair.
 */
package app.callbacks2

import app.match.acceptcall.CallPermissionCallback
import android.view.View
import androidx.lifecycle.viewModelScope
import com.talbetix.func.match.match.FemaleMatchFragment
import com.talbetix.func.match.match.MatchFragment
import com.talbetix.func.match.response.CallResponseFragment
import com.talbetix.func.lantaren.rocket.RocketRecordDialogFragment
import com.talbetix.func.lantaren.rocket.adapter.RocketLevelViewHolder
import com.talbetix.func.lantaren.ui.mic.MicManagerDialog
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.room.fragment.ScoreBoardDialogFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.common.service.RoomService
import app.event5.BannerEvent
import app.image.EventBus2
import kotlinx.coroutines.launch
import app.login.helper.FaceBookLoginOrMatchCallback
import app.match.timer.matchAcceptJob
import router.Router
import app.router.ServiceRouter
import app.util.ExperimentEventHandler
import app.util.SweetPermissionUtils
import util.TimeUtils
import app.util.ToastHelper

class ClickDispatcher(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val fragment = target as FemaleMatchFragment
                if (!TimeUtils.isFastClick()) {
                    val context = fragment.requireContext()
                    // Goes to the holder activity route and passes the rules fragment path as the
                    // routerStr string extra.
                    Router.getInstance().build("/user/EmptyHolderActivity")
                        .withString("routerStr", "/match/MatchRuleFragment")
                        .navigation(context)
                }
            }
            1 -> {
                val f = target as MatchFragment
                if (!TimeUtils.isFastClick()) {
                    // A null loading value counts as not loading, so only an explicit true blocks
                    // the tap.
                    val isLoading = f.viewModel.loadingLiveData.value
                    if (isLoading != true) {
                         val callInfo = f.viewModel.userLiveData.value
                         if (callInfo != null) {
                             ExperimentEventHandler
                                 .newReport("accept_match")
                                 .itemId(callInfo.userId)
                                 .send()
                             val vm = f.viewModel
                             val callback = FaceBookLoginOrMatchCallback(1, f, callInfo)
                             // Loading is set to true before the coroutine is launched, so any
                             // later tap fails the check above until the flag is cleared.
                             if (vm.loadingLiveData.value != true) {
                                 vm.loadingLiveData.value = true
                                 vm.viewModelScope.launch { vm.matchAcceptJob(callInfo, callback) }
                             }
                         }
                    }
                }
            }
            2 -> {
                val f = target as CallResponseFragment
                // isAccepting rejects taps while an answer is already under way, in addition to
                // the fast-click filter.
                if (!TimeUtils.isFastClick() && !f.isAccepting) {
                    // When no RoomService is registered, the voice-room check is skipped and the
                    // call proceeds.
                    val roomService = ServiceRouter.getService(RoomService::class.java)
                    // Being in a voice room only shows a toast and posts a banner event. The
                    // permission request below is skipped.
                    if (roomService != null && roomService.isInLantaRen()) {
                        ToastHelper.showText(f.getString(R.string.toast_accept_call_in_room))
                        EventBus2.Holder.instance.post(BannerEvent())
                        return
                    }
                    val callMaterData = f.callMaterData
                    val isVideo = callMaterData?.isVideo
                    // Only isVideo == 1 asks for both camera and microphone. A null callMaterData
                    // or any other value asks for RECORD_AUDIO alone.
                    val permissions = if (callMaterData != null && isVideo == 1) {
                        arrayOf("android.permission.CAMERA", "android.permission.RECORD_AUDIO")
                    } else {
                        arrayOf("android.permission.RECORD_AUDIO")
                    }
                    // True only when the switch is both visible and selected. A hidden switch
                    // counts as false whatever its selected state.
                    val answerSelected = f.binding.switchImage.visibility == View.VISIBLE && f.binding.switchImage.isSelected
                    val permissionUtils = SweetPermissionUtils.permission(*permissions)
                    // The callback must be attached before request() so the permission result
                    // reaches CallPermissionCallback.
                    permissionUtils.setCallback(CallPermissionCallback(f, answerSelected))
                    permissionUtils.request()
                }
            }
            3 -> {
                val view = target as RocketRecordDialogFragment
                // Dismissing while allowing state loss avoids the IllegalStateException a plain
                // dismiss can throw after the host has saved its state.
                view.dismissAllowingStateLoss()
            }
            4 -> {
                val rocketLevel = (target as RocketLevelViewHolder).level
            }
            5 -> {
                val lantaRenActivity = target as LantaRenActivity
                // Both the dialog and the analytics report are skipped while the room reports
                // itself busy.
                if (!TimeUtils.isFastClick() && !lantaRenActivity.isRoomBusy()) {
                    lantaRenActivity.supportFragmentManager?.let {
                        MicManagerDialog().show(it, null)
                    }
                    // The report goes out inside the same guard, right after the dialog is shown,
                    // with the room id as a string in extra1.
                    ExperimentEventHandler
                        .newReport("chatroom_micmanage_click")
                        .extra1(lantaRenActivity.roomId.toString())
                        .send()
                }
            }
            else -> {
                // The fallback handles every kind other than 0 to 5, so any other value must come
                // with a ScoreBoardDialogFragment.
                val fragment = target as ScoreBoardDialogFragment
                fragment.dismissAllowingStateLoss()
            }
        }
    }
}
