/*
 * Links a coroutine frame to the frame that called it.
 */
package coroutine.core;

import org.jetbrains.annotations.Nullable;

public interface CoroutineCallerFrame {
    /**
     * A null result ends the chain of caller frames.
     */
    @Nullable
    CoroutineCallerFrame getCallerFrame();
}
