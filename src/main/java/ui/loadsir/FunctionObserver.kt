/*
 * Wraps a one-argument function as a LiveData Observer whose identity is that function, and
 * onChanged passes each value to it.
 */
package ui.loadsir

import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(val function: Function1<Any?, Any?>) : androidx.lifecycle.Observer<Any?>, FunctionAdapter {

    /**
     * Equality and hashCode both come from the delegate, so two wrappers around the same function
     * are equal and share a hash.
     */
    override fun equals(other: Any?): Boolean {
        val other = other as? androidx.lifecycle.Observer<Any?> ?: return false
        return (other as? FunctionAdapter)?.let {
            this.getFunctionDelegate() == it.getFunctionDelegate()
        } ?: false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
