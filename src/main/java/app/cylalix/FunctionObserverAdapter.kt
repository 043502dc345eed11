/*
 * Adapts a function value to a LiveData Observer, and onChanged forwards each value to the wrapped
 * function. The kind value chooses how that function is typed and called: UserMenuDispatchFunction
 * or a plain Function1. Because the class also implements FunctionAdapter, equals and hashCode
 * depend only on the wrapped function. Two adapters built around the same function therefore
 * compare equal, which lets an observer lookup such as removeObserver match a new adapter against
 * one registered earlier. Every branch is bracketed by trace markers whose labels differ by kind.
 */
package app.cylalix

import androidx.lifecycle.Observer
import app.trace.TraceLog
import app.ui.click2.UserMenuDispatchFunction
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

// kind 0 wraps a UserMenuDispatchFunction, any other kind a plain Function1.
class FunctionObserverAdapter(private val kind: Int, private val function: Any) : Observer<Any?>, FunctionAdapter {

    /**
     * Wraps a plain one-argument function with kind 1, so every when below takes its else branch.
     */
    constructor(function: Function1<Any?, Unit>) : this(1, function)

    /**
     * Wraps a UserMenuDispatchFunction with kind 0, which selects the first branch everywhere.
     */
    constructor(function: UserMenuDispatchFunction) : this(0, function)

    /**
     * Returns the wrapped function itself; if the primary constructor is given kind 0 with any
     * other function type, the cast throws ClassCastException.
     */
    override fun getFunctionDelegate(): Function<*> {
        return when (this.kind) {
            0 -> {
                TraceLog.beginTrace("getFunctionDelegate", "com/talbetix/soulu/user/ui/me/GiftWallActivityKt\$sam\$androidx_lifecycle_Observer\$0")
                val delegate = function as UserMenuDispatchFunction
                TraceLog.endTrace("getFunctionDelegate", "com/talbetix/soulu/user/ui/me/GiftWallActivityKt\$sam\$androidx_lifecycle_Observer\$0")
                delegate
            }
            else -> {
                TraceLog.beginTrace("getFunctionDelegate", "com/talbetix/soulu/user/ui/me/NameEditActivityKt\$sam\$androidx_lifecycle_Observer\$0")
                TraceLog.endTrace("getFunctionDelegate", "com/talbetix/soulu/user/ui/me/NameEditActivityKt\$sam\$androidx_lifecycle_Observer\$0")
                function as Function<*>
            }
        }
    }

    /**
     * Accepts any Observer that is also a FunctionAdapter, including adapters of the other kind,
     * and compares delegates with ==, so the result rests on the wrapped functions' own equals.
     */
    override fun equals(other: Any?): Boolean {
        return when (this.kind) {
            0 -> {
                TraceLog.beginTrace("equals", "com/talbetix/soulu/user/ui/me/GiftWallActivityKt\$sam\$androidx_lifecycle_Observer\$0")
                val isSame = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
                TraceLog.endTrace("equals", "com/talbetix/soulu/user/ui/me/GiftWallActivityKt\$sam\$androidx_lifecycle_Observer\$0")
                isSame
            }
            else -> {
                TraceLog.beginTrace("equals", "com/talbetix/soulu/user/ui/me/NameEditActivityKt\$sam\$androidx_lifecycle_Observer\$0")
                val isSame = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
                TraceLog.endTrace("equals", "com/talbetix/soulu/user/ui/me/NameEditActivityKt\$sam\$androidx_lifecycle_Observer\$0")
                isSame
            }
        }
    }

    /**
     * The hash is taken from the delegate, the same value equals compares, so equal adapters share
     * a hash code.
     */
    override fun hashCode(): Int {
        return when (this.kind) {
            0 -> {
                TraceLog.beginTrace("hashCode", "com/talbetix/soulu/user/ui/me/GiftWallActivityKt\$sam\$androidx_lifecycle_Observer\$0")
                val hashCode = getFunctionDelegate().hashCode()
                TraceLog.endTrace("hashCode", "com/talbetix/soulu/user/ui/me/GiftWallActivityKt\$sam\$androidx_lifecycle_Observer\$0")
                hashCode
            }
            else -> {
                TraceLog.beginTrace("hashCode", "com/talbetix/soulu/user/ui/me/NameEditActivityKt\$sam\$androidx_lifecycle_Observer\$0")
                val hashCode = getFunctionDelegate().hashCode()
                TraceLog.endTrace("hashCode", "com/talbetix/soulu/user/ui/me/NameEditActivityKt\$sam\$androidx_lifecycle_Observer\$0")
                hashCode
            }
        }
    }

    /**
     * Each observed value, null included, goes unchanged to the wrapped function; kind only picks
     * which invoke signature is called.
     */
    override fun onChanged(value: Any?) {
        when (this.kind) {
            0 -> {
                TraceLog.beginTrace("onChanged", "com/talbetix/soulu/user/ui/me/GiftWallActivityKt\$sam\$androidx_lifecycle_Observer\$0")
                (function as UserMenuDispatchFunction).invoke(value)
                TraceLog.endTrace("onChanged", "com/talbetix/soulu/user/ui/me/GiftWallActivityKt\$sam\$androidx_lifecycle_Observer\$0")
            }
            else -> {
                TraceLog.beginTrace("onChanged", "com/talbetix/soulu/user/ui/me/NameEditActivityKt\$sam\$androidx_lifecycle_Observer\$0")
                (function as Function1<Any?, Unit>).invoke(value)
                TraceLog.endTrace("onChanged", "com/talbetix/soulu/user/ui/me/NameEditActivityKt\$sam\$androidx_lifecycle_Observer\$0")
            }
        }
    }
}
