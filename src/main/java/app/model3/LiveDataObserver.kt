/*
 * Adapts a Kotlin function to a LiveData Observer and forwards each value to it. Equality and hash
 * code follow the wrapped function, so two adapters around the same function match as one
 * observer.
 */
package app.model3

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserver(private val observer: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = observer

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        observer(value)
    }
}
