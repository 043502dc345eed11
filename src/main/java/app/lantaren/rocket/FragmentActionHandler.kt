/*
 * Turns one callback value into a UI update for a specific fragment. The constructor's type
 * chooses which fragment class the held fragment is cast to and how the argument is read. A type
 * that does not match the fragment throws ClassCastException on the first call.
 */
package app.lantaren.rocket

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.talbetix.func.lantaren.rocket.RoomRocketDialogFragment
import com.talbetix.func.lantaren.ui.create.CreateOrEditRoomFragment
import com.talbetix.func.lantaren.ui.pk.CreatePkListFragment
import com.talbetix.func.lantaren.ui.popwidget.RoomInfoBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.popwidget.valrilor.view.ValriLorFragment
import com.talbetix.soulu.R
import com.kingja.loadsir.callback.SuccessCallback
import app.emptystate.ErrorCallback
import app.emptystate.EmptyCallback
import app.emptystate.LoadingCallback
import java.util.Locale

class FragmentActionHandler(
    private val fragment: Fragment,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (type) {
            1 -> {
                val fragment = (fragment as CreateOrEditRoomFragment)
                // The argument must be a non-null String, checked against a fixed 1000 limit: 1200
                // characters shows "1200/1000" in red, and 40 characters shows "40/1000" in black.
                val remain = (it as String).length
                if (remain > 0) {
                    fragment.binding.limitText.text = String.format(
                        Locale.US,
                        "%d/%d",
                        remain,
                        1000
                    )
                    if (remain > 1000) fragment.binding.limitText
                        .setTextColor(fragment.resources.getColor(R.color.color_num_tip_red))
                    else fragment.binding.limitText
                        .setTextColor(fragment.resources.getColor(R.color.color_num_tip_black))
                } else {
                    // Empty input shows only the limit in grey, not "0/1000".
                    fragment.binding.limitText.text = "1000"
                    fragment.binding.limitText
                        .setTextColor(fragment.resources.getColor(R.color.color_num_tip_grey))
                }
            }
            2 -> {
                val fragment = (fragment as CreatePkListFragment)
                // Load-state codes are 1 for loading, 2 for finished and 3 for failed; any other
                // value leaves the page unchanged.
                when (it) {
                    1 -> fragment.showCallBack(LoadingCallback::class.java)
                    2 -> {
                        // Throws if the LiveData holds no value yet.
                        if (fragment.viewModel.itemsLiveData.value!!.isNotEmpty()) {
                            fragment.showCallBack(SuccessCallback::class.java)
                        } else {
                            fragment.showCallBack(EmptyCallback::class.java)
                        }
                    }

                    3 -> fragment.showCallBack(ErrorCallback::class.java)
                }
            }

            0 -> {
                val fragment = (fragment as RoomRocketDialogFragment)
                // Expects a non-null Long. The timer text is recomputed on every call but stored
                // only when it changes.
                val currentServerDuration = it as Long?
                val countDown = fragment.viewModel.rocketInfo.value
                    ?.getTimerDes(currentServerDuration!!, fragment.viewModel.lastUpdateTime)
                if (TextUtils.equals(fragment.countDownText, countDown).not()) {
                    fragment.countDownText = countDown
                    // The reload fires only when the text first changes to zero, because a
                    // repeated "00:00:00" skips this block.
                    if ("00:00:00" == fragment.countDownText)
                        fragment.viewModel.loadData()
                }
                // Runs on every call, even when countDownText is null because there is no rocket
                // info.
                fragment.binding.rocketProgress.setCountDown(fragment.countDownText)
            }

            3 -> {
                val fragment = (fragment as RoomInfoBottomSheetDialogFragment)
                // A null name is stored as an empty string.
                fragment.roomName = (it as String?) ?: ""
            }
            else -> {
                val fragment = (fragment as ValriLorFragment)
                // Only true acts; false never makes the view visible again.
                val closeValriLor = it as Boolean
                if (closeValriLor) {
                    fragment.binding.root.visibility = View.GONE
                }

            }
        }
    }
}
