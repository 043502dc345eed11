/*
 * Fills the text of a text view with a horizontal two-color gradient and switches between an
 * enabled and a disabled look. Each redraw builds both shaders from the stored width and colors.
 * It then installs the one matching the enabled flag on the text paint and invalidates the view.
 * setTextEnable and setTextUnable flip the flag, can swap the background drawable, and redraw.
 * setGradientColors replaces the enabled colors and redraws, while the color properties and w only
 * store values until the next redraw.
 */
package com.talbetix.soulu.common.widget

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import app.trace.TraceLog
import com.talbetix.soulu.R

class GradientTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private var width: Int
    /**
     * Chooses which shader redraw installs; it is true from construction until setTextUnable is
     * called.
     */
    private var enabled: Boolean
    var enabledGradient: LinearGradient? = null
    /**
     * Built with the same color at both ends, so disabled text is drawn in one flat color.
     */
    var disabledGradient: LinearGradient? = null
    private var startColorValue = 0
    private var endColorValue = 0
    private var normalColorValue = 0
    var startColor: Int
        get() {
            TraceLog.beginTrace("getStartColor", "com/talbetix/soulu/common/widget/GradientTextView")
            val mStartColor = startColorValue
            TraceLog.endTrace("getStartColor", "com/talbetix/soulu/common/widget/GradientTextView")
            return mStartColor
        }
        set(value) {
            TraceLog.beginTrace("setStartColor", "com/talbetix/soulu/common/widget/GradientTextView")
            startColorValue = value
            TraceLog.endTrace("setStartColor", "com/talbetix/soulu/common/widget/GradientTextView")
        }
    var endColor: Int
        get() {
            TraceLog.beginTrace("getEndColor", "com/talbetix/soulu/common/widget/GradientTextView")
            val mEndColor = endColorValue
            TraceLog.endTrace("getEndColor", "com/talbetix/soulu/common/widget/GradientTextView")
            return mEndColor
        }
        set(value) {
            TraceLog.beginTrace("setEndColor", "com/talbetix/soulu/common/widget/GradientTextView")
            endColorValue = value
            TraceLog.endTrace("setEndColor", "com/talbetix/soulu/common/widget/GradientTextView")
        }

    var normalColor: Int
        get() {
            TraceLog.beginTrace(
                "getNormalColor",
                "com/talbetix/soulu/common/widget/GradientTextView"
            )
            val mNormalColor = normalColorValue
            TraceLog.endTrace("getNormalColor", "com/talbetix/soulu/common/widget/GradientTextView")
            return mNormalColor
        }
        set(value) {
            TraceLog.beginTrace(
                "setNormalColor",
                "com/talbetix/soulu/common/widget/GradientTextView"
            )
            normalColorValue = value
            TraceLog.endTrace(
                "setNormalColor",
                "com/talbetix/soulu/common/widget/GradientTextView"
            )
        }

    /**
     * Stores the gradient width without rebuilding anything; onSizeChanged later overwrites it
     * with the measured width.
     */
    var w: Int
        get() {
            TraceLog.beginTrace("getW", "com/talbetix/soulu/common/widget/GradientTextView")
            val mW = width
            TraceLog.endTrace("getW", "com/talbetix/soulu/common/widget/GradientTextView")
            return mW
        }
        set(value) {
            TraceLog.beginTrace("setW", "com/talbetix/soulu/common/widget/GradientTextView")
            width = value
            TraceLog.endTrace("setW", "com/talbetix/soulu/common/widget/GradientTextView")
        }

    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        TraceLog.beginTrace("onSizeChanged", "com/talbetix/soulu/common/widget/GradientTextView")
        super.onSizeChanged(w, h, oldW, oldH)
        // The width is updated before redraw because both gradients end at x = width.
        width = w
        redraw()
        TraceLog.endTrace("onSizeChanged", "com/talbetix/soulu/common/widget/GradientTextView")
    }

    /**
     * The default of -1 leaves the current background in place. Any other value is applied as a
     * drawable resource before the enabled shader is installed.
     */
    fun setTextEnable(@DrawableRes drawable: Int = -1) {
        TraceLog.beginTrace("setTextEnable", "com/talbetix/soulu/common/widget/GradientTextView")
        if (drawable != -1) {
            setBackgroundResource(drawable)
        }
        enabled = true
        redraw()
        TraceLog.endTrace("setTextEnable", "com/talbetix/soulu/common/widget/GradientTextView")
    }

    fun setTextUnable(
        @DrawableRes drawable: Int = -1,
        @ColorInt color: Int? = null
    ) {
        TraceLog.beginTrace("setTextUnable", "com/talbetix/soulu/common/widget/GradientTextView")
        // A null color keeps the disabled color already stored, so calls without a color reuse the
        // last color passed or the resource default.
        color?.let {
            normalColorValue = it
        }
        // As in setTextEnable, -1 means the background is left unchanged.
        if (drawable != -1) {
            setBackgroundResource(drawable)
        }
        enabled = false
        redraw()
        TraceLog.endTrace("setTextUnable", "com/talbetix/soulu/common/widget/GradientTextView")
    }

    fun setGradientColors(@ColorInt starColor: Int, @ColorInt endColor: Int) {
        TraceLog.beginTrace("setTextColor", "com/talbetix/soulu/common/widget/GradientTextView")
        // Unlike the startColor and endColor setters, this path redraws at once, so the new colors
        // appear without waiting for a size change.
        startColorValue = starColor
        endColorValue = endColor
        redraw()
        TraceLog.endTrace("setTextColor", "com/talbetix/soulu/common/widget/GradientTextView")
    }

    fun redraw() {
        TraceLog.beginTrace("redraw", "com/talbetix/soulu/common/widget/GradientTextView")
        // Both shaders are rebuilt on every call, so each reflects the current width and colors
        // whichever state is active. Before the first size change the width is 0, so both end
        // points sit at x=0.
        enabledGradient = LinearGradient(0f, 0f, width.toFloat(), 0f, startColorValue, endColorValue, Shader.TileMode.CLAMP)
        disabledGradient = LinearGradient(0f, 0f, width.toFloat(), 0f, normalColorValue, normalColorValue, Shader.TileMode.CLAMP)
        // Only the shader for the current state goes on the paint, and invalidate then schedules a
        // draw with it.
        if (enabled) paint.shader = enabledGradient else paint.shader = disabledGradient
        invalidate()
        TraceLog.endTrace("redraw", "com/talbetix/soulu/common/widget/GradientTextView")
    }

    init {
        width = 0
        setTextColor(Color.WHITE)
        startColorValue = Color.parseColor("#FFE500")
        endColorValue = Color.parseColor("#FCFFE500")
        // The disabled color comes from a color resource, while the start and end defaults above
        // stay until setGradientColors or the properties replace them.
        normalColorValue = resources.getColor(R.color.color_33_40)
        enabled = true
    }
}
