/*
 * Wraps a GameCallback as a LiveData observer. Through FunctionAdapter, two wrappers around the
 * same callback count as equal in equals-based lookups such as observer removal.
 */
package app.wallet.ui2

import androidx.lifecycle.Observer
import com.talbetix.game.GameCallback
import kotlin.jvm.internal.FunctionAdapter

/** [Observer] that forwards every value to [function]; [equals] and [hashCode]
 * follow the wrapped function.
 */
class ObserverFunctionWrapper(
    val function: GameCallback
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter)
            return false

        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
