package app.circle.util;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * One background thread of the circle screens for work that must not block the UI, such as
 * waiting for a download.
 */
public final class DaemonHandler {
    private static volatile DaemonHandler instance;

    public final Handler mHandler;

    private DaemonHandler() {
        HandlerThread thread = new HandlerThread("circle-daemon");
        thread.setDaemon(true);
        thread.start();
        mHandler = new Handler(thread.getLooper());
    }

    public static DaemonHandler getInstance() {
        if (instance == null) {
            synchronized (DaemonHandler.class) {
                if (instance == null) {
                    instance = new DaemonHandler();
                }
            }
        }
        return instance;
    }

    public boolean post(Runnable runnable) {
        return mHandler.post(runnable);
    }
}
