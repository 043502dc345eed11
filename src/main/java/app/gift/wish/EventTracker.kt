package app.gift.wish

import com.talbetix.soulu.common.report.ReportBuilder

/**
 * Reports a click on a wish-gift page: the page as refer, the button as actionParam, and for a
 * gift choice the gift as itemId with its number, thanks text and total price as extras.
 */
object EventTracker {
    @JvmStatic
    @JvmOverloads
    fun track(
        refer: String?,
        actionParam: String? = null,
        itemId: String? = null,
        extra1: String? = null,
        extra2: String? = null,
        extra3: String? = null,
    ) {
        ReportBuilder().eventName("consume_wishgift_page_click").refer(refer).actionParam(actionParam)
            .itemId(itemId).extra1(extra1).extra2(extra2).extra3(extra3).send()
    }
}
