/*
 * Wraps a (Any?) -> Unit lambda as a LiveData Observer. onChanged forwards each value to the
 * lambda. equals and hashCode both go through the wrapped function, so two adapters around the
 * same lambda are equal and hash alike. Each method is bracketed by TraceLog.beginTrace and
 * endTrace calls carrying the method name and a fixed tag.
 */
package app.callbacks

import androidx.lifecycle.Observer

import app.trace.TraceLog
import kotlin.jvm.internal.FunctionAdapter

/**
 * SAM 适配器，用于 Observer 与 Lambda 桥接
 */
class LiveDataObserverAdapter(val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        TraceLog.beginTrace(
            "equals",
            "com/talbetix/soulu/login/act/PhoneLoginActivityKt\$sam\$androidx_lifecycle_Observer\$0"
        )
        // The other object must be both an Observer and a FunctionAdapter, otherwise the result is
        // false. The delegates are compared with ==, so the lambda's own equals decides.
        val equals = other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
        TraceLog.endTrace(
            "equals",
            "com/talbetix/soulu/login/act/PhoneLoginActivityKt\$sam\$androidx_lifecycle_Observer\$0"
        )
        return equals
    }

    override fun getFunctionDelegate(): Function<*> {
        TraceLog.beginTrace(
            "getFunctionDelegate",
            "com/talbetix/soulu/login/act/PhoneLoginActivityKt\$sam\$androidx_lifecycle_Observer\$0"
        )
        // Returns the constructor lambda itself, which equals and hashCode rely on.
        val functionDelegate = function
        TraceLog.endTrace(
            "getFunctionDelegate",
            "com/talbetix/soulu/login/act/PhoneLoginActivityKt\$sam\$androidx_lifecycle_Observer\$0"
        )
        return functionDelegate
    }

    override fun hashCode(): Int {
        TraceLog.beginTrace(
            "hashCode",
            "com/talbetix/soulu/login/act/PhoneLoginActivityKt\$sam\$androidx_lifecycle_Observer\$0"
        )
        // Hashing the delegate keeps hashCode consistent with equals.
        val hashCode = getFunctionDelegate().hashCode()
        TraceLog.endTrace(
            "hashCode",
            "com/talbetix/soulu/login/act/PhoneLoginActivityKt\$sam\$androidx_lifecycle_Observer\$0"
        )
        return hashCode
    }

    override fun onChanged(value: Any?) {
        TraceLog.beginTrace(
            "onChanged",
            "com/talbetix/soulu/login/act/PhoneLoginActivityKt\$sam\$androidx_lifecycle_Observer\$0"
        )
        // If the lambda throws, endTrace below is not reached.
        function.invoke(value)
        TraceLog.endTrace(
            "onChanged",
            "com/talbetix/soulu/login/act/PhoneLoginActivityKt\$sam\$androidx_lifecycle_Observer\$0"
        )
    }
}
