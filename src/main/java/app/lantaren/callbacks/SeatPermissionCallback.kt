/*
 * Permission result for taking a seat: on grant it takes the seat at the stored index with false
 * as the second argument, and on denial it shows the open-audio hint.
 */
package app.lantaren.callbacks

import app.util.ToastHelper
import com.blankj.utilcode.util.PermissionUtils
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.soulu.R

class SeatPermissionCallback(
    private val activity: LantaRenActivity,
    private val index: Int
) : PermissionUtils.FullCallback {
    override fun onGranted(granted: List<String>) {
        this.activity.takeSeat(this.index, false)
    }

    override fun onDenied(deniedForever: List<String>, denied: List<String>) {
        ToastHelper.showStringResToast(R.string.trtcvoiceroom_tips_open_audio)
    }
}
