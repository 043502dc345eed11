/*
 * Updates one of three animated targets on each frame from a ValueAnimator, and type decides how
 * the animated value is read and applied.
 */
package app.helper

import android.animation.ValueAnimator
import com.talbetix.func.match.view.ImpressionProgressView
import com.talbetix.func.lantaren.ui.clearscreen.ClearScreenLayout
import kotlin.math.min

// type selects the target: 0 = BaseMsgHelper, 1 = ImpressionProgressView, otherwise ClearScreenLayout
class MultiAnimUpdateListener(
    private val target: Any,
    private val type: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(va: ValueAnimator) {
        when (type) {
            0 -> {
                val helper = target as BaseMsgHelper
                val fraction = va.animatedValue as Float
                // Fraction 0 to 1 slides the view from -topOffset to 0, and alpha reaches 1 at
                // 0.5; for example, fraction 0.25 with topOffset 200 gives translationY -150 and
                // alpha 0.5.
                helper.targetView?.translationY = (fraction - 1) * helper.topOffset
                helper.targetView?.alpha = min(fraction * 2, 1f)
            }
            1 -> {
                val view = target as ImpressionProgressView
                // as? skips frames whose value is not a Float, and progress is the fraction as a
                // percent.
                val fraction = va.animatedValue as? Float
                fraction?.let {
                    view.binding.run {
                        progressBar.progress = (it * 100).toInt()
                    }
                }
            }
            else -> {
                val layout = target as ClearScreenLayout
                val fraction = va.animatedValue as Float
                // Linear interpolation: start 0, end 300 and fraction 0.5 apply 150.
                layout.applyValue((layout.startValue + fraction * (layout.endValue - layout.startValue)).toInt())
            }
        }
    }
}
