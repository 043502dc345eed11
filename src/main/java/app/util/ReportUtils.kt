package app.util

import com.talbetix.soulu.common.report.ReportBuilder

/** Sends an analytics event that carries only its name. */
object ReportUtils {

    @JvmStatic
    fun report(eventName: String) {
        ReportBuilder().eventName(eventName).send()
    }
}
