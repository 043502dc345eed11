/*
 * Wraps a u62e_2 as an Observer that passes each changed value to it. Equality and hash follow the
 * wrapped function, so two wrappers of the same function compare equal.
 */
package app.cylalix

import androidx.lifecycle.Observer
import com.tencent.qcloud.tuikit.tuichat.ui.page.u62e_2
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: u62e_2) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
