package rx;

import io.reactivex.functions.Consumer;

/** The auto-disposing observer under the rx name: observers.AutoDisposeObserver. */
public class AutoDisposeObserver<T> extends observers.AutoDisposeObserver<T> {

    public AutoDisposeObserver(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        super(onNext, onError);
    }
}
