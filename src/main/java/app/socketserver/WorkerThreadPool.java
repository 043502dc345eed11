/*
 * Thread pool that records which ConnectionWorker tasks are running, adding each in beforeExecute
 * and removing it in afterExecute; other runnables are not tracked. close() shuts the pool down
 * and waits until it has terminated.
 */
package app.socketserver;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class WorkerThreadPool extends ThreadPoolExecutor implements AutoCloseable {
    public final ConcurrentHashMap activeTasks = new ConcurrentHashMap();

    public WorkerThreadPool(SynchronousQueue synchronousQueue, NamedThreadFactory namedThreadFactory) {
        // Core size 0, an unbounded maximum and a SynchronousQueue mean each task goes to an idle
        // thread or a new one; idle threads exit after one second.
        super(0, Integer.MAX_VALUE, 1L, TimeUnit.SECONDS, synchronousQueue, namedThreadFactory);
    }

    @Override
    public final void afterExecute(Runnable runnable, Throwable th) {
        if (runnable instanceof ConnectionWorker) {
            this.activeTasks.remove(runnable);
        }
    }

    @Override
    public final void beforeExecute(Thread thread, Runnable runnable) {
        if (runnable instanceof ConnectionWorker) {
            ConnectionWorker connectionWorker = (ConnectionWorker) runnable;
            Boolean bool = Boolean.TRUE;
            this.activeTasks.put(connectionWorker, bool);
        }
    }

    @Override
    public final void close() {
        if ((Object) this != ForkJoinPool.commonPool()) {
            boolean terminated = isTerminated();
            if (!terminated) {
                shutdown();
                int i3 = 0;
                while (!terminated) {
                    try {
                        // Waits in one-day slices until termination; the first interrupt switches
                        // to shutdownNow, and later interrupts are ignored.
                        terminated = awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e3) {
                        if (i3 == 0) {
                            shutdownNow();
                            i3 = 1;
                        }
                    }
                }
                // The swallowed interrupt is restored so the caller still sees it.
                if (i3 != 0) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }
}
