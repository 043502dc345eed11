/*
 * Adapts a one-argument Kotlin function to a LiveData Observer, and onChanged forwards each value
 * to that function. Equality and hashCode both come from the wrapped function. So two wrappers
 * around the same function compare equal and hash alike, which matters to any collection that
 * looks observers up by equality. Every member is wrapped in a begin/end trace pair.
 */
package app.cylalix

import androidx.lifecycle.Observer
import app.trace.TraceLog
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverWrapper(
    private val function: Function1<Any?, Unit>
) : androidx.lifecycle.Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        TraceLog.beginTrace("equals", "com/talbetix/soulu/user/ui/me/ProfileEditActivityKt\$sam\$androidx_lifecycle_Observer\$0")
        // The other object must be both an Observer and a FunctionAdapter. A plain Observer never
        // equals a wrapper, even if it behaves the same.
        val result = (other is Observer<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate())
        TraceLog.endTrace("equals", "com/talbetix/soulu/user/ui/me/ProfileEditActivityKt\$sam\$androidx_lifecycle_Observer\$0")
        return result
    }

    override fun getFunctionDelegate(): Function<*> {
        TraceLog.beginTrace("getFunctionDelegate", "com/talbetix/soulu/user/ui/me/ProfileEditActivityKt\$sam\$androidx_lifecycle_Observer\$0")
        val delegate = this.function
        TraceLog.endTrace("getFunctionDelegate", "com/talbetix/soulu/user/ui/me/ProfileEditActivityKt\$sam\$androidx_lifecycle_Observer\$0")
        return delegate
    }

    override fun hashCode(): Int {
        TraceLog.beginTrace("hashCode", "com/talbetix/soulu/user/ui/me/ProfileEditActivityKt\$sam\$androidx_lifecycle_Observer\$0")
        // Hashing the delegate keeps hashCode consistent with equals.
        val result = getFunctionDelegate().hashCode()
        TraceLog.endTrace("hashCode", "com/talbetix/soulu/user/ui/me/ProfileEditActivityKt\$sam\$androidx_lifecycle_Observer\$0")
        return result
    }

    override fun onChanged(value: Any?) {
        TraceLog.beginTrace("onChanged", "com/talbetix/soulu/user/ui/me/ProfileEditActivityKt\$sam\$androidx_lifecycle_Observer\$0")
        // The value is passed on unchecked and may be null.
        function.invoke(value)
        TraceLog.endTrace("onChanged", "com/talbetix/soulu/user/ui/me/ProfileEditActivityKt\$sam\$androidx_lifecycle_Observer\$0")
    }
}
