/*
 * Turns each touch into nested-scroll calls. A down starts a vertical nested scroll. Each move
 * first offers its distance to the parent, lets the WebView scroll what is left, and then reports
 * what the page didn't use. Any other action stops the nested scroll. The overridden nested-scroll
 * methods all delegate to one NestedScrollingChildHelper, which tracks the parent.
 */
package com.talbetix.soulu.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat

/**
 * A WebView inside a nested-scrolling parent (a bottom sheet, a coordinator): vertical drags are
 * offered to the parent first, and the page scrolls by what the parent leaves.
 */
open class NestedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs), NestedScrollingChild {

    private val childHelper = NestedScrollingChildHelper(this)
    /**
     * Filled in by the helper with how far this view moved in the window during the last dispatch;
     * index 1 is the vertical part.
     */
    private val scrollOffset = IntArray(2)
    /**
     * Filled in during pre-scroll with how much of the offered distance the parent consumed; index
     * 1 is vertical.
     */
    private val scrollConsumed = IntArray(2)
    /**
     * The finger's y at the previous event, less any shift of the view itself, so each delta
     * measures only the finger's travel.
     */
    private var lastY = 0
    /**
     * The total the parent has moved this view since the down. It is added to every copied event
     * so the WebView sees the coordinates it would have seen had the view stayed put.
     */
    private var nestedOffsetY = 0

    init {
        childHelper.isNestedScrollingEnabled = true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // The copy is shifted and handed on, and the event the caller holds stays unchanged; the
        // copy is recycled before returning.
        val event = MotionEvent.obtain(ev)
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            nestedOffsetY = 0
        }
        event.offsetLocation(0f, nestedOffsetY.toFloat())
        val eventY = ev.y.toInt()
        val handled: Boolean
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastY = eventY
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)
                handled = super.onTouchEvent(event)
            }
            MotionEvent.ACTION_MOVE -> {
                // A positive value means the finger moved up. For example, going from 500 to 480
                // gives 20.
                var deltaY = lastY - eventY
                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                    // The parent's share is taken off; if 20 is offered and it consumes 12, 8 is
                    // left for the page.
                    deltaY -= scrollConsumed[1]
                    event.offsetLocation(0f, scrollOffset[1].toFloat())
                    nestedOffsetY += scrollOffset[1]
                }
                lastY = eventY - scrollOffset[1]
                val oldY = scrollY
                handled = super.onTouchEvent(event)
                // How far the page itself scrolled during this event. The rest of deltaY is passed
                // on to the parent as unconsumed.
                val scrolledY = scrollY - oldY
                if (dispatchNestedScroll(0, scrolledY, 0, deltaY - scrolledY, scrollOffset)) {
                    event.offsetLocation(0f, scrollOffset[1].toFloat())
                    nestedOffsetY += scrollOffset[1]
                    lastY -= scrollOffset[1]
                }
            }
            else -> {
                stopNestedScroll()
                handled = super.onTouchEvent(event)
            }
        }
        event.recycle()
        return handled
    }

    override fun startNestedScroll(axes: Int): Boolean = childHelper.startNestedScroll(axes)

    override fun stopNestedScroll() = childHelper.stopNestedScroll()

    override fun hasNestedScrollingParent(): Boolean = childHelper.hasNestedScrollingParent()

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean = childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean =
        childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean =
        childHelper.dispatchNestedFling(velocityX, velocityY, consumed)

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean =
        childHelper.dispatchNestedPreFling(velocityX, velocityY)
}
