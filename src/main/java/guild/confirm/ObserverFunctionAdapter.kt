/*
 * Wraps a CallbackDispatcher as a LiveData Observer that forwards each changed value to it.
 */
package guild.confirm

import androidx.lifecycle.Observer

import app.dispatch.CallbackDispatcher

import kotlin.jvm.internal.FunctionAdapter

/**
 * 把函数适配为 LiveData 的 Observer。
 */
internal class ObserverFunctionAdapter(private val function: CallbackDispatcher) :
    Observer<Any?>, FunctionAdapter
{
    override fun getFunctionDelegate(): Function<*>
    {
        return function
    }

    // Adapters are equal when their delegates are equal, so a new wrapper around the same function
    // matches one already registered.
    override fun equals(other: Any?): Boolean
    {
        val autoForward = other is Observer<*> && other is FunctionAdapter

        if (!autoForward)
        {
            return false
        }

        return getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
    }

    // The hash follows the delegate so it stays consistent with equals.
    override fun hashCode(): Int
    {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?)
    {
        function.invoke(value)
    }
}
