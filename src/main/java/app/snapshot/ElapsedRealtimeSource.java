package app.snapshot;

import android.os.SystemClock;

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

}
