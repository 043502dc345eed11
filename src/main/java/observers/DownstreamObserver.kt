package observers

/** An observer of an RxJava stream. */
interface DownstreamObserver<T : Any> : io.reactivex.Observer<T>
