/*
 * Draws a pill-shaped bar that fills the view, shaded left to right with a colour gradient. The
 * shader is rebuilt whenever the size changes and is used by every draw.
 */
package com.talbetix.func.lantaren.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import app.lazyinit.ViewDelegateInitializer

/** The fill of the room gift task's progress bar: a rounded bar in the task's gradient. */
class GiftProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    @Suppress("UNCHECKED_CAST")
    private val colors by lazy { ViewDelegateInitializer(this, 2).invoke() as IntArray }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        paint.shader = LinearGradient(0f, 0f, w.toFloat(), 0f, colors, null, Shader.TileMode.CLAMP)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        // A corner radius of half the height rounds the ends fully, e.g. a 20 px tall bar gets 10
        // px.
        canvas.drawRoundRect(rect, height / 2f, height / 2f, paint)
    }
}
