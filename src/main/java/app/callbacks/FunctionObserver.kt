/*
 * Adapts a LambdaDispatcher3 into a LiveData Observer that forwards every changed value to it
 * through invoke. The wrapper's identity follows the wrapped function: equals compares delegates
 * and hashCode uses the delegate's hash. Two wrappers around the same LambdaDispatcher3 instance
 * therefore count as the same observer wherever equality is checked.
 */
package app.callbacks

import androidx.lifecycle.Observer
import app.ui.click2.LambdaDispatcher3
import app.trace.TraceLog
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(@JvmField val function: LambdaDispatcher3) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        TraceLog.beginTrace("onChanged", "com/talbetix/soulu/login/act/BioEditActivityKt\$sam\$androidx_lifecycle_Observer\$0")
        function.invoke(value)
        TraceLog.endTrace("onChanged", "com/talbetix/soulu/login/act/BioEditActivityKt\$sam\$androidx_lifecycle_Observer\$0")
    }
    override fun equals(other: Any?): Boolean {
        TraceLog.beginTrace("equals", "com/talbetix/soulu/login/act/BioEditActivityKt\$sam\$androidx_lifecycle_Observer\$0")
        // Equality needs the other object to be both an Observer and a FunctionAdapter; the two
        // delegates are then compared with the delegate's own equals.
        val lambda = if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
        TraceLog.endTrace("equals", "com/talbetix/soulu/login/act/BioEditActivityKt\$sam\$androidx_lifecycle_Observer\$0")
        return lambda
    }
    override fun hashCode(): Int {
        TraceLog.beginTrace("hashCode", "com/talbetix/soulu/login/act/BioEditActivityKt\$sam\$androidx_lifecycle_Observer\$0")
        // The delegate's hash is used so the hash code stays consistent with equals.
        val hashCode = getFunctionDelegate().hashCode()
        TraceLog.endTrace("hashCode", "com/talbetix/soulu/login/act/BioEditActivityKt\$sam\$androidx_lifecycle_Observer\$0")
        return hashCode
    }
    override fun getFunctionDelegate(): Function<*> {
        TraceLog.beginTrace("getFunctionDelegate", "com/talbetix/soulu/login/act/BioEditActivityKt\$sam\$androidx_lifecycle_Observer\$0")
        TraceLog.endTrace("getFunctionDelegate", "com/talbetix/soulu/login/act/BioEditActivityKt\$sam\$androidx_lifecycle_Observer\$0")
        return function
    }
}
