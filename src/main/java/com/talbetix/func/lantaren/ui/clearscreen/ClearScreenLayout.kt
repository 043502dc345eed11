package com.talbetix.func.lantaren.ui.clearscreen

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import app.helper.MultiAnimUpdateListener
import clearscreen.ClearScreenAnimationListener
import clearscreen.ClearScreenState
import clearscreen.SlideDirection
import kotlin.math.abs

/**
 * Root of the room screen that clears it with a horizontal slide: the open views follow the
 * finger and, once let go, slide fully out (cleared) or back in place (restored).
 */
class ClearScreenLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnClearScreenListener {
        fun onClearScreenStateChanged(state: ClearScreenState)
    }

    /** The screen is cleared (flipped by [ClearScreenAnimationListener] when a slide ends). */
    var cleared = false

    /** Current horizontal shift of the open views. */
    var offsetX = 0

    var startValue = 0
    var endValue = 0

    val mAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 200
        addUpdateListener(MultiAnimUpdateListener(this@ClearScreenLayout, 2))
        addListener(ClearScreenAnimationListener(this@ClearScreenLayout))
    }

    private var listener: OnClearScreenListener? = null
    private var disableSlide = false
    private var direction = SlideDirection.RIGHT
    private val openViews = ArrayList<View>()
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var downOffset = 0
    private var sliding = false

    fun setOnSlideListener(listener: OnClearScreenListener?) {
        this.listener = listener
    }

    fun setDisableSlide(disable: Boolean) {
        disableSlide = disable
    }

    fun setSlideDirection(direction: SlideDirection) {
        this.direction = direction
    }

    /** The views that slide away when the screen is cleared. */
    fun setOpenViews(vararg views: View) {
        openViews.clear()
        openViews.addAll(views)
    }

    fun setState(state: ClearScreenState) {
        listener?.onClearScreenStateChanged(state)
    }

    /** Moves the open views to [offset] at once. */
    fun applyValue(offset: Int) {
        offsetX = offset
        for (view in openViews) {
            view.translationX = offset.toFloat()
        }
    }

    /** Slides the open views from where they are to [target]. */
    fun animateTo(target: Int) {
        mAnimator.cancel()
        startValue = offsetX
        endValue = target
        mAnimator.start()
    }

    /** Slides to the other state: cleared if restored, restored if cleared. */
    fun toggle() {
        animateTo(if (cleared) 0 else clearedOffset())
    }

    /** Puts the views cleared or restored at once and tells the listener. */
    fun switchTo(clear: Boolean) {
        mAnimator.cancel()
        applyValue(if (clear) clearedOffset() else 0)
        if (cleared != clear) {
            cleared = clear
            setState(if (clear) ClearScreenState.CLEARED else ClearScreenState.RESTORED)
        }
    }

    private fun clearedOffset(): Int = if (direction == SlideDirection.RIGHT) width else -width

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (disableSlide) {
            return false
        }
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                downOffset = offsetX
                sliding = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                val dy = ev.y - downY
                if (abs(dx) > touchSlop && abs(dx) > abs(dy) * 2) {
                    sliding = true
                    downX = ev.x
                    return true
                }
            }
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (disableSlide || !sliding) {
            return super.onTouchEvent(event)
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val full = clearedOffset()
                val moved = downOffset + (event.x - downX).toInt()
                applyValue(if (full > 0) moved.coerceIn(0, full) else moved.coerceIn(full, 0))
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                sliding = false
                val full = clearedOffset()
                val farEnough = abs(offsetX) > width / 3
                animateTo(if (cleared) (if (abs(full - offsetX) > width / 3) 0 else full) else (if (farEnough) full else 0))
            }
        }
        return true
    }
}
