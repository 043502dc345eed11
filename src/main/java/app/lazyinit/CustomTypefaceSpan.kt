/*
 * A text span that swaps in a given typeface for the characters it covers, both when the text is
 * measured and when it is drawn. With a null font it leaves the paint's typeface as it was, so the
 * span then changes nothing.
 */
package app.lazyinit

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import app.trace.TraceLog

class CustomTypefaceSpan(
    val font: Typeface?
) : MetricAffectingSpan() {

    override fun updateDrawState(tp: TextPaint) {
        TraceLog.beginTrace("updateDrawState", "com/talbetix/soulu/login/fragment/EmailLoginSignFragment\$initView\$buildSpannedString\$1\$metricSpan1\$1")
        val typeface = font
        if (typeface != null) {
            tp.typeface = typeface
        }
        TraceLog.endTrace("updateDrawState", "com/talbetix/soulu/login/fragment/EmailLoginSignFragment\$initView\$buildSpannedString\$1\$metricSpan1\$1")
    }

    /**
     * Setting the same typeface here as in updateDrawState keeps the measured widths in line with
     * the glyphs that are drawn later.
     */
    override fun updateMeasureState(tp: TextPaint) {
        TraceLog.beginTrace("updateMeasureState", "com/talbetix/soulu/login/fragment/EmailLoginSignFragment\$initView\$buildSpannedString\$1\$metricSpan1\$1")
        val typeface = font
        if (typeface != null) {
            tp.typeface = typeface
        }
        TraceLog.endTrace("updateMeasureState", "com/talbetix/soulu/login/fragment/EmailLoginSignFragment\$initView\$buildSpannedString\$1\$metricSpan1\$1")
    }
}
