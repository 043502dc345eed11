/*
 * Adapts a one-argument Kotlin function into a LiveData Observer, passing each changed value
 * straight to that function.
 */
package com.talbetix.soulu.user.ui.me

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

@Suppress("ConvertSecondaryConstructorToPrimary", "PackageDirectoryMismatch")
class FunctionObserver : Observer<Any?>, FunctionAdapter {
    private val function: Function1<Any?, Unit>

    constructor(function: Function1<Any?, Unit>) {
        this.function = function
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equality and hashing both use the wrapped function, so two wrappers around the same function
     * compare equal and hash alike. Any Observer that is also a FunctionAdapter can match.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*>
                && other is FunctionAdapter
                && getFunctionDelegate() == other.getFunctionDelegate()
                )
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
