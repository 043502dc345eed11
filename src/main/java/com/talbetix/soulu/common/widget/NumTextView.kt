/*
 * Draws text with a vertical two-colour gradient shader or a solid colour, plus an optional glow
 * shadow in an accent colour. The shader depends on the view height, so `updateShader` runs on
 * every size change and after every style change.
 */
package com.talbetix.soulu.common.widget

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.toColorInt

class NumTextView : AppCompatTextView {
    private val defaultStartColor = "#FCFFE500".toColorInt()
    private val defaultEndColor = "#FFFFE500".toColorInt()
    private var startColor = defaultStartColor
    private var endColor = defaultEndColor
    private var gradient = true

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setTextColor(Color.WHITE)
    }

    /**
     * The shader spans the full height, so it is rebuilt whenever the height changes.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateShader(h)
    }

    private fun updateShader(h: Int) {
        // The gradient runs top to bottom over `h` pixels and clamps beyond. A style applied
        // before layout uses height 0, and `onSizeChanged` rebuilds it with the real height.
        paint.shader = if (gradient) {
            LinearGradient(0f, 0f, 0f, h.toFloat(), startColor, endColor, Shader.TileMode.CLAMP)
        } else null
        invalidate()
    }

    // The accent colour draws as a thin shadow around the digits.
    fun applyGradientStyle(start: Int, end: Int, accent: Int) {
        startColor = start
        endColor = end
        gradient = true
        setShadowLayer(2f, 0f, 0f, accent)
        updateShader(height)
    }

    fun applySolidStyle(color: Int, accent: Int) {
        // With the shader cleared, the paint falls back to this text colour.
        gradient = false
        setTextColor(color)
        setShadowLayer(2f, 0f, 0f, accent)
        updateShader(height)
    }

    fun resetDefaultStyle() {
        startColor = defaultStartColor
        endColor = defaultEndColor
        gradient = true
        setTextColor(Color.WHITE)
        // A radius of 0 removes the shadow.
        setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)
        updateShader(height)
    }
}
