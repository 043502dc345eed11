/*
 * Forwards each LiveData value to a CallbackDispatcher. Equality and hashing follow the held
 * dispatcher, so separate wrappers of one dispatcher act as a single observer.
 */
package app.binding2

import androidx.lifecycle.Observer
import app.ui.click.CallbackDispatcher
import kotlin.jvm.internal.FunctionAdapter

class FunctionForwardingObserverFour(val function: CallbackDispatcher) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return if (other !is Observer<*> || other !is FunctionAdapter) {
            false
        } else {
            // Matches any Observer that is also a FunctionAdapter with an equal delegate, even one
            // of another class.
            getFunctionDelegate() == other.getFunctionDelegate()
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
