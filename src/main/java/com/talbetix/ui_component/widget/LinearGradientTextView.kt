/*
 * Paints the text with a horizontal gradient, built either from start, optional middle and end
 * colors read from attributes or from colors passed to setColor. updateGradientColors fills
 * gradientColors from the attributes. setColor overrides it and sets colorsSetAtRuntime. onDraw
 * builds a new shader across the measured width on every draw.
 */
package com.talbetix.ui_component.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.annotation.ColorInt
import com.google.android.material.textview.MaterialTextView
import styleable.StyleableAttrs

class LinearGradientTextView(context: Context, attrs: AttributeSet?) :
    MaterialTextView(context, attrs, 0) {

    @ColorInt
    private var startColor = 0

    @ColorInt
    private val middleColor: Int

    @ColorInt
    private var endColor = 0

    /**
     * While this is empty, onDraw sets no shader.
     */
    private var gradientColors = intArrayOf()

    /**
     * Once this is true, only a direct call to updateGradientColors brings back the attribute
     * colors.
     */
    private var colorsSetAtRuntime = false

    init {
        val typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.LinearGradientTextView)
        startColor = typedArray.getColor(2, 0)
        middleColor = typedArray.getColor(1, 0)
        endColor = typedArray.getColor(0, 0)
        updateGradientColors()
        typedArray.recycle()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        if (gradientColors.isNotEmpty()) {
            paint.shader = LinearGradient(
                0f, 0f,
                measuredWidth.toFloat(), 0f,
                gradientColors,
                null,
                Shader.TileMode.CLAMP
            )
        }
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // This recomputes the colors from the attributes unless colors were passed to setColor.
        if (!colorsSetAtRuntime) {
            updateGradientColors()
        }
    }

    fun setColor(@ColorInt vararg colors: Int) {
        // Cloned so later changes to the caller's array don't alter the gradient.
        gradientColors = colors.clone()
        colorsSetAtRuntime = true
        postInvalidate()
    }

    fun updateGradientColors() {
        // A color of 0 counts as unset, so start and end are both required and middle is optional;
        // red, 0 and blue give a two-color gradient.
        gradientColors = if (startColor != 0 && endColor != 0) {
            if (middleColor != 0) {
                intArrayOf(startColor, middleColor, endColor)
            } else {
                intArrayOf(startColor, endColor)
            }
        } else {
            intArrayOf()
        }
    }
}
