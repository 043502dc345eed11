/*
 * A draggable overlay that holds at most one child, follows the finger while touched and, on
 * release, glides to the nearer side edge with its y kept inside the parent. Touch down records
 * start positions and the bounds maxX and maxY. Move repositions the view, and up or cancel calls
 * snapToEdge, which picks a side and calls animateTo. animateTo hands targets to the single
 * FloatingAnimator, which moves the view on the main looper. savedY holds a y recorded when the
 * configuration turns landscape, and the next animateTo uses it once.
 */
package com.talbetix.func.lantaren.ui.newbie.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import app.floating.FloatingViewPositionTask
import app.image.DensityUtils
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

class SweetFloatingView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, FLAG_NONE) {

    /**
     * Distance kept from the side edge when snapping. It is 0 until the first layout, and stays 0
     * when the layout params carry no margins.
     */
    private var edgeMargin = 0

    private var touchStartRawX = 0f
    private var touchStartRawY = 0f
    private var viewStartX = 0f
    private var viewStartY = 0f
    private var touchDownTime = 0L
    /**
     * Largest x that keeps the view inside the parent, refreshed on each touch down. It keeps its
     * last value, 0 at first, if the view has no parent.
     */
    @JvmField var maxX = 0
    @JvmField var maxY = 0
    /**
     * A y recorded on a switch to landscape. A value of 0 means none, so a recorded y of exactly 0
     * also falls back to the current y.
     */
    private var savedY = 0f
    private var clickListener: OnClickListener? = null
    @JvmField var snapToLeft = true

    private val edgeAnimator: FloatingAnimator? = FloatingAnimator()

    init {
        isClickable = true
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        parent?.let { p ->
            val isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
            if (isLandscape) {
                savedY = y
            }
            (p as ViewGroup).post(FloatingViewPositionTask(this, isLandscape))
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (childCount > 1) {
            throw IllegalArgumentException("child Count must be 1")
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The larger horizontal margin is kept as the distance to the screen edge
        val lp = layoutParams
        var endMargin = 0
        if (lp is MarginLayoutParams) {
            endMargin = lp.marginEnd
        }
        var startMargin = 0
        if (lp is MarginLayoutParams) {
            startMargin = lp.marginStart
        }
        edgeMargin = max(endMargin, startMargin)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                viewStartX = x
                viewStartY = y
                touchStartRawX = event.rawX
                touchStartRawY = event.rawY
                touchDownTime = System.currentTimeMillis()

                (parent as ViewGroup?)?.let {
                    maxX = it.width - width
                    maxY = it.height
                }

                // Stops an edge glide still running so it does not pull the view away from the
                // finger.
                edgeAnimator?.handler?.removeCallbacks(edgeAnimator)
            }

            MotionEvent.ACTION_MOVE -> {
                // x is not clamped, so the view can be dragged partly off a side until the snap
                // pulls it back. y is kept in 0..maxY - height: with maxY 1000 and height 200, a
                // newY of 900 becomes 800.
                x = viewStartX + event.rawX - touchStartRawX
                val newY = viewStartY + event.rawY - touchStartRawY
                val clampedY = if (newY < 0f) 0f else newY
                y = if (clampedY > maxY - height) (maxY - height).toFloat() else clampedY
            }

            MotionEvent.ACTION_UP -> {
                // Cleared before snapping so the drag's end position wins over any y saved on
                // rotation.
                savedY = 0f
                snapToEdge(this)
                // snapToEdge only posts the animator, so x and y still hold the release position
                // when this distance is measured.
                val distance = sqrt(
                    (y - viewStartY).toDouble().pow(2.0) + (x - viewStartX).toDouble().pow(2.0)
                )
                // A short touch that barely moved counts as a click
                if (System.currentTimeMillis() - touchDownTime < 150 && distance < DensityUtils.dpToPx(10)) {
                    clickListener?.onClick(this)
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                savedY = 0f
                SweetFloatingView.snapToEdge(this)
            }
        }
        return true
    }

    override fun setOnClickListener(l: OnClickListener?) {
        clickListener = l
        post(Runnable { SweetFloatingView.resetClickable(this@SweetFloatingView) })
    }

    fun animateTo(snapToLeft: Boolean, ignoreSavedY: Boolean) {
        val targetX = if (snapToLeft) edgeMargin.toFloat() else (maxX - edgeMargin).toFloat()
        // With ignoreSavedY false, a nonzero savedY is used once and reset, so later snaps use the
        // live y.
        val targetY = if (!ignoreSavedY && savedY != 0f) {
            val y = savedY
            savedY = 0f
            y
        } else {
            y
        }
        edgeAnimator?.let { animator ->
            val clampedY = min(max(0f, targetY), (maxY - height).toFloat())
            animator.targetX = targetX
            animator.targetY = clampedY
            animator.startTime = System.currentTimeMillis()
            animator.handler.post(animator)
        }
    }

    // Moves the view toward the target, reaching it after 400 ms
    inner class FloatingAnimator : Runnable {
        var targetX = 0f
        var targetY = 0f
        var startTime = 0L
        val handler = Handler(Looper.getMainLooper())

        override fun run() {
            if (rootView != null && rootView.parent != null) {
                // Each frame covers fraction p of the remaining gap. Moving from x 0 toward 100, p
                // 0.5 at 200 ms reaches 50, and p 0.75 at 300 ms adds 37.5 to reach 87.5. At p 1
                // it lands exactly and stops reposting.
                val p = min(1.0f, (System.currentTimeMillis() - startTime) / 400.0f)
                val dx = (targetX - x) * p
                val dy = (targetY - y) * p
                x += dx
                y += dy
                if (p < 1.0f) {
                    handler.post(this)
                }
            }
        }
    }

    companion object {
        const val FLAG_NONE = 0

        @JvmStatic
        fun snapToEdge(view: SweetFloatingView) {
            // maxX is halved with integer division: with maxX 800, x 300 snaps left and x 400
            // snaps right.
            view.snapToLeft = view.x < view.maxX / 2
            view.animateTo(view.snapToLeft, ignoreSavedY = false)
        }

        fun resetClickable(view: SweetFloatingView) {
            view.isClickable = false
        }
    }
}
