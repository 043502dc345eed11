package functions

import app.event4.PkRuleEvent
import com.talbetix.func.lantaren.ui.pk.CreatePkFragment

/**
 * Handles a bus event for the screen its kind names.
 * Kind 25: a PK rule picked for this room becomes CreatePkFragment's rule.
 */
class RuleEventHandler(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        when (kind) {
            25 -> {
                val fragment = target as CreatePkFragment
                val it = event as PkRuleEvent
                // A pick made for another room, or without a rule, changes nothing.
                if (it.pkId == fragment.roomInfo?.roomSystemId && it.rule != null) {
                    fragment.pkViewModel.ruleLiveData.value = it.rule
                }
            }
            else -> throw IllegalStateException("unknown kind $kind")
        }
    }
}
