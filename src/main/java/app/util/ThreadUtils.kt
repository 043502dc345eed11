package app.util

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * The app's two places to run work: the main thread (through one Handler) and a shared pool of
 * background threads.
 */
object ThreadUtils {

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    private val pool: ScheduledExecutorService by lazy {
        Executors.newScheduledThreadPool(4) { r -> Thread(r, "app-worker").apply { isDaemon = true } }
    }

    @JvmStatic
    fun isMainThread(): Boolean = app.image.ThreadUtils.isMainThread()

    /** Runs [task] on a background thread. */
    @JvmStatic
    fun execute(task: Runnable) {
        pool.execute(task)
    }

    /** Runs [task] on a background thread after [delayMillis]. */
    @JvmStatic
    fun schedule(task: Runnable, delayMillis: Long) {
        pool.schedule(task, delayMillis, TimeUnit.MILLISECONDS)
    }

    @JvmStatic
    fun schedule(task: Runnable) = schedule(task, 0L)

    /** Queues [task] on the main thread. */
    @JvmStatic
    fun post(task: Runnable) {
        mainHandler.post(task)
    }

    @JvmStatic
    fun postDelayed(task: Runnable, delayMillis: Long) {
        mainHandler.postDelayed(task, delayMillis)
    }

    /** Runs [task] at once when on the main thread, else queues it there. */
    @JvmStatic
    fun runOnUiThread(task: Runnable) {
        if (isMainThread()) task.run() else mainHandler.post(task)
    }

    /** Drops [task] from the main thread's queue. */
    @JvmStatic
    fun remove(task: Runnable) {
        mainHandler.removeCallbacks(task)
    }

}
