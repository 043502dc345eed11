package app.util

import com.talbetix.soulu.common.report.ReportBuilder

/** A report builder for the named event, to be filled and sent. */
fun newReport(eventName: String): ReportBuilder = ReportBuilder().eventName(eventName)

/** Sends the named event with the given fields; fields left null are not set. */
fun reportEvent(
    eventName: String,
    itemId: String? = null,
    refer: String? = null,
    label: String? = null,
    actionParam: String? = null,
    extra: String? = null
) {
    val builder = ReportBuilder().eventName(eventName)
    if (itemId != null) builder.itemId(itemId)
    if (refer != null) builder.refer(refer)
    if (label != null) builder.label(label)
    if (actionParam != null) builder.actionParam(actionParam)
    if (extra != null) builder.extra(extra)
    builder.send()
}
