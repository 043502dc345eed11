/*
 * App-wide lifecycle observer that drives a one-minute heartbeat on a dedicated HandlerThread:
 * onStart posts message 100 to the handler, which reports and re-posts itself, and onStop removes
 * the pending message to end the loop.
 */
package com.talbetix.soulu.common.report

import android.os.HandlerThread
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.session.UserInfoService
import app.trace.TraceLog
import com.talbetix.soulu.common.data.UserInfo

object HeartBeat : DefaultLifecycleObserver {

    /**
     * Built lazily from the worker thread's looper, so the thread must be started before the first
     * onStart.
     */
    val workHandler by lazy { HeartBeatHandler(workThread.looper) }
    @JvmField
    var currentUser: UserInfo? = UserInfoService.getUserInfo()

    val workThread = HandlerThread("HeartBeat")

    /** The worker thread; the app starts it once before the first onStart. */
    val thread: HandlerThread
        get() = workThread

    override fun onStart(owner: LifecycleOwner) {
        TraceLog.beginTrace(
            "onStart",
            "com/talbetix/soulu/common/report/HeartBeat"
        )
        super.onStart(owner)
        // Clearing first keeps repeated onStart calls from running two heartbeat chains.
        workHandler.removeMessages(100)
        workHandler.sendEmptyMessage(100)
        TraceLog.endTrace(
            "onStart",
            "com/talbetix/soulu/common/report/HeartBeat"
        )
    }

    override fun onStop(owner: LifecycleOwner) {
        TraceLog.beginTrace(
            "onStop",
            "com/talbetix/soulu/common/report/HeartBeat"
        )
        super.onStop(owner)
        workHandler.removeMessages(100)
        TraceLog.endTrace(
            "onStop",
            "com/talbetix/soulu/common/report/HeartBeat"
        )
    }

}
