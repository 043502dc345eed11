/*
 * Runs deferred room-tip work by type: 0 hides the enter-room message, and any other type shows
 * the first honor popup in the activity's queue, doing nothing while that queue is empty.
 */
package app.lantaren.callbacks

import android.view.View
import com.talbetix.func.lantaren.ui.room.LantaRenActivity

/**
 * 轮询房间提示消息 / 结束提示.
 */
class RoomTipRunnable(
    private val activity: LantaRenActivity,
    private val type: Int
) : Runnable {
    override fun run() {
        when(type) {
            0 -> { // 结束提示
                activity.binding.tvEnterRoomMsg.visibility =
                    View.GONE
            }
            else -> { // 轮询
                if (activity.honorPopupQueue.isNotEmpty()) {
                    activity.showHonorDialog(activity.honorPopupQueue.first())
                }
            }
        }
    }
}
