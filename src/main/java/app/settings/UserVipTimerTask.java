/*
 * Timer task that runs on the timer's background thread and hands work to a handler taken from
 * UserVipSVipHelper. On each run it reads the handler through the helper's delegate and posts a
 * new SwitchTimerTask to it, so that task runs on the handler's looper thread. The trace calls
 * nest: the outer run pair encloses the two accessor pairs, which close in reverse order of
 * opening.
 */
package app.settings;

import android.os.Handler;

import app.trace.TraceLog;

import java.util.TimerTask;

public final class UserVipTimerTask extends TimerTask {
    @Override
    public final void run() {
        TraceLog.beginTrace("run", "com/talbetix/soulu/user/helper/UserVipSVipHelper$startTimer$1");
        Object helper = UserVipSVipHelper.sVipIconMap;
        TraceLog.beginTrace("access$getSMainHandler", "com/talbetix/soulu/user/helper/UserVipSVipHelper");
        TraceLog.beginTrace("getSMainHandler", "com/talbetix/soulu/user/helper/UserVipSVipHelper");
        Handler mainHandler = (Handler) UserVipSVipHelper.sMainHandler$delegate.getValue();
        TraceLog.endTrace("getSMainHandler", "com/talbetix/soulu/user/helper/UserVipSVipHelper");
        TraceLog.endTrace("access$getSMainHandler", "com/talbetix/soulu/user/helper/UserVipSVipHelper");
        // A fresh task is posted on every tick, so each tick queues its own run instead of sharing
        // one instance.
        mainHandler.post(new SwitchTimerTask());
        TraceLog.endTrace("run", "com/talbetix/soulu/user/helper/UserVipSVipHelper$startTimer$1");
    }
}
