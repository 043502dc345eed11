/*
 * Base ViewModel that owns a CompositeDisposable for Rx subscriptions and disposes it when the
 * ViewModel is cleared. It also exposes a LiveData carrying the LoadSir callback class that
 * describes the current load state.
 */
package com.talbetix.soulu.common.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.trace.TraceLog
import com.kingja.loadsir.callback.Callback
import io.reactivex.disposables.CompositeDisposable
import observers.AutoDisposeObserver

open class BaseViewModel : ViewModel() {
    val loadState: MutableLiveData<Class<out Callback?>> = MutableLiveData()
        get() {
            TraceLog.beginTrace("getLoadState", "com/talbetix/soulu/common/viewmodel/BaseViewModel")
            TraceLog.endTrace("getLoadState", "com/talbetix/soulu/common/viewmodel/BaseViewModel")
            return field
        }
    val disposables: CompositeDisposable
    override fun onCleared() {
        TraceLog.beginTrace("onCleared", "com/talbetix/soulu/common/viewmodel/BaseViewModel")
        super.onCleared()
        // The check keeps dispose from running twice; once the container is disposed, RxJava
        // disposes anything added to it afterwards.
        if (!disposables.isDisposed()) {
            disposables.dispose()
        }
        TraceLog.endTrace("onCleared", "com/talbetix/soulu/common/viewmodel/BaseViewModel")
    }

    /**
     * disposables is created here, before any subclass init block can call addDisposable.
     */
    init {
        this.disposables = CompositeDisposable()
    }

    /**
     * Accepts the project's auto-disposing observer so subclasses can register it for disposal in
     * onCleared.
     */
    fun addDisposable(disposable: AutoDisposeObserver<*>) {
        TraceLog.beginTrace("addDisposable", "com/talbetix/soulu/common/viewmodel/BaseViewModel")
        disposables.add(disposable)
        TraceLog.endTrace("addDisposable", "com/talbetix/soulu/common/viewmodel/BaseViewModel")
    }

    fun addDisposable(disposable: io.reactivex.disposables.Disposable) {
        disposables.add(disposable)
    }
}
