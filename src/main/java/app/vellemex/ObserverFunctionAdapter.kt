/*
 * Adapts one of three function kinds to a LiveData Observer, choosing the kind by an integer tag
 * that the public constructor overloads set. getFunctionDelegate returns the wrapped function.
 * equals and hashCode both use that delegate, so two adapters around the same function are equal
 * and hash alike. That matters wherever observers are matched by equality, such as in a LiveData
 * observer map. Every method runs its work between a TraceLog begin/end pair, whose label is
 * picked by the same tag.
 */
package app.vellemex

import androidx.lifecycle.Observer
import app.trace.TraceLog
import app.ui.click2.LambdaDispatcher2
import com.tencent.qcloud.tuikit.tuichat.ui.page.CallbackDispatcher
import kotlin.jvm.internal.FunctionAdapter

/**
 * Only the overloads below can call this, so type is always 0, 1 or 2, and function always matches
 * the kind that type names.
 */
class ObserverFunctionAdapter private constructor(
    val type: Int,
    val function: Function1<*, *>,
) : Observer<Any?>, FunctionAdapter {

    /**
     * Tag 0. Because the argument is passed as Function1<*, *>, a LambdaDispatcher2 has to be a
     * Function1 subtype.
     */
    constructor(function: LambdaDispatcher2) : this(0, function)
    /**
     * Tag 1 is for a CallbackDispatcher, which is likewise passed as a Function1.
     */
    constructor(function: CallbackDispatcher) : this(1, function)
    /**
     * Tag 2 covers any plain Function1 and is handled by every else branch.
     */
    constructor(function: Function1<Any?, Any?>) : this(2, function)

    /**
     * True only when other is both an Observer and a FunctionAdapter and its delegate equals ours.
     * A wrapper of another class around the same function also matches. The result is kept in r so
     * that endTrace runs before it is returned.
     */
    override fun equals(other: Any?) = when (type) {
        0 -> {
            TraceLog.beginTrace("equals", "com/talbetix/soulu/user/ui/setting/DeleteAccountActivityKt${'$'}sam${'$'}androidx_lifecycle_Observer${'$'}0")
            val r = (other is Observer<*> && other is FunctionAdapter)
                        && (getFunctionDelegate() == other.getFunctionDelegate()); TraceLog.endTrace("equals", "com/talbetix/soulu/user/ui/setting/DeleteAccountActivityKt${'$'}sam${'$'}androidx_lifecycle_Observer${'$'}0"); r
        }
        1 -> {
            TraceLog.beginTrace("equals", "com/talbetix/soulu/user/ui/setting/PrivilegeCenterActivityKt${'$'}sam${'$'}androidx_lifecycle_Observer${'$'}0")
            val r = (other is Observer<*> && other is FunctionAdapter)
                        && (getFunctionDelegate() == other.getFunctionDelegate()); TraceLog.endTrace("equals", "com/talbetix/soulu/user/ui/setting/PrivilegeCenterActivityKt${'$'}sam${'$'}androidx_lifecycle_Observer${'$'}0"); r
        }
        else -> {
            TraceLog.beginTrace("equals", "com/talbetix/soulu/user/ui/setting/WishGiftSettingActivityKt${'$'}sam${'$'}androidx_lifecycle_Observer${'$'}0")
            val r = (other is Observer<*> && other is FunctionAdapter)
                        && (getFunctionDelegate() == other.getFunctionDelegate()); TraceLog.endTrace("equals", "com/talbetix/soulu/user/ui/setting/WishGiftSettingActivityKt${'$'}sam${'$'}androidx_lifecycle_Observer${'$'}0"); r
        }
    }

    /**
     * The casts cannot fail, because the constructor that set the tag accepted only that type. For
     * example, tag 1 always holds a CallbackDispatcher.
     */
    override fun getFunctionDelegate(): Function<*> = when (type) {
        0 -> {
            TraceLog.beginTrace("getFunctionDelegate", "com/talbetix/soulu/user/ui/setting/DeleteAccountActivityKt${'$'}sam${'$'}androidx_lifecycle_Observer${'$'}0")
            val r = function as LambdaDispatcher2; TraceLog.endTrace("getFunctionDelegate", "com/talbetix/soulu/user/ui/setting/DeleteAccountActivityKt${'$'}sam${'$'}androidx_lifecycle_Observer${'$'}0"); r
        }
        1 -> {
            TraceLog.beginTrace("getFunctionDelegate", "com/talbetix/soulu/user/ui/setting/PrivilegeCenterActivityKt${'$'}sam${'$'}androidx_lifecycle_Observer${'$'}0")
            val r = function as CallbackDispatcher; TraceLog.endTrace("getFunctionDelegate", "com/talbetix/soulu/user/ui/setting/PrivilegeCenterActivityKt${'$'}sam${'$'}androidx_lifecycle_Observer${'$'}0"); r
        }
        else -> {
            TraceLog.beginTrace("getFunctionDelegate", "com/talbetix/soulu/user/ui/setting/WishGiftSettingActivityKt${'$'}sam${'$'}androidx_lifecycle_Observer${'$'}0")
            TraceLog.endTrace("getFunctionDelegate", "com/talbetix/soulu/user/ui/setting/WishGiftSettingActivityKt${'$'}sam${'$'}androidx_lifecycle_Observer${'$'}0"); function
        }
    }

    /**
     * Hashes the delegate so that hashCode agrees with equals: two adapters wrapping the same
     * function give the same hash.
     */
    override fun hashCode() = when (type) {
        0 -> {
            TraceLog.beginTrace("hashCode", "com/talbetix/soulu/user/ui/setting/DeleteAccountActivityKt${'$'}sam${'$'}androidx_lifecycle_Observer${'$'}0")
            val r = getFunctionDelegate().hashCode(); TraceLog.endTrace("hashCode", "com/talbetix/soulu/user/ui/setting/DeleteAccountActivityKt${'$'}sam${'$'}androidx_lifecycle_Observer${'$'}0"); r
        }
        1 -> {
            TraceLog.beginTrace("hashCode", "com/talbetix/soulu/user/ui/setting/PrivilegeCenterActivityKt${'$'}sam${'$'}androidx_lifecycle_Observer${'$'}0")
            val r = getFunctionDelegate().hashCode(); TraceLog.endTrace("hashCode", "com/talbetix/soulu/user/ui/setting/PrivilegeCenterActivityKt${'$'}sam${'$'}androidx_lifecycle_Observer${'$'}0"); r
        }
        else -> {
            TraceLog.beginTrace("hashCode", "com/talbetix/soulu/user/ui/setting/WishGiftSettingActivityKt${'$'}sam${'$'}androidx_lifecycle_Observer${'$'}0")
            val r = getFunctionDelegate().hashCode(); TraceLog.endTrace("hashCode", "com/talbetix/soulu/user/ui/setting/WishGiftSettingActivityKt${'$'}sam${'$'}androidx_lifecycle_Observer${'$'}0"); r
        }
    }

    /**
     * Casts function back to its constructor type and passes the value on. The function's return
     * value is dropped, and the unchecked cast is needed only for the tag 2 branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) = when (type) {
        // For tag 0 the value goes to the LambdaDispatcher2, wrapped in the onChanged trace pair.
        0 -> {TraceLog.beginTrace("onChanged", "com/talbetix/soulu/user/ui/setting/DeleteAccountActivityKt${'$'}sam${'$'}androidx_lifecycle_Observer${'$'}0"); (function as LambdaDispatcher2).invoke(value); TraceLog.endTrace("onChanged", "com/talbetix/soulu/user/ui/setting/DeleteAccountActivityKt${'$'}sam${'$'}androidx_lifecycle_Observer${'$'}0") }
        // For tag 1 the value goes to the CallbackDispatcher in the same way.
        1 -> {TraceLog.beginTrace("onChanged", "com/talbetix/soulu/user/ui/setting/PrivilegeCenterActivityKt${'$'}sam${'$'}androidx_lifecycle_Observer${'$'}0"); (function as CallbackDispatcher).invoke(value); TraceLog.endTrace("onChanged", "com/talbetix/soulu/user/ui/setting/PrivilegeCenterActivityKt${'$'}sam${'$'}androidx_lifecycle_Observer${'$'}0") }
        else -> {TraceLog.beginTrace("onChanged", "com/talbetix/soulu/user/ui/setting/WishGiftSettingActivityKt${'$'}sam${'$'}androidx_lifecycle_Observer${'$'}0"); (function as Function1<Any?, Any?>).invoke(value); TraceLog.endTrace("onChanged", "com/talbetix/soulu/user/ui/setting/WishGiftSettingActivityKt${'$'}sam${'$'}androidx_lifecycle_Observer${'$'}0") }
    }
}
