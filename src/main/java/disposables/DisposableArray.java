/*
 * Holds a fixed number of Disposable slots that can be replaced one at a time and disposed
 * together. Slot 0 doubles as the disposed marker, and isDisposed checks only that slot. A
 * capacity of 0 makes that read throw.
 */
package disposables;

import java.util.concurrent.atomic.AtomicReferenceArray;

import io.reactivex.disposables.Disposable;

public final class DisposableArray extends AtomicReferenceArray<Disposable> implements Disposable {

    public DisposableArray(int capacity) {
        super(capacity);
    }

    @Override
    public final void dispose() {

        int len;
        Disposable current;
        if (get(0) != DisposableHelper.DISPOSED) {
            len = length();
            for (int i = 0; i < len; ++i) {
                current = (Disposable) get(i);
                if (current != DisposableHelper.DISPOSED) {
                    // getAndSet claims each slot, so each old occupant is disposed once even when
                    // replace runs concurrently.
                    current = ((Disposable) getAndSet(i, DisposableHelper.DISPOSED));
                    if (current != DisposableHelper.DISPOSED && current != null) {
                        current.dispose();
                    }
                }
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return get(0) == DisposableHelper.DISPOSED;
    }

    /**
     * This is a CAS retry loop. If the slot is already DISPOSED, the new item is disposed and
     * false is returned. Otherwise the previous occupant, if any, is disposed after the swap.
     */
    public final boolean replace(int index, Disposable e) {
        Disposable c;
        do {
            c = get(index);
            if (c == DisposableHelper.DISPOSED) {
                e.dispose();
                return false;
            }
        } while (!compareAndSet(index, c, e));
        if (c != null) {
            c.dispose();
        }

        return true;
    }
}
