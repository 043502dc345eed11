package app.snapshot;

import android.os.SystemClock;
import android.util.Log;

import time.TimeSource;

/**
 * Time source using time since boot, which keeps counting in deep sleep and ignores wall-clock
 * changes.
 */
public final class ElapsedRealtimeSource implements TimeSource {

    public static ElapsedRealtimeSource instance;

    public static String label;

    /**
     * Lazy creation is unsynchronized, so racing first calls may build separate instances.
     */
    public static ElapsedRealtimeSource getInstance() {
        if (instance == null) {
            instance = new ElapsedRealtimeSource();
        }
        return instance;
    }

    @Override
    public long now() {
        return SystemClock.elapsedRealtime();
    }

    /** Debug log line of the circle screens, under the tag "Circle". */
    public void debug(String message) {
        Log.d("Circle", String.valueOf(message));
    }

    /** Info log line of the circle screens, under the tag "Circle". */
    public void i(String message) {
        Log.i("Circle", String.valueOf(message));
    }

}
