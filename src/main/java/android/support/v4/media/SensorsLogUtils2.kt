package android.support.v4.media

import app.image.DensityUtils
import com.talbetix.soulu.common.report.ReportBuilder

/**
 * The chat dialogs' report and sizing helpers: an event report with its first parameter, and a
 * width inset by a margin given in dp.
 */
object SensorsLogUtils2 {

    /** A report of [eventName] with [extra] as its first parameter; the caller adds the rest and sends it. */
    @JvmStatic
    fun newEvent(eventName: String, extra: String?): ReportBuilder =
        ReportBuilder().eventName(eventName).extra(extra)

    /** [width] less a margin of [marginDp] dp, such as a dialog's width inside the screen's. */
    @JvmStatic
    fun insetWidth(marginDp: Int, width: Int): Int = width - DensityUtils.dpToPx(marginDp)
}
