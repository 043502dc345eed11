package util;

import android.util.Log;

import java.util.Objects;

/** Null checks and debug logging of the data-collection code. */
public final class Objects2 {

    private static final String TAG = "DataCollection";

    private Objects2() {
    }

    public static <T> T checkNotNull(T value) {
        return Objects.requireNonNull(value);
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
