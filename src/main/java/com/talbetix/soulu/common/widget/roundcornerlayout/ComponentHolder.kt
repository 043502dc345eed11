package com.talbetix.soulu.common.widget.roundcornerlayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.talbetix.soulu.R

/**
 * A layout whose content is clipped to rounded corners, with an optional border. The layouts
 * hold the state; the clipping and drawing are done here.
 */
interface ComponentHolder {
    val pathArc: RectF
    val viewBound: RectF
    val boundPath: Path
    var roundParams: RoundParams
    val minSize: Float

    fun isAttached(): Boolean
    fun makeVpCanDraw()
    fun updateView()

    /** Reads radius, which corners are round, and the border from the layout's attributes. */
    fun initAttrs(context: Context, attrs: AttributeSet?) {
        makeVpCanDraw()
        if (attrs == null) return
        val a = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerLayout)
        try {
            val params = roundParams
            params.radius = a.getDimension(R.styleable.RoundCornerLayout_rcl_radius, params.radius)
            params.roundTop = a.getBoolean(R.styleable.RoundCornerLayout_rcl_round_top, params.roundTop)
            params.roundBottom = a.getBoolean(R.styleable.RoundCornerLayout_rcl_round_bottom, params.roundBottom)
            params.borderWidth = a.getDimension(R.styleable.RoundCornerLayout_rcl_border_width, params.borderWidth)
            params.borderColor = a.getColor(R.styleable.RoundCornerLayout_rcl_border_color, params.borderColor)
        } finally {
            a.recycle()
        }
    }

    /** Builds the rounded outline of the content area into [boundPath]. */
    fun buildPath(): Path {
        val params = roundParams
        val bound = viewBound
        val r = minOf(params.radius, minSize / 2f).coerceAtLeast(0f)
        val top = if (params.roundTop) r else 0f
        val bottom = if (params.roundBottom) r else 0f
        val path = boundPath
        path.reset()
        path.addRoundRect(bound, floatArrayOf(top, top, top, top, bottom, bottom, bottom, bottom), Path.Direction.CW)
        return path
    }

    fun clipToRound(canvas: Canvas) {
        if (roundParams.radius <= 0f) return
        canvas.clipPath(buildPath())
    }

    fun drawRoundBorder(canvas: Canvas) {
        val params = roundParams
        if (params.borderWidth <= 0f) return
        params.borderPaint.strokeWidth = params.borderWidth * 2
        params.borderPaint.color = params.borderColor
        canvas.drawPath(buildPath(), params.borderPaint)
    }

    /** The corner radius in pixels, which corners are round, and the border. */
    class RoundParams(private val view: View) {
        var radius = 0f
            set(value) { field = value; view.invalidate() }
        var roundTop = true
            set(value) { field = value; view.invalidate() }
        var roundBottom = true
            set(value) { field = value; view.invalidate() }
        var borderWidth = 0f
            set(value) { field = value; view.invalidate() }
        var borderColor = 0
            set(value) { field = value; view.invalidate() }
        val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    }
}
