/*
 * Wraps a one-argument function of any parameter type as a LiveData Observer, so a lambda can be
 * registered with observe and later matched again for removal. Equality and hash code both come
 * from the wrapped function, so two wrappers of the same function count as the same observer. Each
 * method brackets its work in TraceLog begin and end calls.
 */
package app.callbacks

import androidx.lifecycle.Observer
import app.trace.TraceLog
import kotlin.jvm.internal.FunctionAdapter

class LinkAccountObserver(val function: Function1<*, *>) :
    Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        TraceLog.beginTrace(
            "equals",
            "com/talbetix/soulu/login/act/LinkAccountActivityKt\$sam\$androidx_lifecycle_Observer\$0"
        )
        // Another Observer that also implements FunctionAdapter is equal when its function
        // delegate equals this one's, even if it belongs to a different wrapper class.
        val equal: Boolean =
            if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
        TraceLog.endTrace(
            "equals",
            "com/talbetix/soulu/login/act/LinkAccountActivityKt\$sam\$androidx_lifecycle_Observer\$0"
        )
        return equal
    }

    override fun getFunctionDelegate(): Function<*> {
        TraceLog.beginTrace(
            "getFunctionDelegate",
            "com/talbetix/soulu/login/act/LinkAccountActivityKt\$sam\$androidx_lifecycle_Observer\$0"
        )
        TraceLog.endTrace(
            "getFunctionDelegate",
            "com/talbetix/soulu/login/act/LinkAccountActivityKt\$sam\$androidx_lifecycle_Observer\$0"
        )
        return function
    }

    override fun hashCode(): Int {
        TraceLog.beginTrace(
            "hashCode",
            "com/talbetix/soulu/login/act/LinkAccountActivityKt\$sam\$androidx_lifecycle_Observer\$0"
        )
        // Hashing the delegate keeps hashCode consistent with equals, so wrappers of one function
        // hash alike.
        val hashCode = getFunctionDelegate().hashCode()
        TraceLog.endTrace(
            "hashCode",
            "com/talbetix/soulu/login/act/LinkAccountActivityKt\$sam\$androidx_lifecycle_Observer\$0"
        )
        return hashCode
    }

    override fun onChanged(value: Any?) {
        TraceLog.beginTrace(
            "onChanged",
            "com/talbetix/soulu/login/act/LinkAccountActivityKt\$sam\$androidx_lifecycle_Observer\$0"
        )
        // The stored function is typed only as Function1<*, *> and is cast on each change, so an
        // emitted value its real parameter type rejects fails inside the function rather than at
        // registration.
        @Suppress("UNCHECKED_CAST")
        (function as Function1<Any?, Any?>).invoke(value)

        TraceLog.endTrace(
            "onChanged",
            "com/talbetix/soulu/login/act/LinkAccountActivityKt\$sam\$androidx_lifecycle_Observer\$0"
        )
    }
}
