/*
 * Turns a plain one-argument function into a LiveData observer that calls it with every changed
 * value, which may be null.
 */
package app.callbacks

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

class UnbindObserver(
    private val function: Function1<Any?, Unit>,
) : Observer<Any?>,
    kotlin.jvm.internal.FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Comparison ignores the wrapper class, so this equals an observer of another adapter type
     * that wraps the same function.
     */
    override fun equals(other: Any?) =
        other is Observer<*> &&
            other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()
}
