/*
 * Holds one Disposable in an AtomicReference. Disposing and the disposed check are delegated to
 * DisposableHelper, which is passed this reference or its current value.
 */
package disposables;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;

public final class DisposableReference extends AtomicReference<Disposable> implements Disposable {

    public DisposableReference(DisposableReference d) {
        this.lazySet(d);
    }

    public DisposableReference() {
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
