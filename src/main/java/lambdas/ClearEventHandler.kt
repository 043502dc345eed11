package lambdas

import com.talbetix.func.lantaren.ui.pk.CreatePkFragment

/**
 * Handles a bus event for the screen its kind names.
 * Kind 22: CreatePkFragment clears its two teams and reads the picked seats again.
 */
class ClearEventHandler(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        when (kind) {
            22 -> (target as CreatePkFragment).refreshSeats()
            else -> throw IllegalStateException("unknown kind $kind")
        }
    }
}
