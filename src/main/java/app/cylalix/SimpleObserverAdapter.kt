/*
 * Wraps a Kotlin function as a LiveData Observer that passes each value to it. Equality and hash
 * code come from the wrapped function, and every call is traced under one fixed information page
 * class tag.
 */
package app.cylalix

import app.trace.TraceLog

/**
 * SAM adapter for androidx.lifecycle.Observer.
 */
class SimpleObserverAdapter(private val function: kotlin.jvm.functions.Function1<Any?, Unit>) : androidx.lifecycle.Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {

    /**
     * Computed on each read, but the value never changes.
     */
    private val traceClass: String
        get() = "com/talbetix/soulu/user/ui/me/MeInformationFragmentKt\$sam\$androidx_lifecycle_Observer\$0"

    override fun equals(other: Any?): Boolean {
        TraceLog.beginTrace("equals", traceClass)
        val result = other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
        TraceLog.endTrace("equals", traceClass)
        return result
    }

    override fun getFunctionDelegate(): kotlin.Function<*> {
        TraceLog.beginTrace("getFunctionDelegate", traceClass)
        val delegate = function
        TraceLog.endTrace("getFunctionDelegate", traceClass)
        return delegate
    }

    override fun hashCode(): Int {
        TraceLog.beginTrace("hashCode", traceClass)
        // The hash follows the delegate so it stays consistent with equals.
        val code = getFunctionDelegate().hashCode()
        TraceLog.endTrace("hashCode", traceClass)
        return code
    }

    override fun onChanged(value: Any?) {
        TraceLog.beginTrace("onChanged", traceClass)
        // The value is passed through unchanged, null included.
        function.invoke(value)
        TraceLog.endTrace("onChanged", traceClass)
    }
}
