/*
 * Stacks two copies of a nested gradient text view in a FrameLayout to draw text with a two-color
 * gradient and a shimmer band. bgTv (isFore false) paints the text with the static base gradient.
 * foreTv is added after it and so draws on top, painting the same text with only the moving light
 * band; the band is transparent outside itself, so bgTv shows through. setConfig and the text
 * property forward the same value to both children. setConfigWithFlag passes null to foreTv when
 * isLowPer() returns true, which clears and hides the shimmer layer.
 */
package com.talbetix.soulu.common.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import app.image.DensityUtils
import app.image.JsonUtils
import app.trace.TraceLog
import app.util.SystemPerformanceUtils

class LightTextViewV2(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * This is the nested LightTextView class below, not the top-level one in this package.
     * setFore(false) runs before any config arrives, because isFore decides which shader
     * initTextConfig builds.
     */
    val bgTv: LightTextView = LightTextView(context, attrs).also {
        it.setFore(false)
    }
    /**
     * Added second, so it draws above bgTv with the same size and text.
     */
    val foreTv: LightTextView = LightTextView(context, attrs)

    val lp: LayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    init {
        addView(bgTv, lp)
        addView(foreTv, lp)
    }
    /**
     * Both layers receive the same config; foreTv hides itself for null or nameType 1.
     */
    fun setConfig(config: LightTextConfig?) {
        TraceLog.beginTrace("setConfig", "com/haflla/soulu/common/widget/LightTextViewV2")
        bgTv.setConfig(config)
        foreTv.setConfig(config)
        TraceLog.endTrace("setConfig", "com/haflla/soulu/common/widget/LightTextViewV2")
    }

    /**
     * Only the foreground layer is switched off; bgTv still shows the base gradient.
     */
    fun setConfigWithFlag(config: LightTextConfig?) {
        TraceLog.beginTrace("setConfig", "com/haflla/soulu/common/widget/LightTextViewV2")
        bgTv.setConfig(config)
        val target = if(SystemPerformanceUtils.isLowPer()) null else config
        foreTv.setConfig(target)
        TraceLog.endTrace("setConfig", "com/haflla/soulu/common/widget/LightTextViewV2")
    }

    /**
     * The getter returns the stored value, not the children's current text. The setter copies the
     * value to both layers so their glyphs overlap exactly.
     */
    var text: CharSequence? = null
        get() {
            TraceLog.beginTrace("getText", "com/haflla/soulu/common/widget/LightTextViewV2")
            val sequence = field
            TraceLog.endTrace("getText", "com/haflla/soulu/common/widget/LightTextViewV2")
            return sequence
        }
        set(value) {
            TraceLog.beginTrace("setText", "com/haflla/soulu/common/widget/LightTextViewV2")
            field = value
            bgTv.text = field
            foreTv.text = field
            TraceLog.endTrace("setText", "com/haflla/soulu/common/widget/LightTextViewV2")
        }

    /**
     * Each instance draws one layer. isFore true (the default) paints only the light band, and
     * false paints only the base gradient.
     */
    class LightTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(
        context,
        attrs
    ) {
        companion object {
            const val INITIAL_VALUE = 0
        }

        private var textConfig: LightTextConfig? = null

        private var baseGradient: LinearGradient? = null
        private var shaderMatrix: Matrix? = null
        private var translateX = 0f
        private var lightGradient: LinearGradient? = null
        var shimmerAnimator: ValueAnimator? = null
        /**
         * Read by setConfig and initTextConfig, so it must be set before a config is applied.
         */
        private var isFore: Boolean = true
        /**
         * Unit for the band: the light gradient is three times this long.
         */
        private val lightWidth = DensityUtils.dpToPx(20)

        override fun onAttachedToWindow() {
            TraceLog.beginTrace("onAttachedToWindow", "com/talbetix/soulu/common/widget/LightTextViewV2\$LightTextView")
            super.onAttachedToWindow()
            shimmerAnimator?.start()
            TraceLog.endTrace("onAttachedToWindow", "com/talbetix/soulu/common/widget/LightTextViewV2\$LightTextView")
        }

        override fun onDetachedFromWindow() {
            TraceLog.beginTrace("onDetachedFromWindow", "com/talbetix/soulu/common/widget/LightTextViewV2\$LightTextView")
            super.onDetachedFromWindow()
            shimmerAnimator?.cancel()
            TraceLog.endTrace("onDetachedFromWindow", "com/talbetix/soulu/common/widget/LightTextViewV2\$LightTextView")
        }

        /**
         * The matrix is updated after super.onDraw, so each frame paints with the offset set
         * during the previous draw.
         */
        override fun onDraw(canvas: Canvas) {
            TraceLog.beginTrace("onDraw", "com/talbetix/soulu/common/widget/LightTextViewV2\$LightTextView")
            super.onDraw(canvas)
            shaderMatrix?.apply {
                setTranslate(translateX, 0f)
                lightGradient?.setLocalMatrix(this)
            }
            TraceLog.endTrace("onDraw", "com/talbetix/soulu/common/widget/LightTextViewV2\$LightTextView")
        }

        /**
         * Shaders depend on the measured width, so they are rebuilt here; this also applies a
         * config that was set before layout.
         */
        override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
            TraceLog.beginTrace("onSizeChanged", "com/talbetix/soulu/common/widget/LightTextViewV2\$LightTextView")
            super.onSizeChanged(w, h, oldw, oldh)
            initTextConfig()
            TraceLog.endTrace("onSizeChanged", "com/talbetix/soulu/common/widget/LightTextViewV2\$LightTextView")
        }

        /**
         * start restarts the sweep from its first value whenever the view becomes visible.
         */
        override fun onVisibilityChanged(changedView: View, visibility: Int) {
            TraceLog.beginTrace("onVisibilityChanged", "com/talbetix/soulu/common/widget/LightTextViewV2\$LightTextView")
            super.onVisibilityChanged(changedView, visibility)
            if (visibility == View.VISIBLE) {
                shimmerAnimator?.start()
            } else {
                shimmerAnimator?.cancel()
            }
            TraceLog.endTrace("onVisibilityChanged", "com/talbetix/soulu/common/widget/LightTextViewV2\$LightTextView")
        }

        /**
         * Null clears the view and, for the foreground, hides it. A foreground given nameType 1 is
         * also cleared and hidden, even if that config equals the current one. Only after these
         * checks is an equal config ignored. A new config sets VISIBLE, which undoes an earlier
         * hide.
         */
        fun setConfig(config: LightTextConfig?) {
            TraceLog.beginTrace("setConfig", "com/talbetix/soulu/common/widget/LightTextViewV2\$LightTextView")
            if (config == null) {
                clear()
                if (isFore) {
                    // INVISIBLE keeps the layout space, so the FrameLayout's size does not change
                    // when the shimmer layer is off.
                    visibility = INVISIBLE
                }
                TraceLog.endTrace("setConfig", "com/talbetix/soulu/common/widget/LightTextViewV2\$LightTextView")
                return
            } else {
                // The light layer is hidden for nameType 1
                if (isFore && config.nameType == 1) {
                    clear()
                    visibility = INVISIBLE
                    TraceLog.endTrace("setConfig", "com/talbetix/soulu/common/widget/LightTextViewV2\$LightTextView")
                    return
                }
            }
            if (textConfig == config) {
                TraceLog.endTrace("setConfig", "com/talbetix/soulu/common/widget/LightTextViewV2\$LightTextView")
                return
            }
            textConfig = config
            visibility = VISIBLE
            initTextConfig()
            TraceLog.endTrace("setConfig", "com/talbetix/soulu/common/widget/LightTextViewV2\$LightTextView")
        }

        /**
         * A null result from fromJson leaves the current config in place.
         */
        fun setConfigStr(config: String?) {
            TraceLog.beginTrace("setConfigStr", "com/talbetix/soulu/common/widget/LightTextViewV2\$LightTextView")
            JsonUtils.fromJson(config, LightTextConfig::class.java)?.let {
                setConfig(it)
            }
            TraceLog.endTrace("setConfigStr", "com/talbetix/soulu/common/widget/LightTextViewV2\$LightTextView")
        }

        /**
         * A no-op when no config is set. The animator loses its listeners and is cancelled before
         * being dropped, so it stops invalidating.
         */
        protected fun clear() {
            TraceLog.beginTrace("clear", "com/talbetix/soulu/common/widget/LightTextViewV2\$LightTextView")
            if (textConfig == null) {
                TraceLog.endTrace("clear", "com/talbetix/soulu/common/widget/LightTextViewV2\$LightTextView")
                return
            }
            textConfig = null
            paint?.shader = null
            shaderMatrix = null
            shimmerAnimator?.removeAllUpdateListeners()
            shimmerAnimator?.cancel()
            shimmerAnimator = null
            postInvalidate()
            TraceLog.endTrace("clear", "com/talbetix/soulu/common/widget/LightTextViewV2\$LightTextView")
        }

        /**
         * Does nothing without a config or while measuredWidth is still 0; onSizeChanged calls it
         * again later.
         */
        private fun initTextConfig() {
            TraceLog.beginTrace("initTextConfig", "com/talbetix/soulu/common/widget/LightTextViewV2\$LightTextView")
            val config = textConfig ?: run {
                TraceLog.endTrace("initTextConfig", "com/talbetix/soulu/common/widget/LightTextViewV2\$LightTextView")
                return
            }

            val width = measuredWidth.toFloat()
            if (width <= 0) {
                TraceLog.endTrace("initTextConfig", "com/talbetix/soulu/common/widget/LightTextViewV2\$LightTextView")
                return
            }

            // Any color parse failure falls back to black.
            val startColor = try { Color.parseColor(config.startColor) } catch (e: Exception) { Color.BLACK }
            val endColor = try { Color.parseColor(config.endColor) } catch (e: Exception) { Color.BLACK }

            // Built for both layers, but only the background layer uses it as the paint shader.
            baseGradient = LinearGradient(
                0f, 0f, width, 0f,
                intArrayOf(startColor, endColor),
                null,
                Shader.TileMode.CLAMP
            )
            if(isFore){
                val lightStartColor = if (config.lightStartColor.isNotEmpty()) {
                    try { Color.parseColor(config.lightStartColor) } catch (e: Exception) { Color.TRANSPARENT }
                } else { Color.TRANSPARENT }

                val lightEndColor = if (config.lightEndColor.isNotEmpty()) {
                    try { Color.parseColor(config.lightEndColor) } catch (e: Exception) { Color.TRANSPARENT }
                } else { Color.TRANSPARENT }

                // Light colors sit at 40% and 60% of the band. CLAMP leaves everything outside the
                // band transparent, so foreground text is invisible except under the band.
                lightGradient = LinearGradient(
                    0f, 0f, lightWidth * 3f, 0f,
                    intArrayOf(
                        Color.TRANSPARENT,
                        lightStartColor,
                        lightEndColor,
                        Color.TRANSPARENT
                    ),
                    floatArrayOf(0f, 0.4f, 0.6f, 1f),
                    Shader.TileMode.CLAMP
                )

                // Starts the band one full band length left of the text, so it enters from
                // off-screen.
                translateX = (0 - lightWidth * 3).toFloat();
                // No base gradient is composed in here; this layer shows only the band.
                paint?.shader = lightGradient;

                shaderMatrix = Matrix().apply {
                    setTranslate(translateX, 0f)
                }
                lightGradient?.setLocalMatrix(shaderMatrix)

                shimmerAnimator?.removeAllUpdateListeners()
                shimmerAnimator?.cancel()

                // Sweeps from −3·lightWidth to width + 3·lightWidth, so the band starts fully left
                // of the text and ends fully past it. For example, with width 200 and lightWidth
                // 40 the range is −120 to 320.
                shimmerAnimator =
                    ValueAnimator.ofFloat(
                        (0 - lightWidth * 3).toFloat(),
                        measuredWidth.toFloat() + lightWidth * 3
                    ).apply {
                        interpolator = LinearInterpolator()
                        // Distance travelled is measuredWidth + 6·lightWidth. If lightWidth is 40
                        // and dpToPx(2.5f) is 5, a 200 px width gives (200 + 240) / 5 * 32 = 2816
                        // ms, so the band speed stays fixed and duration grows with width.
                        duration =
                            1L * (measuredWidth + lightWidth * 6) / DensityUtils.dpToPx(2.5f) * 32
                        repeatCount = ValueAnimator.INFINITE

                        // Each tick only stores the offset and invalidates; onDraw applies it.
                        addUpdateListener {
                            translateX = it.animatedValue as Float
                            invalidate()
                        }
                    }
                shimmerAnimator?.start()
            } else {
                // Background layer: the plain base gradient, with no animator.
                paint?.shader = baseGradient
                postInvalidate()
            }
            TraceLog.endTrace("initTextConfig", "com/talbetix/soulu/common/widget/LightTextViewV2\$LightTextView")
        }

        /**
         * Only stores the flag; shaders change on the next initTextConfig, which runs on setConfig
         * or a size change.
         */
        public fun setFore(isFore: Boolean) {
            TraceLog.beginTrace("setFore", "com/talbetix/soulu/common/widget/LightTextViewV2\$LightTextView")
            this.isFore = isFore
            TraceLog.endTrace("setFore", "com/talbetix/soulu/common/widget/LightTextViewV2\$LightTextView")
        }
    }
}
