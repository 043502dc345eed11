/*
 * Executor that runs each submitted task immediately on the calling thread, shared through one
 * singleton instance.
 */
package app.async;

import java.util.concurrent.Executor;

import org.jetbrains.annotations.NotNull;

public final class DirectExecutor implements Executor {

    @NotNull
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public final void execute(@NotNull Runnable runnable) {
        runnable.run();
    }
}
