package app.util

import com.talbetix.soulu.common.report.ReportBuilder

/** Starts analytics reports: each call gives a [ReportBuilder] for the named event. */
object ExperimentEventHandler {

    @JvmStatic
    fun newReport(eventName: String): ReportBuilder = ReportBuilder().eventName(eventName)


    /** Sends [eventName] for [itemId], with the amount, the room and the source page. */
    @JvmStatic
    @JvmOverloads
    fun send(
        eventName: String,
        itemId: String?,
        amount: Any? = null,
        roomId: String? = null,
        from: String? = null
    ) {
        newReport(eventName)
            .itemId(itemId)
            .extra(amount?.toString())
            .extra1(roomId)
            .refer(from)
            .send()
    }
}
