/*
 * Forwards a twelve-argument report call unchanged to EventReporter.report and returns its result,
 * giving Java callers one static entry point.
 */
package util

/** Report helper: the twelve-argument form of EventReporter.report. */
object StringRt {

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
}
