/*
 * Starts or sends report events. newReport returns a builder with the event name already set, for
 * the caller to fill and send. report and logReport both pass their twelve arguments unchanged to
 * EventReporter.report, so they behave alike.
 */
package util

import com.talbetix.soulu.common.report.ReportBuilder

/** Report helpers: a builder for a named event, or one event sent at once (see EventReporter). */
object ReportHelper {

    @JvmStatic
    fun newReport(eventName: String): ReportBuilder = ReportBuilder().eventName(eventName)

    /**
     * In EventReporter.report, roomId becomes extra4, and any null field is sent as an empty
     * string.
     */
    @JvmStatic
    fun report(
        eventName: String?,
        itemId: String?,
        refer: String?,
        actionParam: String?,
        label: String?,
        extra: String?,
        extra1: String?,
        extra2: String?,
        extra3: String?,
        mask: Int,
        roomId: String?,
        marker: Any?,
    ) = EventReporter.report(eventName, itemId, refer, actionParam, label, extra, extra1, extra2, extra3, mask, roomId, marker)

    @JvmStatic
    fun logReport(
        eventName: String?,
        itemId: String?,
        refer: String?,
        actionParam: String?,
        label: String?,
        extra: String?,
        extra1: String?,
        extra2: String?,
        extra3: String?,
        mask: Int,
        roomId: String?,
        marker: Any?,
    ) = EventReporter.report(eventName, itemId, refer, actionParam, label, extra, extra1, extra2, extra3, mask, roomId, marker)
}

/** Sends the named event with no further fields. */
fun newReport(eventName: String) {
    // Unlike ReportHelper.newReport, this sends the event at once and returns nothing.
    ReportBuilder().eventName(eventName).send()
}
