package app.logger;

import app.util.DelegateInitializer;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public interface Logger {

    @NotNull
    LoggerHolder HOLDER = LoggerHolder.INSTANCE;

    /**
     * Holds the shared logger value, which LazyKt.lazy creates on first use instead of at class
     * load.
     */
    public final class LoggerHolder {

        @NotNull
        public static final Lazy lazyLogger = LazyKt.lazy(new DelegateInitializer(1));

        public static final LoggerHolder INSTANCE = new LoggerHolder();
    }
}
