package ui.dialog.autodispose

/** The auto-disposing observer, observers.AutoDisposeObserver. */
typealias AutoDisposeObserver<T> = observers.AutoDisposeObserver<T>
