package util

import com.talbetix.soulu.common.report.ReportBuilder

/** Sends an event: item id, refer, action and label in that order, and the target page as extra. */
object StatReporter {

    @JvmStatic
    fun report(
        eventName: String,
        itemId: Any? = null,
        refer: Any? = null,
        actionParam: Any? = null,
        label: Any? = null,
        targetPage: String? = null,
    ) {
        ReportBuilder()
            .eventName(eventName)
            .itemId(itemId?.toString() ?: "")
            .refer(refer?.toString() ?: "")
            .actionParam(actionParam?.toString() ?: "")
            .label(label?.toString() ?: "")
            .extra(targetPage ?: "")
            .send()
    }
}
