/*
 * Runnable whose taskId, fixed at construction, picks one of two actions. Id 0 initialises paths
 * through TUIConfig.initPath. Any other value writes trace and log entries, stores a close action
 * in CustomImManager's shared static field, and posts it on CustomImManager's handler with a
 * delay.
 */
package com.tencent.qcloud.tuicore;


import com.tencent.mars.xlog.Log;

import app.im.connect.CustomImManager;
import app.trace.TraceLog;

public final class ImLifecycleTask implements Runnable {
    /**
     * Only 0 is matched explicitly; every other value, negative ones included, falls into the
     * default branch.
     */
    public final int taskId;

    public ImLifecycleTask(int taskId) {
        this.taskId = taskId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskId) {
            case 0:
                TUIConfig.initPath();
                return;
            default:
                // App went to background: schedule closing the IM connection after 5 seconds
                TraceLog.methodEnter("onBecameBackground$lambda$4", "com/talbetix/soulu/im_connect/CustomImWsManager$init$1");
                TraceLog.methodEnter("backgroundWillClose5s", "com/talbetix/soulu/im_connect/CustomImLog");
                Log.i("CustomIM", "[CustomIM] background \u2192 will close after 5s");
                TraceLog.methodExit("backgroundWillClose5s", "com/talbetix/soulu/im_connect/CustomImLog");
                Runnable closeRunnable = CustomImManager::closeForBackground;
                TraceLog.methodEnter("access$setBackgroundCloseRunnable$p", "com/talbetix/soulu/im_connect/CustomImWsManager");
                // Stored before posting, overwriting whatever an earlier run left there;
                // Handler.removeCallbacks matches by instance, so this stored reference is what
                // identifies the pending close.
                CustomImManager.backgroundCloseRunnable = closeRunnable;
                TraceLog.methodExit("access$setBackgroundCloseRunnable$p", "com/talbetix/soulu/im_connect/CustomImWsManager");
                // 5000L milliseconds: the close runs about 5 s after this post, on the handler's
                // thread.
                CustomImManager.getHandler().postDelayed(closeRunnable, 5000L);
                TraceLog.methodExit("onBecameBackground$lambda$4", "com/talbetix/soulu/im_connect/CustomImWsManager$init$1");
                return;
        }
    }
}
