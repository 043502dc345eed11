/*
 * Draws the text either in one solid color or through a horizontal linear gradient across the view
 * width. setSingleColor and setGradientColors each clear the other's state. updateShader rebuilds
 * the gradient and invalidates the view, and onDraw sets the matching paint state before the base
 * class draws. The gradient depends on width, so onSizeChanged rebuilds it once layout gives the
 * view its real size.
 */
package com.talbetix.ui_component.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView

class AdvanceGradientTextView(context: Context, attrs: AttributeSet) :
    AppCompatTextView(context, attrs) {

    private var gradientColors: IntArray? = null
    private var solidColor: Int? = null

    var w = 0
    private var gradientShader: LinearGradient? = null

    /**
     * A solid color wins over a gradient, and the shader is applied only when at least two colors
     * are set.
     */
    override fun onDraw(canvas: Canvas) {
        when {
            solidColor != null -> {
                paint.color = solidColor!!
                paint.shader = null
            }
            gradientColors != null -> {
                if (gradientColors!!.size >= 2) {
                    paint.color = Color.BLACK
                    paint.shader = gradientShader
                }
            }
        }
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        this.w = w
        updateShader()
    }

    fun setGradientColors(colors: IntArray) {
        setTextColor(Color.WHITE)
        solidColor = null
        gradientColors = colors
        updateShader()
    }

    /**
     * A string that Color.parseColor rejects throws before setGradientColors runs, so a failed
     * parse leaves the current colors unchanged.
     */
    fun setGradientHexColors(hexColors: Array<String>) {
        try {
            val colors = IntArray(hexColors.size)
            for (i in hexColors.indices) {
                colors[i] = Color.parseColor(hexColors[i])
            }
            setGradientColors(colors)
        } catch (e: Exception) {

        }
    }

    fun setSingleColor(@ColorInt color: Int) {
        setTextColor(color)
        gradientShader = null
        gradientColors = null
        solidColor = color
        updateShader()
    }

    fun updateShader() {
        gradientColors?.let {
            gradientShader = LinearGradient(
                0f, 0f,
                width.toFloat(), 0f,
                it,
                null,
                Shader.TileMode.CLAMP
            )
        }
        invalidate()
    }

}
