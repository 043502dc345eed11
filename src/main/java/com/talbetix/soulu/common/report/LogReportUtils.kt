package com.talbetix.soulu.common.report

/** Reports of user actions. */
object LogReportUtils {

    /** A tap on a moments action, [eventName] naming the place. */
    @JvmStatic
    fun reportMomentActionClick(eventName: String) {
        ReportBuilder().eventName(eventName).actionParam("click").send()
    }
}
