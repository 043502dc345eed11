/*
 * Wraps a one-argument function as a LiveData observer that passes each value to it and takes its
 * equality and hash from that function.
 */
package guild.dialog

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards each change to [function] and compares equal by that function.
 */
class FunctionObserver2(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Matches any Observer that is also a FunctionAdapter and has an equal delegate,
            // whatever its class.
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
