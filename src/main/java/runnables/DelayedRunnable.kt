package runnables

import com.talbetix.func.lantaren.ui.room.fragment.SeatListFragment

/**
 * Runnable posted with a delay (own code); [kind] selects the action on [target]. Kind 12: the
 * room's PK clock has reached 00:00, so the room and its PK state are fetched again, which ends
 * the PK on the seats once the server has closed it.
 */
class DelayedRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            else -> {
                val fragment = target as SeatListFragment
                // The post may fire after the seats have left the screen.
                if (!fragment.isAdded) return
                val model = fragment.lantaRenViewModel
                model.refreshRoomInfo(model.roomInfoLiveData.value?.roomSystemId)
            }
        }
    }
}
