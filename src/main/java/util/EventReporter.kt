package util

import com.talbetix.soulu.common.report.ReportBuilder

/**
 * Sends one report event. After the event name come itemId, refer, actionParam, label, extra,
 * extra1, extra2 and extra3 (as app.util.LogHelper orders them); `mask` is the compiled callers'
 * default-arguments mask and is not needed; a room id, when given, goes into extra4.
 */
object EventReporter {

    @JvmStatic
    @JvmOverloads
    fun report(
        eventName: String?,
        itemId: String? = null,
        refer: String? = null,
        actionParam: String? = null,
        label: String? = null,
        extra: String? = null,
        extra1: String? = null,
        extra2: String? = null,
        extra3: String? = null,
        mask: Int = 0,
        roomId: String? = null,
        marker: Any? = null,
    ) {
        ReportBuilder()
            .eventName(eventName)
            .itemId(itemId ?: "")
            .refer(refer ?: "")
            .actionParam(actionParam ?: "")
            .label(label ?: "")
            .extra(extra ?: "")
            .extra1(extra1 ?: "")
            .extra2(extra2 ?: "")
            .extra3(extra3 ?: "")
            .extra4(roomId ?: "")
            .send()
    }

    @JvmStatic
    @JvmName("report\$default")
    fun reportDefault(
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
    ) = report(eventName, itemId, refer, actionParam, label, extra, extra1, extra2, extra3, mask, roomId, marker)
}
