package unnamed

import com.talbetix.soulu.common.report.ReportBuilder

/** Sends a report of the login and register flow. */
fun sendLoginReport(builder: ReportBuilder) {
    builder.send()
}
