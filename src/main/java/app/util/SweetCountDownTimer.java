/*
 * Counts down whole seconds on the main thread and reports start, each tick, finish and cancel to
 * an OnTimerCallBack. start snapshots timesLeft into allTimes and records startTime, then posts
 * CountDownRunnable one second later. That runnable decrements timesLeft and reposts itself,
 * reading these public fields directly.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import app.trace.TraceLog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SweetCountDownTimer {

    /**
     * start and cancel skip a null callback, but the runnable calls onTick and onFinish on it
     * without a check, so a started timer needs one.
     */
    @Nullable
    public final OnTimerCallBack callback;
    /**
     * Bound to the main looper, so every tick and callback from the runnable runs on the main
     * thread.
     */
    @NotNull
    public final Handler handler;
    /**
     * Set by start and cleared when the count reaches zero.
     */
    public boolean running;
    public long startTime;
    /**
     * Seconds left, 90 unless set before start; nothing here resets it after a run, so start
     * counts from whatever it holds.
     */
    public int timesLeft;
    @NotNull
    public final CountDownRunnable runnable;
    /**
     * The count at the moment of start; the runnable subtracts timesLeft from it to find how many
     * ticks were delivered.
     */
    public int allTimes;

    public SweetCountDownTimer(OnTimerCallBack onTimerCallBack) {
        this.callback = onTimerCallBack;
        this.handler = new Handler(Looper.getMainLooper());
        this.timesLeft = 90;
        this.runnable = new CountDownRunnable(this);
    }

    /** Starts counting down the remaining seconds, one tick a second from now. */
    public final void start() {
        this.allTimes = this.timesLeft;
        this.startTime = SystemClock.elapsedRealtime();
        this.running = true;
        if (this.callback != null) {
            this.callback.onStart();
        }
        this.handler.postDelayed(this.runnable, 1000L);
    }

    /** Stops the countdown before it ends; no more ticks come. */
    public final void cancel() {
        this.running = false;
        // Removing the posted runnable is what stops the chain, since each run reposts itself;
        // onCancel is sent even when the timer was not running.
        this.handler.removeCallbacks(this.runnable);
        if (this.callback != null) {
            this.callback.onCancel();
        }
    }

    /**
     * These static accessors wrap the field reads in trace calls; the runnable uses them to read
     * the callback and timesLeft.
     */
    public static final OnTimerCallBack getCallBack(SweetCountDownTimer timer) {
        TraceLog.beginTrace("access$getMCallBack$p", "com/talbetix/soulu/common/utils/SweetCountDownTimer");
        OnTimerCallBack onTimerCallBack = timer.callback;
        TraceLog.endTrace("access$getMCallBack$p", "com/talbetix/soulu/common/utils/SweetCountDownTimer");
        return onTimerCallBack;
    }

    public static final int getTimesCopy(SweetCountDownTimer timer) {
        TraceLog.beginTrace("access$getMTimesCopy$p", "com/talbetix/soulu/common/utils/SweetCountDownTimer");
        int times = timer.timesLeft;
        TraceLog.endTrace("access$getMTimesCopy$p", "com/talbetix/soulu/common/utils/SweetCountDownTimer");
        return times;
    }

    /**
     * Every method has an empty default apart from its trace pair, so an implementation overrides
     * only the events it needs.
     */
    public interface OnTimerCallBack {
        default void onStart() {
            TraceLog.beginTrace("onStart", "com/talbetix/soulu/common/utils/SweetCountDownTimer$OnTimerCallBack");
            TraceLog.endTrace("onStart", "com/talbetix/soulu/common/utils/SweetCountDownTimer$OnTimerCallBack");
        }

        default void onTick(int timesLeft) {
            TraceLog.beginTrace("onTick", "com/talbetix/soulu/common/utils/SweetCountDownTimer$OnTimerCallBack");
            TraceLog.endTrace("onTick", "com/talbetix/soulu/common/utils/SweetCountDownTimer$OnTimerCallBack");
        }

        default void onFinish() {
            TraceLog.beginTrace("onFinish", "com/talbetix/soulu/common/utils/SweetCountDownTimer$OnTimerCallBack");
            TraceLog.endTrace("onFinish", "com/talbetix/soulu/common/utils/SweetCountDownTimer$OnTimerCallBack");
        }

        default void onCancel() {
            TraceLog.beginTrace("onCancel", "com/talbetix/soulu/common/utils/SweetCountDownTimer$OnTimerCallBack");
            TraceLog.endTrace("onCancel", "com/talbetix/soulu/common/utils/SweetCountDownTimer$OnTimerCallBack");
        }
    }
}
