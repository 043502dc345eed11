package util

import com.talbetix.soulu.common.report.ReportBuilder

/**
 * Sends one report event. The event name is the first argument (or `event`); the next positional
 * arguments are itemId, refer, actionParam, label and extra, as in app.util.LogHelper. The named
 * dimensions that are given fill extra1..extra4 in the order they are declared here.
 */
fun logReport(
    pageNameOrKey: String? = null,
    itemId: String? = null,
    refer: String? = null,
    actionParam: String? = null,
    label: String? = null,
    extra: String? = null,
    event: String? = null,
    tab: Any? = null,
    subTab: Any? = null,
    bannerId: Any? = null,
    pageType: Any? = null,
    searchType: Any? = null,
    query: Any? = null,
    cate2: Any? = null,
    triggerName: Any? = null,
    target: Any? = null,
    roomType: Any? = null,
    gameId: Any? = null,
) {
    val extras = listOf(tab, subTab, bannerId, pageType, searchType, query, cate2, triggerName, target, roomType, gameId)
        .filterNotNull()
        .map { it.toString() }
    ReportBuilder()
        .eventName(pageNameOrKey ?: event)
        .itemId(itemId ?: "")
        .refer(refer ?: "")
        .actionParam(actionParam ?: "")
        .label(label ?: "")
        .extra(extra ?: "")
        .extra1(extras.getOrElse(0) { "" })
        .extra2(extras.getOrElse(1) { "" })
        .extra3(extras.getOrElse(2) { "" })
        .extra4(extras.getOrElse(3) { "" })
        .send()
}
