/*
 * Wraps a function as a LiveData Observer and passes each onChanged value to it. Equality and hash
 * come from the wrapped function, so two wrappers of the same function compare equal and
 * removeObserver can match either one.
 */
package app.lantaren.listeners

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * SAM适配代理类，用于将函数类型转换为接口类型
 * 使用SAM(Single Abstract Method)接口直接将函数类型转换为接口类型
 */
class LiveDataFunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return if (other !is Observer<*>) {
            false
        } else if (other !is FunctionAdapter) {
            false
        } else this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
