package androidx.media3.exoplayer.drm

import com.tencent.mars.xlog.Log
import app.logger.LogEntry
import app.logger.LogLevel2
import loggerimpl.MLoggerImp
import app.logging.LogUtils
import app.trace.TraceLog

/**
 * Runs one of several deferred tasks, selected by [kind], on its two captured values.
 */
class u5d6(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Runnable {
    /**
     * Each kind expects a fixed pair of argument types, and a mismatch fails at the cast.
     */
    override fun run() {
        when (kind) {
            2 -> {
                val mLoggerImp = first as MLoggerImp
                val logEntry = second as LogEntry
                TraceLog.begin("log\$lambda\$0", "com/talbetix/soulu/common/flutter/logger/impl/MLoggerImp")
                TraceLog.begin("log2MLog", "com/talbetix/soulu/common/flutter/logger/impl/MLoggerImp")
                TraceLog.begin("getFilename", "com/talbetix/soulu/common/flutter/logger/LogEntry")
                val filename = logEntry.filename
                TraceLog.end("getFilename", "com/talbetix/soulu/common/flutter/logger/LogEntry")
                TraceLog.begin("getFunc", "com/talbetix/soulu/common/flutter/logger/LogEntry")
                val func = logEntry.func
                TraceLog.end("getFunc", "com/talbetix/soulu/common/flutter/logger/LogEntry")
                TraceLog.begin("getLinenum", "com/talbetix/soulu/common/flutter/logger/LogEntry")
                val linenum = logEntry.linenum
                TraceLog.end("getLinenum", "com/talbetix/soulu/common/flutter/logger/LogEntry")
                TraceLog.begin("getMessage", "com/talbetix/soulu/common/flutter/logger/LogEntry")
                val message = logEntry.message
                TraceLog.end("getMessage", "com/talbetix/soulu/common/flutter/logger/LogEntry")
                // Example: filename "a.dart", func "f", line 12 and message "hi" give
                // "[a.dart][f][12]hi".
                val format = "[$filename][$func][$linenum]$message"
                // xlog is only used once a log directory is known.
                if (!mLoggerImp.xlogReady) {
                    val logDirPath = LogUtils.getLogDirPath()
                    // Once this is true it is not checked again. While it stays false, every call
                    // asks for the directory again.
                    mLoggerImp.xlogReady = logDirPath.isNotEmpty()
                }
                TraceLog.begin("getLevel", "com/talbetix/soulu/common/flutter/logger/LogEntry")
                val level = logEntry.level
                TraceLog.end("getLevel", "com/talbetix/soulu/common/flutter/logger/LogEntry")
                when (level) {
                    LogLevel2.VERBOSE -> {
                        if (mLoggerImp.xlogReady) {
                            Log.v(logEntry.buildTag(), format)
                        } else {
                            logEntry.buildTag()
                        }
                    }
                    LogLevel2.DEBUG -> {
                        if (mLoggerImp.xlogReady) {
                            Log.d(logEntry.buildTag(), format)
                        } else {
                            logEntry.buildTag()
                        }
                    }
                    LogLevel2.INFO -> {
                        if (mLoggerImp.xlogReady) {
                            Log.i(logEntry.buildTag(), format)
                        } else {
                            logEntry.buildTag()
                        }
                    }
                    LogLevel2.WARN -> {
                        if (mLoggerImp.xlogReady) {
                            Log.w(logEntry.buildTag(), format)
                        } else {
                            logEntry.buildTag()
                        }
                    }
                    LogLevel2.ERROR -> {
                        if (mLoggerImp.xlogReady) {
                            Log.e(logEntry.buildTag(), format)
                        } else {
                            // Without xlog, errors still go to the platform log, while lower
                            // levels are not written anywhere.
                            android.util.Log.e(logEntry.buildTag(), format)
                        }
                    }
                    // FATAL has no separate call and is logged at error level.
                    LogLevel2.FATAL -> {
                        if (mLoggerImp.xlogReady) {
                            Log.e(logEntry.buildTag(), format)
                        } else {
                            android.util.Log.e(logEntry.buildTag(), format)
                        }
                    }
                    else -> {
                        // Any other level is treated as DEBUG.
                        if (mLoggerImp.xlogReady) {
                            Log.d(logEntry.buildTag(), format)
                        } else {
                            logEntry.buildTag()
                        }
                    }
                }
                TraceLog.end("log2MLog", "com/talbetix/soulu/common/flutter/logger/impl/MLoggerImp")
                TraceLog.end("log\$lambda\$0", "com/talbetix/soulu/common/flutter/logger/impl/MLoggerImp")
            }
            // Kinds 0, 1, 3, 5 and the last were library lambdas (DRM session events,
            // AppsFlyer, the sqlite plugin's transaction step, Facebook's metadata observer, a list
            // updater) and kind 4 a copy of GiftItemAnimator's pending-change runner, which the
            // animator runs itself. Nothing in the app creates them, so they are left out.
            else -> Unit
        }
    }
}
