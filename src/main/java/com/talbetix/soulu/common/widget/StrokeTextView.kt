/*
 * Draws the text twice on each frame. The first pass draws the outline, with the paint in stroke
 * mode and the text colour set to strokeColor. The second pass is the normal fill drawn on top,
 * after the fill colour is put back.
 */
package com.talbetix.soulu.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text drawn with an outline ([strokeColor], [strokeWidth] in pixels) under its fill. */
open class StrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var strokeColor: Int = Color.WHITE
        set(value) { field = value; invalidate() }

    /**
     * Defaults to 2 dp. Zero or less skips the outline pass.
     */
    var strokeWidth: Float = 2 * resources.displayMetrics.density
        set(value) { field = value; invalidate() }

    /**
     * True only during the outline pass, while requestLayout and invalidate are ignored.
     */
    private var drawingStroke = false

    override fun onDraw(canvas: Canvas) {
        if (strokeWidth > 0f) {
            val fill = currentTextColor
            val paint = paint
            drawingStroke = true
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
            // This colour change and the restore below would otherwise ask for a redraw from
            // inside onDraw and could start an endless draw loop.
            setTextColor(strokeColor)
            super.onDraw(canvas)
            paint.style = Paint.Style.FILL
            setTextColor(fill)
            drawingStroke = false
        }
        super.onDraw(canvas)
    }

    // Colour changes made while drawing the outline don't need a new layout pass.
    override fun requestLayout() {
        if (!drawingStroke) super.requestLayout()
    }

    override fun invalidate() {
        if (!drawingStroke) super.invalidate()
    }
}
