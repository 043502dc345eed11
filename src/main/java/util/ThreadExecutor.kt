package util

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** A shared background executor for small jobs. */
object ThreadExecutor {

    object Holder {
        @JvmField
        val instance: ExecutorService = Executors.newCachedThreadPool()
    }
}
