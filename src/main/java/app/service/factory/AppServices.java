/*
 * Interface whose companion holds one Kotlin lazy value, created on first access by a
 * ServiceSupplier with index 0.
 */
package app.service.factory;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public interface AppServices {
    @NotNull
    Companion COMPANION = Companion.INSTANCE;

    final class Companion {
        public static final Companion INSTANCE = new Companion();
        @NotNull
        public static final Lazy lazyValue = LazyKt.lazy(new ServiceSupplier(0));
    }
}
