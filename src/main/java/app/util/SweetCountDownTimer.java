package app.util;

import android.os.Handler;
import android.os.Looper;

import app.trace.TraceLog;
import com.talbetix.soulu.user.ui.mate.MateVoiceFragment$8;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Counts down whole seconds on the main looper. The default count is 90, and onTick receives the
 * seconds that remain.
 */
public final class SweetCountDownTimer {

    @Nullable
    public final MateVoiceFragment$8 callback;
    @NotNull
    public final Handler handler;
    /**
     * Set to false when the count reaches zero; nothing shown here sets it to true.
     */
    public boolean running;
    public long startTime;
    public int timesLeft;
    @NotNull
    public final CountDownRunnable runnable;
    /**
     * Total seconds for this run. Together with startTime it lets the runnable work out how many
     * ticks should already have happened.
     */
    public int allTimes;

    public SweetCountDownTimer(MateVoiceFragment$8 onTimerCallBack) {
        this.callback = onTimerCallBack;
        // Posting to the main looper means every callback runs on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.timesLeft = 90;
        this.runnable = new CountDownRunnable(this);
    }

    /**
     * Static accessors that the runnable uses to read the private state, each one traced.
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
     * Every method has an empty default body, so implementers override only the events they need.
     */
    public interface OnTimerCallBack {
        default void onStart() {
            TraceLog.beginTrace("onStart", "com/talbetix/soulu/common/utils/SweetCountDownTimer$OnTimerCallBack");
            TraceLog.endTrace("onStart", "com/talbetix/soulu/common/utils/SweetCountDownTimer$OnTimerCallBack");
        }

        default void onTick(int i) {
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
