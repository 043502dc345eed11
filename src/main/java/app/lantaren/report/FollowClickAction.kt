/*
 * Click handler for a room in the followed-users row: it sends a room_click report when the holder
 * has a report label, then opens the room.
 */
package app.lantaren.report

import android.text.TextUtils
import app.util.ExperimentEventHandler
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.roomlist.FollowingUsersViewHolder

class FollowClickAction(
    private val holder: FollowingUsersViewHolder,
    private val roomId: Long,
    private val refer: String?
) : () -> Unit {

    override fun invoke() {
        val label = holder.reportLabel
        if (!TextUtils.isEmpty(label)) {
            // The extra field is a 1-based position, so adapter position 0 is sent as "1".
            ExperimentEventHandler.newReport("room_click").itemId(roomId.toString()).actionParam("follow_user")
                .refer(label).extra((holder.bindingAdapterPosition + 1).toString()).send()
        }
        // The room is entered even when no report was sent.
        LantaRenActivity.enterRoom(
            holder.itemView.context,
            roomId,
            null,
            "explore_follow",
            true,
            refer
        )
    }
}
