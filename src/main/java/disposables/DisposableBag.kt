package disposables

/** A set of subscriptions disposed together: RxJava's CompositeDisposable. */
typealias DisposableBag = io.reactivex.disposables.CompositeDisposable
