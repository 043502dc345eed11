/*
 * Writes debug lines under one fixed tag through Android's Log.
 */
package logging;

import android.util.Log;

/** Debug logging of the reporting code. */
public final class Objects2 {

    private static final String TAG = "Reporter";

    private Objects2() {
    }

    public static void debug(String format, Object... args) {
        // Without args the text is logged as is, so a literal percent sign needs no escaping.
        Log.d(TAG, args.length == 0 ? format : String.format(format, args));
    }

    public static void log(String format, Object... args) {
        Log.d(TAG, args.length == 0 ? format : String.format(format, args));
    }
}
