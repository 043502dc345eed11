/*
 * Copies each animated float into the LightTextView's translateX. postInvalidate then requests a
 * redraw, and it may be called from any thread.
 */
package app.ui.misc

import android.animation.ValueAnimator
import com.talbetix.soulu.common.widget.LightTextViewV3

class LightTextAnimListener(val view: LightTextViewV3.LightTextView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val translate = animation.animatedValue as Float
        view.translateX = translate
        view.postInvalidate()
    }
}
