/*
 * Wraps a CallbackDispatcher as a LiveData Observer that forwards each changed value to it.
 */
package app.lantaren.report

import androidx.lifecycle.Observer
import click.CallbackDispatcher
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a [CallbackDispatcher] into an [Observer]. Equality is by the
 * underlying function delegate.
 */
class LiveDataFunctionObserver(
    val function: CallbackDispatcher
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Equal to any Observer that is also a FunctionAdapter with an equal delegate, so two
        // wrappers of one dispatcher match.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // Hash follows the delegate, in step with equals.
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
