/*
 * Draws one filled pie wedge from a circle centred at the bottom middle of the view, with radius
 * equal to the view height. The wedge is centred on straight up.
 */
package com.talbetix.soulu.home.dailytask

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class ValriLorBackgroundView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint()
    /**
     * With the default of 0 the arc has no sweep, so nothing is drawn until setColorAndAngle is
     * called.
     */
    private var sweepAngle = 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Example: with a sweep of 60, the wedge runs from -120 to -60 degrees, which is 30
        // degrees either side of vertical.
        canvas.drawArc(
            width.toFloat() / 2f - height.toFloat(),
            0F,
            width.toFloat() / 2f + (height.toFloat()),
            height.toFloat() * 2,
            -90F - sweepAngle / 2,
            sweepAngle,
            true,
            paint
        )
    }

    /**
     * Changes only the colour and keeps the current sweep.
     */
    fun setColor(color: Int) {
        paint.color = color
        invalidate()
    }

    fun setColorAndAngle(angle: Float, color: Int) {
        paint.color = color
        sweepAngle = angle
        invalidate()
    }
}
