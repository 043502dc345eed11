/*
 * Turns a one-argument function into a LiveData observer that passes each value straight to it.
 * Equality and hash come from the wrapped function, so two wrappers of one function count as the
 * same observer.
 */
package app.binding2

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

class Function1ForwardingObserver(val function: Function1<Any?, Any?>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Any object that is both an Observer and a FunctionAdapter can match, whatever its class.
        return if (other !is Observer<*> || other !is FunctionAdapter) {
            false
        } else {
            functionDelegate == other.functionDelegate
        }
    }

    /**
     * Hashing the delegate keeps wrappers that compare equal in the same bucket.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
