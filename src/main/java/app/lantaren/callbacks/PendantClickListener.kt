/*
 * Handles pendant clicks by type: 0 toggles the pendant container, and any other type forwards the
 * view to the activity's click handler.
 */
package app.lantaren.callbacks

import android.view.View
import app.event4.EmptyEventSeven
import app.image.EventBus2
import com.talbetix.func.lantaren.ui.room.LantaRenActivity

/**
 * 挂件/悬浮按钮.
 */
class PendantClickListener(
    private val activity: LantaRenActivity,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when(type) {
            0 -> { // 挂件
                // With no room info, or a room that is not a game type, the click does nothing;
                // otherwise each toggle is followed by a layout update and an EmptyEventSeven
                // post.
                activity.viewModel.roomInfoLiveData.value?.apply {
                    if (!isRoomGameType()) {
                        return
                    }
                    activity.binding.containerPendant.visibility =
                        if (activity.binding.containerPendant.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                    activity.updatePendantLayout()
                    EventBus2.Holder.instance.post(EmptyEventSeven())
                }
            }
            else -> { // 悬浮
                activity.onViewClicked(view)
            }
        }
    }
}
