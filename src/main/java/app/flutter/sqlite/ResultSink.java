package app.flutter.sqlite;

import androidx.annotation.Nullable;

/**
 * Callback sink for sql operation.
 */
public interface ResultSink {

    /**
     * Handles a successful result.
     *
     * @param result The result.
     */
    void success(@Nullable Object result);

    /**
     * Handles an error result.
     *
     * @param errorDetails Error details data.
     * @param errorMessage A human-readable error message String.
     */
    void error(Object errorDetails, String errorMessage);

}
