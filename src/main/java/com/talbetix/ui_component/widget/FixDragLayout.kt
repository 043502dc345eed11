/*
 * Keeps the parent from intercepting a gesture once the finger moves past the touch slop along the
 * configured orientation. The layout never intercepts events itself. It records the down point,
 * classifies the movement on each move, and asks the parent to hold back or take over, until up or
 * cancel resets the state.
 */
package com.talbetix.ui_component.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs
import styleable.StyleableAttrs

class FixDragLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    private val touchSlop: Int
    private var downX = 0f
    private var downY = 0f
    val HORIZONTAL = 0
    val VERTICAL = 1
    private var orientation = VERTICAL
    private var isDragging = false

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        if (attrs != null) {
            val a = context
                .obtainStyledAttributes(attrs, StyleableAttrs.FixDragLayout)
            // A missing attribute defaults to 1, which equals VERTICAL.
            orientation = a.getInt(0, 1)
            a.recycle()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                isDragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (!isDragging) {
                    val diffX = abs(ev.x - downX)
                    val diffY = abs(ev.y - downY)
                    if (orientation == HORIZONTAL) {
                        isDragging = diffX > touchSlop && diffX > diffY
                    } else if (orientation == VERTICAL) {
                        // With slop 16, moving 10 across and 25 down counts as a drag because 25 >
                        // 20, but moving 15 across does not because 25 < 30.
                        isDragging = diffY > touchSlop && diffY > diffX *2
                    }
                }
                // Once isDragging is true it stays true until up or cancel, so the parent stays
                // blocked for the rest of the gesture.
                parent.requestDisallowInterceptTouchEvent(isDragging)
            }
            MotionEvent.ACTION_CANCEL->{
                isDragging = false
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_UP -> {
                isDragging = false
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
