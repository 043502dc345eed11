package observers

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.Exceptions
import io.reactivex.functions.Consumer
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.plugins.RxJavaPlugins
import java.util.concurrent.atomic.AtomicReference

/**
 * An observer that hands each item to [onNext] and an error to [onError], and is itself the
 * disposable of its subscription, so the owner can keep it in a disposable set and dispose it.
 */
open class AutoDisposeObserver<T>(
    private val onNext: Consumer<in T>,
    private val onError: Consumer<in Throwable>
) : AtomicReference<Disposable>(), Observer<T>, Disposable {

    override fun onSubscribe(d: Disposable) {
        DisposableHelper.setOnce(this, d)
    }

    override fun onNext(t: T & Any) {
        if (isDisposed) return
        try {
            onNext.accept(t)
        } catch (e: Throwable) {
            Exceptions.throwIfFatal(e)
            get()?.dispose()
            onError(e)
        }
    }

    override fun onError(e: Throwable) {
        if (isDisposed) {
            RxJavaPlugins.onError(e)
            return
        }
        lazySet(DisposableHelper.DISPOSED)
        try {
            onError.accept(e)
        } catch (inner: Throwable) {
            Exceptions.throwIfFatal(inner)
            RxJavaPlugins.onError(CompositeException(e, inner))
        }
    }

    override fun onComplete() {
        if (!isDisposed) lazySet(DisposableHelper.DISPOSED)
    }

    override fun dispose() {
        DisposableHelper.dispose(this)
    }

    override fun isDisposed(): Boolean = get() === DisposableHelper.DISPOSED
}
