package disposables;

import io.reactivex.disposables.Disposable;

/**
 * Single-method callback that is handed a Disposable.
 */
public interface DisposableConsumer {
    void accept(Disposable disposable);
}
