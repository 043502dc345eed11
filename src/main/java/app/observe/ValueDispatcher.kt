package app.observe

import com.talbetix.game.LudoWebManager

/**
 * Merged event handlers given to the event bus's consumers. Kind 1: the Ludo game page cached by
 * LudoWebManager gets a MatchEndEvent; the match is over, so the cached page and its
 * subscriptions are dropped.
 */
class ValueDispatcher(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            1 -> LudoWebManager.release()
        }
        return Unit
    }
}
