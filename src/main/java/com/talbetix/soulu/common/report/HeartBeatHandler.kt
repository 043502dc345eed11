/*
 * Handles each heartbeat message on the worker thread by sending an active_client_heartbeat report
 * for a logged-in user and re-posting itself.
 */
package com.talbetix.soulu.common.report

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.session.UserInfoService
import app.trace.TraceLog

class HeartBeatHandler(looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        TraceLog.beginTrace(
            "handleMessage",
            "com/talbetix/soulu/common/report/HeartBeat\$workHandler\$2\$1"
        )
        val token = UserInfoService.getToken()
        // With no token the report is skipped, but the loop keeps going.
        if (!token.isNullOrEmpty()) {
            val reportBuilder = ReportBuilder()
                .eventName("active_client_heartbeat")
                .extra(if (UserInfoService.isInLantaRen) "1" else "0")
            reportBuilder.send()
        }
        // 60,000 ms delay; only removeMessages(100) stops the chain.
        sendEmptyMessageDelayed(100, 1 * 60 * 1000)
        TraceLog.endTrace(
            "handleMessage",
            "com/talbetix/soulu/common/report/HeartBeat\$workHandler\$2\$1"
        )
    }

}
