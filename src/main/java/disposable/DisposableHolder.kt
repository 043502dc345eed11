package disposable

import io.reactivex.disposables.Disposable

/** Keeps the latest subscription of its owner, so the owner can dispose of it when it goes away. */
class DisposableHolder<T> {
    var disposable: Disposable? = null

    fun add(disposable: Disposable) {
        this.disposable?.takeIf { !it.isDisposed }?.dispose()
        this.disposable = disposable
    }
}
