/*
 * Background work goes through one shared pool. Worker, Background and Holder each hand runnables
 * to the same threadPool, so all three share its threads and its queue.
 */
package app.thread

import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/** The app's shared pool for background work; the nested objects are the names callers use for it. */
object AppExecutors {

    /**
     * Two core threads run tasks. Further tasks wait in the unbounded queue, which never fills, so
     * no third thread is started. Daemon threads do not keep the process alive.
     */
    @JvmField
    val threadPool: ThreadPoolExecutor = ThreadPoolExecutor(
        2, 4, 30L, TimeUnit.SECONDS, LinkedBlockingQueue()
    ) { runnable -> Thread(runnable, "app-worker").apply { isDaemon = true } }

    object Worker {
        @JvmStatic
        fun execute(runnable: Runnable) = threadPool.execute(runnable)
    }

    object Background {
        @JvmStatic
        fun execute(runnable: Runnable) = threadPool.execute(runnable)
    }

    object Holder {
        @JvmField
        val instance: Executor = threadPool

        @JvmStatic
        fun execute(runnable: Runnable) = threadPool.execute(runnable)
    }
}
