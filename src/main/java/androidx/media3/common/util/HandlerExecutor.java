/*
 * Executor that runs each submitted task by posting it to the wrapped Android Handler, so the task
 * runs later on that handler's thread rather than on the caller's.
 */
package androidx.media3.common.util;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
