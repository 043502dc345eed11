package util

import com.talbetix.soulu.common.report.ReportBuilder

/** Sends the event with its key as the label. */
object TrackerMgr {

    @JvmStatic
    fun logReport(eventName: String, eventKey: String? = null) {
        ReportBuilder().eventName(eventName).label(eventKey ?: "").send()
    }
}
