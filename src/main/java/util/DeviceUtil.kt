package util

import com.talbetix.soulu.common.report.ReportBuilder

/** Sends the named event with no further fields. */
object DeviceUtil {

    @JvmStatic
    fun logReport(eventName: String) {
        ReportBuilder().eventName(eventName).send()
    }
}
