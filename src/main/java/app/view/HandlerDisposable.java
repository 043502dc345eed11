/*
 * Disposal handle for one scheduled task: dispose() calls removeCallbacks on the host's handler
 * with the task it was created for.
 */
package app.view;

import coroutine.select.DispatchRunnable;

import coroutine.DisposableHandle;

public final class HandlerDisposable implements DisposableHandle {
    public final HandlerContext host;
    public final DispatchRunnable task;

    public HandlerDisposable(HandlerContext host, DispatchRunnable task) {
        this.host = host;
        this.task = task;
    }

    @Override
    public final void dispose() {
        DispatchRunnable task = this.task;
        host.handler.removeCallbacks(task);
    }
}
