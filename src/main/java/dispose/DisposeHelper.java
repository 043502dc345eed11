package dispose;

import io.reactivex.disposables.Disposable;

/** Disposes a subscription that may be missing or already disposed. */
public final class DisposeHelper {

    private DisposeHelper() {
    }

    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
