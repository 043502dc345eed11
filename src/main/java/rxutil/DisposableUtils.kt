package rxutil

import io.reactivex.disposables.Disposable

/** Disposes a subscription unless it already was. */
object DisposableUtils {

    @JvmStatic
    fun dispose(disposable: Disposable?) {
        if (disposable != null && !disposable.isDisposed) disposable.dispose()
    }
}
