package com.talbetix.func.lantaren.ui.popwidget.valrilor

import com.talbetix.soulu.common.report.ReportBuilder

/** Reports where a paid party feature was started from. */
object PartyMonetization {

    /** Started from the "more" list of the room's turntable items. */
    fun startFromMoreCouponList() {
        ReportBuilder().eventName("party_monetization_start").refer("more_coupon_list").send()
    }
}
