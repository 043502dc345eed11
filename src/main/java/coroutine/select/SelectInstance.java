/*
 * Defines the operations a clause uses to reach the select waiting on it. These are reading its
 * context, attaching a handle to dispose at completion, resuming with a result and trying to win
 * the select.
 */
package coroutine.select;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.coroutines.DisposableHandle;

public interface SelectInstance<R> {

    @NotNull
    CoroutineContext getContext();

    void disposeOnCompletion(@NotNull DisposableHandle disposableHandle);

    void resumeSelect(@Nullable Object result);

    /**
     * The boolean result reports whether this attempt succeeded.
     */
    boolean trySelect(@NotNull Object clauseObject, @Nullable Object result);
}
