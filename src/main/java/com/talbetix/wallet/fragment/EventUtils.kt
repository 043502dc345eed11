package com.talbetix.wallet.fragment

import com.talbetix.soulu.common.report.ReportBuilder

/** The coin list's report events. */
object EventUtils {
    /** The coin list from [refer] was shown on page [showType] with [count] packages; [firstDouble] tells a doubled first recharge. */
    fun logDiamondShow(refer: String, showType: Int, count: String, firstDouble: String) {
        ReportBuilder().eventName("diamond_show").refer(refer).itemId(showType.toString()).extra(count).extra1(firstDouble).send()
    }
}

/** A chat entry point showed the coin popup; [doubled] is 1 when the first recharge is doubled. */
fun chat_entr_diamond_popup_show(doubled: Int) {
    ReportBuilder().eventName("chat_entr_diamond_popup_show").extra(doubled.toString()).send()
}
