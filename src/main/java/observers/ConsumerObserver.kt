package observers

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver

/**
 * An observer made of an onNext and an onError consumer (what `subscribe(onNext, onError)` builds),
 * that is also the subscription's Disposable, so its owner can keep and dispose of it.
 */
class ConsumerObserver<T> private constructor(private val inner: LambdaObserver<T>) : Observer<T> by inner, Disposable by inner {

    constructor(onNext: Consumer<in T>, onError: Consumer<in Throwable>) :
        this(LambdaObserver(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer()))
}
