/*
 * Keeps one scroll offset in pixels and derives everything from it. The middle row is the offset
 * divided by itemHeight and rounded, and onDraw places each row by its distance from the offset.
 * Drags change the offset directly. Lifting the finger starts a Scroller fling whose end is
 * snapped to a whole row. computeScroll then copies the Scroller's position into the offset on
 * each frame until it stops. Every change clamps the offset to 0..maxOffset, the last row's
 * offset.
 */
package com.talbetix.ui_component.widget.wheelPicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.widget.Scroller
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A wheel of text rows (each item's toString) that is turned by dragging or flinging and stops
 * with one row in the middle: the selected one.
 */
open class WheelPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var items: List<*> = emptyList<Any?>()
    private val density = resources.displayMetrics.density
    private val itemHeight = (40 * density).toInt()
    private val visibleCount = 5
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 18 * resources.displayMetrics.scaledDensity
        color = Color.BLACK
    }
    private val scroller = Scroller(context)
    private var velocityTracker: VelocityTracker? = null
    private var lastY = 0f

    /** The scroll offset in pixels: row i is in the middle at i * itemHeight. */
    private var offset = 0

    private var atmospheric = false
    private var curved = false

    /** The items shown. */
    val data: List<*> get() = items

    /** The row in the middle. */
    val currentItemPosition: Int
        get() = if (items.isEmpty()) 0 else (offset.toFloat() / itemHeight).roundToInt().coerceIn(0, items.size - 1)

    fun setData(data: List<*>?) {
        items = data ?: emptyList<Any?>()
        // The current offset is kept if it still fits. A shorter list pulls it back to its last
        // row, and an empty list pulls it to 0.
        offset = offset.coerceIn(0, maxOffset())
        requestLayout()
        invalidate()
    }

    /** Turns the wheel to [position]; out of range values are clamped. */
    @JvmOverloads
    fun setSelectedItemPosition(position: Int, animated: Boolean = false) {
        // The upper bound is held at 0 so an empty list gives target 0; coerceIn would throw on
        // the range 0..-1.
        val target = position.coerceIn(0, (items.size - 1).coerceAtLeast(0)) * itemHeight
        scroller.forceFinished(true)
        if (animated) {
            scroller.startScroll(0, offset, 0, target - offset)
        } else {
            offset = target
        }
        invalidate()
    }

    @JvmOverloads

    /** Whether rows away from the middle fade out. */
    fun setAtmospheric(atmospheric: Boolean) {
        this.atmospheric = atmospheric
        invalidate()
    }

    /** Whether rows away from the middle are drawn smaller, as on a drum. */
    fun setCurved(curved: Boolean) {
        this.curved = curved
        invalidate()
    }

    private fun maxOffset() = ((items.size - 1).coerceAtLeast(0)) * itemHeight

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width fits the widest item text plus 32 dp. The height fits visibleCount rows
        // whatever the item count.
        val textWidth = items.maxOfOrNull { paint.measureText(it.toString()) }?.toInt() ?: 0
        setMeasuredDimension(
            resolveSize(textWidth + paddingLeft + paddingRight + (32 * density).toInt(), widthMeasureSpec),
            resolveSize(itemHeight * visibleCount + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (items.isEmpty()) return
        val centerY = height / 2f
        val centerX = width / 2f
        // Rows up to three whole rows from the middle are drawn, limited to the list. For example,
        // an offset of 4.2 rows draws rows 1 through 7.
        val first = (offset / itemHeight - visibleCount / 2 - 1).coerceAtLeast(0)
        val last = (offset / itemHeight + visibleCount / 2 + 1).coerceAtMost(items.size - 1)
        val baseSize = paint.textSize
        for (i in first..last) {
            val dy = i * itemHeight - offset
            // distance is 0 at the middle and 1 three rows away. curved shrinks text by 0.3 per
            // unit, to no less than 0.4. For example, two rows off gives distance 0.67 and scale
            // 0.8.
            val distance = abs(dy).toFloat() / (itemHeight * (visibleCount / 2 + 1))
            val scale = if (curved) (1f - 0.3f * distance).coerceAtLeast(0.4f) else 1f
            paint.textSize = baseSize * scale
            paint.alpha = if (atmospheric) ((1f - distance).coerceIn(0.15f, 1f) * 255).toInt() else 255
            val y = centerY + dy - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(items[i].toString(), centerX, y, paint)
        }
        // The shared paint is reset so onMeasure and the next draw start from the base size and
        // full opacity.
        paint.textSize = baseSize
        paint.alpha = 255
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain()
        velocityTracker?.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Keeps the parent from taking over the drag and halts a running fling, so the
                // wheel stops under the finger.
                parent?.requestDisallowInterceptTouchEvent(true)
                scroller.forceFinished(true)
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                offset = (offset - (event.y - lastY).toInt()).coerceIn(0, maxOffset())
                lastY = event.y
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val tracker = velocityTracker
                tracker?.computeCurrentVelocity(1000)
                val velocity = tracker?.yVelocity?.toInt() ?: 0
                // The velocity is negated because the offset grows against the finger's direction.
                // The fling's end is then rounded to the nearest row and set as the new final
                // position.
                scroller.fling(0, offset, 0, -velocity, 0, 0, 0, maxOffset())
                val end = ((scroller.finalY.toFloat() / itemHeight).roundToInt() * itemHeight).coerceIn(0, maxOffset())
                scroller.finalY = end
                if (scroller.isFinished) scroller.startScroll(0, offset, 0, end - offset)
                tracker?.recycle()
                velocityTracker = null
                if (event.actionMasked == MotionEvent.ACTION_UP) performClick()
                invalidate()
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = scroller.currY.coerceIn(0, maxOffset())
            invalidate()
        }
    }
}
