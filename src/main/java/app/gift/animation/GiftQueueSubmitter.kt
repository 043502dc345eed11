package app.gift.animation

import app.functions.FunctionN
import app.gift.event.CalvoFenEvent
import com.talbetix.soulu.calvofen.fragment.GiftPlayerFragment

@Suppress("UNCHECKED_CAST")
internal class GiftQueueSubmitter(private val fragment: GiftPlayerFragment) : FunctionN {
    /**
     * position is cast to Int and used as the repeat count. onFlyToSeatDone must be a no-argument
     * function.
     */
    override fun invoke(event: Any?, position: Any?, onFlyToSeatDone: Any?) {
        val isRoomRefer = fragment.arguments?.getString("refer") == "room"
        val itemType = (event as CalvoFenEvent).type
        // the fly-to-seat animation only runs for type 1 events inside a room
        if (itemType == 1 && isRoomRefer) {
            // Posting to the end-animation view delays the targets task until the view has been laid out.
            fragment.binding.endAnima.post(
                GiftFlyTargetsTask(
                    fragment = fragment,
                    event = event as CalvoFenEvent,
                    onComplete = onFlyToSeatDone as () -> Unit,
                    position = position as Int,
                )
            )
        } else {
            (onFlyToSeatDone as () -> Unit).invoke()
        }
    }
}
