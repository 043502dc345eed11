/*
 * Adapts a DispatchingLambda into a LiveData Observer that forwards each changed value to it.
 * Equality and hashing use the wrapped function, so two adapters around the same lambda count as
 * one observer.
 */
package app.observe

import androidx.lifecycle.Observer
import app.ui.click.DispatchingLambda
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter<T>(
        val function: DispatchingLambda
) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter
                && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

}
