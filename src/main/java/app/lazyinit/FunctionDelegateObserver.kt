/*
 * Adapts a LambdaDispatcher3 to the lifecycle Observer interface: onChanged passes each value on
 * to it. Equality and hashing come from the wrapped function, so two adapters around the same
 * function instance compare equal and hash alike, which matters to code that finds or removes
 * observers by equality.
 */
package app.lazyinit

import androidx.lifecycle.Observer
import app.trace.TraceLog
import app.ui.click2.LambdaDispatcher3
import kotlin.jvm.internal.FunctionAdapter

class FunctionDelegateObserver(val function: LambdaDispatcher3) : Observer<String?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        TraceLog.beginTrace("equals", "com/talbetix/soulu/login/fragment/EnterNumFragmentKt\$sam\$androidx_lifecycle_Observer\$0")
        // Only another Observer that is also a FunctionAdapter can match; a plain Observer is
        // never equal, even one that does the same work.
        val result = if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
        TraceLog.endTrace("equals", "com/talbetix/soulu/login/fragment/EnterNumFragmentKt\$sam\$androidx_lifecycle_Observer\$0")
        return result
    }

    override fun getFunctionDelegate(): Function<*> {
        TraceLog.beginTrace("getFunctionDelegate", "com/talbetix/soulu/login/fragment/EnterNumFragmentKt\$sam\$androidx_lifecycle_Observer\$0")
        TraceLog.endTrace("getFunctionDelegate", "com/talbetix/soulu/login/fragment/EnterNumFragmentKt\$sam\$androidx_lifecycle_Observer\$0")
        return this.function
    }

    override fun hashCode(): Int {
        TraceLog.beginTrace("hashCode", "com/talbetix/soulu/login/fragment/EnterNumFragmentKt\$sam\$androidx_lifecycle_Observer\$0")
        // Hashing the delegate keeps hashCode consistent with equals above.
        val hashCode = getFunctionDelegate().hashCode()
        TraceLog.endTrace("hashCode", "com/talbetix/soulu/login/fragment/EnterNumFragmentKt\$sam\$androidx_lifecycle_Observer\$0")
        return hashCode
    }

    override fun onChanged(value: String?) {
        TraceLog.beginTrace("onChanged", "com/talbetix/soulu/login/fragment/EnterNumFragmentKt\$sam\$androidx_lifecycle_Observer\$0")
        this.function.invoke(value)
        TraceLog.endTrace("onChanged", "com/talbetix/soulu/login/fragment/EnterNumFragmentKt\$sam\$androidx_lifecycle_Observer\$0")
    }
}
