/*
 * Wraps a single-argument function as a lifecycle Observer, so it can be registered wherever an
 * Observer<Any?> is expected. Each method brackets its work with TraceLog.begin and TraceLog.end
 * under one fixed tag. Equality and hashing both go through the wrapped function returned by
 * getFunctionDelegate. As a result, two adapters around the same function compare equal and hash
 * alike, and equality-based lookups treat them as one observer.
 */
package app.user.handlers

import androidx.lifecycle.Observer
import app.trace.TraceLog
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter(val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        TraceLog.begin(
            "onChanged",
            "com/talbetix/soulu/user/ui/PhotoEditFragmentKt\$sam\$androidx_lifecycle_Observer\$0",
        )
        // The value is passed through unchanged, null included, because the observer accepts Any?.
        function(value)
        TraceLog.end(
            "onChanged",
            "com/talbetix/soulu/user/ui/PhotoEditFragmentKt\$sam\$androidx_lifecycle_Observer\$0",
        )
    }

    override fun equals(other: Any?): Boolean {
        TraceLog.begin(
            "equals",
            "com/talbetix/soulu/user/ui/PhotoEditFragmentKt\$sam\$androidx_lifecycle_Observer\$0",
        )
        // Only another Observer that also exposes a function delegate can match. Any other object,
        // null included, yields false, and the trace end call still runs because the result is
        // stored first.
        val result = if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate()
        else false
        TraceLog.end(
            "equals",
            "com/talbetix/soulu/user/ui/PhotoEditFragmentKt\$sam\$androidx_lifecycle_Observer\$0",
        )
        return result
    }

    override fun getFunctionDelegate(): Function<*> {
        TraceLog.begin(
            "getFunctionDelegate",
            "com/talbetix/soulu/user/ui/PhotoEditFragmentKt\$sam\$androidx_lifecycle_Observer\$0",
        )
        TraceLog.end(
            "getFunctionDelegate",
            "com/talbetix/soulu/user/ui/PhotoEditFragmentKt\$sam\$androidx_lifecycle_Observer\$0",
        )
        return function
    }

    override fun hashCode(): Int {
        TraceLog.begin(
            "hashCode",
            "com/talbetix/soulu/user/ui/PhotoEditFragmentKt\$sam\$androidx_lifecycle_Observer\$0",
        )
        // Hashing the delegate keeps hashCode consistent with equals: adapters that are equal by
        // delegate produce the same hash.
        val hashCode = getFunctionDelegate().hashCode()
        TraceLog.end(
            "hashCode",
            "com/talbetix/soulu/user/ui/PhotoEditFragmentKt\$sam\$androidx_lifecycle_Observer\$0",
        )
        return hashCode
    }
}
