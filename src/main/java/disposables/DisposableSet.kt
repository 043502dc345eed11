package disposables

/** A set of subscriptions disposed together: RxJava's CompositeDisposable. */
typealias DisposableSet = io.reactivex.disposables.CompositeDisposable
