/*
 * Bridges a Play Services Task to a Kotlin coroutine: when the task completes, the waiting
 * continuation resumes with the task's result, its exception, or cancellation.
 */
package app.async;

import kotlin.ResultKt;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.CancellableContinuation;

public final class TaskContinuation<TResult> implements OnCompleteListener<TResult> {
    public final CancellableContinuation<TResult> continuation;

    public TaskContinuation(CancellableContinuation<TResult> interruptibleContinuation) {
        continuation = interruptibleContinuation;
    }

    @Override
    public final void onComplete(@NotNull Task<TResult> task) {
        // The exception is checked first, so a failed task always resumes with a failure, which
        // the awaiting coroutine throws.
        Exception exception = task.getException();
        CancellableContinuation<TResult> cont = continuation;
        if (exception == null) {
            if (task.isCanceled()) {
                cont.cancel(null);
                return;
            }
            cont.resumeWith(task.getResult());
            return;
        }
        cont.resumeWith(ResultKt.createFailure(exception));
    }
}
