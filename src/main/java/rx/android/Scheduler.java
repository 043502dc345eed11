/*
 * Runs RxJava work on an Android Handler's thread by posting each action as a Message, optionally
 * delayed. Workers tag their messages with themselves, so one dispose call cancels every pending
 * action they posted. Each returned ScheduledRunnable can cancel just its own action. Actions that
 * throw are routed to RxJavaPlugins rather than crashing the Looper.
 */
package rx.android;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.disposables.Disposable;

public final class Scheduler extends io.reactivex.Scheduler {

    public final Handler handler;

    public Scheduler(Handler handler) {
        this.handler = handler;
    }

    @Override public Worker createWorker() {
        return new HandlerWorker(handler);
    }

    public static final class HandlerWorker extends Worker {

        public final Handler handler;

        /**
         * Volatile so that a dispose on one thread is seen by schedule on another; schedule checks
         * it both before and after posting.
         */
        public volatile boolean disposed;

        public HandlerWorker(Handler handler) {
            this.handler = handler;
        }

        @SuppressLint("NewApi")
        @Override public Disposable schedule(Runnable action, long delayTime, TimeUnit unit) {
            if (unit == null) throw new NullPointerException("unit == null");

            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            ScheduledRunnable scheduled = new ScheduledRunnable(handler, action);

            Message message = Message.obtain(handler, scheduled);
            message.obj = this; // Used as token for batch disposal of this worker's runnables.

            // The delay is converted to whole milliseconds: 2 SECONDS posts 2000 ms later, while
            // 500 MICROSECONDS truncates to 0 and runs as soon as the queue reaches it.
            handler.sendMessageDelayed(message, unit.toMillis(delayTime));

            // Re-check disposed state for removing in case we were racing a call to dispose().
            if (disposed) {
                // dispose may have cleared this worker's messages just before this one was queued,
                // so it is removed here or it would still run.
                handler.removeCallbacks(scheduled);
                return EmptyDisposable.INSTANCE;
            }

            return scheduled;
        }

        @Override public void dispose() {
            disposed = true;
            handler.removeCallbacksAndMessages(this /* token */);
        }

        @Override public boolean isDisposed() {
            return disposed;
        }
    }

    public static final class ScheduledRunnable implements Runnable, Disposable {

        public final Handler handler;
        public final Runnable delegate;

        public volatile boolean disposed; // Tracked solely for isDisposed().

        public ScheduledRunnable(Handler handler, Runnable delegate) {
            this.handler = handler;
            this.delegate = delegate;
        }

        /**
         * Exceptions from the action go to RxJavaPlugins instead of escaping into the Looper.
         */
        @Override public void run() {
            try {
                delegate.run();
            } catch (Throwable t) {
                RxJavaPlugins.onError(t);
            }
        }

        @Override public void dispose() {
            // Removes only this runnable's pending posts; if it is already running or has
            // finished, nothing is undone.
            handler.removeCallbacks(this);
            disposed = true;
        }

        @Override public boolean isDisposed() {
            return disposed;
        }
    }

    @SuppressLint("NewApi")
    @Override public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        if (unit == null) throw new NullPointerException("unit == null");

        ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

        // No token is set, so a direct task can be cancelled only through the returned
        // ScheduledRunnable, never by a worker's dispose.
        Message message = Message.obtain(handler, scheduled);

        handler.sendMessageDelayed(message, unit.toMillis(delay));

        return scheduled;
    }
}
