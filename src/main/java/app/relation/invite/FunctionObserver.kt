/*
 * Wraps a one-argument Kotlin function as a LiveData Observer, so each value delivered to
 * onChanged goes straight to that function. Equality and hashing both go through
 * getFunctionDelegate, so two wrappers around the same function compare equal and hash alike, and
 * lookups keyed on the observer treat them as one. Each method brackets its work in a TraceLog
 * begin and end pair with a fixed tag.
 */
package app.relation.invite

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import app.trace.TraceLog

class FunctionObserver(val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        TraceLog.beginTrace("equals", "com/talbetix/soulu/user/ui/relation/RelationInviteFragmentKt\$sam\$androidx_lifecycle_Observer\$0")
        // Only another object that is both an Observer and a FunctionAdapter can match; anything
        // else, null included, gives false.
        val result = if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
        TraceLog.endTrace("equals", "com/talbetix/soulu/user/ui/relation/RelationInviteFragmentKt\$sam\$androidx_lifecycle_Observer\$0")
        return result
    }

    override fun getFunctionDelegate(): Function<*> {
        TraceLog.beginTrace("getFunctionDelegate", "com/talbetix/soulu/user/ui/relation/RelationInviteFragmentKt\$sam\$androidx_lifecycle_Observer\$0")
        TraceLog.endTrace("getFunctionDelegate", "com/talbetix/soulu/user/ui/relation/RelationInviteFragmentKt\$sam\$androidx_lifecycle_Observer\$0")
        return function
    }

    override fun hashCode(): Int {
        TraceLog.beginTrace("hashCode", "com/talbetix/soulu/user/ui/relation/RelationInviteFragmentKt\$sam\$androidx_lifecycle_Observer\$0")
        // The hash comes from the wrapped function, the same delegate equals compares, so equal
        // wrappers always hash alike.
        val hashCode = getFunctionDelegate().hashCode()
        TraceLog.endTrace("hashCode", "com/talbetix/soulu/user/ui/relation/RelationInviteFragmentKt\$sam\$androidx_lifecycle_Observer\$0")
        return hashCode
    }

    override fun onChanged(value: Any?) {
        TraceLog.beginTrace("onChanged", "com/talbetix/soulu/user/ui/relation/RelationInviteFragmentKt\$sam\$androidx_lifecycle_Observer\$0")
        // The value is handed on unchanged, null included, since the observer is typed Any?.
        function.invoke(value)
        TraceLog.endTrace("onChanged", "com/talbetix/soulu/user/ui/relation/RelationInviteFragmentKt\$sam\$androidx_lifecycle_Observer\$0")
    }
}
