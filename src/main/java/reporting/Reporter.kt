package reporting

import com.talbetix.soulu.common.report.ReportBuilder

/** Sends one report: the event [eventName] with [label], through [builder]. */
object Reporter {

    @JvmStatic
    fun report(eventName: String?, label: String?, builder: ReportBuilder) {
        builder.eventName(eventName).label(label).send()
    }
}
