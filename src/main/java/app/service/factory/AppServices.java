package app.service.factory;

import app.lazy.LazyKt;
import app.lazy.Lazy2;

import org.jetbrains.annotations.NotNull;

public interface AppServices {
    @NotNull
    Companion COMPANION = Companion.INSTANCE;

    final class Companion {
        public static final Companion INSTANCE = new Companion();
        @NotNull
        public static final Lazy2 lazyValue = LazyKt.lazy(new ServiceSupplier(0));
    }
}
