/*
 * Paints the text of a text view with a horizontal linear gradient instead of a flat color. The
 * start, center and end colors come from XML attributes at construction. Any attribute that is
 * missing keeps the default set on its field, and the properties can change the colors later.
 * redraw builds the shader from the current colors and the stored width and installs it on the
 * text paint. It runs on every size change and on every invalidate call, so a new color shows only
 * after one of those happens.
 */
package com.talbetix.soulu.common.widget

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.common.AttrIds
import app.trace.TraceLog

class GradientColorTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, 0) {
    /**
     * Horizontal extent of the gradient in pixels; it stays 0 until the first onSizeChanged or a
     * write to w.
     */
    private var width: Int
    /**
     * Most recent shader built by redraw, the same object installed on the paint; null until the
     * first redraw.
     */
    var gradient: LinearGradient? = null
    private var startColorValue = Color.parseColor("#FFE500")
    private var centerColorValue = Color.parseColor("#FFE500")
    private var endColorValue = Color.parseColor("#FCFFE500")
    /**
     * Like centerColor and endColor, the setter only stores the value, and the painted gradient
     * keeps the old color until redraw runs again.
     */
    var startColor: Int
        get() {
            TraceLog.beginTrace("getStartColor", "com/talbetix/soulu/common/widget/GradientColorTextView")
            val mStartColor = startColorValue
            TraceLog.endTrace("getStartColor", "com/talbetix/soulu/common/widget/GradientColorTextView")
            return mStartColor
        }
        set(value) {
            TraceLog.beginTrace("setStartColor", "com/talbetix/soulu/common/widget/GradientColorTextView")
            startColorValue = value
            TraceLog.endTrace("setStartColor", "com/talbetix/soulu/common/widget/GradientColorTextView")
        }
    var centerColor: Int
        get() {
            TraceLog.beginTrace("getCenterColor", "com/talbetix/soulu/common/widget/GradientColorTextView")
            val mCenterColor = centerColorValue
            TraceLog.endTrace("getCenterColor", "com/talbetix/soulu/common/widget/GradientColorTextView")
            return mCenterColor
        }
        set(value) {
            TraceLog.beginTrace("setCenterColor", "com/talbetix/soulu/common/widget/GradientColorTextView")
            centerColorValue = value
            TraceLog.endTrace("setCenterColor", "com/talbetix/soulu/common/widget/GradientColorTextView")
        }
    var endColor: Int
        get() {
            TraceLog.beginTrace("getEndColor", "com/talbetix/soulu/common/widget/GradientColorTextView")
            val mEndColor = endColorValue
            TraceLog.endTrace("getEndColor", "com/talbetix/soulu/common/widget/GradientColorTextView")
            return mEndColor
        }
        set(value) {
            TraceLog.beginTrace("setEndColor", "com/talbetix/soulu/common/widget/GradientColorTextView")
            endColorValue = value
            TraceLog.endTrace("setEndColor", "com/talbetix/soulu/common/widget/GradientColorTextView")
        }
    /**
     * Sets the width used by the next redraw without rebuilding the shader; the next size change
     * overwrites it with the measured width.
     */
    var w: Int
        get() {
            TraceLog.beginTrace("getW", "com/talbetix/soulu/common/widget/GradientColorTextView")
            val mW = width
            TraceLog.endTrace("getW", "com/talbetix/soulu/common/widget/GradientColorTextView")
            return mW
        }
        set(value) {
            TraceLog.beginTrace("setW", "com/talbetix/soulu/common/widget/GradientColorTextView")
            width = value
            TraceLog.endTrace("setW", "com/talbetix/soulu/common/widget/GradientColorTextView")
        }

    /**
     * The shader is rebuilt before the base invalidate so that the frame drawn next uses the
     * current colors and width.
     */
    override fun invalidate() {
        TraceLog.beginTrace("invalidate", "com/talbetix/soulu/common/widget/GradientColorTextView")
        redraw()
        super.invalidate()
        TraceLog.endTrace("invalidate", "com/talbetix/soulu/common/widget/GradientColorTextView")
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        TraceLog.beginTrace("onSizeChanged", "com/talbetix/soulu/common/widget/GradientColorTextView")
        super.onSizeChanged(w, h, oldw, oldh)
        // The width must be stored before redraw because the gradient's end point is taken from
        // it; a new width of 300 makes the gradient run from x=0 to x=300.
        width = w
        redraw()
        TraceLog.endTrace("onSizeChanged", "com/talbetix/soulu/common/widget/GradientColorTextView")
    }

    fun redraw() {
        TraceLog.beginTrace("redraw", "com/talbetix/soulu/common/widget/GradientColorTextView")
        // A center color of 0 (fully transparent) selects a two-stop gradient from start to end.
        // Any other value is added as a middle stop at half the width, at x=100 for a 200-pixel
        // view. CLAMP extends the edge colors past either end.
        gradient = if (centerColorValue == 0) {
            LinearGradient(0f, 0f, width.toFloat(), 0f, intArrayOf(startColorValue, endColorValue), floatArrayOf(0.0f, 1.0f), Shader.TileMode.CLAMP)
        } else {
            LinearGradient(0f, 0f, width.toFloat(), 0f, intArrayOf(startColorValue, centerColorValue, endColorValue), floatArrayOf(0.0f, 0.5f, 1.0f), Shader.TileMode.CLAMP)
        }
        // The shader goes on the text paint, so the glyphs are filled with the gradient.
        paint.setShader(gradient)
        TraceLog.endTrace("redraw", "com/talbetix/soulu/common/widget/GradientColorTextView")
    }

    init {
        width = 0
        setTextColor(Color.WHITE)
        // Values are read by position in AttrIds.attrsC: index 2 for start, 0 for center and 1 for
        // end. Each read falls back to the field's current default when the attribute is absent.
        val typedArray = context.obtainStyledAttributes(attrs, AttrIds.attrsC, 0, 0)
        try {
            startColorValue = typedArray.getColor(2, startColorValue)
            centerColorValue = typedArray.getColor(0, centerColorValue)
            endColorValue = typedArray.getColor(1, endColorValue)
        } finally {
            // Recycling in finally releases the typed array even if a read throws.
            typedArray.recycle()
        }
    }
}
