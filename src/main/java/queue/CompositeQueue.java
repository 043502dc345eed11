package queue;

import io.reactivex.disposables.Disposable;

/**
 * An indexed queue that can also be disposed.
 *
 * @param <T> the value type
 */
public interface CompositeQueue<T> extends IndexedQueue<T>, Disposable {
    // marker
}
