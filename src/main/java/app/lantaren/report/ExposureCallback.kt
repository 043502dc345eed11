package app.lantaren.report

import android.view.View
import com.talbetix.func.lantaren.ui.roomlist.FollowingUsersViewHolder
import lantaren.ExposureTracker

/** A followed user's room shown in the explore list: its exposure is reported under [key]. */
class ExposureCallback(
    private val holder: FollowingUsersViewHolder,
    private val id: Long,
    private val key: String?
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        // Without a source there is no label for the exposure, so nothing is tracked.
        if (!key.isNullOrEmpty()) {
            ExposureTracker.getInstance().reportRoomShow(holder.bindingAdapterPosition, id.toString(), key)
        }
    }

    override fun onViewDetachedFromWindow(v: View) {}
}
