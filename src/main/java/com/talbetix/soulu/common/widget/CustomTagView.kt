/*
 * Draws a CustomTagConfig as a pill-shaped tag: a 14dp icon, the text, and a left-to-right
 * gradient background with a 1dp border. setConfig hides the root for a null config and otherwise
 * rebuilds the background on each call. Text size is chosen only after layout, through a posted
 * call to the companion's applyTextSize, because the height is not known while setConfig runs.
 */
package com.talbetix.soulu.common.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.talbetix.soulu.common.databinding.CustomTagBinding
import app.image.DensityUtils
import app.image.ImageLoader

class CustomTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the tag layout is already a child when construction
     * ends.
     */
    val binding = CustomTagBinding.inflate(LayoutInflater.from(context), this, true)

    fun setConfig(config: CustomTagConfig?) {
        if (config == null) {
            binding.root.isVisible = false
            return
        }
        binding.root.isVisible = true
        ImageLoader.loadResized(binding.tagIcon, config.tagUrl, DensityUtils.dpToPx(14))
        binding.tagText.text = config.text

        // A null or malformed string makes parseColor throw and becomes 0, which is fully
        // transparent. A string such as "#FFFFFF" parses normally.
        val startColor = try { Color.parseColor(config.startColor) } catch (_: Exception) { 0 }
        val endColor = try { Color.parseColor(config.endColor) } catch (_: Exception) { 0 }
        val borderColor = try { Color.parseColor(config.borderColor) } catch (_: Exception) { 0 }

        binding.root.background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(startColor, endColor)
        ).apply {
            // Eight equal values, an x and a y radius for each of the four corners, each 999dp
            // converted to pixels.
            cornerRadii = floatArrayOf(
                DensityUtils.dpToPx(999).toFloat(),
                DensityUtils.dpToPx(999).toFloat(),
                DensityUtils.dpToPx(999).toFloat(),
                DensityUtils.dpToPx(999).toFloat(),
                DensityUtils.dpToPx(999).toFloat(),
                DensityUtils.dpToPx(999).toFloat(),
                DensityUtils.dpToPx(999).toFloat(),
                DensityUtils.dpToPx(999).toFloat(),
            )
            // A border color of 0 from a failed parse leaves the 1dp stroke invisible.
            setStroke(DensityUtils.dpToPx(1), borderColor)
        }

        // Once laid out, use the smaller text size for tags shorter than 16dp.
        binding.root.post { applyTextSize(this) }
    }

    companion object {
        /** The posted runnable's entry: picks the text size once the tag is laid out. */
        @JvmStatic
        fun applyTextSize(view: CustomTagView) {
            // At density 3, 16dp is 48px, so a height of 48px gets 12 and 45px gets 10. A height
            // of 0 also gets 10.
            if (view.height >= DensityUtils.dpToPx(16)) {
                // COMPLEX_UNIT_DIP sizes do not follow the system font scale, unlike sp.
                view.binding.tagText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F)
            } else {
                view.binding.tagText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10F)
            }
        }
    }
}
