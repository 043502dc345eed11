/*
 * Sends the game_enterbutton_show event once for each distinct refer value while this object is
 * loaded.
 */
package app.helper

import com.talbetix.soulu.common.report.ReportBuilder

object EventTracker {
    private val reportedRefers = ArrayList<String>()
    fun report(refer: String) {
        // A list lookup; a repeated refer returns before anything is sent.
        if (refer in reportedRefers) return
        reportedRefers.add(refer)
        ReportBuilder()
            .eventName("game_enterbutton_show")
            .refer(refer)
            .send()
    }
}
