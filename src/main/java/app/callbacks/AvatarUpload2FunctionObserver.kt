/*
 * Turns a one-argument function into a LiveData Observer: each onChanged value goes to delegate,
 * and every overridden method is wrapped in a TraceLog begin/end pair under one fixed tag. It also
 * implements FunctionAdapter, so equality and hashing follow the wrapped function rather than the
 * wrapper. Two wrappers around the same function therefore compare equal.
 */
package app.callbacks

import androidx.lifecycle.Observer
import app.trace.TraceLog
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Intrinsics

/**
 * Observer that forwards each change to a function, for AvatarUpload2Activity.
 */
class AvatarUpload2FunctionObserver(
    @JvmField val delegate: Function1<Any?, Any?>
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        TraceLog.beginTrace("onChanged", "com/talbetix/soulu/login/act/AvatarUpload2ActivityKt\$sam\$androidx_lifecycle_Observer\$0")
        // The delegate's return value is discarded, and if the delegate throws, the endTrace call
        // below does not run.
        delegate.invoke(value)
        TraceLog.endTrace("onChanged", "com/talbetix/soulu/login/act/AvatarUpload2ActivityKt\$sam\$androidx_lifecycle_Observer\$0")
    }

    override fun getFunctionDelegate(): Function<*> {
        TraceLog.beginTrace("getFunctionDelegate", "com/talbetix/soulu/login/act/AvatarUpload2ActivityKt\$sam\$androidx_lifecycle_Observer\$0")
        val result = delegate
        TraceLog.endTrace("getFunctionDelegate", "com/talbetix/soulu/login/act/AvatarUpload2ActivityKt\$sam\$androidx_lifecycle_Observer\$0")
        return result
    }

    override fun equals(other: Any?): Boolean {
        TraceLog.beginTrace("equals", "com/talbetix/soulu/login/act/AvatarUpload2ActivityKt\$sam\$androidx_lifecycle_Observer\$0")
        // Any Observer that is also a FunctionAdapter qualifies, not only this class, so wrappers
        // of different classes around the same function are equal.
        val result = if (other is Observer<*> && other is FunctionAdapter) {
            Intrinsics.areEqual(getFunctionDelegate(), other.getFunctionDelegate())
        } else {
            false
        }
        TraceLog.endTrace("equals", "com/talbetix/soulu/login/act/AvatarUpload2ActivityKt\$sam\$androidx_lifecycle_Observer\$0")
        return result
    }

    override fun hashCode(): Int {
        TraceLog.beginTrace("hashCode", "com/talbetix/soulu/login/act/AvatarUpload2ActivityKt\$sam\$androidx_lifecycle_Observer\$0")
        // Hashing the delegate keeps this consistent with equals, since equal wrappers hold equal
        // delegates.
        val result = getFunctionDelegate().hashCode()
        TraceLog.endTrace("hashCode", "com/talbetix/soulu/login/act/AvatarUpload2ActivityKt\$sam\$androidx_lifecycle_Observer\$0")
        return result
    }
}
