/*
 * Wraps function as a LiveData Observer that invokes it with each value. It also exposes function
 * as its delegate, so wrappers around equal functions compare and hash alike and removeObserver
 * can match a new wrapper.
 */
package app.game.ui

import androidx.lifecycle.Observer
import com.tencent.qcloud.tuikit.tuichat.ui.page.u5d2
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards each value to [function]; equality follows the wrapped function.
class FunctionObserver(val function: u5d2) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Both checks must pass; hashCode uses the same delegate, so equal observers share a hash.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
