/*
 * Wraps a function that accepts Any? as a LiveData Observer and forwards each change to it, so a
 * lambda can be registered with observe and later matched for removal. Equality and hash code both
 * come from the wrapped function, so two wrappers around one function count as the same observer.
 * Each method brackets its work in TraceLog begin and end calls.
 */
package app.callbacks

import androidx.lifecycle.Observer

import app.trace.TraceLog
import kotlin.jvm.internal.FunctionAdapter

class LoginObserver(val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        TraceLog.beginTrace(
            "equals",
            "com/talbetix/soulu/login/act/LoginActivityKt\$sam\$androidx_lifecycle_Observer\$0"
        )
        // Any Observer that also implements FunctionAdapter is compared by its function delegate,
        // so it may come from another wrapper class and still be equal.
        val result: Boolean =
            if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
        TraceLog.endTrace(
            "equals",
            "com/talbetix/soulu/login/act/LoginActivityKt\$sam\$androidx_lifecycle_Observer\$0"
        )
        return result
    }

    override fun getFunctionDelegate(): Function<*> {
        TraceLog.beginTrace(
            "getFunctionDelegate",
            "com/talbetix/soulu/login/act/LoginActivityKt\$sam\$androidx_lifecycle_Observer\$0"
        )
        TraceLog.endTrace(
            "getFunctionDelegate",
            "com/talbetix/soulu/login/act/LoginActivityKt\$sam\$androidx_lifecycle_Observer\$0"
        )
        return function
    }

    override fun hashCode(): Int {
        TraceLog.beginTrace(
            "hashCode",
            "com/talbetix/soulu/login/act/LoginActivityKt\$sam\$androidx_lifecycle_Observer\$0"
        )
        // Taking the hash from the delegate keeps it consistent with equals.
        val hashCode = getFunctionDelegate().hashCode()
        TraceLog.endTrace(
            "hashCode",
            "com/talbetix/soulu/login/act/LoginActivityKt\$sam\$androidx_lifecycle_Observer\$0"
        )
        return hashCode
    }

    override fun onChanged(value: Any?) {
        TraceLog.beginTrace(
            "onChanged",
            "com/talbetix/soulu/login/act/LoginActivityKt\$sam\$androidx_lifecycle_Observer\$0"
        )
        // The function already accepts Any?, so each value, null included, is passed straight
        // through with no cast.
        function.invoke(value)
        TraceLog.endTrace(
            "onChanged",
            "com/talbetix/soulu/login/act/LoginActivityKt\$sam\$androidx_lifecycle_Observer\$0"
        )
    }
}
