/*
 * Moves the helper's target view vertically by copying each animated Float value straight into
 * translationY.
 */
package app.helper

import android.animation.ValueAnimator

class DismissTouchListener(
    private val helper: BaseMsgHelper
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(va: ValueAnimator) {
        val value = va.animatedValue as Float
        helper.targetView?.translationY = value
    }
}
