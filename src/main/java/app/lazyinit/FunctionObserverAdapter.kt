/*
 * Wraps a one-argument function as a LiveData Observer and passes each value from onChanged to
 * that function. It also exposes the function through FunctionAdapter, so equality and hashing
 * follow the wrapped function rather than the wrapper instance. The kind field is fixed by the
 * constructor used. It chooses the trace label each method reports and the type the function is
 * cast to before use; otherwise both branches behave alike. Each overridden method wraps its work
 * in a matching beginTrace/endTrace pair.
 */
package app.lazyinit

import androidx.lifecycle.Observer
import app.dispatch.CallbackDispatcher2
import app.trace.TraceLog
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter : Observer<Any?>, FunctionAdapter {
    /**
     * 1 when built through the CallbackDispatcher2 constructor and 0 otherwise. The constructor is
     * chosen by the argument's static type, so a CallbackDispatcher2 held as a plain Function1
     * gets kind 0.
     */
    val kind: Int
    /**
     * The only state; onChanged calls it, and equals and hashCode reach it through
     * getFunctionDelegate.
     */
    val function: Function1<*, *>

    constructor(function: CallbackDispatcher2) {
        kind = 1
        this.function = function
    }

    constructor(function: Function1<*, *>) {
        kind = 0
        this.function = function
    }

    override fun equals(other: Any?): Boolean {
        return when (kind) {
            0 -> {
                TraceLog.beginTrace("equals", "com/talbetix/soulu/login/fragment/CountryCodeFragmentKt\$sam\$androidx_lifecycle_Observer\$0")
                // kind is not compared, so a kind-0 and a kind-1 wrapper around the same function
                // are equal. Any other Observer that is also a FunctionAdapter with an equal
                // delegate matches too.
                val equal = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
                TraceLog.endTrace("equals", "com/talbetix/soulu/login/fragment/CountryCodeFragmentKt\$sam\$androidx_lifecycle_Observer\$0")
                equal
            }
            else -> {
                TraceLog.beginTrace("equals", "com/talbetix/soulu/login/fragment/VerifyCodeForThirdBindFragmentKt\$sam\$androidx_lifecycle_Observer\$0")
                val equal = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
                TraceLog.endTrace("equals", "com/talbetix/soulu/login/fragment/VerifyCodeForThirdBindFragmentKt\$sam\$androidx_lifecycle_Observer\$0")
                equal
            }
        }
    }

    override fun getFunctionDelegate(): Function<*> {
            return when (kind) {
                0 -> {
                    TraceLog.beginTrace("getFunctionDelegate", "com/talbetix/soulu/login/fragment/CountryCodeFragmentKt\$sam\$androidx_lifecycle_Observer\$0")
                    TraceLog.endTrace("getFunctionDelegate", "com/talbetix/soulu/login/fragment/CountryCodeFragmentKt\$sam\$androidx_lifecycle_Observer\$0")
                    function
                }
                else -> {
                    TraceLog.beginTrace("getFunctionDelegate", "com/talbetix/soulu/login/fragment/VerifyCodeForThirdBindFragmentKt\$sam\$androidx_lifecycle_Observer\$0")
                    // This cast cannot fail, because kind 1 is only set by the constructor that
                    // takes a CallbackDispatcher2.
                    val callback = function as CallbackDispatcher2
                    TraceLog.endTrace("getFunctionDelegate", "com/talbetix/soulu/login/fragment/VerifyCodeForThirdBindFragmentKt\$sam\$androidx_lifecycle_Observer\$0")
                    callback
                }
            }
    }

    override fun hashCode(): Int {
        return when (kind) {
            0 -> {
                TraceLog.beginTrace("hashCode", "com/talbetix/soulu/login/fragment/CountryCodeFragmentKt\$sam\$androidx_lifecycle_Observer\$0")
                // Hashing the delegate keeps hashCode consistent with equals: equal delegates give
                // equal hashes.
                val hashCode = getFunctionDelegate().hashCode()
                TraceLog.endTrace("hashCode", "com/talbetix/soulu/login/fragment/CountryCodeFragmentKt\$sam\$androidx_lifecycle_Observer\$0")
                hashCode
            }
            else -> {
                TraceLog.beginTrace("hashCode", "com/talbetix/soulu/login/fragment/VerifyCodeForThirdBindFragmentKt\$sam\$androidx_lifecycle_Observer\$0")
                val hashCode = getFunctionDelegate().hashCode()
                TraceLog.endTrace("hashCode", "com/talbetix/soulu/login/fragment/VerifyCodeForThirdBindFragmentKt\$sam\$androidx_lifecycle_Observer\$0")
                hashCode
            }
        }
    }

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                TraceLog.beginTrace("onChanged", "com/talbetix/soulu/login/fragment/CountryCodeFragmentKt\$sam\$androidx_lifecycle_Observer\$0")
                // The value is passed through unchanged, whatever its type.
                val callback = function as Function1<Any?, Unit>
                callback.invoke(value)
                TraceLog.endTrace("onChanged", "com/talbetix/soulu/login/fragment/CountryCodeFragmentKt\$sam\$androidx_lifecycle_Observer\$0")
            }
            else -> {
                TraceLog.beginTrace("onChanged", "com/talbetix/soulu/login/fragment/VerifyCodeForThirdBindFragmentKt\$sam\$androidx_lifecycle_Observer\$0")
                val callback = function as CallbackDispatcher2
                callback.invoke(value)
                TraceLog.endTrace("onChanged", "com/talbetix/soulu/login/fragment/VerifyCodeForThirdBindFragmentKt\$sam\$androidx_lifecycle_Observer\$0")
            }
        }
    }
}
