/*
 * Packages a deferred action as a no-argument function, holding its target and argument untyped
 * and branching on tag when invoked. Tag 0 refreshes the mic manager list's adapter, then reports
 * the room's system ID with the entity's user and seat. Any other tag shows the party reward
 * result dialog, built from the activity's room type and the message's two reward lists.
 */
package app.lantaren.dialog

import android.os.Bundle
import com.talbetix.func.lantaren.party.PartyRewardResultDialogFragment
import com.talbetix.func.lantaren.ui.mic.MicManagerListFragment
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.data.IKeep
import com.talbetix.soulu.common.data.custommsg.TTCustomRoomMessage
import view.MiniCardReporter

/**
 * tag chooses the casts. Tag 0 expects a MicManagerListFragment with a BlockedUserInfo, and any
 * other tag expects a LantaRenActivity with a TTCustomRoomMessage. A mismatched pairing throws
 * ClassCastException.
 */
class Callback0(val fn: Any, val arg: IKeep?, val tag: Int) : () -> Unit {
    override fun invoke() {
        when (tag) {
            0 -> {
                val fragment = fn as MicManagerListFragment
                val entity = arg as BlockedUserInfo?
                fragment.adapter.refresh()
                val roomInfo = fragment.roomInfo
                val roomSystemId = roomInfo?.roomSystemId
                val targetUserId = entity?.userId
                // When the entity or its micIndex is null, the report carries seat -1.
                val seatIndex = entity?.micIndex ?: -1
                MiniCardReporter.report(roomSystemId, targetUserId, seatIndex, false)
            }
            else -> {
                val activity = fn as LantaRenActivity
                val msg = arg as TTCustomRoomMessage
                val ROOM_FLAG = LantaRenActivity.ROOM_FLAG
                // Showing a DialogFragment after the fragment manager has saved state throws
                // IllegalStateException. So the dialog is skipped for a finishing, destroyed or
                // state-saved activity.
                if (activity.isFinishing || activity.isDestroyed || activity.supportFragmentManager.isStateSaved) return
                val fm = activity.supportFragmentManager
                val roomType = activity.roomType
                val myRewards = msg.myRewards
                val otherRewards = msg.otherRewards
                // Exceptions from building or showing the dialog are swallowed, so a failed show
                // does not propagate out of invoke.
                try {
                    PartyRewardResultDialogFragment().apply {
                        arguments = Bundle().apply {
                            putInt("arg_room_type", roomType)
                            // Null reward lists become empty lists, so the dialog always receives
                            // both argument keys.
                            putParcelableArrayList("arg_my_rewards", ArrayList(myRewards ?: emptyList()))
                            putParcelableArrayList("arg_other_rewards", ArrayList(otherRewards ?: emptyList()))
                        }
                    }.show(fm, "PartyRewardResultDialogFragment")
                } catch (_: Exception) {}
            }
        }
    }
}
