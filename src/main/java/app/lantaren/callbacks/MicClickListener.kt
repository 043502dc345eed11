/*
 * Handles the mic button, doing nothing for taps inside the fast-click window or while the room is
 * busy. Without apply mode it hides the on-mic red dot, stores that it was shown, toggles the
 * user's seat and sends a click report; in apply mode it opens the mic application dialog and
 * reloads the application info.
 */
package app.lantaren.callbacks

import android.view.View
import util.ClickUtils
import com.talbetix.func.lantaren.ui.mic.MicApplyDialog
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.utils.SpUtils
import kotlinx.coroutines.launch
import app.lantaren.coroutine.refreshMicApplyInfo
import androidx.lifecycle.viewModelScope

/**
 * 上麦/发言按钮点击.
 */
class MicClickListener(
    private val activity: LantaRenActivity,
    private val applyMode: Boolean
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (!ClickUtils.isFastClick()) {
            if (!activity.isRoomBusy()) {
                if (!applyMode) {
                    activity.binding.onMicRedPoint.visibility = View.GONE
                    SpUtils.initSp.putBoolean("room_onmic_redpoint_showed", true, false)
                    activity.apply {

                        toggleMicSeat()


                    }

                    ReportBuilder()
                        .eventName("chatroom_onmic_click")
                        .extra1(activity.roomId.toString())
                        .send()
                } else {
                    val supportFragmentManager = activity.supportFragmentManager
                    if (supportFragmentManager != null) {
                        try {
                            MicApplyDialog().show(supportFragmentManager, null)
                        } catch (e: Exception) {
                        }
                    }
                    // The reload runs in the view model's scope, so it does not wait for the
                    // dialog and is cancelled when the view model is cleared.
                    activity.viewModel.viewModelScope.launch { activity.viewModel.refreshMicApplyInfo(activity.roomId.toString()) }
                }
            }
        }
    }
}
