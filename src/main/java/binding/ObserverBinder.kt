package binding

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** Keeps subscriptions made at start alive for the process, in one place. */
class ObserverBinder<T> {
    fun bind(disposable: Disposable) {
        all.add(disposable)
    }

    companion object {
        private val all = CompositeDisposable()
    }
}
