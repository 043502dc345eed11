package util

import com.talbetix.soulu.common.report.ReportBuilder

/** A report builder for the named event, to be filled and sent. */
object ReportUtils {

    @JvmStatic
    fun newReport(eventName: String): ReportBuilder = ReportBuilder().eventName(eventName)
}

/** Makes report builders for named events. */
object ReportFactory {

    @JvmStatic
    fun create(eventName: String): ReportBuilder = ReportBuilder().eventName(eventName)
}

/** A report builder for the named event, to be filled and sent. */
object Report {

    @JvmStatic
    fun newReport(eventName: String): ReportBuilder = ReportBuilder().eventName(eventName)
}
