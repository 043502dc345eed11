package app.helper

/**
 * The web page last shown in the app's web view: the time it was visible before (null when it was
 * just opened) and its url, as WebPageEventHelper hands them on.
 */
object WebPage {
    @Volatile
    var visibleTime: Long? = null
        private set

    @Volatile
    var url: String? = null
        private set

    fun refreshPage(valueTextPair: Pair<Long?, String?>) {
        visibleTime = valueTextPair.first
        url = valueTextPair.second
    }
}
