package util

import android.os.Handler
import android.os.Looper

/** Runs tasks on the main thread: after the current work (post, schedule) or after a delay. */
object TaskScheduler {

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun schedule(task: Runnable) {
        mainHandler.post(task)
    }

    @JvmStatic
    fun post(task: Runnable) {
        mainHandler.post(task)
    }

    @JvmStatic
    fun postDelayed(task: Runnable, delayMillis: Long) {
        mainHandler.postDelayed(task, delayMillis)
    }
}
