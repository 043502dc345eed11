package app.ui.click2

/**
 * One-argument lambdas chosen by [kind]. Kind 5 is the splash countdown: the n-th tick of a
 * six-tick interval gives the seconds left, 5 down to 0. The other kinds (2: a pay channel shown
 * for the first time, 14: a game-enter config result) only take their value.
 */
class MultiGameFunction(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(p: Any?): Any? = when (kind) {
        5 -> 5L - (p as Long)
        else -> Unit
    }
}
