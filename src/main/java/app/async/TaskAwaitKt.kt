/*
 * Suspends until a Play Services Task finishes and returns its result, throwing its exception or a
 * CancellationException instead.
 */
package app.async

import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend inline fun <T> Task<T>.await(): T {
    if (this.isComplete) {
        val e: java.lang.Exception? = exception
        if (e != null) {
            throw e
        } else {
            if (this.isCanceled) {
                throw CancellationException("Task $this was cancelled normally.")
            }
            return result
        }
    }

    // Not yet complete: the listener runs on DirectExecutor and resumes this continuation.
    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener(DirectExecutor.INSTANCE, TaskContinuation(cont))
    }
}
