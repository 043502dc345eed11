/*
 * Two ways to send an event. newReport returns a builder that already has the event name, for the
 * caller to fill and send. report passes twelve positional fields unchanged to
 * Analytics.logReport.
 */
package app.util

import com.talbetix.soulu.common.report.ReportBuilder

/** Analytics reports: a builder for the named event, or the positional form. */
object ReportUtil {

    @JvmStatic
    fun newReport(eventName: String): ReportBuilder = ReportBuilder().eventName(eventName)

    @JvmStatic
    fun report(
        eventName: String?,
        itemId: String?,
        refer: String?,
        label: String?,
        actionParam: String?,
        extra: String?,
        extra1: String?,
        extra2: String?,
        extra3: String?,
        mask: Int,
        unused1: Any?,
        unused2: Any?,
    ) = Analytics.logReport(eventName, itemId, refer, label, actionParam, extra, extra1, extra2, extra3, mask, unused1, unused2)
}
