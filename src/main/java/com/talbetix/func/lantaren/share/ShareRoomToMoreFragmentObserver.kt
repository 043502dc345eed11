package com.talbetix.func.lantaren.share

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** The share page's observer of the room's live data: hands each value to [function]. */
class ShareRoomToMoreFragmentObserver(@JvmField val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
