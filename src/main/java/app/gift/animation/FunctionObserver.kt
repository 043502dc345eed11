/*
 * Wraps a CallbackDispatcher as a LiveData Observer that passes every changed value straight to
 * it.
 */
package app.gift.animation

import androidx.lifecycle.Observer
import app.dispatch.CallbackDispatcher
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(@JvmField val function: CallbackDispatcher) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two wrappers around the same dispatcher compare equal, so a new wrapper matches one already
     * registered wherever observers are compared with equals.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
