/*
 * Runs submitted tasks one at a time, in submission order, on a single named worker thread fed by
 * an unbounded queue.
 */
package task.executor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutor {

    public static TaskExecutor instance;

    public final ThreadPoolExecutor executor;

    public TaskExecutor() {
        executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                return new Thread(r, "TD.TaskExecuteThread");
            }
        });
    }

    /**
     * Errors from the executor, such as rejection after shutdown, are printed and swallowed, so
     * callers never see them and the task silently does not run.
     */
    public final void execute(Runnable runnable) {
        try {
            executor.execute(runnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
