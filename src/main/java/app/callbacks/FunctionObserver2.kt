/*
 * Wraps a lambda as a LiveData Observer that hands each value to it and exposes the lambda as its
 * function delegate.
 */
package app.callbacks

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// SAM 转换辅助 - 将 lambda 包装为 Observer
internal class FunctionObserver2(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function.invoke(value)

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hashing both go to the delegate, so two wrappers around one lambda compare
     * equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
