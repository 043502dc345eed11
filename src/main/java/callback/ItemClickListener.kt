package callback

import com.talbetix.soulu.common.report.ReportBuilder

/** Reports the game entry of a page (e.g. "Moment") as shown or used. */
object ItemClickListener {
    @JvmStatic
    fun report(page: String?) {
        ReportBuilder().eventName("game_enter_show").refer(page ?: "").send()
    }
}
