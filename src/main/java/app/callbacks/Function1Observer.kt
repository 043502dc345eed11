/*
 * Wraps a one-argument function as a LiveData Observer, so every onChanged call passes the new
 * value on to that function. Equality and hash code are both taken from the wrapped function, so
 * two wrappers built around the same function compare equal. Code that keeps observers in
 * hash-based or equality-based collections therefore treats such wrappers as a single observer.
 */
package app.callbacks

import androidx.lifecycle.Observer
import app.trace.TraceLog
import kotlin.jvm.internal.FunctionAdapter

class Function1Observer(@JvmField val function: Function1<Any?, Any?>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        TraceLog.beginTrace("onChanged", "com/talbetix/soulu/login/act/ChangePasswordActivityKt\$sam\$androidx_lifecycle_Observer\$0")
        function.invoke(value)
        TraceLog.endTrace("onChanged", "com/talbetix/soulu/login/act/ChangePasswordActivityKt\$sam\$androidx_lifecycle_Observer\$0")
    }
    override fun equals(other: Any?): Boolean {
        TraceLog.beginTrace("equals", "com/talbetix/soulu/login/act/ChangePasswordActivityKt\$sam\$androidx_lifecycle_Observer\$0")
        // Only an object that is both an Observer and a FunctionAdapter can be equal, and then
        // only when its delegate equals this one's by the function's own equals.
        val lambda = if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
        TraceLog.endTrace("equals", "com/talbetix/soulu/login/act/ChangePasswordActivityKt\$sam\$androidx_lifecycle_Observer\$0")
        return lambda
    }
    override fun hashCode(): Int {
        TraceLog.beginTrace("hashCode", "com/talbetix/soulu/login/act/ChangePasswordActivityKt\$sam\$androidx_lifecycle_Observer\$0")
        // The hash comes from the same delegate that equals compares, so equal wrappers always
        // have the same hash.
        val hashCode = getFunctionDelegate().hashCode()
        TraceLog.endTrace("hashCode", "com/talbetix/soulu/login/act/ChangePasswordActivityKt\$sam\$androidx_lifecycle_Observer\$0")
        return hashCode
    }
    override fun getFunctionDelegate(): Function<*> {
        TraceLog.beginTrace("getFunctionDelegate", "com/talbetix/soulu/login/act/ChangePasswordActivityKt\$sam\$androidx_lifecycle_Observer\$0")
        TraceLog.endTrace("getFunctionDelegate", "com/talbetix/soulu/login/act/ChangePasswordActivityKt\$sam\$androidx_lifecycle_Observer\$0")
        return function
    }
}
