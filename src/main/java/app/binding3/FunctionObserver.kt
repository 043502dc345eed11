/*
 * Adapts a one-argument Kotlin function into a LiveData Observer: onChanged passes each value
 * straight to the function, and equality and hashing both rest on that wrapped function as
 * returned by getFunctionDelegate. Two wrappers around the same function object therefore compare
 * equal and share a hash code. Each of the four methods wraps its work in matching MethodTrace
 * begin and end calls.
 */
package app.binding3

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import trace.MethodTrace

/** 把函数包装成 LiveData 的 Observer。 */
class FunctionObserver(val function: Function1<Any?, Unit>)
    : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        MethodTrace.begin("onChanged", "com/talbetix/soulu/mall/MallActivityKt\$sam\$androidx_lifecycle_Observer\$0")
        function.invoke(value)
        MethodTrace.end("onChanged", "com/talbetix/soulu/mall/MallActivityKt\$sam\$androidx_lifecycle_Observer\$0")
    }

    override fun getFunctionDelegate(): Function<*> {
            MethodTrace.begin("getFunctionDelegate", "com/talbetix/soulu/mall/MallActivityKt\$sam\$androidx_lifecycle_Observer\$0")
            MethodTrace.end("getFunctionDelegate", "com/talbetix/soulu/mall/MallActivityKt\$sam\$androidx_lifecycle_Observer\$0")
            return function
        }

    override fun equals(other: Any?): Boolean {
        MethodTrace.begin("equals", "com/talbetix/soulu/mall/MallActivityKt\$sam\$androidx_lifecycle_Observer\$0")
        // Only another object that is both an Observer and a FunctionAdapter can be equal, and the
        // comparison uses the delegates' own equals.
        val result = if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
        MethodTrace.end("equals", "com/talbetix/soulu/mall/MallActivityKt\$sam\$androidx_lifecycle_Observer\$0")
        return result
    }

    override fun hashCode(): Int {
        MethodTrace.begin("hashCode", "com/talbetix/soulu/mall/MallActivityKt\$sam\$androidx_lifecycle_Observer\$0")
        // Hashing the same delegate that equals compares keeps equal wrappers' hash codes equal.
        val hashCode = functionDelegate.hashCode()
        MethodTrace.end("hashCode", "com/talbetix/soulu/mall/MallActivityKt\$sam\$androidx_lifecycle_Observer\$0")
        return hashCode
    }
}
