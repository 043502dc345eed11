package app.gift.animation

/**
 * Runs a gift queue's completion [callback] once the list it handed to an adapter is shown.
 * [kind] tells which gift player made it (0 the room player, 1 the chat player); both run the
 * callback alike.
 */
class CallbackWrapper(private val callback: () -> Any?, private val kind: Int) : Runnable, () -> Unit {
    override fun run() {
        callback()
    }

    override fun invoke() {
        callback()
    }
}
