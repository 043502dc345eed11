/*
 * Every public method except logContent collects named dimensions and hands them to send. send
 * drops the null values, turns the rest into strings in one JSON object, and sends that object as
 * extra together with the event name, item id and refer. logContent bypasses send and uses the
 * fixed event name content.
 */
package util

import com.talbetix.soulu.common.report.ReportBuilder
import org.json.JSONObject

/**
 * Sends analytics events through ReportBuilder. The event name is the first argument (or `event`,
 * `reportName`, `eventId`); the second positional argument is the item id; every named dimension
 * that is given goes into the event's extra field as one JSON object.
 */
object Analytics {

    @JvmStatic
    fun logReport(
        name: String? = null,
        itemId: String? = null,
        event: String? = null,
        reportName: String? = null,
        refer: String? = null,
        pageName: String? = null,
        pageType: String? = null,
        compName: String? = null,
        compValue: String? = null,
        compId: String? = null,
        targetId: String? = null,
        targetType: String? = null,
        clickType: String? = null,
        roomId: Any? = null,
        activityPopupName: String? = null,
        activityPopupId: String? = null,
        pop_Id: String? = null,
        pop_type: String? = null,
        pop_content: String? = null,
        param: Map<String, Any?>? = null,
    ) {
        // A LinkedHashMap keeps these keys in this order in the JSON. Entries of param are added
        // afterwards and replace a same-named dimension, for example mapOf("pageName" to "x") wins
        // over pageName.
        val extras = LinkedHashMap<String, Any?>()
        extras["pageName"] = pageName
        extras["pageType"] = pageType
        extras["compName"] = compName
        extras["compValue"] = compValue
        extras["compId"] = compId
        extras["targetId"] = targetId
        extras["targetType"] = targetType
        extras["clickType"] = clickType
        extras["roomId"] = roomId
        extras["activityPopupName"] = activityPopupName
        extras["activityPopupId"] = activityPopupId
        extras["pop_Id"] = pop_Id
        extras["pop_type"] = pop_type
        extras["pop_content"] = pop_content
        param?.let { extras.putAll(it) }
        // name is used first, then event, then reportName; when all three are null the event name
        // is null.
        send(name ?: event ?: reportName, itemId, refer, extras)
    }

    @JvmStatic
    fun report(name: String?, itemId: String? = null, refer: String? = null) {
        send(name, itemId, refer, emptyMap())
    }

    @JvmStatic
    fun logEvent(
        eventId: String? = null,
        posId: String? = null,
        pageId: String? = null,
        bannerLink: String? = null,
        bannerType: Any? = null,
    ) {
        send(
            eventId, null, null,
            mapOf("posId" to posId, "pageId" to pageId, "bannerLink" to bannerLink, "bannerType" to bannerType)
        )
    }

    @JvmStatic
    fun logContent(item_id: String? = null, extra: String? = null) {
        ReportBuilder()
            .eventName("content")
            .itemId(item_id ?: "")
            .extra(extra ?: "")
            .send()
    }

    private fun send(name: String?, itemId: String?, refer: String?, extras: Map<String, Any?>) {
        val json = JSONObject()
        for ((key, value) in extras) {
            // A dimension left at its null default never appears, and roomId 12 is stored as the
            // string "12".
            if (value != null) json.put(key, value.toString())
        }
        // A missing item id or refer becomes an empty string, and an extra with no dimensions left
        // is sent as an empty string rather than {}.
        ReportBuilder()
            .eventName(name)
            .itemId(itemId ?: "")
            .refer(refer ?: "")
            .extra(if (json.length() == 0) "" else json.toString())
            .send()
    }
}
