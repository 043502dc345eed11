package rx.android;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.exceptions.Exceptions;

public final class AndroidSchedulers {

    public static final Scheduler MAIN_THREAD;

    static {
        // Reading MainHolder.scheduler here triggers MainHolder's initialization, which builds a
        // Handler on the main Looper.
        Scheduler main;
        try {
            main = MainHolder.scheduler;
            if (main == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable ex) {
            // Any failure is rethrown through Exceptions.propagate, which fails initialization of
            // this class.
            throw Exceptions.propagate(ex);
        }

        MAIN_THREAD = main;
    }

    /**
     * A {@link Scheduler} which executes actions on the Android UI thread.
     */
    public static Scheduler getMainThread() {
        Scheduler scheduler = MAIN_THREAD;
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }

        return scheduler;
    }

    /**
     * A {@link Scheduler} which executes actions on the Android UI thread.
     */
    public static Scheduler mainThread() {
        return getMainThread();
    }

    public static final class MainHolder {
        public static final Scheduler scheduler =
                new Scheduler(new Handler(Looper.getMainLooper()));
    }
}
