/*
 * Paints its text with a vertical gradient shader on the TextView's own paint. When selected,
 * startColor at the top blends into endColor at the bottom; otherwise the text is a flat
 * normalColor. The gradient spans h pixels, which onSizeChanged sets to the view height before it
 * calls redraw. The color and height setters only store values, which take effect at the next
 * redraw from onSizeChanged, setTextEnable or a direct call.
 */
package com.talbetix.soulu.common.widget

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import app.trace.TraceLog

class SuperMatchVerticalGradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /**
     * Gradient height in pixels; 0 until the first size change.
     */
    private var h = 0
    private var selectedGradient: LinearGradient? = null
    private var normalGradient: LinearGradient? = null
    private var startColor = 0
    private var endColor = 0
    private var normalColor = 0
    /**
     * Chooses which gradient redraw installs; it starts true.
     */
    private var selected = false

    init {
        // The text shows white until the first redraw installs a shader on the paint.
        setTextColor(Color.WHITE)
        startColor = Color.parseColor("#FFFBFA")
        endColor = Color.parseColor("#FFA4A2")
        // normalColor starts equal to endColor, so the unselected look matches the gradient's
        // bottom color.
        normalColor = endColor
        selected = true
    }

    fun getEndColor(): Int {
        TraceLog.beginTrace("getEndColor", "com/talbetix/soulu/common/widget/SuperMatchVerticalGradientTextView")
        val color = endColor
        TraceLog.endTrace("getEndColor", "com/talbetix/soulu/common/widget/SuperMatchVerticalGradientTextView")
        return color
    }

    fun getH(): Int {
        TraceLog.beginTrace("getH", "com/talbetix/soulu/common/widget/SuperMatchVerticalGradientTextView")
        val value = h
        TraceLog.endTrace("getH", "com/talbetix/soulu/common/widget/SuperMatchVerticalGradientTextView")
        return value
    }

    fun getNormalColor(): Int {
        TraceLog.beginTrace("getNormalColor", "com/talbetix/soulu/common/widget/SuperMatchVerticalGradientTextView")
        val color = normalColor
        TraceLog.endTrace("getNormalColor", "com/talbetix/soulu/common/widget/SuperMatchVerticalGradientTextView")
        return color
    }

    fun getStartColor(): Int {
        TraceLog.beginTrace("getStartColor", "com/talbetix/soulu/common/widget/SuperMatchVerticalGradientTextView")
        val color = startColor
        TraceLog.endTrace("getStartColor", "com/talbetix/soulu/common/widget/SuperMatchVerticalGradientTextView")
        return color
    }

    override fun onSizeChanged(
        width: Int,
        height: Int,
        oldWidth: Int,
        oldHeight: Int
    ) {
        TraceLog.beginTrace("onSizeChanged", "com/talbetix/soulu/common/widget/SuperMatchVerticalGradientTextView")
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        // Stored before redraw so the gradient spans the new height.
        h = height
        redraw()
        TraceLog.endTrace("onSizeChanged", "com/talbetix/soulu/common/widget/SuperMatchVerticalGradientTextView")
    }

    fun setEndColor(color: Int) {
        TraceLog.beginTrace("setEndColor", "com/talbetix/soulu/common/widget/SuperMatchVerticalGradientTextView")
        // Stores only; call redraw to apply the new color.
        endColor = color
        TraceLog.endTrace("setEndColor", "com/talbetix/soulu/common/widget/SuperMatchVerticalGradientTextView")
    }

    fun setH(value: Int) {
        TraceLog.beginTrace("setH", "com/talbetix/soulu/common/widget/SuperMatchVerticalGradientTextView")
        // The next onSizeChanged overwrites this value with the view height.
        h = value
        TraceLog.endTrace("setH", "com/talbetix/soulu/common/widget/SuperMatchVerticalGradientTextView")
    }

    fun setNormalColor(color: Int) {
        TraceLog.beginTrace("setNormalColor", "com/talbetix/soulu/common/widget/SuperMatchVerticalGradientTextView")
        normalColor = color
        TraceLog.endTrace("setNormalColor", "com/talbetix/soulu/common/widget/SuperMatchVerticalGradientTextView")
    }

    fun setStartColor(color: Int) {
        TraceLog.beginTrace("setStartColor", "com/talbetix/soulu/common/widget/SuperMatchVerticalGradientTextView")
        startColor = color
        TraceLog.endTrace("setStartColor", "com/talbetix/soulu/common/widget/SuperMatchVerticalGradientTextView")
    }

    fun setTextEnable(@DrawableRes bgId: Int) {
        TraceLog.beginTrace("setTextEnable", "com/talbetix/soulu/common/widget/SuperMatchVerticalGradientTextView")
        // A value of -1 leaves the current background in place.
        if (bgId != -1) {
            setBackgroundResource(bgId)
        }
        selected = true
        redraw()
        TraceLog.endTrace("setTextEnable", "com/talbetix/soulu/common/widget/SuperMatchVerticalGradientTextView")
    }

    fun redraw() {
        TraceLog.beginTrace("redraw", "com/talbetix/soulu/common/widget/SuperMatchVerticalGradientTextView")
        val selectedHeight = h.toFloat()
        // Runs from y 0 to y h; with h 100 the text is startColor at the top, halfway between the
        // two colors at y 50 and endColor at y 100, and CLAMP repeats the edge colors beyond that
        // range.
        selectedGradient = LinearGradient(
            0.0f, 0.0f, 0.0f, selectedHeight, startColor, endColor, Shader.TileMode.CLAMP
        )
        val normalHeight = h.toFloat()
        val color = normalColor
        // The same color at both ends gives a uniform fill.
        normalGradient = LinearGradient(0.0f, 0.0f, 0.0f, normalHeight, color, color, Shader.TileMode.CLAMP)
        // Both gradients are rebuilt on every call, but only the one matching selected is
        // installed on the paint.
        if (selected) {
            paint.shader = selectedGradient
        } else {
            paint.shader = normalGradient
        }
        invalidate()
        TraceLog.endTrace("redraw", "com/talbetix/soulu/common/widget/SuperMatchVerticalGradientTextView")
    }


}
