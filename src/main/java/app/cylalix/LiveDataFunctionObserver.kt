/*
 * Adapts a Kotlin function to a LiveData Observer: onChanged forwards each value straight to the
 * wrapped function. equals and hashCode both go through getFunctionDelegate, so two wrappers built
 * around the same function compare equal and hash alike. Collections keyed by observer then treat
 * them as one entry. Each method is wrapped in a trace begin/end pair.
 */
package app.cylalix

import androidx.lifecycle.Observer
import app.trace.TraceLog
import kotlin.jvm.internal.FunctionAdapter

class LiveDataFunctionObserver(
    val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        TraceLog.beginTrace(
            "equals",
            "com/talbetix/soulu/user/ui/me/AvatarAuthenticationActivityKt\$sam\$androidx_lifecycle_Observer\$0"
        )
        // Two wrappers are equal when they wrap the same function.
        val equal = if (other is Observer<*> && other is FunctionAdapter) {
            // Delegates are compared with their own equals, so two distinct lambda instances count
            // as different wrappers.
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            // Null and anything that is not both an Observer and a FunctionAdapter are never
            // equal.
            false
        }
        TraceLog.endTrace(
            "equals",
            "com/talbetix/soulu/user/ui/me/AvatarAuthenticationActivityKt\$sam\$androidx_lifecycle_Observer\$0"
        )
        return equal
    }

    override fun getFunctionDelegate(): Function<*> {
        TraceLog.beginTrace(
            "getFunctionDelegate",
            "com/talbetix/soulu/user/ui/me/AvatarAuthenticationActivityKt\$sam\$androidx_lifecycle_Observer\$0"
        )
        TraceLog.endTrace(
            "getFunctionDelegate",
            "com/talbetix/soulu/user/ui/me/AvatarAuthenticationActivityKt\$sam\$androidx_lifecycle_Observer\$0"
        )
        return function
    }

    override fun hashCode(): Int {
        TraceLog.beginTrace(
            "hashCode",
            "com/talbetix/soulu/user/ui/me/AvatarAuthenticationActivityKt\$sam\$androidx_lifecycle_Observer\$0"
        )
        // Hashing the same delegate that equals compares keeps equal wrappers on equal hash codes.
        val hashCode = getFunctionDelegate().hashCode()
        TraceLog.endTrace(
            "hashCode",
            "com/talbetix/soulu/user/ui/me/AvatarAuthenticationActivityKt\$sam\$androidx_lifecycle_Observer\$0"
        )
        return hashCode
    }

    override fun onChanged(value: Any?) {
        TraceLog.beginTrace(
            "onChanged",
            "com/talbetix/soulu/user/ui/me/AvatarAuthenticationActivityKt\$sam\$androidx_lifecycle_Observer\$0"
        )
        // The value is passed on unchanged, null included.
        function.invoke(value)
        TraceLog.endTrace(
            "onChanged",
            "com/talbetix/soulu/user/ui/me/AvatarAuthenticationActivityKt\$sam\$androidx_lifecycle_Observer\$0"
        )
    }
}
