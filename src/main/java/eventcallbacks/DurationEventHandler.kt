package eventcallbacks

import app.event4.PkDurationState
import com.talbetix.func.lantaren.ui.pk.CreatePkFragment

/**
 * Handles a bus event for the screen its kind names.
 * Kind 1: a PK duration picked for this room becomes CreatePkFragment's duration.
 */
class DurationEventHandler(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        when (kind) {
            1 -> {
                val fragment = target as CreatePkFragment
                val it = event as PkDurationState
                // A pick made for another room changes nothing.
                if (it.pkId == fragment.roomInfo?.roomSystemId) {
                    fragment.pkViewModel.durationLiveData.value = it.pkDuration
                }
            }
            else -> throw IllegalStateException("unknown kind $kind")
        }
    }
}
