/*
 * Adapts a plain one-argument function into a LiveData Observer so every emitted value is passed
 * straight to that function. It also implements Kotlin's FunctionAdapter, and equality and hashing
 * are defined through the wrapped function, so two adapters around the same function instance
 * count as the same observer. Each override records a begin and end trace entry under a fixed tag
 * around its work.
 */
package app.lazyinit

import app.trace.TraceLog
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as a LiveData Observer
class ObserverFunctionAdapter(
    val function: (Any?) -> Unit
) : androidx.lifecycle.Observer<Any?>, FunctionAdapter {
    /**
     * Returns the wrapped function itself; equals and hashCode call this, so their trace entries
     * nest inside theirs.
     */
    override fun getFunctionDelegate(): Function<*> {
        TraceLog.beginTrace("getFunctionDelegate", "com/talbetix/soulu/login/fragment/VerifyCodeFragmentKt\$sam\$androidx_lifecycle_Observer\$0")
        TraceLog.endTrace("getFunctionDelegate", "com/talbetix/soulu/login/fragment/VerifyCodeFragmentKt\$sam\$androidx_lifecycle_Observer\$0")
        return function
    }

    override fun onChanged(value: Any?) {
        TraceLog.beginTrace("onChanged", "com/talbetix/soulu/login/fragment/VerifyCodeFragmentKt\$sam\$androidx_lifecycle_Observer\$0")
        function.invoke(value)
        TraceLog.endTrace("onChanged", "com/talbetix/soulu/login/fragment/VerifyCodeFragmentKt\$sam\$androidx_lifecycle_Observer\$0")
    }

    override fun equals(other: Any?): Boolean {
        TraceLog.beginTrace("equals", "com/talbetix/soulu/login/fragment/VerifyCodeFragmentKt\$sam\$androidx_lifecycle_Observer\$0")
        // Equal only when the other object is both an Observer and a FunctionAdapter whose
        // delegate equals this one's, e.g. two adapters built from one lambda instance.
        val result = other is androidx.lifecycle.Observer<*> && 
            other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
        TraceLog.endTrace("equals", "com/talbetix/soulu/login/fragment/VerifyCodeFragmentKt\$sam\$androidx_lifecycle_Observer\$0")
        return result
    }

    override fun hashCode(): Int {
        TraceLog.beginTrace("hashCode", "com/talbetix/soulu/login/fragment/VerifyCodeFragmentKt\$sam\$androidx_lifecycle_Observer\$0")
        // Hashing the delegate keeps equal adapters on equal hash codes, matching equals.
        val result = getFunctionDelegate().hashCode()
        TraceLog.endTrace("hashCode", "com/talbetix/soulu/login/fragment/VerifyCodeFragmentKt\$sam\$androidx_lifecycle_Observer\$0")
        return result
    }
}
