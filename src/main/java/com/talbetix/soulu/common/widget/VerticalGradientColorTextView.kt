/*
 * Paints a text view's glyphs with a vertical linear gradient instead of a solid color. The colors
 * come from styled attributes in init or from the setters. The gradient runs from y=0 to h, which
 * onSizeChanged sets to the view height. The shader is rebuilt on each invalidate() and each size
 * change, so setter changes appear only after the next invalidate.
 */
package com.talbetix.soulu.common.widget

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import res.R

class VerticalGradientColorTextView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs, 0) {

    private var gradient: LinearGradient? = null
    private var startColor = Color.BLACK
    private var centerColor = Color.WHITE
    private var endColor = Color.BLACK
    private var h = 0

    private fun updateGradient() {
        val centerColor: Int = this.centerColor
        // White means there is no center stop: a white center gives a two-stop gradient from start
        // to end, and any other center gives three stops at 0, 0.5 and 1; in a 40px-high view, a
        // red center is pure red at y=20.
        gradient = if (centerColor == Color.WHITE) {
            LinearGradient(
                0f, 0f, 0f, h.toFloat(), intArrayOf(
                    startColor, endColor
                ), floatArrayOf(0f, 1.0f), Shader.TileMode.CLAMP
            )
        } else {
            LinearGradient(
                0f, 0f, 0f, h.toFloat(), intArrayOf(
                    startColor, centerColor, endColor
                ), floatArrayOf(0f, 0.5f, 1.0f), Shader.TileMode.CLAMP
            )
        }
        paint.shader = gradient
    }

    init {
        setTextColor(Color.WHITE)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.attrsI, 0, 0)
        try {
            startColor = ta.getColor(2, startColor)
            centerColor = ta.getColor(0, Color.WHITE)
            endColor = ta.getColor(1, endColor)
        } finally {
            ta.recycle()
        }
    }

    fun getStartColor(): Int = startColor

    fun getCenterColor(): Int = centerColor

    fun getEndColor(): Int = endColor

    fun getH(): Int = h

    fun setStartColor(startColor: Int) {
        this.startColor = startColor
    }

    fun setCenterColor(centerColor: Int) {
        this.centerColor = centerColor
    }

    fun setEndColor(endColor: Int) {
        this.endColor = endColor
    }

    /**
     * Sets the gradient height until the next size change replaces it.
     */
    fun setH(h: Int) {
        this.h = h
    }

    override fun invalidate() {
        updateGradient()
        super.invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        this.h = h
        updateGradient()
    }
}
