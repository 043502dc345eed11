package com.talbetix.func.match.response

import io.reactivex.disposables.CompositeDisposable

/** Holds the subscriptions the application makes at start (call and foreground events) for the process. */
object DisposableHolder {
    @JvmField
    var disposables: CompositeDisposable? = null
}
