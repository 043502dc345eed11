package androidx.appcompat.app;

import android.util.Log;

/** The code's shared helper for logging. */
public final class u5d0_2 {

    private u5d0_2() {
    }

    /** Logs the text followed by the value under tag. */
    public static void ו(String text, Object value, String tag) {
        Log.i(tag, text + value);
    }
}
