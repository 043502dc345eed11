/*
 * When run, resumes the stored continuation with Unit through resumeUndispatched, passing the
 * stored HandlerContext as the dispatcher argument.
 */
package app.view;

import kotlin.Unit;

import coroutine.CancellableContinuation;

public final class ResumeRunnable implements Runnable {
    public final CancellableContinuation continuation;
    public final HandlerContext dispatcher;

    public ResumeRunnable(CancellableContinuation cancellableContinuation, HandlerContext handlerContext) {
        this.continuation = cancellableContinuation;
        this.dispatcher = handlerContext;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.continuation.resumeUndispatched(this.dispatcher, Unit.INSTANCE);
    }
}
