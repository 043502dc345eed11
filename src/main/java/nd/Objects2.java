package nd;

import android.util.Log;

/** Debug log of the data-collection SDK (ForegroundTracker's lifecycle steps). */
public final class Objects2 {
    private static final String TAG = "dcsdk";

    private Objects2() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
