package vd

/** RxJava's Disposable. */
typealias u5d1_2 = io.reactivex.disposables.Disposable
