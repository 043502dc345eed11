package results

import app.dispatch3.DispatchLambda

/** Merged answers of the calendar prompt, chosen by [kind]. */
class CalendarResultListener(private val target: Any, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(succeed: Boolean) {
        when (kind) {
            // The popup signs in whatever the answer.
            1 -> DispatchLambda(target, 1).invoke(succeed)
        }
    }
}
