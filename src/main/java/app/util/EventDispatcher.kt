/*
 * Static entry points that pass straight through: the click checks and date text go to TimeUtils2,
 * and report's positional fields go to Analytics.logReport.
 */
package app.util

/** Click throttling and date text (through [TimeUtils2]) and positional analytics reports. */
object EventDispatcher {

    @JvmStatic
    fun isClickTooFast(): Boolean = TimeUtils2.isClickTooFast()

    @JvmStatic
    fun isClickTooFastWithin(delayMillis: Long): Boolean = TimeUtils2.isClickTooFastWithin(delayMillis)

    @JvmStatic
    fun formatDate(timeMillis: Long): String = TimeUtils2.formatDate(timeMillis)

    /**
     * Every argument, the mask included, reaches Analytics.logReport unchanged and in the same
     * order, and its result is returned.
     */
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
