/*
 * Drives SweetCountDownTimer's ticks on its main-thread Handler. Each run takes one off timesLeft,
 * reports the new count through onTick, and reposts itself so the next run lands on the next whole
 * second counted from startTime. When the clock has run more than a second ahead, it delivers the
 * missed ticks at once before reposting. When the count reaches zero it sends onTick(0), then
 * onFinish, and clears running. start must have set startTime and allTimes first, and cancel stops
 * the chain by removing the posted runnable.
 */
package app.util;

import android.os.Handler;
import android.os.SystemClock;

import app.trace.TraceLog;

public final class CountDownRunnable implements Runnable {

    /**
     * The timer whose fields this runnable reads and writes directly; both share the one timesLeft
     * counter.
     */
    public final SweetCountDownTimer outer;

    public CountDownRunnable(SweetCountDownTimer sweetCountDownTimer) {
        this.outer = sweetCountDownTimer;
    }

    @Override
    public final void run() {
        TraceLog.beginTrace("run", "com/talbetix/soulu/common/utils/SweetCountDownTimer$runnable$1");
        SweetCountDownTimer sweetCountDownTimer = this.outer;

        // The decrement comes first, so onTick reports the count after this tick; with timesLeft
        // at 1 it becomes 0 and takes the finishing branch below.
        int i = SweetCountDownTimer.getTimesCopy(sweetCountDownTimer);
        TraceLog.beginTrace("access$setMTimesCopy$p", "com/talbetix/soulu/common/utils/SweetCountDownTimer");
        sweetCountDownTimer.timesLeft = i - 1;
        TraceLog.endTrace("access$setMTimesCopy$p", "com/talbetix/soulu/common/utils/SweetCountDownTimer");

        if (SweetCountDownTimer.getTimesCopy(sweetCountDownTimer) > 0) {
            SweetCountDownTimer.OnTimerCallBack onTimerCallBack = SweetCountDownTimer.getCallBack(sweetCountDownTimer);
            onTimerCallBack.onTick(SweetCountDownTimer.getTimesCopy(sweetCountDownTimer));

            // Read from the same clock that start used for startTime, so the two can be
            // subtracted.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            TraceLog.beginTrace("access$getStartTime$p", "com/talbetix/soulu/common/utils/SweetCountDownTimer");
            long startTime = sweetCountDownTimer.startTime;
            TraceLog.endTrace("access$getStartTime$p", "com/talbetix/soulu/common/utils/SweetCountDownTimer");
            TraceLog.beginTrace("access$getAllTimes$p", "com/talbetix/soulu/common/utils/SweetCountDownTimer");
            int allTimes = sweetCountDownTimer.allTimes;
            TraceLog.endTrace("access$getAllTimes$p", "com/talbetix/soulu/common/utils/SweetCountDownTimer");
            // The number of ticks already delivered, so deliveredTicks * 1000 is the time that should have
            // passed by now.
            long deliveredTicks = allTimes - SweetCountDownTimer.getTimesCopy(sweetCountDownTimer);
            // The interval here is the fixed 1000 ms; this trace pair wraps no read.
            TraceLog.beginTrace("access$getMCountDownInterval$p", "com/talbetix/soulu/common/utils/SweetCountDownTimer");
            TraceLog.endTrace("access$getMCountDownInterval$p", "com/talbetix/soulu/common/utils/SweetCountDownTimer");
            // How far the real clock has run ahead of the ticks already delivered
            long lag = (elapsedRealtime - startTime) - deliveredTicks * 1000;

            // Example with allTimes 90 started at 0: a run at 3500 that leaves timesLeft at 88
            // gives 2 delivered ticks and a lag of 1500, so one extra tick brings the count to 87,
            // the lag drops to 500, and the next run is posted 500 ms later, at 4000.
            while (true) {
                TraceLog.beginTrace("access$getMCountDownInterval$p", "com/talbetix/soulu/common/utils/SweetCountDownTimer");
                TraceLog.endTrace("access$getMCountDownInterval$p", "com/talbetix/soulu/common/utils/SweetCountDownTimer");
                // Once the lag is at most one interval, the next run is scheduled so that it lands
                // on the next whole-second mark. The delay is never negative while lag stays within
                // that bound.
                if (lag <= 1000) {
                    TraceLog.beginTrace("access$getMHandler$p", "com/talbetix/soulu/common/utils/SweetCountDownTimer");
                    Handler handler = sweetCountDownTimer.handler;
                    TraceLog.endTrace("access$getMHandler$p", "com/talbetix/soulu/common/utils/SweetCountDownTimer");
                    handler.postDelayed(this, 1000 - lag);
                    break;
                }
                // Catch-up tick, delivered without waiting because a whole interval was missed.
                int timesLeft = SweetCountDownTimer.getTimesCopy(sweetCountDownTimer);
                TraceLog.beginTrace("access$setMTimesCopy$p", "com/talbetix/soulu/common/utils/SweetCountDownTimer");
                sweetCountDownTimer.timesLeft = timesLeft - 1;
                TraceLog.endTrace("access$setMTimesCopy$p", "com/talbetix/soulu/common/utils/SweetCountDownTimer");

                SweetCountDownTimer.OnTimerCallBack onTimerCallBack2 = SweetCountDownTimer.getCallBack(sweetCountDownTimer);
                onTimerCallBack2.onTick(SweetCountDownTimer.getTimesCopy(sweetCountDownTimer));

                TraceLog.beginTrace("access$getMCountDownInterval$p", "com/talbetix/soulu/common/utils/SweetCountDownTimer");
                TraceLog.endTrace("access$getMCountDownInterval$p", "com/talbetix/soulu/common/utils/SweetCountDownTimer");
                // Each catch-up tick accounts for one interval of the lag.
                lag -= 1000;
                // If the catch-up ticks use up the count, the timer finishes here instead of
                // reposting, so no further run is posted.
                if (SweetCountDownTimer.getTimesCopy(sweetCountDownTimer) <= 0) {
                    SweetCountDownTimer.OnTimerCallBack onTimerCallBack3 = SweetCountDownTimer.getCallBack(sweetCountDownTimer);
                    onTimerCallBack3.onTick(0);

                    TraceLog.beginTrace("access$finishCountDown", "com/talbetix/soulu/common/utils/SweetCountDownTimer");
                    TraceLog.beginTrace("finishCountDown", "com/talbetix/soulu/common/utils/SweetCountDownTimer");
                    sweetCountDownTimer.callback.onFinish();
                    // running is cleared only after onFinish returns.
                    sweetCountDownTimer.running = false;
                    TraceLog.endTrace("finishCountDown", "com/talbetix/soulu/common/utils/SweetCountDownTimer");
                    TraceLog.endTrace("access$finishCountDown", "com/talbetix/soulu/common/utils/SweetCountDownTimer");
                    break;
                }
            }
        } else {
            // Reached when this run's decrement left the count at zero or below; the final tick is
            // reported as 0 and nothing is reposted, which ends the chain.
            SweetCountDownTimer.OnTimerCallBack onTimerCallBack4 = SweetCountDownTimer.getCallBack(sweetCountDownTimer);
            onTimerCallBack4.onTick(0);

            TraceLog.beginTrace("access$finishCountDown", "com/talbetix/soulu/common/utils/SweetCountDownTimer");
            TraceLog.beginTrace("finishCountDown", "com/talbetix/soulu/common/utils/SweetCountDownTimer");
            sweetCountDownTimer.callback.onFinish();
            sweetCountDownTimer.running = false;
            TraceLog.endTrace("finishCountDown", "com/talbetix/soulu/common/utils/SweetCountDownTimer");
            TraceLog.endTrace("access$finishCountDown", "com/talbetix/soulu/common/utils/SweetCountDownTimer");
        }

        TraceLog.endTrace("run", "com/talbetix/soulu/common/utils/SweetCountDownTimer$runnable$1");
    }
}
