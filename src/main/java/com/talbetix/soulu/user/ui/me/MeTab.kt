package com.talbetix.soulu.user.ui.me

import com.talbetix.soulu.common.report.ReportBuilder

/** Reports of the me tab's entries (HomePageMeV2Fragment): the rank entry and the decoration store. */
object MeTab {
    /** The action of a tap on an entry. */
    const val CLICK = "click"

    /** Reports [action] on the me tab's rank entry. */
    fun uploadHdlogAction(action: String) {
        ReportBuilder().eventName("me_tab_rank").label(action).refer("me_tab").send()
    }

    /** Reports a tap on the decoration store entry; [position] is the store tab it opens. */
    fun uploadHdlogStore(position: Int) {
        ReportBuilder().eventName("me_tab_store").label(CLICK).extra(position.toString()).refer("me_tab").send()
    }
}
