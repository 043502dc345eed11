/*
 * Handles banner clicks, with the type code choosing the branch. Type 0 treats the fragment as a
 * ProgramListDialogFragment and opens a CeilingWebViewBottomDialog whose param_url argument is
 * PROGRAM_LIST. Any other type treats it as a MyRoomFragment, reports the click and opens the room
 * held in singletonViewModel.roomInfo. The room branch debounces against
 * MyRoomFragment.lastRefreshTime, which is reached through the class rather than an instance, so
 * every listener built for that branch shares it.
 */
package app.lantaren.listeners

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.Fragment
import app.util.TimeUtils2
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.room.fragment.CeilingWebViewBottomDialog
import com.talbetix.func.lantaren.ui.room.fragment.MyRoomFragment
import com.talbetix.func.lantaren.ui.room.fragment.ProgramListDialogFragment
import com.talbetix.func.lantaren.viewmodel.MyRoomViewModel
import com.talbetix.soulu.common.config.PROGRAM_LIST
import com.talbetix.soulu.common.report.ReportBuilder
import kotlin.math.abs

class BannerClickListener(
    private val fragment: Fragment,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            // 节目列表：打开节目列表网页弹窗
            0 -> {
                // The cast throws ClassCastException if type 0 is paired with any other fragment
                // class.
                with(fragment as ProgramListDialogFragment) {
                    // A click within 1000 ms of the previous one, as judged by TimeUtils2, is
                    // dropped.
                    if (!TimeUtils2.isClickTooFastWithin(1000)) {
                        val rechargeFragment =
                            childFragmentManager.findFragmentByTag("CeilingWebViewBottomDialog")
                        // Checking the tag first stops a second dialog from stacking over one
                        // already shown under the same tag.
                        if (rechargeFragment == null) {
                            val url = PROGRAM_LIST
                            val dialog = CeilingWebViewBottomDialog()
                            val bundle = Bundle()
                            bundle.putString("param_url", url)
                            dialog.arguments = bundle
                            dialog.show(childFragmentManager, "CeilingWebViewBottomDialog")
                        }
                    }
                }
            }
            // 我的房间横幅：1500ms 内的重复点击只更新时间
            else -> with(fragment as MyRoomFragment) {
                val currentTime = SystemClock.uptimeMillis()
                // Every click moves the timestamp, including rejected ones. With the last click at
                // 0, taps at 1000 and 2000 ms each fall within 1500 ms of the tap before them, so
                // both are ignored.
                if (abs(currentTime - MyRoomFragment.lastRefreshTime) < 1500) {
                    MyRoomFragment.lastRefreshTime = currentTime
                } else {
                    MyRoomFragment.lastRefreshTime = currentTime
                    // Without loaded room info the click only records the time and sends no
                    // report.
                    if (null != singletonViewModel.roomInfo.value) {
                        ReportBuilder().eventName("home_create_banner_click").label("enter").send()
                        val type = LantaRenActivity.roomRequestCode
                        val context = context
                        val dataHolder: MyRoomViewModel.RoomInfoHolder? = singletonViewModel.roomInfo.value
                        val roomInfo = dataHolder?.roomInfo
                        // The room opens only with a context, which is null once the fragment is
                        // detached, and a roomSystemId.
                        if (context != null && roomInfo?.roomSystemId != null) {
                            LantaRenActivity.startRoom(context, roomInfo.roomSystemId!!, roomInfo, "related_banner", true
                            )
                        }
                    }
                }
            }
        }
    }
}
