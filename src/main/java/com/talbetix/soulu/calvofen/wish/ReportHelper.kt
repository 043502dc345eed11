/*
 * Sends one analytics event per call: each method makes a new ReportBuilder, sets the event name
 * and the values it was given, and sends it right away. No state is kept, so the calls can come in
 * any order.
 */
package com.talbetix.soulu.calvofen.wish

import com.talbetix.soulu.common.report.ReportBuilder

/** Report events of the wish-gift pages. */
object ReportHelper {
    fun wishPageShow(refer: String?) {
        ReportBuilder().eventName("consume_wishgift_page_show").refer(refer).send()
    }

    fun wishGiftClick(refer: String?) {
        ReportBuilder().eventName("consume_wishgift_click").refer(refer).send()
    }

    fun wishGiftIsNotActivity(refer: String?, label: String?, actionParam: String?) {
        ReportBuilder().eventName("consume_wishgift_not_activity").refer(refer).label(label)
            .actionParam(actionParam).send()
    }

    fun wishPageClick(
        refer: String?,
        sender: String?,
        itemId: String?,
        itemNum: String?,
        usedCoin: String?,
        giftPrice: String?,
        result: String?,
        actionParam: String? = null
    ) {
        // Puts the click into the builder's generic slots: sender as label, itemNum as extra,
        // usedCoin as extra1, giftPrice as extra2 and result as extra3.
        ReportBuilder().eventName("consume_wishgift_page_click").refer(refer).label(sender).itemId(itemId)
            .extra(itemNum).extra1(usedCoin).extra2(giftPrice).extra3(result).actionParam(actionParam).send()
    }
}
