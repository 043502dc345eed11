package logging;

import android.util.Log;

/**
 * Static log helpers of the native-ad bridges: info and error lines under one tag.
 */
public final class Logger {
    private static final String TAG = "NativeAd";

    private Logger() {
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
