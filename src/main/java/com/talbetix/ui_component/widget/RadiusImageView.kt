/*
 * Clips to a rounded rectangle the size of the view before ImageView draws. The path is rebuilt
 * from the current width and height on each draw, so a size change needs no extra handling.
 */
package com.talbetix.ui_component.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView

/** An image whose corners are cut round with [radius] (pixels). */
open class RadiusImageView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    private val clipPath = Path()
    private val bounds = RectF()

    /** The corner radius in pixels; 0 draws square corners. */
    var radius: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        // A radius of 0 or below skips the clip, and the view draws as a plain ImageView.
        if (radius > 0f) {
            bounds.set(0f, 0f, width.toFloat(), height.toFloat())
            clipPath.reset()
            clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW)
            canvas.clipPath(clipPath)
        }
        super.onDraw(canvas)
    }
}
