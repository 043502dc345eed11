package app.gift.wish

import com.talbetix.soulu.common.report.ReportBuilder

/** Reports a click on a wish-gift page: the page as refer, the button as actionParam. */
object EventTracker {
    fun track(refer: String?, actionParam: String?) {
        ReportBuilder().eventName("consume_wishgift_page_click").refer(refer).actionParam(actionParam).send()
    }
}
