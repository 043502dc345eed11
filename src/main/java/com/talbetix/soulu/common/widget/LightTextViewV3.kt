/*
 * Draws a line of text in a horizontal two-colour gradient, with an optional bright band that
 * sweeps across it in a loop. It does this by stacking two LightTextView children in this
 * FrameLayout. The background child (fore = false) holds the static gradient. The foreground child
 * is created lazily and draws the same glyphs with a narrow highlight shader. A ValueAnimator
 * slides that shader across the text. The text setter and setConfig/applyConfig keep both children
 * in step. Each child builds its shaders in initTextConfig, which needs both a config and a
 * measured width, so it is reached from setConfig and again from onSizeChanged.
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
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import app.image.DensityUtils
import app.image.JsonUtils
import app.util.SystemPerformanceUtils
import app.trace.TraceLog

class LightTextViewV3(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Gets the same attrs, so XML text attributes apply here. setFore(false) makes it draw only
     * the static gradient and keeps it visible when the config is null.
     */
    val bgTv = LightTextView(context, attrs).apply {
        setFore(false)
    }

    /**
     * Stays null until initForeTv runs, so every use goes through ?. and is a no-op on a plain or
     * isLowPer setup.
     */
    var foreTv: LightTextView? = null
    val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    /**
     * Mirrors the text into both children. A foreground created later copies bgTv.text instead.
     */
    var text: CharSequence? = null
        set(value) {
            TraceLog.beginTrace("setText", "com/haflla/soulu/common/widget/LightTextViewV3")
            field = value
            bgTv.text = value
            foreTv?.text = value
            TraceLog.endTrace("setText", "com/haflla/soulu/common/widget/LightTextViewV3")
        }

    init {
        addView(bgTv, lp)
    }

    /** Starts the moving highlight again (a seat that became clearly visible). */
    fun startAnimation() {
        foreTv?.startSweep()
    }

    /** Stops the moving highlight (a faded seat keeps a still name). */
    fun stopAnimation() {
        foreTv?.stopSweep()
    }

    /**
     * Creates the foreground only when a config is given, none exists yet and
     * SystemPerformanceUtils.isLowPer() is false. If the foreground already exists, it receives
     * the config here regardless of isLowPer.
     */
    fun setConfig(config: LightTextConfig?) {
        TraceLog.beginTrace("setConfig", "com/haflla/soulu/common/widget/LightTextViewV3")
        bgTv.setConfig(config)
        if (config != null
            && foreTv == null
            && !SystemPerformanceUtils.isLowPer()
        ) {
            initForeTv()
        }
        foreTv?.setConfig(config)
        TraceLog.endTrace("setConfig", "com/haflla/soulu/common/widget/LightTextViewV3")
    }

    /**
     * The foreground has null attrs, so it copies size, typeface, gravity, alignment and spacing
     * from bgTv to make its glyphs overlap exactly. It is added second, so it draws on top; its
     * fore flag keeps the default true.
     */
    fun initForeTv() {
        TraceLog.beginTrace("initForeTv", "com/haflla/soulu/common/widget/LightTextViewV3")
        foreTv = LightTextView(context, null).apply {
            text = bgTv.text
            setTextSize(TypedValue.COMPLEX_UNIT_PX, bgTv.textSize)
            typeface = bgTv.typeface
            gravity = bgTv.gravity
            textAlignment = bgTv.textAlignment
            letterSpacing = bgTv.letterSpacing
        }.also {
            addView(it, lp)
        }
        TraceLog.endTrace("initForeTv", "com/haflla/soulu/common/widget/LightTextViewV3")
    }


    /**
     *
     * **注: 若需要普通的text view样式, 不设置 LightTextConfig 即可
     *
     * **注: 设置 LightTextConfig 实际设置了背景&前景共2个LightTextView, 低性能设备上前景不设置配置
     */
    fun applyConfig(config: LightTextConfig?) {
        TraceLog.beginTrace("setConfig", "com/haflla/soulu/common/widget/LightTextViewV3")
        bgTv.setConfig(config)
        if (config != null
            && foreTv == null
            && !SystemPerformanceUtils.isLowPer()
        ) {
            initForeTv()
        }
        // Unlike setConfig, on isLowPer devices this passes null, which clears the foreground and
        // makes it INVISIBLE, leaving only the background gradient.
        if (SystemPerformanceUtils.isLowPer()) {
            foreTv?.setConfig(null)
        } else {
            foreTv?.setConfig(config)
        }
        TraceLog.endTrace("setConfig", "com/haflla/soulu/common/widget/LightTextViewV3")
    }

    /**
     * An AppCompatTextView whose paint shader is replaced. It gets a static gradient when fore is
     * false, or a moving highlight band when fore is true.
     */
    class LightTextView(
        context: Context, attrs: AttributeSet?
    ) : AppCompatTextView(context, attrs) {

        private var config: LightTextConfig? = null
        private var gradient: LinearGradient? = null
        private var matrix: Matrix? = null
        private var lightGradient: LinearGradient? = null
        /**
         * Current x offset of the highlight shader. The animator writes it and onDraw reads it.
         */
        var translateX = ZERO.toFloat()
        private var animator: ValueAnimator? = null
        private var fore = true     //  前景 true | 背景 false

        /**
         * The highlight shader spans three times this width.
         */
        private val lightWidth = DensityUtils.dpToPx(20)

        companion object {
            const val ZERO = 0
        }

        /**
         * The gradient end and the sweep range depend on measuredWidth. A setConfig made before
         * layout stops at the width check, so the first real build usually happens here.
         */
        override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
            TraceLog.beginTrace("onSizeChanged", "com/talbetix/soulu/common/widget/LightTextViewV3\$LightTextView")
            super.onSizeChanged(w, h, oldw, oldh)
            initTextConfig()
            TraceLog.endTrace("onSizeChanged", "com/talbetix/soulu/common/widget/LightTextViewV3\$LightTextView")
        }

        /**
         * The matrix is updated after super.onDraw has drawn, so each frame uses the offset from
         * the previous draw. matrix is null for the background and after clear, so this then does
         * nothing.
         */
        override fun onDraw(canvas: Canvas) {
            TraceLog.beginTrace("onDraw", "com/talbetix/soulu/common/widget/LightTextViewV3\$LightTextView")
            super.onDraw(canvas)
            matrix?.let { matrix ->
                matrix.setTranslate(translateX, ZERO.toFloat())
                lightGradient?.setLocalMatrix(matrix)
            }
            TraceLog.endTrace("onDraw", "com/talbetix/soulu/common/widget/LightTextViewV3\$LightTextView")
        }

        /**
         * Does nothing until initTextConfig has built an animator (foreground, configured,
         * measured).
         */
        fun startSweep() {
            animator?.start()
        }

        fun stopSweep() {
            animator?.cancel()
        }

        override fun onAttachedToWindow() {
            TraceLog.beginTrace("onAttachedToWindow", "com/talbetix/soulu/common/widget/LightTextViewV3\$LightTextView")
            super.onAttachedToWindow()
            animator?.start()
            TraceLog.endTrace("onAttachedToWindow", "com/talbetix/soulu/common/widget/LightTextViewV3\$LightTextView")
        }

        override fun onDetachedFromWindow() {
            TraceLog.beginTrace("onDetachedFromWindow", "com/talbetix/soulu/common/widget/LightTextViewV3\$LightTextView")
            super.onDetachedFromWindow()
            animator?.cancel()
            TraceLog.endTrace("onDetachedFromWindow", "com/talbetix/soulu/common/widget/LightTextViewV3\$LightTextView")
        }

        /**
         * Runs the sweep only while VISIBLE and cancels it for INVISIBLE or GONE, so a hidden view
         * does not keep invalidating.
         */
        override fun onVisibilityChanged(changedView: View, visibility: Int) {
            TraceLog.beginTrace("onVisibilityChanged", "com/talbetix/soulu/common/widget/LightTextViewV3\$LightTextView")
            super.onVisibilityChanged(changedView, visibility)
            if (visibility == VISIBLE) {
                animator?.start()
            } else {
                animator?.cancel()
            }
            TraceLog.endTrace("onVisibilityChanged", "com/talbetix/soulu/common/widget/LightTextViewV3\$LightTextView")
        }

        /**
         * Checks run in order: null config clears, and hides only the foreground. A nameType of 1
         * hides the foreground. A config equal (==) to the stored one is skipped. Anything else is
         * stored and rebuilt.
         */
        fun setConfig(config: LightTextConfig?) {
            TraceLog.beginTrace("setConfig", "com/talbetix/soulu/common/widget/LightTextViewV3\$LightTextView")
            if (config == null) {
                clear()
                if (fore) {             //  config为空时, 前景隐藏, 背景保持显示
                    visibility = View.INVISIBLE
                }
                TraceLog.endTrace("setConfig", "com/talbetix/soulu/common/widget/LightTextViewV3\$LightTextView")
                return
            }
            if (fore) {
                if (config.nameType == 1) { //  nameType 为 1 时隐藏前景
                    clear()
                    visibility = View.INVISIBLE
                    TraceLog.endTrace("setConfig", "com/talbetix/soulu/common/widget/LightTextViewV3\$LightTextView")
                    return
                }
            }
            if (this.config == config) {
                TraceLog.endTrace("setConfig", "com/talbetix/soulu/common/widget/LightTextViewV3\$LightTextView")
                return
            }
            this.config = config
            visibility = View.VISIBLE
            initTextConfig()
            TraceLog.endTrace("setConfig", "com/talbetix/soulu/common/widget/LightTextViewV3\$LightTextView")
        }

        /**
         * When JsonUtils.fromJson yields null, the current config is left as it is.
         */
        fun setConfigStr(config: String?) {
            TraceLog.beginTrace("setConfigStr", "com/talbetix/soulu/common/widget/LightTextViewV3\$LightTextView")
            JsonUtils.fromJson(config, LightTextConfig::class.java)?.let { setConfig(it) }
            TraceLog.endTrace("setConfigStr", "com/talbetix/soulu/common/widget/LightTextViewV3\$LightTextView")
        }

        /**
         * fore is read in setConfig and initTextConfig. Changing it later does not rebuild shaders
         * until the next config or size change.
         */
        fun setFore(isFore: Boolean) {
            TraceLog.beginTrace("setFore", "com/talbetix/soulu/common/widget/LightTextViewV3\$LightTextView")
            fore = isFore
            TraceLog.endTrace("setFore", "com/talbetix/soulu/common/widget/LightTextViewV3\$LightTextView")
        }

        /**
         * Guarded by config != null, so repeated calls do nothing. Removing the shader makes the
         * text draw in its plain text colour.
         */
        fun clear() {
            TraceLog.beginTrace("clear", "com/talbetix/soulu/common/widget/LightTextViewV3\$LightTextView")
            if (config != null) {
                config = null
                paint?.shader = null
                matrix = null
                animator?.removeAllUpdateListeners()
                animator?.cancel()
                animator = null
                postInvalidate()
            }
            TraceLog.endTrace("clear", "com/talbetix/soulu/common/widget/LightTextViewV3\$LightTextView")
        }

        /**
         * Returns without changes when there is no config or the width is still 0.
         */
        fun initTextConfig() {
            TraceLog.beginTrace("initTextConfig", "com/talbetix/soulu/common/widget/LightTextViewV3\$LightTextView")
            val textConfig = config ?: run {
                TraceLog.endTrace("initTextConfig", "com/talbetix/soulu/common/widget/LightTextViewV3\$LightTextView")
                return
            }

            val wF = measuredWidth.toFloat()
            if (wF <= ZERO) {
                TraceLog.endTrace("initTextConfig", "com/talbetix/soulu/common/widget/LightTextViewV3\$LightTextView")
                return
            }

            // Any colour that fails to parse falls back to black.
            val startColor = try {
                Color.parseColor(textConfig.startColor)
            } catch (ex: Exception) {
                Color.BLACK
            }
            val endColor = try {
                Color.parseColor(textConfig.endColor)
            } catch (ex: Exception) {
                Color.BLACK
            }

            // Runs from x = 0 to the full width. CLAMP repeats the end colours past the edges. It
            // is built in both modes but only the background paints with it.
            gradient = LinearGradient(
                0F, 0F, wF, 0F, intArrayOf(startColor, endColor), null, Shader.TileMode.CLAMP
            )

            if (fore) {
                // Empty or unparseable highlight colours become 0, which is fully transparent.
                val lightStartColor = if (textConfig.lightStartColor.isNotEmpty()) {
                    try {
                        Color.parseColor(textConfig.lightStartColor)
                    } catch (ex: Exception) {
                        ZERO     //    0 即透明
                    }
                } else ZERO

                val lightEndColor = if (textConfig.lightEndColor.isNotEmpty()) {
                    try {
                        Color.parseColor(textConfig.lightEndColor)
                    } catch (ex: Exception) {
                        ZERO
                    }
                } else ZERO
                // Transparent at both ends, with the highlight colours at 40% and 60%. Because
                // CLAMP extends those transparent ends, foreground text outside the band is
                // invisible and the background shows through. With lightWidth = 40 px the band is
                // 120 px wide, with colours at 48 px and 72 px.
                lightGradient = LinearGradient(
                    0F, 0F, (lightWidth * 3).toFloat(), 0F, intArrayOf(
                        ZERO, lightStartColor, lightEndColor, ZERO
                    ), floatArrayOf(0f, 0.4f, 0.6f, 1f), Shader.TileMode.CLAMP
                )

                // Starts the band entirely left of the text, so it slides in from the left edge.
                translateX = -(lightWidth * 3).toFloat()
                val startX = translateX
                paint?.shader = lightGradient

                matrix = Matrix().apply { setTranslate(translateX, ZERO.toFloat()) }
                lightGradient?.setLocalMatrix(matrix)

                animator?.removeAllUpdateListeners()
                animator?.cancel()
                // Sweeps from one band width before the left edge to one band width past the right
                // edge. With width 300 and lightWidth 40, that is -120 to 420.
                animator = ValueAnimator.ofFloat(startX, measuredWidth + (lightWidth * 3).toFloat())
                    .apply {
                        interpolator = LinearInterpolator()
                        // The speed is kept constant per distance: 32 ms per dpToPx(2.5f). With
                        // width 300, lightWidth 40 and dpToPx(2.5f) = 5, totalLength is 540, so
                        // the duration is 32 × 108 = 3456 ms.
                        val totalLength = measuredWidth + (lightWidth * 6)
                        duration = 32L * (totalLength / DensityUtils.dpToPx(2.5f))
                        repeatCount = ValueAnimator.INFINITE
                        // 移动高光位置并重绘
                        addUpdateListener {
                            translateX = it.animatedValue as Float
                            invalidate()
                        }
                    }
                // Otherwise, onAttachedToWindow or a later VISIBLE change starts it.
                if (isAttachedToWindow && isShown) {
                    animator?.start()
                }
            } else {
                // The background has no animator; the static gradient only needs a redraw.
                paint?.shader = gradient
                postInvalidate()
            }
            TraceLog.endTrace("initTextConfig", "com/talbetix/soulu/common/widget/LightTextViewV3\$LightTextView")
        }
    }
}
