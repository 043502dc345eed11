/*
 * Wraps a single Function1 as a LiveData Observer. Each change is forwarded to that function, and
 * equality and hashing are defined by the wrapped function, so two observers around one lambda are
 * treated as the same. Each method is wrapped in a fixed TraceLog begin/end label.
 */
package app.vellemex

import androidx.lifecycle.Observer
import app.trace.TraceLog
import kotlin.jvm.internal.FunctionAdapter

class PriceSettingObserver(val function: Function1<Any?, Any?>) :
    Observer<Any?>, FunctionAdapter {
    /**
     * Matches any Observer that is also a FunctionAdapter and has an equal delegate, regardless of
     * its concrete class. endTrace runs before the result is returned.
     */
    override fun equals(other: Any?): Boolean {
        TraceLog.beginTrace("equals", "com/talbetix/soulu/user/ui/setting/PriceSettingActivityKt${'$'}sam${'$'}androidx_lifecycle_Observer${'$'}0")
        val r = (other is Observer<*> && other is FunctionAdapter)
                && (getFunctionDelegate() == other.getFunctionDelegate())
        TraceLog.endTrace("equals", "com/talbetix/soulu/user/ui/setting/PriceSettingActivityKt${'$'}sam${'$'}androidx_lifecycle_Observer${'$'}0")
        return r
    }

    override fun getFunctionDelegate(): Function<*> {
        TraceLog.beginTrace("getFunctionDelegate", "com/talbetix/soulu/user/ui/setting/PriceSettingActivityKt${'$'}sam${'$'}androidx_lifecycle_Observer${'$'}0")
        TraceLog.endTrace("getFunctionDelegate", "com/talbetix/soulu/user/ui/setting/PriceSettingActivityKt${'$'}sam${'$'}androidx_lifecycle_Observer${'$'}0")
        return function
    }

    /**
     * Uses the delegate's hash so that it stays consistent with equals.
     */
    override fun hashCode(): Int {
        TraceLog.beginTrace("hashCode", "com/talbetix/soulu/user/ui/setting/PriceSettingActivityKt${'$'}sam${'$'}androidx_lifecycle_Observer${'$'}0")
        val r = getFunctionDelegate().hashCode()
        TraceLog.endTrace("hashCode", "com/talbetix/soulu/user/ui/setting/PriceSettingActivityKt${'$'}sam${'$'}androidx_lifecycle_Observer${'$'}0")
        return r
    }

    /**
     * The function's return value is discarded, because Observer.onChanged returns Unit.
     */
    override fun onChanged(value: Any?) {
        TraceLog.beginTrace("onChanged", "com/talbetix/soulu/user/ui/setting/PriceSettingActivityKt${'$'}sam${'$'}androidx_lifecycle_Observer${'$'}0")
        function.invoke(value)
        TraceLog.endTrace("onChanged", "com/talbetix/soulu/user/ui/setting/PriceSettingActivityKt${'$'}sam${'$'}androidx_lifecycle_Observer${'$'}0")
    }
}
