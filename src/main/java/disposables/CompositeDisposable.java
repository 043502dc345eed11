/*
 * Collects Disposables and disposes all of them in one pass, at most once. A volatile flag gives a
 * lock-free fast check, and every change to the list rechecks it under this object's monitor. Once
 * disposed, add disposes the incoming item at once, and remove reports false.
 */
package disposables;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;

public final class CompositeDisposable implements Disposable, DisposableContainer {
    /**
     * This flag is read without the lock as a fast path. It is only written inside synchronized
     * blocks and never goes back to false.
     */
    public volatile boolean disposed;

    /**
     * The list is created by the first add and set to null on dispose. Duplicates are kept, and
     * remove drops only the first match.
     */
    public LinkedList disposables;

    @Override
    public final void dispose() {
        if (!disposed) {
            LinkedList set;
            synchronized (this) {
                if (disposed) {
                    return;
                }
                disposed = true;
                // The list is detached under the lock but its items are disposed outside it, so a
                // slow or reentrant dispose does not hold the monitor.
                set = disposables;
                disposables = null;
            }

            List<Throwable> errors = null;
            if (set != null) {
                for (Object o : set) {
                    try {
                        ((Disposable) o).dispose();
                    } catch (Throwable ex) {
                        // Fatal errors are rethrown at once. Other failures are collected so that
                        // every remaining item is still disposed before anything is reported.
                        Exceptions.throwIfFatal(ex);

                        if (errors == null) {
                            errors = new ArrayList<>();
                        }
                        errors.add(ex);
                    }
                }

                if (errors != null) {
                    // A single failure goes through propagate, which wraps checked exceptions.
                    // Several failures are bundled into one CompositeException.
                    if (errors.size() == 1) {
                        throw Exceptions.propagate(errors.get(0));
                    }
                    throw new CompositeException(errors);
                }
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }

    @Override
    public final boolean add(Disposable disposable) {
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    LinkedList set = disposables;
                    if (set == null) {
                        set = new LinkedList();
                        disposables = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }

        // This line is reached only after disposal. The caller's item is disposed right away, and
        // false signals that it was not stored.
        disposable.dispose();
        return false;
    }

    @Override
    public final boolean remove(Disposable disposable) {
        if (disposed) {
            return false;
        }

        synchronized (this) {
            if (disposed) {
                return false;
            }

            LinkedList sets = disposables;
            if (sets == null || !sets.remove(disposable)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean removeAndDispose(Disposable disposable) {
        // The item is disposed only if it was actually removed. An absent item, or a container
        // that is already disposed, leaves it untouched.
        if (remove(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

}
