/*
 * Clips a RelativeLayout to a rectangle whose four corners can each be rounded by a different
 * amount. Radii come from styled attributes at construction, where a nonzero general radius fills
 * in any corner left at zero. onDraw reads only the four corner fields, builds a curved outline
 * and clips the canvas before the normal drawing, so the clip also covers children drawn after it.
 */
package com.talbetix.soulu.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.RelativeLayout
import app.common.AttrIds

class RoundRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {
    private var radius: Int = 0
    private var leftTopRadius: Int = 0
    private var rightTopRadius: Int = 0
    private var leftBottomRadius: Int = 0
    private var rightBottomRadius: Int = 0

    init {
        // The indices used below are positions in AttrIds.attrsE, so reordering that
        // array would change which corner gets which value.
        val typedArray = context.obtainStyledAttributes(attrs, AttrIds.attrsE)
        // Missing attributes read as 0, which means a square corner.
        radius = typedArray.getDimensionPixelOffset(2, 0)
        leftTopRadius = typedArray.getDimensionPixelOffset(1, 0)
        rightTopRadius = typedArray.getDimensionPixelOffset(4, 0)
        leftBottomRadius = typedArray.getDimensionPixelOffset(0, 0)
        rightBottomRadius = typedArray.getDimensionPixelOffset(3, 0)
        // For radius 16 and a top-left of 8, top-left stays 8 and the other three become 16.
        if (radius != 0) {
            if (0 == leftTopRadius)
                leftTopRadius = radius
            if (0 == rightTopRadius)
                rightTopRadius = radius
            if (0 == leftBottomRadius)
                leftBottomRadius = radius
            if (0 == rightBottomRadius)
                rightBottomRadius = radius
        }
        typedArray.recycle()
        // A view group without a background skips onDraw, where the rounded clip is set.
        setWillNotDraw(false)
    }

    fun getLeftBottomRadius(): Int {
        return leftBottomRadius
    }

    /**
     * Setters only store the value and do not invalidate, so a change shows at the next redraw;
     * setRadius no longer affects the corners after construction.
     */
    fun setLeftBottomRadius(leftBottomRadius: Int) {
        this.leftBottomRadius = leftBottomRadius
    }

    fun getLeftTopRadius(): Int {
        return leftTopRadius
    }

    fun setLeftTopRadius(leftTopRadius: Int) {
        this.leftTopRadius = leftTopRadius
    }

    fun getRadius(): Int {
        return radius
    }

    fun setRadius(radius: Int) {
        this.radius = radius
    }

    fun getRightBottomRadius(): Int {
        return rightBottomRadius
    }

    fun setRightBottomRadius(rightBottomRadius: Int) {
        this.rightBottomRadius = rightBottomRadius
    }

    fun getRightTopRadius(): Int {
        return rightTopRadius
    }

    fun setRightTopRadius(rightTopRadius: Int) {
        this.rightTopRadius = rightTopRadius
    }

    override fun onDraw(canvas: Canvas) {
        // Space needed horizontally and vertically by the corner radii
        val xc = Math.max(leftTopRadius, leftBottomRadius) + Math.max(rightTopRadius, rightBottomRadius)
        val yc = Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius, rightBottomRadius)
        // Clip to the rounded outline only when the view is large enough
        if (width > xc && height > yc) {
            val path = Path()
            // The outline starts just past the top-left corner and runs clockwise.
            path.moveTo(leftTopRadius.toFloat(), 0f)
            path.lineTo((width - rightTopRadius).toFloat(), 0f)
            // quadTo(control x, control y, end x, end y)
            path.quadTo(width.toFloat(), 0f, width.toFloat(), rightTopRadius.toFloat())
            path.lineTo(width.toFloat(), (height - rightBottomRadius).toFloat())
            path.quadTo(width.toFloat(), height.toFloat(), (width - rightBottomRadius).toFloat(), height.toFloat())
            path.lineTo(leftBottomRadius.toFloat(), height.toFloat())
            path.quadTo(0f, height.toFloat(), 0f, (height - leftBottomRadius).toFloat())
            path.lineTo(0f, leftTopRadius.toFloat())
            path.quadTo(0f, 0f, leftTopRadius.toFloat(), 0f)
            canvas.clipPath(path)
        }
        super.onDraw(canvas)
    }
}
