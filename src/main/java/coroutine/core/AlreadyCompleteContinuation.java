/*
 * Shared continuation whose getContext and resumeWith both throw IllegalStateException.
 */
package coroutine.core;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

import continuation.Continuation;

public final class AlreadyCompleteContinuation implements Continuation<Object> {

    /**
     * Only this single instance is needed because the object holds no state.
     */
    @NotNull
    public static final AlreadyCompleteContinuation instance = new AlreadyCompleteContinuation();

    @Override
    @NotNull
    public final CoroutineContext getContext() {
        throw new IllegalStateException("This continuation is already complete");
    }

    /**
     * Resuming it always fails, whatever the value.
     */
    @Override
    public final void resumeWith(@NotNull Object o) {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    @NotNull
    public final String toString() {
        return "This continuation is already complete";
    }
}
