/*
 * Defines the base for sql operations: subclasses supply arguments, the method name and a result
 * sink, and the final success and error methods always forward to that sink, so reporting on the
 * operation is the same as reporting to its sink.
 */
package app.flutter.sqlite;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Operation performed on the sqlite database.
 */
public abstract class SqlOperation implements ResultSink {
    @SuppressWarnings("TypeParameterUnusedInFormals")
    public abstract <T> T argument(String key);

    public abstract ResultSink getResultSink();

    public abstract String getMethod();

    public abstract boolean hasTransactionId();

    /**
     * True only when the "noResult" argument is Boolean TRUE; absent, null or false all give
     * false.
     */
    public boolean isNoResult() {
        return Boolean.TRUE.equals(argument("noResult"));
    }

    @Override
    public final void success(Object result) {
        getResultSink().success(result);
    }

    @Override
    public final void error(Object errorDetails, String errorMessage) {
        getResultSink().error(errorDetails, errorMessage);
    }

    @NonNull
    @Override
    public final String toString() {
        return getMethod()
                + " "
                + ((String) argument("sql"))
                + " "
                + ((List<Object>) argument("arguments"));
    }
}
