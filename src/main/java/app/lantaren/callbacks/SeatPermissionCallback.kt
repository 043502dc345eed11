package app.lantaren.callbacks

import app.util.ToastHelper
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.soulu.R

/**
 * Takes the seat at index only after permission is granted. A denial only shows a tip.
 */
class SeatPermissionCallback(
    private val activity: LantaRenActivity,
    private val index: Int
) : com.blankj.utilcode.util.u5d2.u5d0_2 {
    override fun ב(granted: kotlin.collections.u5ef_2) {
        this.activity.takeSeat(this.index, false)
    }

    override fun א(deniedForever: kotlin.collections.u5ef_2, denied: kotlin.collections.u5ef_2) {
        ToastHelper.showStringResToast(R.string.trtcvoiceroom_tips_open_audio)
    }
}
