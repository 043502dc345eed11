/*
 * Wraps a callable as a LiveData Observer that hands it each new value, and counts two such
 * wrappers of the same callable as one observer.
 */
package com.talbetix.soulu.user.ui.me

import androidx.lifecycle.Observer
import com.talbetix.game.SwitchCallbackDispatcher
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: SwitchCallbackDispatcher) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(t: T) { function(t) }

    override val functionDelegate: Function<*>
        get() = function

    /**
     * Equality and hash both follow the wrapped callable rather than the wrapper.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

}
