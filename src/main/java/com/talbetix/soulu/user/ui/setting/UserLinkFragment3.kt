/*
 * Adapts a Kotlin one-argument function to an androidx Observer, so each onChanged forwards the
 * value to that function. Because it is also a FunctionAdapter, equals and hashCode are based on
 * the wrapped function, so two adapters around the same function compare equal and hash alike.
 * Every method logs its own TraceLog begin and end.
 */
package com.talbetix.soulu.user.ui.setting

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter
import app.trace.TraceLog

class UserLinkFragment3(val function: Function1<Any?, Any?>) : Observer<Any?>, FunctionAdapter {

    /**
     * Returns the wrapped function itself, which both equals and hashCode rely on.
     */
    override fun getFunctionDelegate(): Function<*> {
            TraceLog.beginTrace("getFunctionDelegate", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$sam\$androidx_lifecycle_Observer\$0")
            TraceLog.end("getFunctionDelegate", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$sam\$androidx_lifecycle_Observer\$0")

            return this.function
        }

    override fun equals(other: Any?): Boolean {
        TraceLog.beginTrace("equals", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$sam\$androidx_lifecycle_Observer\$0")
        // Any other object, including an Observer that is not a FunctionAdapter, compares unequal
        // even if it would forward to the same code.
        val equal = if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
        TraceLog.end("equals", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$sam\$androidx_lifecycle_Observer\$0")

        return equal
    }

    override fun hashCode(): Int {
        TraceLog.beginTrace("hashCode", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$sam\$androidx_lifecycle_Observer\$0")
        val hashCode = getFunctionDelegate().hashCode()
        TraceLog.end("hashCode", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$sam\$androidx_lifecycle_Observer\$0")

        return hashCode
    }

    override fun onChanged(value: Any?) {
        TraceLog.beginTrace("onChanged", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$sam\$androidx_lifecycle_Observer\$0")
        // The function's return value is discarded.
        this.function.invoke(value)
        TraceLog.end("onChanged", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$sam\$androidx_lifecycle_Observer\$0")
    }
}
