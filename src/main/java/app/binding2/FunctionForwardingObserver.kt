/*
 * Lets a LambdaDispatcher act as a LiveData observer by forwarding every value to it. Two wrappers
 * holding the same dispatcher are equal and hash alike, so they count as one observer.
 */
package app.binding2

import androidx.lifecycle.Observer
import app.ui.click.LambdaDispatcher
import kotlin.jvm.internal.FunctionAdapter

class FunctionForwardingObserver(val function: LambdaDispatcher) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Objects lacking either interface never match; others match on the delegate alone.
        return if (other !is Observer<*> || other !is FunctionAdapter) {
            false
        } else {
            functionDelegate == other.functionDelegate
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
