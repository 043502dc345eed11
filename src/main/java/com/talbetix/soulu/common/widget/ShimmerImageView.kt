/*
 * Draws a bright, slanted band that sweeps left to right across the image in a loop, on top of
 * what AppCompatImageView draws. A ValueAnimator started on attach writes progress from 0 to 1
 * every 1500 ms and invalidates the view. onDraw turns progress into a horizontal offset, fades
 * the band near both edges and paints it with a gradient shader. The shader is built in
 * onSizeChanged once the view has a nonzero size, and onDraw paints no band until it exists.
 * Detaching cancels the animator and resets progress to 0.
 */
package com.talbetix.soulu.common.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import app.image.DensityUtils
import app.trace.TraceLog

class ShimmerImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Horizontal gradient across the band's own width, in band-local coordinates; null until the
     * view has had a nonzero size.
     */
    private var gradient: LinearGradient? = null

    /**
     * Fraction of the width where the band's left edge sits, from 0 to 1; the running animator
     * overwrites it on every frame.
     */
    var progress = 0f

    private var animator: ValueAnimator? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Band width in pixels; it is also the gradient length and the distance from the band's start
     * offset to its end offset.
     */
    private val shimmerWidth = DensityUtils.dpToPx(20).toFloat()

    /**
     * These fractions scale the view's width for the left and right fade zones, and its height for
     * the space left above and below the band.
     */
    private val leftFadeFraction = 0.16521738f
    private val rightFadeFraction = 0.10724638f
    private val topFraction = 0.27083334f
    private val bottomFraction = 0.22916667f

    /**
     * In degrees; onDraw passes its tangent, about -0.364, as the horizontal skew.
     */
    private val skewAngle = -20f
    private val highlightColor = Color.parseColor("#E6FFFFFF")
    private val edgeColor = Color.parseColor("#00FFFFFF")


    /**
     * When false, the animator is never started and onDraw returns right after the image is drawn.
     */
    private val debugEnabled = true

    private fun startShimmer() {
        // Linear and restarting from 0 on each repeat, so the band jumps back to the left edge
        // after reaching the right.
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1500
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            addUpdateListener {
                progress = (it.animatedValue as Float)
                invalidate()
            }
            start()
        }
    }

    private fun stopShimmer() {
        // Cancelling stops further update callbacks, so progress keeps the reset value set below.
        animator?.cancel()
        animator = null
        progress = 0f
        invalidate()
    }

    override fun onAttachedToWindow() {
        TraceLog.beginTrace("onAttachedToWindow", "com/talbetix/soulu/common/widget/ShimmerImageView")
        super.onAttachedToWindow()
        if (debugEnabled) {
            TraceLog.beginTrace("startShimmer", "com/talbetix/soulu/common/widget/ShimmerImageView")
            startShimmer()
            TraceLog.endTrace("startShimmer", "com/talbetix/soulu/common/widget/ShimmerImageView")
        }
        TraceLog.endTrace("onAttachedToWindow", "com/talbetix/soulu/common/widget/ShimmerImageView")
    }

    override fun onDetachedFromWindow() {
        TraceLog.beginTrace("onDetachedFromWindow", "com/talbetix/soulu/common/widget/ShimmerImageView")
        super.onDetachedFromWindow()
        TraceLog.beginTrace("stopShimmer", "com/talbetix/soulu/common/widget/ShimmerImageView")
        stopShimmer()
        TraceLog.endTrace("stopShimmer", "com/talbetix/soulu/common/widget/ShimmerImageView")
        TraceLog.endTrace("onDetachedFromWindow", "com/talbetix/soulu/common/widget/ShimmerImageView")
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        TraceLog.beginTrace("onSizeChanged", "com/talbetix/soulu/common/widget/ShimmerImageView")
        super.onSizeChanged(w, h, oldw, oldh)
        TraceLog.beginTrace("updateShimmerGradient", "com/talbetix/soulu/common/widget/ShimmerImageView")
        updateShimmerGradient()
        TraceLog.endTrace("updateShimmerGradient", "com/talbetix/soulu/common/widget/ShimmerImageView")
        TraceLog.endTrace("onSizeChanged", "com/talbetix/soulu/common/widget/ShimmerImageView")
    }

    private fun updateShimmerGradient() {

        // Before layout this returns early, gradient stays null and onDraw draws no band.
        if (width == 0 || height == 0) {
            return
        }

        // Runs from edgeColor at both ends to highlightColor at the middle over 0..shimmerWidth,
        // and CLAMP keeps edgeColor outside that span; because onDraw translates the canvas, the
        // gradient moves with the band.
        gradient = LinearGradient(
            0f,
            0f,
            shimmerWidth,
            0f,
            intArrayOf(edgeColor, highlightColor, edgeColor),
            floatArrayOf(0f, 0.5f, 1f),
            Shader.TileMode.CLAMP,
        )
        paint.shader = gradient
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        TraceLog.beginTrace("onDraw", "com/talbetix/soulu/common/widget/ShimmerImageView")
        super.onDraw(canvas)

        if (!debugEnabled || gradient == null) {
            TraceLog.endTrace("onDraw", "com/talbetix/soulu/common/widget/ShimmerImageView")
            return
        }

        // With width 300 and progress 0.5, the band starts at x 150 and ends at 150 plus
        // shimmerWidth.
        val startShimmerOffset = width * progress
        val endShimmerOffset = startShimmerOffset + shimmerWidth


        // Stops drawing once the band's start reaches or passes the right edge.
        if (startShimmerOffset >= width) {
            TraceLog.endTrace("onDraw", "com/talbetix/soulu/common/widget/ShimmerImageView")
            return
        }

        if (endShimmerOffset <= 0) {
            TraceLog.endTrace("onDraw", "com/talbetix/soulu/common/widget/ShimmerImageView")
            return
        }

        // Fade zones are measured from each edge and tested against the band centre. With width
        // 300 and shimmerWidth 60, leftFadeWidth is about 49.6, so at progress 0 the centre is 30
        // and fadeAlpha is about 0.60; the right zone is about 32.2 wide.
        val leftFadeWidth = width * leftFadeFraction
        val rightFadeWidth = width * rightFadeFraction


        // Fade the band in near the left edge and out near the right edge.
        val fadeAlpha: Float = when {
            (startShimmerOffset + shimmerWidth / 2) < leftFadeWidth -> {
                ((startShimmerOffset + shimmerWidth / 2) / leftFadeWidth).coerceIn(0f, 1f)
            }

            (startShimmerOffset + shimmerWidth / 2) > (width - rightFadeWidth) -> {
                ((width - (startShimmerOffset + shimmerWidth / 2)) / rightFadeWidth).coerceIn(0f, 1f)
            }

            else -> 1f
        }

        // With height 96, topOffset 26 and bottomOffset 22 leave a band 48 px tall.
        val topOffset = height * topFraction
        val bottomOffset = height * bottomFraction
        val shimmerHeight = height - topOffset - bottomOffset

        // A fadeAlpha of 0.60 gives alpha 153, and 1 gives 255.
        paint.alpha = (fadeAlpha * 255).toInt()

        // Saved so that the translate and skew apply only to the band and not to any later drawing
        // on this canvas.
        val saveCount = canvas.save()

        canvas.translate(startShimmerOffset, 0f)

        try {
            // The skew shifts each point left by about 0.364 times its y, so the lower part of the
            // band sits further left than the top, which slants the band.
            canvas.skew(kotlin.math.tan(Math.toRadians(skewAngle.toDouble())).toFloat(), 0f)
            canvas.drawRect(0f, topOffset, shimmerWidth, topOffset + shimmerHeight, paint)
        } finally {
            // Runs even if drawing throws, restoring the canvas and closing the trace opened at
            // the top of onDraw.
            canvas.restoreToCount(saveCount)
            TraceLog.endTrace("onDraw", "com/talbetix/soulu/common/widget/ShimmerImageView")
        }
    }
}
