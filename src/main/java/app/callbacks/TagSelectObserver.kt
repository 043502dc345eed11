/*
 * Wraps a UiEventDispatcher as a LiveData observer, handing it each changed value unchanged.
 */
package app.callbacks

import androidx.lifecycle.Observer
import com.talbetix.game.UiEventDispatcher
import kotlin.jvm.internal.FunctionAdapter

class TagSelectObserver(
    private val function: UiEventDispatcher,
) : Observer<Any?>,
    kotlin.jvm.internal.FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Identity rests on the delegate alone: any Observer that is also a FunctionAdapter with an
     * equal delegate counts as equal, and hashCode follows the same delegate.
     */
    override fun equals(other: Any?) =
        other is Observer<*> &&
            other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()
}
