package app.logger.impl

import androidx.media3.exoplayer.drm.u5d6
import app.logger.LogEntry
import app.logger.LoggerApi
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Writes Flutter's log entries to the app log (xlog once its directory is known), one at a time
 * on a background thread; the writing itself is the merged task u5d6 kind 2.
 */
class LoggerApiImpl : LoggerApi {

    /** Set once the xlog directory is known. */
    @JvmField
    var xlogReady: Boolean = false

    override fun log(entry: LogEntry) {
        executor.execute(u5d6(2, this, entry))
    }

    companion object {
        private val executor: Executor = Executors.newSingleThreadExecutor()
    }
}
