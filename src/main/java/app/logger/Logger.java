package app.logger;

import app.lazy.LazyUtils;
import app.lazy.LazyValue;
import app.util.MeasurementCore;

import org.jetbrains.annotations.NotNull;

public interface Logger {

    @NotNull
    LoggerHolder HOLDER = LoggerHolder.INSTANCE;

    /**
     * Holds the shared logger value, which LazyUtils.lazy creates on first use instead of at class
     * load.
     */
    public final class LoggerHolder {

        @NotNull
        public static final LazyValue lazyLogger = LazyUtils.lazy(new MeasurementCore(1));

        public static final LoggerHolder INSTANCE = new LoggerHolder();
    }
}
