/*
 * Sends one analytics event through ReportBuilder with the event name and any of ten optional
 * fields; each field left out is passed as an empty string rather than left unset, and the builder
 * is sent straight away.
 */
package app.util

import com.talbetix.soulu.common.report.ReportBuilder

object LogHelper {

    fun logReport(
        eventName: String,
        itemId: String = "",
        refer: String = "",
        actionParam: String = "",
        label: String = "",
        extra: String = "",
        extra1: String = "",
        extra2: String = "",
        extra3: String = "",
        extra4: String = "",
        readTime: String = "",
    ) {
        ReportBuilder()
            .eventName(eventName)
            .itemId(itemId)
            .refer(refer)
            .actionParam(actionParam)
            .label(label)
            .extra(extra)
            .extra1(extra1)
            .extra2(extra2)
            .extra3(extra3)
            .extra4(extra4)
            .readTime(readTime)
            .send()
    }
}
