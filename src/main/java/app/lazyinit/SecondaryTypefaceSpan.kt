/*
 * A span that applies its typeface to the covered text while measuring and while drawing. A null
 * font makes both methods leave the paint alone, so the text keeps whatever typeface it already
 * had.
 */
package app.lazyinit

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import app.trace.TraceLog

class SecondaryTypefaceSpan(
    val font: Typeface?
) : MetricAffectingSpan() {

    override fun updateDrawState(tp: TextPaint) {
        TraceLog.beginTrace("updateDrawState", "com/talbetix/soulu/login/fragment/EmailLoginSignFragment\$initView\$buildSpannedString\$1\$metricSpan2\$1")
        val typeface = font
        if (typeface != null) {
            tp.typeface = typeface
        }
        TraceLog.endTrace("updateDrawState", "com/talbetix/soulu/login/fragment/EmailLoginSignFragment\$initView\$buildSpannedString\$1\$metricSpan2\$1")
    }

    /**
     * Measuring with the same typeface used for drawing keeps line widths and wrapping consistent
     * with what appears on screen.
     */
    override fun updateMeasureState(tp: TextPaint) {
        TraceLog.beginTrace("updateMeasureState", "com/talbetix/soulu/login/fragment/EmailLoginSignFragment\$initView\$buildSpannedString\$1\$metricSpan2\$1")
        val typeface = font
        if (typeface != null) {
            tp.typeface = typeface
        }
        TraceLog.endTrace("updateMeasureState", "com/talbetix/soulu/login/fragment/EmailLoginSignFragment\$initView\$buildSpannedString\$1\$metricSpan2\$1")
    }
}
