package com.talbetix.framework.livedata

import androidx.lifecycle.Observer

/**
 * Forwards values to the wrapped observer, except any dispatched while LiveData.observeForever is
 * still running on this thread.
 */
class ObserverWrapper<T>(observer: Observer<in T>) : Observer<T> {
    private val wrappedObserver: Observer<in T> = observer

    override fun onChanged(value: T) {
        // Skip the value dispatched while LiveData.observeForever is still on the stack
        Thread.currentThread().stackTrace.forEach {
            if ("androidx.lifecycle.LiveData" == it.className && "observeForever" == it.methodName)
                return
        }
        wrappedObserver.onChanged(value)
    }
}
