package report

/** Sends one report event: util.logReport. */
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
) = util.logReport(
    pageNameOrKey, itemId, refer, actionParam, label, extra, event,
    tab, subTab, bannerId, pageType, searchType, query, cate2, triggerName
)
