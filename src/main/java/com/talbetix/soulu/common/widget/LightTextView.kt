/*
 * Draws the text with a horizontal two-color gradient and, when the config's nameType is 2, a
 * moving highlight band composed over it. A LightTextConfig comes in through setConfig or
 * setConfigStr and is kept in textConfig. initTextConfig turns it into shaders on the text paint
 * once the view has a measured width, which is why onSizeChanged runs it again. The shimmer
 * animator writes translateX and invalidates, and onDraw copies translateX into shaderMatrix and
 * applies it to lightGradient. Attach, detach and visibility changes start or cancel that
 * animator, and clear drops the config, shader and animator together.
 */
package com.talbetix.soulu.common.widget

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ComposeShader
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.graphics.Shader
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatTextView
import app.image.DensityUtils
import app.image.JsonUtils
import app.trace.TraceLog

class LightTextView @JvmOverloads constructor(
    context: android.content.Context,
    attrs: android.util.AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    companion object {
        const val INITIAL_VALUE = 0
    }

    private var textConfig: LightTextConfig? = null

    private var baseGradient: LinearGradient? = null
    /**
     * Reused for every frame and null unless the nameType 2 path has run, so onDraw leaves the
     * light gradient alone otherwise.
     */
    private var shaderMatrix: Matrix? = null
    var translateX = 0f
    private var lightGradient: LinearGradient? = null
    // Light band offset relative to the measured width
    private var lightRatio = 0f
    /**
     * Kept in a field so the lifecycle callbacks can start or cancel it; it is replaced on each
     * initTextConfig run and nulled by clear.
     */
    var shimmerAnimator: ValueAnimator? = null

    override fun onAttachedToWindow() {
        TraceLog.beginTrace("onAttachedToWindow", "com/talbetix/soulu/common/widget/LightTextView")
        super.onAttachedToWindow()
        shimmerAnimator?.start()
        TraceLog.endTrace("onAttachedToWindow", "com/talbetix/soulu/common/widget/LightTextView")
    }

    override fun onDetachedFromWindow() {
        TraceLog.beginTrace("onDetachedFromWindow", "com/talbetix/soulu/common/widget/LightTextView")
        super.onDetachedFromWindow()
        shimmerAnimator?.cancel()
        TraceLog.endTrace("onDetachedFromWindow", "com/talbetix/soulu/common/widget/LightTextView")
    }

    /**
     * The matrix is updated after super.onDraw, so each frame paints with the offset set during
     * the previous draw, and a new translateX shows on the next one.
     */
    override fun onDraw(canvas: Canvas) {
        TraceLog.beginTrace("onDraw", "com/talbetix/soulu/common/widget/LightTextView")
        super.onDraw(canvas)
        shaderMatrix?.apply {
            setTranslate(translateX, 0f)
            lightGradient?.setLocalMatrix(this)
        }
        TraceLog.endTrace("onDraw", "com/talbetix/soulu/common/widget/LightTextView")
    }

    /**
     * The gradients span the measured width, so they are rebuilt on every size change; this is
     * also what applies a config that was set before the first layout.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        TraceLog.beginTrace("onSizeChanged", "com/talbetix/soulu/common/widget/LightTextView")
        super.onSizeChanged(w, h, oldw, oldh)
        initTextConfig()
        TraceLog.endTrace("onSizeChanged", "com/talbetix/soulu/common/widget/LightTextView")
    }

    /**
     * ValueAnimator.start restarts the sweep from its first value each time the view becomes
     * visible again.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        TraceLog.beginTrace("onVisibilityChanged", "com/talbetix/soulu/common/widget/LightTextView")
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE) {
            shimmerAnimator?.start()
        } else {
            shimmerAnimator?.cancel()
        }
        TraceLog.endTrace("onVisibilityChanged", "com/talbetix/soulu/common/widget/LightTextView")
    }

    /**
     * Null clears everything. A config equal (by equals) to the current one is ignored, so binding
     * it again does not restart the shimmer.
     */
    fun setConfig(config: LightTextConfig?) {
        TraceLog.beginTrace("setConfig", "com/talbetix/soulu/common/widget/LightTextView")
        if (config == null) {
            clear()
            TraceLog.endTrace("setConfig", "com/talbetix/soulu/common/widget/LightTextView")
            return
        }
        if (textConfig == config) {
            TraceLog.endTrace("setConfig", "com/talbetix/soulu/common/widget/LightTextView")
            return
        }
        textConfig = config
        initTextConfig()
        TraceLog.endTrace("setConfig", "com/talbetix/soulu/common/widget/LightTextView")
    }

    /**
     * A null result from fromJson leaves the current config in place rather than clearing it.
     */
    fun setConfigStr(config: String?) {
        TraceLog.beginTrace("setConfigStr", "com/talbetix/soulu/common/widget/LightTextView")
        JsonUtils.fromJson(config, LightTextConfig::class.java)?.let {
            setConfig(it)
        }
        TraceLog.endTrace("setConfigStr", "com/talbetix/soulu/common/widget/LightTextView")
    }

    /**
     * Returns early when no config is set, so repeated calls do nothing. The animator is stripped
     * of its listeners and cancelled before being dropped, so nothing keeps invalidating the view.
     */
    protected fun clear() {
        TraceLog.beginTrace("clear", "com/talbetix/soulu/common/widget/LightTextView")
        if (textConfig == null) {
            TraceLog.endTrace("clear", "com/talbetix/soulu/common/widget/LightTextView")
            return
        }
        textConfig = null
        paint?.shader = null
        shaderMatrix = null
        shimmerAnimator?.removeAllUpdateListeners()
        shimmerAnimator?.cancel()
        shimmerAnimator = null
        postInvalidate()
        TraceLog.endTrace("clear", "com/talbetix/soulu/common/widget/LightTextView")
    }

    /**
     * Does nothing without a config or while measuredWidth is still 0 before layout; onSizeChanged
     * calls it again once a width exists.
     */
    private fun initTextConfig() {
        TraceLog.beginTrace("initTextConfig", "com/talbetix/soulu/common/widget/LightTextView")
        val config = textConfig ?: run {
            TraceLog.endTrace("initTextConfig", "com/talbetix/soulu/common/widget/LightTextView")
            return
        }

        val width = measuredWidth.toFloat()
        if (width <= 0) {
            TraceLog.endTrace("initTextConfig", "com/talbetix/soulu/common/widget/LightTextView")
            return
        }

        // Any color parse failure falls back to black.
        val startColor = try { Color.parseColor(config.startColor) } catch (e: Exception) { Color.BLACK }
        val endColor = try { Color.parseColor(config.endColor) } catch (e: Exception) { Color.BLACK }

        // 全局偏移偏差
        val gradientOffset = 0f
        lightRatio = gradientOffset / width

        baseGradient = LinearGradient(
            0f, 0f, width, 0f,
            intArrayOf(startColor, endColor),
            null,
            Shader.TileMode.CLAMP
        )

        // Any other nameType gets only the static base gradient.
        if (config.nameType == 2) {

            val lightStartColor = if (config.lightStartColor.isNotEmpty()) {
                try { Color.parseColor(config.lightStartColor) } catch (e: Exception) { Color.TRANSPARENT }
            } else { Color.TRANSPARENT }

            val lightEndColor = if (config.lightEndColor.isNotEmpty()) {
                try { Color.parseColor(config.lightEndColor) } catch (e: Exception) { Color.TRANSPARENT }
            } else { Color.TRANSPARENT }

            // The band is transparent at both ends, with the light colors at 40% and 60% of its
            // length. CLAMP keeps everything outside it transparent, so the base gradient shows
            // through.
            lightGradient = LinearGradient(
                0f, 0f, gradientOffset * 3f, 0f,
                intArrayOf(
                    Color.TRANSPARENT,
                    lightStartColor,
                    lightEndColor,
                    Color.TRANSPARENT
                ),
                floatArrayOf(0f, 0.4f, 0.6f, 1f),
                Shader.TileMode.CLAMP
            )

            // SRC_OVER paints the light band on top of the base gradient.
            val shader = ComposeShader(baseGradient, lightGradient, PorterDuff.Mode.SRC_OVER)
            translateX = 0f - gradientOffset
            paint?.shader = shader

            shaderMatrix = Matrix().apply {
                setTranslate(translateX, 0f)
            }
            lightGradient?.setLocalMatrix(shaderMatrix)

            // The previous animator is silenced and cancelled first, so two animators never drive
            // translateX at once.
            shimmerAnimator?.removeAllUpdateListeners()
            shimmerAnimator?.cancel()

            // Sweeps translateX from gradientOffset left of the text to gradientOffset past its
            // right edge. With gradientOffset 0 that is 0 to the measured width.
            shimmerAnimator = ValueAnimator.ofFloat(0 - gradientOffset, measuredWidth.toFloat() + gradientOffset).apply {
                interpolator = LinearInterpolator()
                // With lightRatio 0 this is measuredWidth / dpToPx(2.5f) * 32. For example, a 300
                // px width and a dpToPx result of 5 give 300 / 5 * 32 = 1920 ms per sweep.
                duration = ((1 + 4 * lightRatio) * measuredWidth / DensityUtils.dpToPx(2.5f) * 32).toLong()
                repeatCount = ValueAnimator.INFINITE

                addUpdateListener {
                    translateX = it.animatedValue as Float
                    invalidate()
                }
            }
            shimmerAnimator?.start()
        } else {
            // Non-shimmer path: the base gradient alone becomes the paint shader.
            paint?.shader = baseGradient
            postInvalidate()
        }
        TraceLog.endTrace("initTextConfig", "com/talbetix/soulu/common/widget/LightTextView")
    }
}
