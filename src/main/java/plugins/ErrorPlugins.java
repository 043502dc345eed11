package plugins;

import java.util.concurrent.Callable;

/** Hooks of the in-app reactive library: its undeliverable errors and its lazily made values. */
public final class ErrorPlugins {

    private ErrorPlugins() {
    }

    /** An error no subscriber could take: printed, then handed to the thread's uncaught handler. */
    public static void onError(Throwable error) {
        if (error == null) {
            error = new NullPointerException("onError called with null");
        }
        error.printStackTrace();
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, error);
        }
    }

    public static void report(Throwable error) {
        onError(error);
    }

    /** The value [factory] makes; it must make one. */
    @SuppressWarnings("unchecked")
    public static <T> T lazy(Callable<?> factory) {
        T value;
        try {
            value = (T) factory.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        if (value == null) {
            throw new NullPointerException("Factory returned null");
        }
        return value;
    }
}
