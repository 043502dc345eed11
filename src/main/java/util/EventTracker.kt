package util

/** Report events: the twelve-argument form of EventReporter, and a short form with named fields. */
object EventTracker {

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

    /** Sends the event: the second value as the item id, then refer, action, page and target. */
    @JvmStatic
    fun track(
        eventName: String?,
        itemId: Any? = null,
        action: String? = null,
        page: String? = null,
        targetId: String? = null,
        refer: String? = null,
    ) = EventReporter.report(
        eventName,
        itemId = itemId?.toString(),
        refer = refer,
        actionParam = action,
        label = page,
        extra = targetId,
    )
}
