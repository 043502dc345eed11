/*
 * Adapts a one-argument function into a LiveData observer that passes each new value to it.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// ViewModel LiveData observer implementation
internal class FunctionObserver(private val function: Function1<Any?, Any?>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equality and hashCode both follow the wrapped function, so two adapters around equal
     * functions count as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return this.getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
