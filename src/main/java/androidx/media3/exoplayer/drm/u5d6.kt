/*
 * Runs a deferred task picked by kind: kind 2 formats a LogEntry and writes it through xlog or the
 * platform log, kind 4 starts change animations for one batch of GiftItemAnimator.ChangeInfo and
 * then retires that batch, and any other kind does nothing. The only state changed lives on the
 * captured objects: the logger's xlogReady flag, and the animator's mChangeAnimations and
 * changesList. first and second are cast to each branch's types, so a mismatched pair throws
 * ClassCastException. TraceLog begin/end calls bracket each step and close innermost-first.
 */
package androidx.media3.exoplayer.drm

import com.tencent.mars.xlog.Log
import app.logger.LogEntry
import com.talbetix.soulu.calvofen.fragment.ChangeNewHolderListener
import com.talbetix.soulu.calvofen.fragment.ChangeOldHolderListener
import com.talbetix.soulu.calvofen.fragment.GiftItemAnimator
import app.logger.LoggerLevel
import app.logger.impl.LoggerApiImpl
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
    override fun run() {
        when (kind) {
            2 -> {
                val mLoggerImp = first as LoggerApiImpl
                val logEntry = second as LogEntry
                TraceLog.begin("log\$lambda\$0", "com/talbetix/soulu/common/flutter/logger/impl/LoggerApiImpl")
                TraceLog.begin("log2MLog", "com/talbetix/soulu/common/flutter/logger/impl/LoggerApiImpl")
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
                // E.g. filename "main.dart", func "build", linenum 42 and message "hi" give
                // "[main.dart][build][42]hi".
                val format = "[$filename][$func][$linenum]$message"
                // xlog is only used once a log directory is known.
                if (!mLoggerImp.xlogReady) {
                    // Once the flag is true it is never checked again; while it is false, every
                    // log call asks for the directory again, so xlog turns on with the first call
                    // made after a path exists.
                    val logDirPath = LogUtils.getLogDirPath()
                    mLoggerImp.xlogReady = logDirPath.isNotEmpty()
                }
                TraceLog.begin("getLevel", "com/talbetix/soulu/common/flutter/logger/LogEntry")
                val level = logEntry.level
                TraceLog.end("getLevel", "com/talbetix/soulu/common/flutter/logger/LogEntry")
                // Below ERROR, output goes to xlog only when it is ready, and otherwise the tag is
                // built but nothing is written; ERROR and FATAL fall back to android.util.Log.e,
                // so they reach the platform log even before xlog is ready.
                when (level) {
                    LoggerLevel.VERBOSE -> {
                        if (mLoggerImp.xlogReady) {
                            Log.v(logEntry.buildTag(), format)
                        } else {
                            logEntry.buildTag()
                        }
                    }
                    LoggerLevel.DEBUG -> {
                        if (mLoggerImp.xlogReady) {
                            Log.d(logEntry.buildTag(), format)
                        } else {
                            logEntry.buildTag()
                        }
                    }
                    LoggerLevel.INFO -> {
                        if (mLoggerImp.xlogReady) {
                            Log.i(logEntry.buildTag(), format)
                        } else {
                            logEntry.buildTag()
                        }
                    }
                    LoggerLevel.WARN -> {
                        if (mLoggerImp.xlogReady) {
                            Log.w(logEntry.buildTag(), format)
                        } else {
                            logEntry.buildTag()
                        }
                    }
                    LoggerLevel.ERROR -> {
                        if (mLoggerImp.xlogReady) {
                            Log.e(logEntry.buildTag(), format)
                        } else {
                            android.util.Log.e(logEntry.buildTag(), format)
                        }
                    }
                    // FATAL is written at error level, the same as ERROR.
                    LoggerLevel.FATAL -> {
                        if (mLoggerImp.xlogReady) {
                            Log.e(logEntry.buildTag(), format)
                        } else {
                            android.util.Log.e(logEntry.buildTag(), format)
                        }
                    }
                    else -> {
                        // Any level not listed above is written at debug level.
                        if (mLoggerImp.xlogReady) {
                            Log.d(logEntry.buildTag(), format)
                        } else {
                            logEntry.buildTag()
                        }
                    }
                }
                TraceLog.end("log2MLog", "com/talbetix/soulu/common/flutter/logger/impl/LoggerApiImpl")
                TraceLog.end("log\$lambda\$0", "com/talbetix/soulu/common/flutter/logger/impl/LoggerApiImpl")
            }
            4 -> {
                // The cast is unchecked: the element type is not verified at run time, so a wrong
                // element type only fails when a change is used.
                val changes = first as ArrayList<GiftItemAnimator.ChangeInfo>
                val animator = second as GiftItemAnimator
                TraceLog.begin("runPendingAnimations\$lambda\$1", "com/talbetix/soulu/calvofen/fragment/GiftItemAnimator")
                changes.forEach { change ->
                    val pendingAnimations = animator.mChangeAnimations
                    TraceLog.begin("animateChangeImpl", "com/talbetix/soulu/calvofen/fragment/GiftItemAnimator")
                    val holder2 = change.oldHolder
                    val oldView = holder2?.itemView
                    val newHolder = change.newHolder
                    val newView = newHolder?.itemView
                    if (oldView != null) {
                        val oldHolderAnimation = oldView.animate().setDuration(animator.changeDuration)
                        // oldView came from oldHolder, so a non-null oldView means this !! cannot
                        // throw.
                        pendingAnimations.add(change.oldHolder!!)
                        TraceLog.begin("getToX", "com/talbetix/soulu/calvofen/fragment/GiftItemAnimator\$ChangeInfo")
                        val toX = change.toX
                        TraceLog.end("getToX", "com/talbetix/soulu/calvofen/fragment/GiftItemAnimator\$ChangeInfo")
                        TraceLog.begin("getFromX", "com/talbetix/soulu/calvofen/fragment/GiftItemAnimator\$ChangeInfo")
                        val fromX = change.fromX
                        TraceLog.end("getFromX", "com/talbetix/soulu/calvofen/fragment/GiftItemAnimator\$ChangeInfo")
                        // The old view moves by the change's displacement while fading to alpha 0,
                        // e.g. fromX 100 and toX 40 give translationX -60.
                        oldHolderAnimation.translationX((toX - fromX).toFloat())
                        TraceLog.begin("getToY", "com/talbetix/soulu/calvofen/fragment/GiftItemAnimator\$ChangeInfo")
                        val toY = change.toY
                        TraceLog.end("getToY", "com/talbetix/soulu/calvofen/fragment/GiftItemAnimator\$ChangeInfo")
                        TraceLog.begin("getFromY", "com/talbetix/soulu/calvofen/fragment/GiftItemAnimator\$ChangeInfo")
                        val fromY = change.fromY
                        TraceLog.end("getFromY", "com/talbetix/soulu/calvofen/fragment/GiftItemAnimator\$ChangeInfo")
                        oldHolderAnimation.translationY((toY - fromY).toFloat())
                        // The listener receives the view, its animation, the change and the
                        // GiftItemAnimator, so any end-of-animation work acts on these same
                        // objects.
                        oldHolderAnimation.alpha(0.0f).setListener(ChangeOldHolderListener(oldView, oldHolderAnimation, change, animator)).start()
                    }
                    if (newView != null) {
                        // The new view is animated back to zero translation and full opacity over
                        // the same changeDuration, starting from whatever offset and alpha it had
                        // before this runnable ran.
                        val newHolderAnimation = newView.animate()
                        pendingAnimations.add(change.newHolder!!)
                        newHolderAnimation.translationX(0.0f).translationY(0.0f).setDuration(animator.changeDuration).alpha(1.0f).setListener(ChangeNewHolderListener(newView, newHolderAnimation, change, animator)).start()
                    }
                    TraceLog.end("animateChangeImpl", "com/talbetix/soulu/calvofen/fragment/GiftItemAnimator")
                }
                // The batch is emptied and then dropped from changesList, so it is not run a
                // second time.
                changes.clear()
                animator.changesList.remove(changes)
                TraceLog.end("runPendingAnimations\$lambda\$1", "com/talbetix/soulu/calvofen/fragment/GiftItemAnimator")
            }
            else -> Unit
        }
    }
}
