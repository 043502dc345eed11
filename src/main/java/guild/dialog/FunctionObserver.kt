/*
 * Wraps a one-argument function as a LiveData Observer that passes each value to the function. Two
 * wrappers around the same function compare equal and share a hash code.
 */
package guild.dialog

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    private val function: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Equality is decided by the wrapped function alone, so any Observer that is also a
        // FunctionAdapter with the same delegate counts as equal.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
