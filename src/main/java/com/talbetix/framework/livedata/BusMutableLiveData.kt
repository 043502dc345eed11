package com.talbetix.framework.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A MutableLiveData for events: an observer gets only the values set after it started observing,
 * never the one that was already there.
 */
open class BusMutableLiveData<T> : MutableLiveData<T>() {

    private var version = 0
    private val wrappers = HashMap<Observer<in T>, Observer<T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val start = version
        val wrapper = Observer<T> { value -> if (version > start) observer.onChanged(value) }
        wrappers[observer] = wrapper
        super.observe(owner, wrapper)
    }

    override fun observeForever(observer: Observer<in T>) {
        val wrapper = wrappers[observer] ?: ObserverWrapper(observer).also { wrappers[observer] = it }
        super.observeForever(wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrapper = wrappers.remove(observer)
        if (wrapper != null) {
            super.removeObserver(wrapper)
        } else {
            // Called with a wrapper itself (LiveData does so when an owner is destroyed).
            wrappers.entries.firstOrNull { it.value === observer }?.let { wrappers.remove(it.key) }
            super.removeObserver(observer)
        }
    }

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

}
