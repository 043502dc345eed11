package util

import com.talbetix.soulu.common.report.ReportBuilder

/** Report helper: a report builder for the named event, to be filled and sent. */
object AdjustEventSucceededListener {

    @JvmStatic
    fun newReport(eventName: String): ReportBuilder = ReportBuilder().eventName(eventName)
}
