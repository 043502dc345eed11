/*
 * Shows one line of text that changes by sliding: the old text moves up out of view while the new
 * text slides up into place. It inflates a binding with two text views, firstText holding the
 * current text and secondText holding the previous one, styles both from XML attributes and adds
 * the binding root as its child. setTextWithAnimation and the static setCoins route every change
 * into setAnimText. setAnimText starts two 1000 ms translations whose listeners swap visibility
 * and copy the text across when they finish. Detaching clears both animations and hides
 * secondText.
 */
package com.talbetix.soulu.common.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.talbetix.soulu.common.databinding.SlideTextViewBinding
import app.image.DensityUtils
import kotlin.Lazy as Lazy2
import app.common.AttrIds
import app.trace.TraceLog

class SlideTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Last text passed to setAnimText; it starts null, so the first call always runs.
     */
    private var currentText: String? = null

    private val animationDuration: Long = 1000

    /**
     * Inflated on first access with attachToRoot false, so init can style the children before it
     * adds the root itself.
     */
    private val bindingLazy: Lazy2<SlideTextViewBinding> = lazy {
        SlideTextViewBinding.inflate(LayoutInflater.from(context), this, false)
    }

    val binding: SlideTextViewBinding
        get() {
            TraceLog.beginTrace("getBinding", "com/talbetix/soulu/common/widget/SlideTextView")
            val value = bindingLazy.value
            TraceLog.endTrace("getBinding", "com/talbetix/soulu/common/widget/SlideTextView")
            return value
        }

    init {
        // Index 0 is read as the text color, 1 as the text size in pixels and 2 as a Typeface
        // style; missing values fall back to the defaults given.
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, AttrIds.attrsF)
        val textSize = typedArray.getDimension(1, DensityUtils.dpToPx(20).toFloat())
        val typefaceStyle =
            typedArray.getInt(2, Typeface.NORMAL)

        val textColor = typedArray.getColor(0, Color.parseColor("#FFFA350F"))
        // First access of binding, so the layout is inflated here.
        setTextSize(textSize)

        binding.firstText.apply {
            setTextColor(textColor)
            // Keeps each view's current typeface family and applies only the style read from the
            // attribute.
            setTypeface(this.typeface, typefaceStyle)
        }

        binding.secondText.apply {
            setTextColor(textColor)
            setTypeface(this.typeface, typefaceStyle)
        }
        // Recycled only after all three reads, since a TypedArray must not be read after recycle.
        typedArray.recycle()
        addView(binding.root)
    }

    override fun onDetachedFromWindow() {
        TraceLog.beginTrace("onDetachedFromWindow", "com/talbetix/soulu/common/widget/SlideTextView")
        super.onDetachedFromWindow()
        // Stops any slide in progress and leaves secondText hidden, the same state that a finished
        // slide leaves.
        binding.firstText.clearAnimation()
        binding.secondText.clearAnimation()
        binding.secondText.visibility = INVISIBLE
        TraceLog.endTrace("onDetachedFromWindow", "com/talbetix/soulu/common/widget/SlideTextView")
    }

    fun setAnimText(newText: String) {
        TraceLog.beginTrace("setAnimText", "com/talbetix/soulu/common/widget/SlideTextView")
        // Passing the same text again does nothing, so repeated calls do not restart the slide.
        if (currentText == newText) {
            TraceLog.endTrace("setAnimText", "com/talbetix/soulu/common/widget/SlideTextView")
            return
        }
        currentText = newText
        // firstText gets the new text at once, while secondText still shows the old text that was
        // copied there when the previous slide ended.
        binding.firstText.text = newText
        // Distances use the current height, so with height 0 both translations are zero and the
        // new text appears without moving.
        val firstAnim = TranslateAnimation(0f, 0f, 0f, -height.toFloat())
        firstAnim.duration = animationDuration
        val secondAnim = TranslateAnimation(0f, 0f, height.toFloat(), 0f)
        secondAnim.duration = animationDuration
        firstAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                TraceLog.beginTrace("onAnimationStart", "com/talbetix/soulu/common/widget/SlideTextView\$setAnimText\$1")
                // secondText, holding the old text, is visible only while it slides out.
                binding.secondText.visibility = VISIBLE
                TraceLog.endTrace("onAnimationStart", "com/talbetix/soulu/common/widget/SlideTextView\$setAnimText\$1")
            }

            override fun onAnimationEnd(animation: Animation) {
                TraceLog.beginTrace("onAnimationEnd", "com/talbetix/soulu/common/widget/SlideTextView\$setAnimText\$1")
                binding.secondText.visibility = INVISIBLE
                // Copies the new text across so secondText holds it as the old text for the next
                // change.
                binding.secondText.text = binding.firstText.text
                binding.secondText.clearAnimation()
                TraceLog.endTrace("onAnimationEnd", "com/talbetix/soulu/common/widget/SlideTextView\$setAnimText\$1")
            }

            override fun onAnimationRepeat(animation: Animation) {
                TraceLog.beginTrace("onAnimationRepeat", "com/talbetix/soulu/common/widget/SlideTextView\$setAnimText\$1")
                TraceLog.endTrace("onAnimationRepeat", "com/talbetix/soulu/common/widget/SlideTextView\$setAnimText\$1")
            }
        })
        secondAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                TraceLog.beginTrace("onAnimationStart", "com/talbetix/soulu/common/widget/SlideTextView\$setAnimText\$2")
                TraceLog.endTrace("onAnimationStart", "com/talbetix/soulu/common/widget/SlideTextView\$setAnimText\$2")
            }

            override fun onAnimationEnd(animation: Animation) {
                TraceLog.beginTrace("onAnimationEnd", "com/talbetix/soulu/common/widget/SlideTextView\$setAnimText\$2")
                binding.firstText.clearAnimation()
                TraceLog.endTrace("onAnimationEnd", "com/talbetix/soulu/common/widget/SlideTextView\$setAnimText\$2")
            }

            override fun onAnimationRepeat(animation: Animation) {
                TraceLog.beginTrace("onAnimationRepeat", "com/talbetix/soulu/common/widget/SlideTextView\$setAnimText\$2")
                TraceLog.endTrace("onAnimationRepeat", "com/talbetix/soulu/common/widget/SlideTextView\$setAnimText\$2")
            }
        })

        // Each view's earlier animation is cleared before the new one starts, so a change during a
        // running slide restarts both views from their start positions.
        binding.secondText.clearAnimation()
        binding.secondText.startAnimation(firstAnim)

        binding.firstText.clearAnimation()
        binding.firstText.startAnimation(secondAnim)
        TraceLog.endTrace("setAnimText", "com/talbetix/soulu/common/widget/SlideTextView")
    }

    fun setTextWithAnimation(newText: String, animation: Boolean = false) {
        TraceLog.beginTrace("setText", "com/talbetix/soulu/common/widget/SlideTextView")
        // Runs at once when the view is laid out or when animation is false; only an animated
        // request on a zero-height view waits 50 ms, and if height is still 0 then the slide runs
        // with zero distance.
        if (height != 0 || !animation) {
            setAnimText(newText)
        } else {
            // Not laid out yet: wait briefly before animating.
            postDelayed({ setAnimText(newText) }, 50L)
        }
        TraceLog.endTrace("setText", "com/talbetix/soulu/common/widget/SlideTextView")
    }

    fun setTextSize(textSize: Float) {
        TraceLog.beginTrace("setTextSize", "com/talbetix/soulu/common/widget/SlideTextView")
        // Rounds half up, so 20.4 gives 20 and 20.5 gives 21; the result is each view's minimum
        // width in pixels.
        val intTextSize = (textSize + 0.5).toInt()
        binding.firstText.minWidth = intTextSize
        binding.secondText.minWidth = intTextSize
        // The size is in pixels, matching the dimension read in init.
        binding.firstText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        binding.secondText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

        // Auto-size then lets the text shrink from textSize down to 1 dp so that it fits the view.
        applyAutoSizeText(binding.firstText, textSize)

        applyAutoSizeText(binding.secondText, textSize)

        invalidate()
        TraceLog.endTrace("setTextSize", "com/talbetix/soulu/common/widget/SlideTextView")
    }

    companion object {
        /** Shows a coin amount on [view], sliding the new text in. */
        @JvmStatic
        fun setCoins(view: SlideTextView, coins: String?) {
            // Null becomes an empty string, and animation stays false, so the call goes straight
            // to setAnimText.
            view.setTextWithAnimation(coins ?: "")
        }

        fun applyAutoSizeText(textView: AppCompatTextView, textSize: Float) {
            TraceLog.beginTrace("setAoutSize", "com/talbetix/soulu/common/widget/SlideTextView")
            // Uniform auto-size is switched on first, then its range is replaced by the
            // configuration below.
            TextViewCompat.setAutoSizeTextTypeWithDefaults(
                textView,
                TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM
            )
            // Sets the range from 1 dp up to the rounded textSize in steps of 1 dp, all given in
            // pixels.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                textView,
                DensityUtils.dpToPx(1),
                (textSize + 0.5).toInt(),
                DensityUtils.dpToPx(1),
                TypedValue.COMPLEX_UNIT_PX
            )
            TraceLog.endTrace("setAoutSize", "com/talbetix/soulu/common/widget/SlideTextView")
        }
    }
}
