/*
 * Analytics reports are sent through ReportBuilder in two forms. The named form gathers its extra
 * values into one JSON map, while the positional form passes each field straight through. Each
 * call builds one report and sends it once.
 */
package app.util

import app.image.JsonUtils
import com.talbetix.soulu.common.report.ReportBuilder

/**
 * Reports one analytics event: the event name, the item and the source go to their own fields,
 * every other value given is sent as one JSON object in the report's extra field.
 */
object Analytics {

    /**
     * Every argument defaults to null, so callers name only what they have. eventCode stands in
     * for eventName, and from stands in for refer, only when those are null.
     */
    @JvmStatic
    fun logReport(
        eventName: String? = null,
        itemId: String? = null,
        refer: String? = null,
        eventCode: String? = null,
        from: String? = null,
        userId: String? = null,
        user_id: String? = null,
        roomId: String? = null,
        uid: String? = null,
        btnName: String? = null,
        target_type: String? = null,
        target_id: String? = null,
        index1: String? = null,
        index2: String? = null,
        index3: String? = null,
        action: String? = null,
        pageName: String? = null,
        pageParam: String? = null,
        pageId: String? = null,
        pageTitle: String? = null,
        payType: String? = null,
        showLp: String? = null,
        autoPop: String? = null,
        dimensionsJson: String? = null,
        result: String? = null,
        coins: String? = null,
        cont: String? = null,
        facilityId: String? = null,
    ) {
        // filterValues drops the null entries, and linkedMapOf keeps the written order. For
        // example, userId="7" and btnName="ok" with all else null leave a map of just those two
        // keys, in that order.
        val values = linkedMapOf(
            "userId" to userId, "user_id" to user_id, "roomId" to roomId, "uid" to uid,
            "btnName" to btnName, "target_type" to target_type, "target_id" to target_id,
            "index1" to index1, "index2" to index2, "index3" to index3, "action" to action,
            "pageName" to pageName, "pageParam" to pageParam, "pageId" to pageId,
            "pageTitle" to pageTitle, "payType" to payType, "showLp" to showLp,
            "autoPop" to autoPop, "dimensionsJson" to dimensionsJson, "result" to result,
            "coins" to coins, "cont" to cont, "facilityId" to facilityId,
        ).filterValues { it != null }
        // With no non-null values, extra is sent as null instead of an empty JSON object.
        ReportBuilder()
            .eventName(eventName ?: eventCode)
            .itemId(itemId)
            .refer(refer ?: from)
            .extra(if (values.isEmpty()) null else JsonUtils.toJson(values))
            .send()
    }

    /**
     * The positional form: event name, item, source, label, action, then four extras; [mask] and
     * the last two arguments are not used.
     */
    @JvmStatic
    fun logReport(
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
    ) {
        // Each argument goes to its own ReportBuilder field, with no fallbacks or JSON building.
        ReportBuilder()
            .eventName(eventName)
            .itemId(itemId)
            .refer(refer)
            .label(label)
            .actionParam(actionParam)
            .extra(extra)
            .extra1(extra1)
            .extra2(extra2)
            .extra3(extra3)
            .send()
    }
}
