/*
 * Draws a dimmed layer over the whole view and cuts a rounded transparent hole over a chosen
 * target view. It then moves the tip layout to sit just above that hole. The setters store the
 * target, corner radius or dim alpha and call invalidate, so onDraw works out the hole and tip
 * from the target's current window location on each pass. The overlay takes every touch and calls
 * the dismiss listener when the finger lifts.
 */
package com.talbetix.soulu.calvofen.guide

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import app.util.LanguageHelper

import com.talbetix.soulu.R
import com.talbetix.soulu.calvofen.databinding.LayoutLuckyStarGuideTipBinding

class GuideOverlayView @JvmOverloads constructor(
    context: Context
) : FrameLayout(context, null, 0) {
    val tipBinding by lazy { LayoutLuckyStarGuideTipBinding.inflate(LayoutInflater.from(context), this, false) }

    init {
        // The CLEAR paint erases pixels only inside this view's own layer, so the hardware layer
        // lets the hole show the content beneath the overlay.
        setLayerType(LAYER_TYPE_HARDWARE, null)
        setWillNotDraw(false)
        isClickable = true
        isFocusable = true
        isFocusableInTouchMode = true
    }

    private var targetView: View? = null
    private var cornerRadius = 8f

    private val overlayPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.black)
        alpha = 153 // 60% alpha
    }

    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        alpha = 255
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    private val highlightPath = Path()
    private val targetRect = RectF()


    private var onDismissListener: (() -> Unit)? = null

    companion object {
        const val DEFAULT_STATE = 0
    }



    fun setTargetView(view: View) {
        targetView = view
        invalidate()
    }

    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
        invalidate()
    }

    fun setOverlayAlpha(alpha: Int) {
        overlayPaint.alpha = alpha
        invalidate()
    }

    fun setPadding(padding: Float) {
        invalidate()
    }

    fun setOnDismissListener(listener: () -> Unit) {
        onDismissListener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width
        val height = height

        // Draw full overlay
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), overlayPaint)

        // Create highlight area
        targetView?.let { view ->
            val location = IntArray(2)
            // Window coordinates are used directly as this view's drawing coordinates, so the hole
            // lines up with the target only while the overlay's origin matches the window's
            // origin.
            view.getLocationInWindow(location)
            val x = location[0].toFloat()
            val y = location[1].toFloat()
            val right = x + view.width
            val bottom = y + view.height

            targetRect.set(x, y, right, bottom)
            highlightPath.reset()
            // 设置路径，但不考虑padding
            highlightPath.addRoundRect(
                targetRect,
                cornerRadius,
                cornerRadius,
                Path.Direction.CW
            )

            // Draw highlight area
            canvas.drawPath(highlightPath, clearPaint)

            // Update tip position - 将提示框定位在目标上方，使用绝对位置
            val targetCenterX = x + view.width / 2f

            // 使用绝对坐标
            tipBinding.tipLayout.x =
                 if (LanguageHelper.isRtl()) targetCenterX - tipBinding.tipLayout.width
                 else targetCenterX - 0

            // In RTL the tip's right edge meets the target's centre, otherwise its left edge does.
            // A target at x 100 with width 200 has its centre at 200, so a 150-wide tip gets x 50
            // in RTL or 200 otherwise. Vertically the tip's bottom sits 8 px above the target's
            // top: a top of 400 and a tip height of 120 give y 272.
            tipBinding.tipLayout.y = location[1] - tipBinding.tipLayout.height - 8f
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The method returns true for every action, so the overlay keeps the whole gesture and
        // nothing beneath gets it. Dismissal waits for ACTION_UP.
        super.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_UP) {
            // Consume event and dismiss
            onDismissListener?.invoke()
            return true
        }
        return true
    }
}
