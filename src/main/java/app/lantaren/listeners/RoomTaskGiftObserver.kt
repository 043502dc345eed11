/*
 * Routes values to one of two dialog fragments by type code. Type 0 binds up to three TaskGift
 * entries to a RoomTaskGiftFragment's item bindings, and any other type refetches programs on a
 * ProgramListDialogFragment.
 */
package app.lantaren.listeners

import androidx.fragment.app.DialogFragment
import app.data.TaskGift
import app.event4.EmptyEventSix
import com.talbetix.func.lantaren.ui.room.fragment.ProgramListDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.RoomTaskGiftFragment

class RoomTaskGiftObserver(private val fragment: DialogFragment, private val type: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> with(fragment as RoomTaskGiftFragment) {
                // The unchecked cast expects a list of TaskGift; entries past the third are
                // ignored.
                val taskGifts = p1 as List<TaskGift>
                // Missing bindings or gifts pass null to bindGiftItem. The first slot gets no icon
                // view; the next two use imageFirst and imageSecond.
                itemBindings.getOrNull(0).let { bindGiftItem(it, null, taskGifts.getOrNull(0)) }
                itemBindings.getOrNull(1).let { bindGiftItem(it, binding.imageFirst, taskGifts.getOrNull(1)) }
                itemBindings.getOrNull(2).let { bindGiftItem(it, binding.imageSecond, taskGifts.getOrNull(2)) }
            }

            else -> with(fragment as ProgramListDialogFragment) {
                val emptyEventSix = p1 as EmptyEventSix
                // The event's contents are not read; its arrival alone triggers fetchPrograms with
                // false.
                fetchPrograms(false)
            }
        }
    }
}
