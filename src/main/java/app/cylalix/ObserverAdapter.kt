/*
 * Adapts a Kotlin function to a LiveData Observer that forwards each change to it. Equality and
 * hashing are based on that wrapped function, so two adapters over the same function match. Every
 * method is bracketed by trace calls whose class tag depends on kind.
 */
package app.cylalix

import app.trace.TraceLog

/**
 * SAM adapter for androidx.lifecycle.Observer.
 * kind 为 0 时用于荣誉页，否则用于关系页。
 */
class ObserverAdapter(private val function: kotlin.jvm.functions.Function1<Any?, Unit>, private val kind: Int) : androidx.lifecycle.Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {

    private fun getTraceClass(): String {
        // kind 0 selects the honor page tag; any other value selects the relation page tag.
        return if (kind == 0) "com/talbetix/soulu/user/ui/me/MeHonorFragmentKt\$sam\$androidx_lifecycle_Observer\$0" else "com/talbetix/soulu/user/ui/me/MeRelationFragmentKt\$sam\$androidx_lifecycle_Observer\$0"
    }

    override fun equals(other: Any?): Boolean {
        TraceLog.beginTrace("equals", getTraceClass())
        // Any Observer that is also a FunctionAdapter compares equal when its delegate equals this
        // one, including instances of the other adapter class.
        val result = other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
        TraceLog.endTrace("equals", getTraceClass())
        return result
    }

    override fun getFunctionDelegate(): kotlin.Function<*> {
        TraceLog.beginTrace("getFunctionDelegate", getTraceClass())
        val delegate = function
        TraceLog.endTrace("getFunctionDelegate", getTraceClass())
        return delegate
    }

    override fun hashCode(): Int {
        TraceLog.beginTrace("hashCode", getTraceClass())
        val code = getFunctionDelegate().hashCode()
        TraceLog.endTrace("hashCode", getTraceClass())
        return code
    }

    override fun onChanged(value: Any?) {
        TraceLog.beginTrace("onChanged", getTraceClass())
        function.invoke(value)
        TraceLog.endTrace("onChanged", getTraceClass())
    }
}
