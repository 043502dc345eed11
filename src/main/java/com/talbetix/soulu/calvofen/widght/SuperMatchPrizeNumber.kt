/*
 * Count-up number view that paints its digits with a horizontal gradient and an optional centered
 * glow. The constructor reads styled attributes once. After that, the gradient shader is rebuilt
 * from the measured text width whenever the text, size, colors, stops or gradient switch change,
 * and each rebuild reapplies the shadow so the two stay paired. countTo drives a ValueAnimator
 * whose frame and end listeners are given this view. The animating flag makes countTo ignore calls
 * while it is true, and stopAnimation (also run on detach) clears it.
 */
package com.talbetix.soulu.calvofen.widght

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import app.gift.drop.CountToEndListener
import app.ui.click.LazyBindingProvider
import app.ui.misc.ShimmerFrameListener
import com.talbetix.soulu.R
import com.talbetix.soulu.calvofen.supermatch.SuperMatchConfig

/**
 * 超级匹配奖励数字的计数动效 View
 */
@SuppressLint("SetTextI18n")
class SuperMatchPrizeNumber @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs, 0) {

    /**
     * Animator of the current count; replaced by each accepted countTo and cancelled by
     * stopAnimation.
     */
    private var animator: ValueAnimator? = null
    /**
     * While true, countTo returns at once, so a second count is dropped rather than queued.
     */
    var animating: Boolean = false

    /**
     * Passed to LinearGradient with gradientPositions; the two arrays must have the same length,
     * or LinearGradient throws IllegalArgumentException.
     */
    private var gradientColors: IntArray = SuperMatchConfig.GRADIENT_COLORS

    /**
     * Stops run from 0 at the text's left edge to 1 at its right edge; the four defaults need a
     * four-color array.
     */
    var gradientPositions: FloatArray = floatArrayOf(0f, 0.25f, 0.75f, 1f)
        set(value) {
            field = value
            if (gradientEnabled) {
                updateGradientShader()
            }
        }

    /**
     * Read from attribute index 0 in init; when false, the paint shader stays null and the text
     * color shows.
     */
    private var gradientEnabled: Boolean = true

    /**
     * The setter always reapplies, so setting false clears any existing shadow layer.
     */
    var dropShadowEnabled: Boolean = false
        set(value) {
            field = value
            applyDropShadow()
        }

    @get:JvmName("getPrizeShadowColor")
    var shadowColor: Int = Color.WHITE
        set(value) {
            field = value
            if (dropShadowEnabled) {
                applyDropShadow()
            }
        }

    @get:JvmName("getPrizeShadowRadius")
    var shadowRadius: Float = 15f
        set(value) {
            field = value
            if (dropShadowEnabled) {
                applyDropShadow()
            }
        }
    var shadowOpacity: Float = 1.0f
        set(value) {
            // Clamped so shadowOpacity * 255 in applyDropShadow stays within 0..255; for example,
            // 1.5 becomes 1.0, which gives alpha 255.
            field = value.coerceIn(0f, 1f)
            if (dropShadowEnabled) {
                applyDropShadow()
            }
        }

    /**
     * Reset to INITIAL_VALUE by each accepted countTo, whatever start is passed.
     */
    var currentValue: Int = INITIAL_VALUE

    init {
        text = INITIAL_VALUE.toString()
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.SuperMatchPrizeNumber)
            try {
                // 属性下标：0 渐变开关，1 渐变色数组，2 字体，3 字号
                textSize = array.getFloat(3, INITIAL_TEXT_SIZE)

                gradientEnabled = array.getBoolean(0, true)
                if (!gradientEnabled) {
                    paint.shader = null
                }

                val fontRes = array.getResourceId(2, R.font.impact)
                val typeface = ResourcesCompat.getFont(context, fontRes)
                paint.typeface = typeface

                val colorArrayId = array.getResourceId(1, 0)
                // Zero means the attribute is absent; an array with fewer than two colors is also
                // ignored so the gradient keeps at least the default colors.
                if (colorArrayId != 0) {
                    val colors = context.resources.getIntArray(colorArrayId)
                    if (colors.size >= 2) {
                        gradientColors = colors
                        if (colors.size != gradientPositions.size) {
                            // Evenly spaced stops, e.g. three colors give 0, 0.5, 1; assigning
                            // through the setter also rebuilds the shader when the gradient is on.
                            gradientPositions = FloatArray(colors.size) { it.toFloat() / (colors.size - 1) }
                        }
                    }
                }
            } finally {
                // The TypedArray is recycled even if a read throws, because it comes from a shared
                // pool.
                array.recycle()
            }
        }
    }

    fun setGradientColors(colors: IntArray) {
        gradientColors = colors
        if (gradientEnabled) {
            updateGradientShader()
        }
    }

    fun setGradientEnabled(enabled: Boolean) {
        gradientEnabled = enabled
        if (enabled) {
            // Re-enabling remeasures the current text, so the gradient fits it rather than a stale
            // width.
            updateGradientShader()
        } else {
            paint.shader = null
            if (dropShadowEnabled) {
                // The shadow is reapplied after the shader is dropped, so the glow stays on
                // plain-colored text.
                applyDropShadow()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling on detach stops frame updates to a view that is no longer shown and clears
        // the animating flag so a later countTo can run.
        stopAnimation()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A size change can follow a text size or font change, so the text is remeasured and the
        // gradient stretched to the new width.
        if (gradientEnabled && !text.isNullOrEmpty()) {
            updateGradientShader()
        }
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // While the superclass constructor sets text, this class's fields are not yet initialized,
        // so gradientEnabled reads false and no shader is built then.
        if (gradientEnabled && !text.isNullOrEmpty()) {
            updateGradientShader()
        }
    }

    fun applyDropShadow() {
        if (dropShadowEnabled) {
            // Opacity replaces the shadow color's own alpha; e.g. 0.5 gives 127, because toInt
            // truncates 127.5.
            val alpha = (shadowOpacity * 255).toInt()
            val color = Color.argb(
                alpha,
                Color.red(shadowColor),
                Color.green(shadowColor),
                Color.blue(shadowColor)
            )
            // Zero offsets center the glow behind the glyphs.
            setShadowLayer(shadowRadius, 0f, 0f, color)
        } else {
            // A radius of 0 removes the paint's shadow layer.
            setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)
        }
    }

    fun stopAnimation() {
        animator?.cancel()
        animating = false
    }

    fun countTo(
        target: Int,
        start: Int = INITIAL_VALUE,
        duration: Long,
        binding: LazyBindingProvider? = null
    ) {
        if (animating) return
        animating = true
        currentValue = INITIAL_VALUE
        // Cancels any animator left from a run whose flag was cleared without stopAnimation.
        animator?.cancel()
        animator = ValueAnimator.ofInt(start, target).apply {
            this.duration = duration
            interpolator = DecelerateInterpolator()
            addUpdateListener(ShimmerFrameListener(this@SuperMatchPrizeNumber, 3))
            // The provider is wrapped in a no-argument function for the end listener; a null
            // binding passes null.
            addListener(CountToEndListener(this@SuperMatchPrizeNumber, binding?.let { provider -> fun() { provider() } }))
            this.start()
        }
    }

    private fun updateGradientShader() {
        // Null text returns before the shader or shadow is touched.
        val currentText = text?.toString() ?: return
        val textWidth = paint.measureText(currentText)
        // Empty text measures 0, so the previous shader is kept instead of building a zero-width
        // gradient.
        if (textWidth > 0) {
            paint.shader = LinearGradient(
                0f, 0f, textWidth, 0f, gradientColors, gradientPositions, Shader.TileMode.CLAMP
            )
        }
        
        // Every rebuild reapplies the shadow so it keeps its settings next to the new shader.
        if (dropShadowEnabled) {
            applyDropShadow()
        }
    }

    companion object {
        internal const val INITIAL_TEXT_SIZE = 99f
        const val INITIAL_VALUE = 0
    }
}
