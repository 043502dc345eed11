/*
 * Thread helpers: a main-thread check that compares the current Looper with the main Looper, plus
 * two pass-throughs to app.util.ThreadUtils.
 */
package app.image;

import android.os.Looper;

public final class ThreadUtils {
    public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public static boolean isMainThread() {
        // Threads without a Looper get null here, so they count as not main.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void runOnUiThread(Runnable task) {
        app.util.ThreadUtils.runOnUiThread(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        app.util.ThreadUtils.postDelayed(task, delayMillis);
    }
}
