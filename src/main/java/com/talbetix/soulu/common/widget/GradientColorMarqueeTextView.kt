/*
 * Draws its text with a horizontal gradient across the view's width, and can scroll the text once
 * as a marquee. The colors are read from styled attributes in init. onSizeChanged stores the width
 * and calls redraw, and every invalidate also calls redraw, which rebuilds the shader on the
 * paint. start and stop switch between marquee mode and end-ellipsis mode, while the focus
 * overrides keep the view treated as focused.
 */
package com.talbetix.soulu.common.widget

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.text.TextUtils
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import app.common.AttrIds

class GradientColorMarqueeTextView(mContext: Context, attrs: AttributeSet?) :
    AppCompatTextView(mContext, attrs, 0) {
    /**
     * The width the gradient spans. It stays 0 until the first onSizeChanged.
     */
    var w = 0
    private var mShader: LinearGradient? = null
    var startColor = Color.parseColor("#FFE500")
    var centerColor = Color.parseColor("#FFE500")
    var endColor = Color.parseColor("#FCFFE500")

    init {
        // Attribute indices 2, 0 and 1 map to start, center and end. This order follows the
        // AttrIds.attrsI array, not the order here.
        val a = mContext.obtainStyledAttributes(attrs, AttrIds.attrsI, 0, 0)
        try {
            startColor = a.getColor(2, startColor)
            centerColor = a.getColor(0, centerColor)
            endColor = a.getColor(1, endColor)
        } finally {
            a.recycle()
        }
    }

    /**
     * Rebuilding the shader before invalidating means any change to the color fields shows on the
     * next invalidate.
     */
    override fun invalidate() {
        redraw()
        super.invalidate()
    }

    /**
     * Reporting focus at all times, and passing on only focus gains, lets the marquee keep running
     * after focus moves elsewhere.
     */
    override fun isFocused(): Boolean {
        return true
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        if (focused) super.onFocusChanged(focused, direction, previouslyFocusedRect)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        this.w = w
        redraw()
    }

    /**
     * Only window-focus gains reach super, so TextView never handles a loss of window focus.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        if (hasWindowFocus) super.onWindowFocusChanged(hasWindowFocus)
    }

    fun redraw() {
        // A center color of 0 gives a two-stop gradient. Otherwise the middle stop sits at half
        // the width, for example at x = 150 when w = 300.
        mShader = if (centerColor == 0) {
            LinearGradient(
                0f,
                0f,
                w.toFloat(),
                0f,
                intArrayOf(startColor, endColor),
                floatArrayOf(0f, 1f),
                Shader.TileMode.CLAMP,
            )
        } else {
            LinearGradient(
                0f,
                0f,
                w.toFloat(),
                0f,
                intArrayOf(startColor, centerColor, endColor),
                floatArrayOf(0f, 0.5f, 1f),
                Shader.TileMode.CLAMP,
            )
        }
        paint.shader = mShader
    }

    /**
     * 开始滚动
     */
    fun start() {
        // Runs stop first, so every call starts from the same non-marquee state.
        stop()
        setSingleLine(true)
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // The text scrolls once and then stays still.
        marqueeRepeatLimit = 1
        isFocusable = true
        isFocusableInTouchMode = true
        // TextView checks selection or focus before running the marquee, so both are set here.
        isSelected = true
        requestFocus()
    }

    /**
     * 停止滚动
     */
    fun stop() {
        setSingleLine(true)
        // Long text is cut with an ellipsis at the end instead of scrolling.
        ellipsize = TextUtils.TruncateAt.END
        isFocusable = false
        isFocusableInTouchMode = false
        isSelected = false
    }
}
