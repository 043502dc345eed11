package util

import android.widget.ImageView

/** Small helpers of the reward dialogs: image loading and amount text. */
object CommonUtils {

    /** Loads [url] into [view] with its corners rounded by [radiusDp] dp. */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, radiusDp: Int) {
        view.loadRoundedImage(url, radiusDp)
    }

    /** The amount as money text for display; a missing amount reads as moneyFormat gives it. */
    @JvmStatic
    fun formatText(value: Number?): String = moneyFormat(value)

    /** The amount as plain text for reports: whole amounts without a fraction, e.g. 100.0 -> "100". */
    @JvmStatic
    fun formatAmount(value: Double): String =
        if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()
}
